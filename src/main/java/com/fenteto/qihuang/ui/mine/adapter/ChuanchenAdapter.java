/*
 * Fills each course-order row from a CourseOrderDto and turns taps into callbacks by row position.
 * holderView reads the holder that newView left in the row's tag, shows the course cover, title,
 * teacher name and fee, and maps the numeric status to a label. The cancel/pay bar shows only for
 * status 1. Taps on the row, cancel and pay go to the CallBack given to setCallBack; while none is
 * set, they do nothing.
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
import com.library.dto.CourseOrderDto;
import com.library.utils2.GlideUtil;
import com.library.widget.SelectableRoundedImageView;

import java.util.List;

/**
 * Course (跟师传承) orders: cover, title, teacher, amount and status; an unpaid order (status 1)
 * can be cancelled or paid.
 */
public class ChuanchenAdapter extends MBaseAdapter<CourseOrderDto> {

    public ChuanchenAdapter(Context context, List<CourseOrderDto> data) {
        super(context, data, R.layout.item_chuanchen);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, CourseOrderDto bean, final int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // getCourse and its getDoctor must be non-null, or the bind throws.
        GlideUtil.loadPicture(bean.getCourse().getCoverImage(), holder.ivImage);
        holder.tvTitle.setText(bean.getCourse().getTitle());
        holder.tvName.setText(bean.getCourse().getDoctor().getName());
        holder.tvPrice.setText("¥" + bean.getTotalFee());

        // 1待付款 2已购买 3已取消
        holder.llDaifukuan.setVisibility(View.GONE);
        // The pay bar was hidden just above so that a recycled row from an unpaid order does not
        // keep it; only case 1 shows it again. A status outside 1 to 3 sets no label.
        switch (bean.getStatus()) {
            case 1:
                holder.tvStatus.setText("待付款");
                holder.llDaifukuan.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.tvStatus.setText("已购买");
                break;
            case 3:
                holder.tvStatus.setText("已取消");
                break;
        }

        // Listeners are set anew on every bind, replacing those of the row's previous item, so
        // each one captures the current position.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onDetail(position);
                }
            }
        });
        holder.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onCancle(position);
                }
            }
        });
        holder.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onPay(position);
                }
            }
        });
    }

    static class ViewHolder {
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_image)
        SelectableRoundedImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_cancle)
        TextView tvCancle;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.ll_daifukuan)
        LinearLayout llDaifukuan;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One callback is shared by all rows. The listeners read it at tap time, not at bind time, so
     * a callback set after the list is shown still takes effect.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Each method receives the position that holderView was given for the tapped row.
     */
    public interface CallBack {
        void onDetail(int position);

        void onCancle(int position);

        void onPay(int position);
    }
}
