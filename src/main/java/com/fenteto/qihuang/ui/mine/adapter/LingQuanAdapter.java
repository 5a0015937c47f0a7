/*
 * Fills one coupon per row of item_ling_quan from a CouponListDto and reports taps on the row's
 * take button through a CallBack that the owner sets. newView stores a ViewHolder as the row's
 * tag. holderView reads it back, sets the amount, the minimum-spend line, the validity and the
 * coupon kind, then wires the button to the row's position. The callback can be set before or
 * after rows are drawn, because the click listener reads the field only when tapped.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.CouponListDto;

import java.util.List;

/**
 * The coupons of the coupon centre, drawn as in ConponAdapter (amount, condition, kind,
 * validity), each with a button to take it.
 */
public class LingQuanAdapter extends MBaseAdapter<CouponListDto> {

    /**
     * Null until setCallBack is called; taps on the take button are ignored while it is null.
     */
    private CallBack callBack;

    public LingQuanAdapter(Context context, List<CouponListDto> data) {
        super(context, data, R.layout.item_ling_quan);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, CouponListDto item, final int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.tvCount.setText(item.getDiscountPrice());
        // Discount type 1 has a minimum spend.
        if (item.getDiscountType() == 1) {
            holder.tvLimit.setVisibility(View.VISIBLE);
            // For example, a requirement of 100 reads 满100元使用.
            holder.tvLimit.setText("满" + item.getRequirement() + "元使用");
        } else {
            // Both branches set the visibility, so a view filled earlier for a type-1 coupon does
            // not keep showing its condition line.
            holder.tvLimit.setVisibility(View.GONE);
        }
        // The start and end times are joined with a plain hyphen exactly as the DTO gives them,
        // with no date formatting.
        holder.tvTime.setText("使用期限：" + item.getStartTime() + "-" + item.getEndTime());
        // Types 1 to 6 map to video, book, apprenticeship, goods, consultation and general
        // coupons. Any other value clears the label, so a view filled earlier shows no stale kind.
        switch (item.getType()) {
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
            default:
                holder.tvType.setText("");
                break;
        }
        // A new listener replaces any earlier one on every fill and captures this fill's position.
        // The position is declared final so the anonymous class can use it.
        holder.tvGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    // Only the position is passed; the receiver must look up the coupon in the
                    // list itself.
                    callBack.onGet(position);
                }
            }
        });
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
        @BindView(R.id.tv_get)
        TextView tvGet;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the owner of the list to take the coupon at the given position.
     */
    public interface CallBack {
        void onGet(int position);
    }
}
