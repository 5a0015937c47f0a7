/*
 * Shows a list of plain strings in which every row except the first carries an ivXiala image, and
 * that image is ic_shangla for the row at current_position and ic_xiala for the others. newView
 * stores a ViewHolder in the row's tag and holderView reads it back to set text, visibility and
 * image.
 */
package com.fenteto.qihuang.ui.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;

import java.util.List;

public class OnlineMallTopAdapter extends MBaseAdapter<String> {
    /**
     * Starts at -1, which matches no position, so every row starts with ic_xiala.
     */
    public int current_position=-1;

    public OnlineMallTopAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_online_mall_top);
    }

    @Override
    protected void newView(View item_view, int position) {
        item_view.setTag(new ViewHolder(item_view));
    }

    @Override
    protected void holderView(View item_view, String entity, int position) {
        ViewHolder holder = (ViewHolder) item_view.getTag();
        holder.tvContent.setText(entity);

        // Row 0 always hides the image, so its ic_shangla or ic_xiala choice below is set but
        // never shown.
        if (position == 0){
            holder.ivXiala.setVisibility(View.GONE);
        }else {
            holder.ivXiala.setVisibility(View.VISIBLE);
        }
        // With current_position 2, row 2 gets ic_shangla, rows 1 and 3 get ic_xiala, and row 0
        // stays hidden.
        if (current_position == position){
            holder.ivXiala.setImageResource(R.mipmap.ic_shangla);
        }else {
            holder.ivXiala.setImageResource(R.mipmap.ic_xiala);
        }
    }

    /**
     * Not static, so each holder keeps a reference to its enclosing adapter.
     */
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
