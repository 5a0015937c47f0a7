/*
 * Binds PraiseListDto items into item_home_video rows and caches the found views in a ViewHolder
 * stored as the row's tag. Each bind sets the cover, title, price and visitor count, and replaces
 * the row's click listener with one that passes the item's id under "id".
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.PraiseListDto;
import com.library.utils2.GlideUtil;
import com.library.widget.SelectableRoundedImageView;

import java.util.List;

/**
 * Lecture videos: cover, title, price (or 免费) and views. A tap opens VideoDetailActivity.
 */
public class VieoAdapter extends MBaseAdapter<PraiseListDto> {

    public VieoAdapter(Context context, List<PraiseListDto> datas) {
        super(context, datas, R.layout.item_home_video);
    }

    @Override
    protected void newView(View view, int pos) {
        // Runs once per newly inflated row; holderView relies on this tag being present.
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, final PraiseListDto itemObject, int pos) {
        ViewHolder holder = (ViewHolder) view.getTag();
        GlideUtil.loadPicture(itemObject.getCoverImage(), holder.ivImage);
        holder.tvTitle.setText(itemObject.getTitle());
        // Free items show 免费 whatever their price; otherwise a price of 58 shows ¥58.
        holder.tvPrice.setText(itemObject.isFree() ? "免费" : "¥" + itemObject.getPrice());
        holder.tvSee.setText(itemObject.getVisitorCount());
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", itemObject.getId());
                context.startActivity(bundle, VideoDetailActivity.class);
            }
        });
    }

    class ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.iv_image)
        SelectableRoundedImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_see)
        TextView tvSee;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
