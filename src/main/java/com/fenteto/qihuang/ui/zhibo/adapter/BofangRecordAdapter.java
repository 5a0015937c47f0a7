/*
 * Binds each replay lesson to a reused row and marks one row as the one playing. newView attaches
 * a ViewHolder to each new row view, and holderView reads it back from the tag and fills it. A
 * change to current_position shows only when rows are drawn again.
 */
package com.fenteto.qihuang.ui.zhibo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.CourseItemListForAppUserDto;
import com.library.utils2.GlideUtil;
import com.library.widget.SelectableRoundedImageView;

import java.util.List;

/**
 * Replay history rows: cover, lesson name and live time. The row at current_position is the one
 * playing and is drawn in the accent colour.
 */
public class BofangRecordAdapter extends MBaseAdapter<CourseItemListForAppUserDto> {

    /**
     * Starts at 0, so the first row is highlighted until a caller changes it.
     */
    public int current_position = 0;

    public BofangRecordAdapter(Context context, List<CourseItemListForAppUserDto> datas) {
        super(context, datas, R.layout.item_bofang_record);
    }

    @Override
    protected void newView(View view, int pos) {
        // The holder is stored as the tag so holderView can reuse the bound views without looking
        // them up again.
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, CourseItemListForAppUserDto itemObject, int pos) {
        ViewHolder holder = (ViewHolder) view.getTag();
        GlideUtil.loadPicture(itemObject.getCoverImage(), holder.ivImage);
        holder.tvTitle.setText(itemObject.getName());
        // Puts "live time " in front of whatever getStartTime returns, without formatting it.
        holder.tvTime.setText("直播时间 " + itemObject.getStartTime());
        // Both colours are set on every call because row views are reused. For example, with
        // current_position 2, row 2 gets #B7472A, and if that view is later reused for row 5 it is
        // reset to #333333.
        holder.tvTitle.setTextColor(Color.parseColor(current_position == pos ? "#B7472A" : "#333333"));
    }

    class ViewHolder {
        @BindView(R.id.iv_image)
        SelectableRoundedImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
