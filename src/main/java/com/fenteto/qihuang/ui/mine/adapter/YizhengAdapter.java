/*
 * Lists the user's free consultations, filling each row from a FreeConsultationListDto and its
 * doctor. On each bind, the row's status text and which bottom actions show come from the numeric
 * status. The whole row, the finish button and the tip button each report the row's position
 * through the matching CallBack method. The holder is made once per row in newView and read back
 * from the tag in holderView.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.FreeConsultationListDto;
import com.library.utils2.GlideUtil;
import com.library.widget.CircleImageView;

import java.util.List;

/**
 * The user's free consultations (公益行): doctor, question, time and status. Once the doctor has
 * replied the user can tip (打赏); a replied one (status 2) can also be marked 完成.
 */
public class YizhengAdapter extends MBaseAdapter<FreeConsultationListDto> {

    public YizhengAdapter(Context context, List<FreeConsultationListDto> data) {
        super(context, data, R.layout.item_my_yizheng);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, FreeConsultationListDto bean, final int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        GlideUtil.loadPicture(bean.getDoctor().getAvatar(), holder.ivHead);
        holder.tvName.setText(bean.getDoctor().getName());
        holder.tvDesc.setText(bean.getDescription());
        holder.tvTime.setText(bean.getApplyTime() + " 提问");

        // 1待回复 2已回复 3已完成
        holder.llBottom.setVisibility(View.GONE);
        // Resetting both views to hidden first lets each case turn on only what it needs. Without
        // this, a recycled row that showed status 2 would keep its finish button when rebound to
        // status 1.
        holder.tvFinish.setVisibility(View.GONE);
        // Other status values match no case: both bottom views stay hidden and the status text is
        // left unchanged.
        switch (bean.getStatus()) {
            case 1:
                holder.tvStatus.setText("待回复");
                break;
            case 2:
                holder.tvStatus.setText("已回复");
                holder.llBottom.setVisibility(View.VISIBLE);
                holder.tvFinish.setVisibility(View.VISIBLE);
                break;
            // Status 3 shows the bottom area but not the finish button.
            case 3:
                holder.tvStatus.setText("已完成");
                holder.llBottom.setVisibility(View.VISIBLE);
                break;
        }

        // Listeners are replaced on every bind so the captured position is the row's current one.
        // callBack is read at click time, and a null one makes clicks do nothing.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onDetail(position);
                }
            }
        });
        holder.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onFinish(position);
                }
            }
        });
        holder.tvDashang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.callBack(position);
                }
            }
        });
    }

    static class ViewHolder {
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_dashang)
        TextView tvDashang;
        @BindView(R.id.tv_finish)
        TextView tvFinish;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Set by the owner through setCallBack; it may be set after rows are already bound.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onDetail(int position);

        void onFinish(int position);

        /**
         * 打赏 (tip the doctor).
         */
        void callBack(int position);
    }
}
