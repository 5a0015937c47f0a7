/*
 * Fills each row of the goods list nested inside a product-review order. newView tags the view
 * with a ViewHolder, and holderView reads it back to show the goods thumbnail, name, spec text,
 * price and count from one ShopOrderGoodsListBean.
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
 * 商品评论
 */
public class ProductEvaluateChildAdapter extends MBaseAdapter<ShopOrderListDto.ShopOrderGoodsListBean> {


    public ProductEvaluateChildAdapter(Context context, List<ShopOrderListDto.ShopOrderGoodsListBean> data) {
        super(context, data, R.layout.item_product_evaluate_child);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(final View view, ShopOrderListDto.ShopOrderGoodsListBean bean, final int position) {
        ViewHolder holder = (ViewHolder) view.getTag();

        // Image and title both come from the goods reached through getGoodsSku().getGoods();
        // loading the picture is left to GlideUtil.
        GlideUtil.loadPicture(bean.getGoodsSku().getGoods().getThumbnail(), holder.ivImage);
        holder.tvTitle.setText(bean.getGoodsSku().getGoods().getName());
        // Count is shown with an x prefix, e.g. a num of 3 displays as x3; the price below follows
        // a yuan sign with no formatting applied here.
        holder.tvCount.setText("x" + bean.getNum());
        holder.tvSpec.setText(bean.getSkuInfo());
        holder.tvPrice.setText("¥" + bean.getPrice());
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
