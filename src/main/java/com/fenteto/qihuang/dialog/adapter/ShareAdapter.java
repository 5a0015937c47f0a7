/*
 * Lists the user's coupons from MyCouponListDto beans, showing the amount, the minimum spend, the
 * validity period and a type label. newView stores a ViewHolder in each new row's tag, and
 * holderView reads it back on every bind. Unlike CoupponAdapter, it has no selection state and
 * reads the fields directly from the bean.
 */
package com.fenteto.qihuang.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.MyCouponListDto;

import java.util.List;

public class ShareAdapter extends MBaseAdapter<MyCouponListDto> {


    public ShareAdapter(Context context, List<MyCouponListDto> list) {
        super(context, list, R.layout.item_share_list);
    }

    @Override
    protected void newView(View v, int p) {
        v.setTag(new ViewHolder(v));
    }

    @Override
    protected void holderView(View v, MyCouponListDto bean, int position) {
        ViewHolder holder = (ViewHolder) v.getTag();

        holder.tvCount.setText(bean.getDiscountPrice());
        // Discount type 1 shows the minimum-spend line; any other value hides it, so a recycled
        // row never shows a stale threshold.
        if (bean.getDiscountType() == 1){
            holder.tvLimit.setVisibility(View.VISIBLE);
            holder.tvLimit.setText("满"+bean.getRequirement()+"元使用");
        }else {
            holder.tvLimit.setVisibility(View.GONE);
        }
        holder.tvTime.setText("使用期限："+bean.getStartTime()+"-"+bean.getEndTime());
        // Codes 1 to 6 each map to a fixed label string.
        switch(bean.getType()){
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
