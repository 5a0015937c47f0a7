/*
 * Lists the coupons that can be applied to a purchase, and marks the row whose position equals
 * current_position with the ic_choose_s image. newView stores a ViewHolder in the row's tag, and
 * holderView reads it back on each bind to fill in the amount, minimum spend, validity period and
 * type label from the bean's coupon. The check image is set only in holderView, so a change to
 * current_position shows only after the rows are bound again.
 */
package com.fenteto.qihuang.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.BuyPreviewDto;

import java.util.List;

public class CoupponAdapter extends MBaseAdapter<BuyPreviewDto.AvailableCouponListBean> {

    /**
     * Starts at 0, so the first row shows as chosen until a caller changes it; a value outside the
     * list's range checks no row.
     */
    public int current_position;

    public CoupponAdapter(Context context, List<BuyPreviewDto.AvailableCouponListBean> list) {
        super(context, list, R.layout.item_conpon_dialog);
    }

    @Override
    protected void newView(View v, int p) {
        v.setTag(new ViewHolder(v));
    }

    @Override
    protected void holderView(View v, BuyPreviewDto.AvailableCouponListBean bean, int position) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // Both branches set the image, so a recycled row never keeps the check mark of its
        // previous position.
        if (current_position == position){
            holder.ivCheck.setImageResource(R.mipmap.ic_choose_s);
        }else{
            holder.ivCheck.setImageResource(R.mipmap.ic_choose_n);
        }

        holder.tvCount.setText(bean.getCoupon().getDiscountPrice());
        // Only discount type 1 shows a minimum-spend line built from getRequirement; any other
        // type hides it.
        if (bean.getCoupon().getDiscountType() == 1){
            holder.tvLimit.setVisibility(View.VISIBLE);
            holder.tvLimit.setText("满"+bean.getCoupon().getRequirement()+"元使用");
        }else {
            holder.tvLimit.setVisibility(View.GONE);
        }
        // Start and end times are joined with '-' exactly as the coupon returns them.
        holder.tvTime.setText("使用期限："+bean.getCoupon().getStartTime()+"-"+bean.getCoupon().getEndTime());
        // Type codes 1 to 6 each select a fixed label string.
        switch(bean.getCoupon().getType()){
            case 1:
                holder.tvType.setText("视频券");
                break;
            case 2:
                holder.tvType.setText("书籍券");
                break;
            case 3:
                holder.tvType.setText("跟师传承券");
                break;
            case 4:
                holder.tvType.setText("商品券");
                break;
            case 5:
                holder.tvType.setText("咨询券");
                break;
            case 6:
                holder.tvType.setText("通用券");
                break;
        }

    }

    class ViewHolder {
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_limit)
        TextView tvLimit;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_bg)
        LinearLayout llBg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
