/*
 * Shows one order's goods lines as list rows. Each row's views are looked up once into a holder
 * that is kept on the row view's tag, and the holder is filled from a goods line on every bind.
 * The name and picture come from the line's SKU and its goods, and the picture loads through
 * GlideUtil.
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
 * The goods lines of a shop order (order list rows, the after-sale application): picture, name,
 * spec, price and count.
 */
public class ShopOrderChildAdapter extends MBaseAdapter<ShopOrderListDto.ShopOrderGoodsListBean> {

    public ShopOrderChildAdapter(Context context, List<ShopOrderListDto.ShopOrderGoodsListBean> data) {
        super(context, data, R.layout.item_product_evaluate_child);
    }

    @Override
    protected void newView(View view, int position) {
        // ButterKnife.bind finds the holder's views once when the row is created. Keeping the
        // holder on the tag lets holderView reuse it for every later bind of this row.
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, ShopOrderListDto.ShopOrderGoodsListBean bean, int position) {
        // This relies on newView having tagged this same view before it is bound. An untagged view
        // would give a null holder here.
        ViewHolder holder = (ViewHolder) view.getTag();
        GlideUtil.loadPicture(bean.getGoodsSku().getGoods().getThumbnail(), holder.ivImage);
        holder.tvTitle.setText(bean.getGoodsSku().getGoods().getName());
        holder.tvSpec.setText(bean.getSkuInfo());
        // The text is built by plain concatenation with no formatting: a price of 12.5 and a count
        // of 3 show as ¥12.5 and x3.
        holder.tvPrice.setText("¥" + bean.getPrice());
        holder.tvCount.setText("x" + bean.getNum());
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
