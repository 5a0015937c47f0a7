/*
 * Shows a list of VideoDetailDto.GoodsBean items, each in an item_yaopin row, and opens the goods
 * detail screen when a row is tapped. newView attaches a ViewHolder to a fresh row as its tag.
 * holderView reads that holder back and fills it for one item, so it depends on newView having run
 * for the same view.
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
import com.library.dto.VideoDetailDto;
import com.library.utils2.GlideUtil;
import com.library.widget.SelectableRoundedImageView;

import java.util.List;

public class VideoDetialGoodsAdapter extends MBaseAdapter<VideoDetailDto.GoodsBean> {

    public VideoDetialGoodsAdapter(Context context, List<VideoDetailDto.GoodsBean> datas) {
        // item_yaopin must contain every id the ViewHolder binds, or ButterKnife throws while the
        // row is built.
        super(context, datas, R.layout.item_yaopin);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View convertView, VideoDetailDto.GoodsBean itemObject, int position) {
        // Works only on a view whose tag was set by newView; any other tag makes the cast or the
        // field access fail.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Applied on every bind because rows are reused; setFlags replaces the paint's whole flag
        // set with strike-through alone.
        holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        GlideUtil.loadPicture(itemObject.getThumbnail(), holder.ivImage);
        holder.tvTitle.setText(itemObject.getName());
        holder.tvContent.setText(itemObject.getIntroduction());
        // The price text is "¥" followed by the getter's value, so a minimum price of 39.9 is
        // shown as ¥39.9.
        holder.tvPrice.setText("¥" + itemObject.getMinPrice());
        holder.tvOldPrice.setText("¥" + itemObject.getMinOldPrice());
        holder.tvCount.setText("销量 " + itemObject.getSaleCount());
        // A new listener replaces the old one on each bind, so a reused row opens the goods of the
        // item it currently shows.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The detail screen gets the goods id under the key "goodsId".
                bundle.putString("goodsId", itemObject.getId());
                context.startActivity(bundle, GoodsDetailActivity.class);
            }
        });
    }

    class ViewHolder {
        /**
         * Filled by ButterKnife.bind through VideoDetialGoodsAdapter$ViewHolder_ViewBinding.
         */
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
