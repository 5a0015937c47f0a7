/*
 * Fills each row of a live course's item list from CourseItemListForAppUserDto objects, using the
 * item_gen_shimulu layout. For a fresh row view the base adapter calls newView, which stores a
 * ViewHolder in the view's tag. On each display it calls holderView, which reads that tag and sets
 * the title, status controls, time text and, for bought finished lives, a countdown of replay
 * days. A tap on a row goes to the CallBack set by the caller, along with the row position.
 */
package com.fenteto.qihuang.ui.zhibo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.utils.TimeUtil;
import com.library.adapter.MBaseAdapter;
import com.library.dto.CourseItemListForAppUserDto;
import com.library.utils2.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 直播详情
 */

public class GenshiDetailMuLuAdapter extends MBaseAdapter<CourseItemListForAppUserDto> {


    /**
     * Read on every holderView call. When false, no row shows the replay-day label.
     */
    public boolean isBuy;
    /**
     * Length of the replay window in days, added to a finished live's end time. The owner sets it
     * before rows are bound.
     */
    public int replayDays;

    public GenshiDetailMuLuAdapter(Context mContext, List<CourseItemListForAppUserDto> mDatas) {
        super(mContext, mDatas, R.layout.item_gen_shimulu);
    }

    @Override
    protected void newView(View convertView, int position) {
        ViewHolder holder = new ViewHolder(convertView);
        // holderView casts this tag back, so it relies on newView having run for the same
        // convertView.
        convertView.setTag(holder);
    }

    @Override
    protected void holderView(View convertView, CourseItemListForAppUserDto o, int position) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.tvTitle.setText(o.getName());

        // Only a bought item whose live has ended (status 3) gets a countdown. Every other row
        // hides tvDay, so a recycled view does not keep an old count.
        if (isBuy && o.getLiveStatus() == 3){
            Date date = DateUtil.parseToDate(o.getEndTime(), "yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // The deadline is the end time plus replayDays + 1 days. With replayDays 7 and an end
            // at 20:00, the deadline is 20:00 eight days later.
            calendar.add(Calendar.DAY_OF_MONTH,replayDays+1);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String expireTime = sdf.format(calendar.getTime());
            // A negative count from now to the deadline means the window has passed, so the label
            // is hidden; zero or more keeps it shown. Either way the text is set from a second
            // daysBetween call.
            int days = TimeUtil.daysBetween(new Date(),calendar.getTime());
            if (days < 0){
                holder.tvDay.setVisibility(View.GONE);
            }else{
                holder.tvDay.setVisibility(View.VISIBLE);
            }
            holder.tvDay.setText("可回放天数："+TimeUtil.daysBetween(new Date(),calendar.getTime()));
        }else{
            holder.tvDay.setVisibility(View.GONE);
        }
        /**
         * 1：未开播 2：正在直播 3：已结束（回放状态）
         */
        switch (o.getLiveStatus()) {
            // There is no default branch. A status other than 1, 2 or 3 leaves the buttons, icon
            // and time text as this recycled row last had them.
            case 1:
                holder.btnWeikaibo.setVisibility(View.VISIBLE);
                holder.btnBofang.setVisibility(View.GONE);
                holder.ivImage.setVisibility(View.GONE);
                holder.tvTime.setText("直播时间 " + o.getStartTime());
                break;
            case 2:
                holder.btnWeikaibo.setVisibility(View.GONE);
                holder.btnBofang.setVisibility(View.VISIBLE);
                holder.ivImage.setVisibility(View.GONE);
                holder.tvTime.setText("直播时间 " + o.getStartTime());
                break;
            case 3:
                holder.btnWeikaibo.setVisibility(View.GONE);
                holder.btnBofang.setVisibility(View.GONE);
                holder.ivImage.setVisibility(View.VISIBLE);
                // A finished live shows its duration, formatted by TimeUtil.formatDateTime, in
                // place of the start time.
                holder.tvTime.setText("时长 " + TimeUtil.formatDateTime(o.getDuration()));
                break;
        }

        // A new listener replaces the old one on each bind, so the reported position matches the
        // item now shown. With no CallBack set, the tap is ignored.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onCallback(position);
                }
            }
        });
    }

    /**
     * Pads a value below 10 with one leading zero, so 5 gives "05" and 12 gives "12".
     */
    private String remainTime(int info) {
        if (info < 10) {
            return "0" + info;
        }
        return info + "";
    }

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface CallBack {
        void onCallback(int position);
    }


    /**
     * Holds the row's widgets. ButterKnife.bind fills every annotated field from the row view
     * passed in.
     */
    class ViewHolder {
        @BindView(R.id.btn_bofang)
        Button btnBofang;
        @BindView(R.id.btn_weikaibo)
        Button btnWeikaibo;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_day)
        TextView tvDay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
