/*
 * Renders coupon rows from MyCouponListDto into item_conpon. Each row shows the amount, an
 * optional spending threshold, the validity period, a type label and, in history mode, a status
 * badge. The public status field picks the mode for every row at once, so a caller sets it before
 * rows are bound.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.MyCouponListDto;

import java.util.List;

public class ConponAdapter extends MBaseAdapter<MyCouponListDto> {

    /**
     * In holderView, any value other than 1 is treated as history mode.
     */
    public int status = 1;//1未使用 2使用记录
    public ConponAdapter(Context context, List<MyCouponListDto> data) {
        super(context, data, R.layout.item_conpon);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, MyCouponListDto item, int position) {
        // The holder was stored as the view's tag in newView.
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.tvCount.setText(item.getDiscountPrice());
        // Unused coupons get the bg_quan background and no badge. History rows get bg_quan_n and a
        // badge chosen by getUseStatus, with 1, 2 and 3 each mapped to its own icon.
        if (status == 1){
            holder.llBg.setBackgroundResource(R.mipmap.bg_quan);
            holder.ivStatus.setVisibility(View.GONE);
        }else {
            holder.llBg.setBackgroundResource(R.mipmap.bg_quan_n);
            holder.ivStatus.setVisibility(View.VISIBLE);
            switch (item.getUseStatus()){
                case 1:
                    holder.ivStatus.setImageResource(R.mipmap.f10_ic_weishengxiao);
                    break;
                case 2:
                    holder.ivStatus.setImageResource(R.mipmap.f10_ic_guoqi);
                    break;
                case 3:
                    holder.ivStatus.setImageResource(R.mipmap.f10_ic_shiyong);
                    break;
            }
        }
        // Only discount type 1 shows a threshold; for example, a requirement of 100 reads 满100元使用.
        // Other types hide the line.
        if (item.getDiscountType() == 1){
            holder.tvLimit.setVisibility(View.VISIBLE);
            holder.tvLimit.setText("满"+item.getRequirement()+"元使用");
        }else {
            holder.tvLimit.setVisibility(View.GONE);
        }
        // The start and end values are joined by a plain dash, exactly as the DTO returns them.
        holder.tvTime.setText("使用期限："+ item.getStartTime() + "-" + item.getEndTime());
        // Types 1 to 6 each set one fixed label on tvType.
        switch (item.getType()){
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

    static class ViewHolder {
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
        @BindView(R.id.iv_status)
        ImageView ivStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
