/*
 * Binds each lesson row with its one-based number and name, a 时长 line from the parsed duration,
 * and a title colour that marks current_position. newView attaches the ViewHolder that holderView
 * reads back.
 */
package com.fenteto.qihuang.ui.zhongyi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.utils.TimeUtil;
import com.library.adapter.MBaseAdapter;
import com.library.dto.VideoItemListDto;

import java.util.List;

/**
 * The lessons of a video course under the player: number, name and length; the lesson playing
 * (current_position) is highlighted.
 */
public class VideoCourseAdapter extends MBaseAdapter<VideoItemListDto> {

    public int current_position;

    public VideoCourseAdapter(Context context, List<VideoItemListDto> list) {
        super(context, list, R.layout.item_video_course);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, VideoItemListDto dto, int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // position counts from 0, so position 0 reads "1. " before the name.
        holder.tvTitle.setText((position + 1) + ". " + dto.getName());
        // The duration string must be a decimal long, or Long.parseLong throws
        // NumberFormatException and the bind fails.
        holder.tvTime.setText("时长 " + TimeUtil.formatDateTime(Long.parseLong(dto.getVideoDuration())));
        // Set on every bind, so a reused row loses an old highlight; the time line keeps its
        // layout colour.
        holder.tvTitle.setTextColor(Color.parseColor(position == current_position ? "#B7472A" : "#333333"));
    }

    class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
