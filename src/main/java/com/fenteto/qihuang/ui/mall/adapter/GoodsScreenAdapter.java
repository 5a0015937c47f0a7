/*
 * Shows goods-type labels as cells and colours the selected one. Each cell keeps its ViewHolder in
 * the view tag set by newView, and holderView sets both the text colour and the background for
 * every position.
 */
package com.fenteto.qihuang.ui.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;

import java.util.List;

/**
 * Goods-type cells of the filter panel (方单/非方单). The cell at current_position is shown selected.
 */
public class GoodsScreenAdapter extends MBaseAdapter<String> {
    /**
     * -1: no cell selected (the screens set -1 to clear the choice).
     */
    public int current_position = -1;

    public GoodsScreenAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_goods_screen);
    }

    @Override
    protected void newView(View item_view, int position) {
        item_view.setTag(new ViewHolder(item_view));
    }

    @Override
    protected void holderView(View item_view, String entity, int position) {
        ViewHolder holder = (ViewHolder) item_view.getTag();
        holder.tvContent.setText(entity);
        // With the default -1, no position matches and every cell takes the unselected colours.
        // Both branches set colours so a reused cell drops an old highlight.
        if (position == current_position) {
            holder.tvContent.setTextColor(Color.parseColor("#B7472A"));
            holder.tvContent.setBackgroundColor(Color.parseColor("#FBEAE5"));
        } else {
            holder.tvContent.setTextColor(Color.parseColor("#333333"));
            holder.tvContent.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }
    }


    static class ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
