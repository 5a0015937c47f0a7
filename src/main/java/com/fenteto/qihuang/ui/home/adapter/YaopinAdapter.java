/*
 * Binds DetailByAppUserDto.GoodsBean items into item_yaopin rows. newView tags each new row with a
 * ViewHolder whose views are found once. holderView reads that tag on every bind, fills the texts
 * and image, and installs a fresh click listener that carries the goods id into
 * GoodsDetailActivity.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.zhongyi.GoodsDetailActivity;
import com.library.adapter.MBaseAdapter;
import com.library.dto.DetailByAppUserDto;
import com.library.utils2.GlideUtil;
import com.library.widget.SelectableRoundedImageView;

import java.util.List;

/**
 * Goods rows (item_yaopin): image, name, introduction, price, old price struck through and sales.
 * Tapping a row opens GoodsDetailActivity with the goods' id under "goodsId".
 */
public class YaopinAdapter extends MBaseAdapter<DetailByAppUserDto.GoodsBean> {

    public YaopinAdapter(Context context, List<DetailByAppUserDto.GoodsBean> datas) {
        super(context, datas, R.layout.item_yaopin);
    }

    @Override
    protected void newView(View view, int position) {
        // Only called for newly inflated rows; reused rows keep this tag.
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View convertView, DetailByAppUserDto.GoodsBean itemObject, int position) {
        // Relies on the tag newView set when this row was inflated.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Applied on each bind because the row may be reused; only tvOldPrice gets the
        // strike-through.
        holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        GlideUtil.loadPicture(itemObject.getThumbnail(), holder.ivImage);
        holder.tvTitle.setText(itemObject.getName());
        holder.tvContent.setText(itemObject.getIntroduction());
        // Both prices get a plain ¥ prefix with no formatting, so a minimum price of 12.5 shows as
        // ¥12.5.
        holder.tvPrice.setText("¥" + itemObject.getMinPrice());
        holder.tvOldPrice.setText("¥" + itemObject.getMinOldPrice());
        // Sales show as 销量 followed by the count, for example 销量 30.
        holder.tvCount.setText("销量 " + itemObject.getSaleCount());
        // A new listener on each bind captures this bind's item, so a reused row opens the goods
        // it currently shows.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", itemObject.getId());
                context.startActivity(bundle, GoodsDetailActivity.class);
            }
        });
    }

    class ViewHolder {
        @BindView(R.id.iv_image)
        SelectableRoundedImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_shopcart)
        ImageView ivShopcart;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
