/*
 * Binds a list of strings into item_zonghe_text rows. newView keeps a ViewHolder as each view's
 * tag, and holderView reads it back. holderView then styles the row by comparing pos with the
 * shared current_position field. Changing current_position redraws nothing by itself; rows pick up
 * the new value only when they are bound again, for example after notifyDataSetChanged.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;

import java.util.List;

/**
 * Rows of a sort menu. The row at current_position is drawn as chosen: accent text and a tick.
 */
public class ZongheAdapter extends MBaseAdapter<String> {

    /**
     * The chosen row; the first one until the caller changes it.
     */
    public int current_position = 0;

    public ZongheAdapter(Context context, List<String> datas) {
        super(context, datas, R.layout.item_zonghe_text);
    }

    @Override
    protected void newView(View view, int pos) {
        // The tag gives holderView the bound views back for the same view.
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, String itemObject, int pos) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.tvContent.setText(itemObject);
        // Both branches set the colour and the tick, so a view bound earlier as the chosen row is
        // reset when it shows another row.
        if (current_position == pos) {
            holder.tvContent.setTextColor(Color.parseColor("#B7472A"));
            holder.ivCheck.setVisibility(View.VISIBLE);
        } else {
            holder.tvContent.setTextColor(Color.parseColor("#525050"));
            // INVISIBLE rather than GONE keeps the tick's space, so the text stays in the same
            // place whether a row is chosen or not.
            holder.ivCheck.setVisibility(View.INVISIBLE);
        }
    }

    class ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_check)
        ImageView ivCheck;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
