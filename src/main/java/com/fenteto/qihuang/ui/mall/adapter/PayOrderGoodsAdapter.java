/*
 * Lists the goods of a BuyPreviewDto order, one row each, with thumbnail, name, quantity, SKU info
 * and price. newView stores a ViewHolder in the row's tag, and holderView reads it and fills every
 * field from the entity's nested goods SKU and goods.
 */
package com.fenteto.qihuang.ui.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.BuyPreviewDto;
import com.library.utils2.GlideUtil;
import com.library.widget.SelectableRoundedImageView;

import java.util.List;

public class PayOrderGoodsAdapter extends MBaseAdapter<BuyPreviewDto.ShopOrderGoodsListBean> {
    public PayOrderGoodsAdapter(Context context, List<BuyPreviewDto.ShopOrderGoodsListBean> list) {
        super(context, list, R.layout.itme_yizheng_detail_yaodan);
    }

    @Override
    protected void newView(View item_view, int position) {
        item_view.setTag(new ViewHolder(item_view));
    }

    @Override
    protected void holderView(View item_view, BuyPreviewDto.ShopOrderGoodsListBean entity, int position) {
        ViewHolder holder = (ViewHolder) item_view.getTag();
        // Every entity needs a non-null goods SKU whose goods is non-null, otherwise this chain
        // throws NullPointerException.
        GlideUtil.loadPicture(entity.getGoodsSku().getGoods().getThumbnail(),holder.ivImage);
        holder.tvTitle.setText(entity.getGoodsSku().getGoods().getName());
        // String concatenation, so a num of 3 shows as "x3" and a null num shows as "xnull".
        holder.tvCount.setText("x"+entity.getNum());

        holder.tvSpec.setText(entity.getGoodsSku().getSkuInfo());
        // The price is appended as it is, so 12.5 displays as "¥12.5".
        holder.tvPrice.setText("¥"+entity.getGoodsSku().getPrice());
    }


    class ViewHolder {
        @BindView(R.id.iv_image)
        SelectableRoundedImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
