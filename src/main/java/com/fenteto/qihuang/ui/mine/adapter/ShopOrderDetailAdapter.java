/*
 * Lists the goods of one order on its detail screen and lets each line either start an after-sale
 * request or open its after-sale record. On every bind, the row decides which of the two actions
 * to show from three values: the line's own after-sale flag, the public isCanAfter field and the
 * goods' can-after-sale flag. Clicks go out through the CallBack given to setCallBack, carrying
 * the row's position.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.ShopOrderListDto;
import com.library.utils2.GlideUtil;
import com.library.widget.SelectableRoundedImageView;

import java.util.List;

/**
 * The goods of the order detail screen. Each line can offer after-sale for itself, and a line
 * already in after-sale says so.
 */
public class ShopOrderDetailAdapter extends MBaseAdapter<ShopOrderListDto.ShopOrderGoodsListBean> {

    /**
     * Set by the screen from the order's status: only then is "申请售后" offered on the lines.
     */
    public boolean isCanAfter;

    /**
     * This field is read at click time, so a callback set after rows are bound still receives
     * their clicks. While it is null, clicks do nothing.
     */
    private CallBack callBack;

    public ShopOrderDetailAdapter(Context context, List<ShopOrderListDto.ShopOrderGoodsListBean> data) {
        super(context, data, R.layout.item_shop_order_detail);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void newView(View view, int position) {
        // The holder is built once per row view and kept in its tag for holderView to reuse.
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, ShopOrderListDto.ShopOrderGoodsListBean bean, final int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        GlideUtil.loadPicture(bean.getGoodsSku().getGoods().getThumbnail(), holder.ivImage);
        holder.tvTitle.setText(bean.getGoodsSku().getGoods().getName());
        holder.tvSpec.setText(bean.getSkuInfo());
        holder.tvPrice.setText("¥" + bean.getPrice());
        // Concatenation only: a price of 12.5 and a count of 3 show as ¥12.5 and x3.
        holder.tvCount.setText("x" + bean.getNum());

        // A line in after-sale shows that state; otherwise it offers after-sale when the order
        // allows it and the goods take returns.
        if (bean.isAfterSale()) {
            // Every branch sets both views, so a recycled row never keeps the state of the line it
            // showed before. For example, a line already in after-sale shows only the detail link,
            // even when isCanAfter is true.
            holder.tvAfterDetail.setVisibility(View.VISIBLE);
            holder.tvApplyAfter.setVisibility(View.GONE);
        } else if (isCanAfter && bean.getGoodsSku().getGoods().isCanAfterSale()) {
            holder.tvAfterDetail.setVisibility(View.GONE);
            holder.tvApplyAfter.setVisibility(View.VISIBLE);
        } else {
            // Reached when the order disallows after-sale or the goods take no returns. For
            // example, with isCanAfter true but isCanAfterSale false, neither action shows.
            holder.tvAfterDetail.setVisibility(View.GONE);
            holder.tvApplyAfter.setVisibility(View.GONE);
        }

        // Listeners are replaced on each bind, so a recycled row reports its current position and
        // not the one captured when it was first shown.
        holder.tvApplyAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.applyAfterSale(position);
                }
            }
        });
        holder.tvAfterDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.afterDetail(position);
                }
            }
        });
    }

    static class ViewHolder {
        @BindView(R.id.iv_image)
        SelectableRoundedImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_apply_after)
        TextView tvApplyAfter;
        @BindView(R.id.tv_after_detail)
        TextView tvAfterDetail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Positions are indexes into the adapter's list.
     */
    public interface CallBack {
        void applyAfterSale(int position);

        void afterDetail(int position);
    }
}
