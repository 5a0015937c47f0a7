/*
 * Binds course items of a live course detail screen into RecyclerView rows of the item_gen_shimulu
 * layout through RecyclerAdapter. holder() wraps each row view in a ViewHolder. Its build method
 * sets the title, status controls, either a start-to-end time range or a duration, and, for bought
 * finished lives, the replay days carried by the item itself. Row taps reach the CallBack stored
 * on the adapter, which the inner holder reads through its enclosing instance.
 */
package com.fenteto.qihuang.ui.zhibo.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.utils.TimeUtil;
import com.library.activity.BaseActivity;
import com.library.adapter.BaseViewHolder;
import com.library.adapter.RecyclerAdapter;
import com.library.dto.CourseItemListForAppUserDto;
import com.library.utils2.DateUtil;

import java.util.List;

/**
 * 直播详情
 */

public class GenshiDetailMuLuAdapter2 extends RecyclerAdapter<CourseItemListForAppUserDto> {


    private BaseActivity activity;
    /**
     * Read at each build. When false, every row hides the replay-day label.
     */
    public boolean isBuy;

    public GenshiDetailMuLuAdapter2(BaseActivity activity, List<CourseItemListForAppUserDto> mDatas) {
        super(mDatas, R.layout.item_gen_shimulu);
        this.activity = activity;
    }


    private String remainTime(int info) {
        if (info < 10) {
            return "0" + info;
        }
        return info + "";
    }

    @Override
    public BaseViewHolder holder(View itemView, int viewType) {
        // Every view type gets the same holder class, so one row layout serves the whole list.
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseViewHolder<CourseItemListForAppUserDto> {
        @BindView(R.id.btn_bofang)
        Button btnBofang;
        @BindView(R.id.btn_weikaibo)
        Button btnWeikaibo;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(CourseItemListForAppUserDto o, int position) {
            tvTitle.setText(o.getName());

            // The count shown comes straight from the item's getReplayDays value rather than being
            // worked out from dates.
            if (isBuy && o.getLiveStatus() == 3) {
                tvDay.setVisibility(View.VISIBLE);
                tvDay.setText("可回放天数：" + o.getReplayDays());
            } else {
                tvDay.setVisibility(View.GONE);
            }
            // Formatted once before the switch, because both status 1 and status 2 append its time
            // part.
            String endtime = DateUtil.parseToString(o.getEndTime(), "yyyy-MM-dd HH:mm");
            /**
             * 1：未开播 2：正在直播 3：已结束（回放状态）
             */
            switch (o.getLiveStatus()) {
                // There is no default branch. Any other status leaves the buttons, icon and time
                // text as the recycled row last had them.
                case 1:
                    btnWeikaibo.setVisibility(View.VISIBLE);
                    btnBofang.setVisibility(View.GONE);
                    ivImage.setVisibility(View.GONE);
                    // With the pattern yyyy-MM-dd HH:mm, the first 11 characters are the date and
                    // the space, so substring(11) keeps only HH:mm. The row reads the start date
                    // and time, a dash, then the end hour and minute.
                    tvTime.setText("直播时间 " + DateUtil.parseToString(o.getStartTime(), "yyyy-MM-dd HH:mm")+ "-" + endtime.substring(11, endtime.length()));
                    break;
                case 2:
                    btnWeikaibo.setVisibility(View.GONE);
                    btnBofang.setVisibility(View.VISIBLE);
                    ivImage.setVisibility(View.GONE);
                    tvTime.setText("直播时间 " + DateUtil.parseToString(o.getStartTime(), "yyyy-MM-dd HH:mm") + "-" + endtime.substring(11, endtime.length()));
                    break;
                case 3:
                    btnWeikaibo.setVisibility(View.GONE);
                    btnBofang.setVisibility(View.GONE);
                    ivImage.setVisibility(View.VISIBLE);
                    tvTime.setText("时长 " + TimeUtil.formatDateTime(o.getDuration()));
                    break;
            }
            // The listener is replaced on every build so the position matches the current item.
            // callBack is read at tap time, so a later setCallBack also covers rows already shown.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.onCallback(position);
                    }
                }
            });
        }
    }
    /**
     * Shared by all holders through the outer instance. While it is null, taps do nothing.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onCallback(int position);
    }
}
