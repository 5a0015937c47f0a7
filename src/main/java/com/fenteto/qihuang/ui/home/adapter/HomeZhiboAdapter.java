/*
 * Fills rows from DoctorLiveHotLiveDto items using the item_home_zhibo layout. newView creates a
 * ViewHolder for a fresh row and keeps it in the row's tag. holderView reads that tag back, so
 * newView must have run for the same view first. It then writes the live number, cover image,
 * audience count, title and doctor name, and wires a row tap to open LivePageActivity.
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
import com.fenteto.qihuang.ui.home.LivePageActivity;
import com.library.adapter.MBaseAdapter;
import com.library.dto.DoctorLiveHotLiveDto;
import com.library.utils2.GlideUtil;
import com.library.widget.SelectableRoundedImageView;

import java.util.List;

public class HomeZhiboAdapter extends MBaseAdapter<DoctorLiveHotLiveDto> {

    public HomeZhiboAdapter(Context context, List<DoctorLiveHotLiveDto> datas) {
        super(context, datas, R.layout.item_home_zhibo);
    }

    @Override
    protected void newView(View view, int pos) {
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);
    }

    @Override
    protected void holderView(View view, DoctorLiveHotLiveDto itemObject, int pos) {
        ViewHolder holder = (ViewHolder) view.getTag();

        holder.tvId.setText("直播间ID:" + itemObject.getLiveNo());
        GlideUtil.loadPicture(itemObject.getCoverImage(), holder.ivImage);

        // The count is concatenated as text, so an audience count of 35 shows as "35人".
        holder.tvCount.setText(itemObject.getAudienceCount() + "人");
        holder.tvTitle.setText(itemObject.getTitle());

        // Both branches set visibility because a reused row may still carry the state of an
        // earlier item. With no doctor, the name view is hidden and its old text stays in place.
        if (itemObject.getDoctor() != null) {
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName.setText(itemObject.getDoctor().getName());
        } else {
            holder.tvName.setVisibility(View.GONE);
        }


        // A new listener is set on every bind, so a reused row opens the item it currently shows.
        // The item's id goes in the bundle under the key "id".
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id", itemObject.getId());
                context.startActivity(bundle, LivePageActivity.class);
            }
        });

    }

    class ViewHolder {
        @BindView(R.id.iv_image)
        SelectableRoundedImageView ivImage;
        @BindView(R.id.tv_id)
        TextView tvId;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
