/*
 * Fills each row of a clinic list from a RecommendClinicsDto, showing image, name, introduction,
 * full address and distance, and opens the clinic detail screen on tap. The base adapter calls
 * newView when a row view is first created and holderView each time a row is shown. newView keeps
 * a ViewHolder in the view's tag, so holderView can reuse the bound child views without looking
 * them up again.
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
import com.fenteto.qihuang.ui.mall.YaofangDetailActivity;
import com.library.adapter.MBaseAdapter;
import com.library.dto.RecommendClinicsDto;
import com.library.utils2.GlideUtil;
import com.library.widget.SelectableRoundedImageView;

import java.util.List;

public class ZhengsuoAdapter extends MBaseAdapter<RecommendClinicsDto> {
    public ZhengsuoAdapter(Context context, List<RecommendClinicsDto> data) {
        super(context, data, R.layout.item_zhengsuo);
    }

    @Override
    protected void newView(View convertView, int position) {
        ViewHolder holder = new ViewHolder(convertView);
        convertView.setTag(holder);
    }

    @Override
    protected void holderView(View convertView, RecommendClinicsDto itemObject, int position) {
        // Relies on newView having already stored the holder in this same view's tag.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        GlideUtil.loadPicture(itemObject.getImage(), holder.ivImage);
        holder.tvTitle.setText(itemObject.getName());
        holder.tvContent.setText(itemObject.getIntroduction());
        holder.tvAddress.setText(itemObject.getFullAddress());
        // The distance is appended as it comes, so a value of 3.2 shows as "3.2km".
        holder.tvDistance.setText(itemObject.getDistance() + "km");
        // The listener is replaced on every bind, so a recycled row always opens the clinic it
        // currently shows.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The id goes under the key clinicsId, and the receiving screen must read that
                // same key.
                bundle.putString("clinicsId", itemObject.getId());
                context.startActivity(bundle, YaofangDetailActivity.class);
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
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
