/*
 * Shows a list of logistics tracking steps, one WuliuDto per row. newView tags each view with a
 * ViewHolder, and holderView reads that tag back to set the step's time and text and to color its
 * marker view.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.WuliuDto;

import java.util.List;

/**
 * 查看物流
 */
public class SeeWuliuAdapter extends MBaseAdapter<WuliuDto> {

    public SeeWuliuAdapter(Context context, List<WuliuDto> list) {
        super(context, list, R.layout.item_see_wuliu);
    }

    @SuppressWarnings("unused")
    static class ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(final View view, WuliuDto WuliuDto, final int position) {
        ViewHolder holder = (ViewHolder) view.getTag();

        // getTime fills the date view and getContext fills the status view.
        holder.tvDate.setText(WuliuDto.getTime());
        holder.tvStatus.setText(WuliuDto.getContext());

        // Only the row at position 0 gets the bg_red_solid marker and all others get
        // bg_gray_solid2; setting one in each branch means each bind overwrites whatever
        // background the view had.
        if (position == 0) {
            holder.view.setBackgroundResource(R.drawable.bg_red_solid);
        } else {
            holder.view.setBackgroundResource(R.drawable.bg_gray_solid2);
        }
    }
}
