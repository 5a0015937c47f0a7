/*
 * Fills a list of strings in which each row shows its text and an arrow icon. current_position
 * picks the single row whose arrow shows ic_shangla, and every other row shows ic_xiala.
 * holderView reads the holder that newView stored in the row's tag.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;

import java.util.List;

public class KeshiTopAdapter extends MBaseAdapter<String> {

    /**
     * -1 matches no position, so at first every row shows ic_xiala. A new value only affects rows
     * bound after it is set.
     */
    public int current_position = -1;

    public KeshiTopAdapter(Context context, List<String> datas) {
        super(context, datas, R.layout.item_keshi_top);
    }

    @Override
    protected void newView(View view, int pos) {
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);
    }

    @Override
    protected void holderView(View view, String itemObject, int pos) {
        ViewHolder holder = (ViewHolder) view.getTag();

        holder.tvContent.setText(itemObject);
        // Both branches set the icon so a reused row does not keep the arrow of the row it showed
        // before.
        if (current_position == pos) {
            holder.ivXiala.setImageResource(R.mipmap.ic_shangla);
        } else {
            holder.ivXiala.setImageResource(R.mipmap.ic_xiala);
        }
    }

    class ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_xiala)
        ImageView ivXiala;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
