/*
 * Shows CategoryListDto names as rows in which exactly the row at current_position looks selected,
 * with a white background and a visible marker view, while every other row gets a light grey
 * background and a hidden marker. newView creates a ViewHolder and stores it in the row's tag, and
 * holderView reads it back on each bind.
 */
package com.fenteto.qihuang.ui.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.CategoryListDto;

import java.util.List;

public class MallClassfyLeftAdapter extends MBaseAdapter<CategoryListDto> {
    /**
     * Defaults to 0, so the first row is selected until a caller assigns another index; rows show
     * a new value only when holderView runs for them again.
     */
    public int current_position;

    public MallClassfyLeftAdapter(Context context, List<CategoryListDto> list) {
        super(context, list, R.layout.item_mall_classfy_left);
    }

    @Override
    protected void newView(View item_view, int position) {
        item_view.setTag(new ViewHolder(item_view));
    }

    @Override
    protected void holderView(View item_view, CategoryListDto entity, int position) {
        // Relies on newView having tagged this row first; an untagged row gives a null holder and
        // a NullPointerException on the next line.
        ViewHolder holder = (ViewHolder) item_view.getTag();
        holder.tvContent.setText(entity.getName());
        // Both branches set the background and the marker, so a recycled row never keeps the
        // selected look from an earlier position.
        if (position == current_position){
            holder.llBg.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.view.setVisibility(View.VISIBLE);
        }else {
            holder.llBg.setBackgroundColor(Color.parseColor("#F8F8F8"));
            holder.view.setVisibility(View.GONE);
        }
    }


    static class ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_bg)
        RelativeLayout llBg;
        @BindView(R.id.view)
        View view;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
