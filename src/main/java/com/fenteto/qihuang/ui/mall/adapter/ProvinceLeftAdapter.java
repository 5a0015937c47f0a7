/*
 * Shows ParseAreaDto names in the same row layout as MallClassfyLeftAdapter, marking the row at
 * current_position with a white background and a visible marker view while the other rows get
 * light grey and a hidden marker. newView stores a ViewHolder in the row's tag, and holderView
 * reads it back on each bind.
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
import com.fenteto.qihuang.model.ParseAreaDto;
import com.library.adapter.MBaseAdapter;

import java.util.List;

public class ProvinceLeftAdapter extends MBaseAdapter<ParseAreaDto> {
    /**
     * Defaults to 0, so the first row starts selected; a new value appears only once holderView
     * runs again for the affected rows.
     */
    public int current_position;

    public ProvinceLeftAdapter(Context context, List<ParseAreaDto> list) {
        super(context, list, R.layout.item_mall_classfy_left);
    }

    @Override
    protected void newView(View item_view, int position) {
        item_view.setTag(new ViewHolder(item_view));
    }

    @Override
    protected void holderView(View item_view, ParseAreaDto entity, int position) {
        // Expects the tag set by newView; an untagged row yields a null holder and a
        // NullPointerException on the next line.
        ViewHolder holder = (ViewHolder) item_view.getTag();
        holder.tvContent.setText(entity.getName());
        // Both branches reset the colour and the marker, so a recycled row does not keep a stale
        // selection.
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
