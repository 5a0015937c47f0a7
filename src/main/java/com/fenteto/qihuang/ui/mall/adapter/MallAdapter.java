/*
 * Fills ListView rows with goods through MBaseAdapter: newView puts a ViewHolder in the row's tag,
 * and holderView fills it from one RecommendListDto and wires the tap. The context used for the
 * tap comes from MBaseAdapter, which provides startActivity with a Bundle and a target class.
 */
package com.fenteto.qihuang.ui.mall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.zhongyi.GoodsDetailActivity;
import com.library.adapter.MBaseAdapter;
import com.library.dto.RecommendListDto;
import com.library.utils2.GlideUtil;
import com.library.widget.SelectableRoundedImageView;

import java.util.List;

/**
 * Goods rows of a ListView (item_mall): picture, name, introduction, price, old price and sales.
 * Tapping a row opens GoodsDetailActivity with its "goodsId".
 */
public class MallAdapter extends MBaseAdapter<RecommendListDto> {

    public MallAdapter(Context context, List<RecommendListDto> list) {
        super(context, list, R.layout.item_mall);
    }

    @Override
    protected void newView(View item_view, int position) {
        item_view.setTag(new ViewHolder(item_view));
    }

    @Override
    protected void holderView(View item_view, RecommendListDto entity, int position) {
        ViewHolder holder = (ViewHolder) item_view.getTag();
        // The old price is struck through on every bind.
        holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        GlideUtil.loadPicture(entity.getThumbnail(), holder.ivImage);
        holder.tvTitle.setText(entity.getName());
        holder.tvContent.setText(entity.getIntroduction());
        holder.tvPrice.setText("¥" + entity.getMinPrice());
        holder.tvOldPrice.setText("¥" + entity.getMinOldPrice());
        holder.tvCount.setText("销量 " + entity.getSaleCount());
        // The listener is replaced on each bind, so a reused row opens the goods of its current
        // entity.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", entity.getId());
                context.startActivity(bundle, GoodsDetailActivity.class);
            }
        });
    }


    /**
     * Not static, unlike the other ListView holders here, so each holder keeps a reference to its
     * adapter.
     */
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
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view) {
            // ButterKnife fills the fields from the row view, so the view must contain every bound
            // id.
            ButterKnife.bind(this, view);
        }
    }
}
