/*
 * Shows each category's name in a grid cell. The cell whose position equals current_position gets
 * the highlight text and background colours, and every other cell gets the plain pair. newView
 * tags a new row with a ViewHolder, and holderView reads that tag back on each bind.
 */
package com.fenteto.qihuang.ui.zhongyi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.FindByTypeDto;

import java.util.List;

/**
 * The grid of all categories in the list screens' category popup; the cell at current_position
 * (-1: none) is highlighted.
 */
public class GridFenleiAdapter extends MBaseAdapter<FindByTypeDto> {

    /**
     * Read only in holderView, so cells change colour only when they are bound again after it is
     * set; an index outside the list highlights no cell.
     */
    public int current_position;

    public GridFenleiAdapter(Context context, List<FindByTypeDto> list) {
        super(context, list, R.layout.item_grid_fenlei);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, FindByTypeDto dto, int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.tvContent.setText(dto.getName());
        // Each branch sets both colours because a reused cell would otherwise keep an earlier
        // highlight; with current_position 2, only cell 2 is highlighted.
        if (position == current_position) {
            holder.tvContent.setTextColor(Color.parseColor("#B7472A"));
            holder.tvContent.setBackgroundColor(Color.parseColor("#FBEDE9"));
        } else {
            holder.tvContent.setTextColor(Color.parseColor("#666666"));
            holder.tvContent.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }
    }

    class ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
