/*
 * Shows a list of image URLs, one picture per row in the item_rongyu layout, loaded through
 * GlideUtil. Tapping a picture opens ImagePagerActivity over the adapter's whole data list,
 * starting at the tapped position. holderView depends on newView having stored the ViewHolder in
 * the row's tag.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.activity.ImagePagerActivity;
import com.library.adapter.MBaseAdapter;
import com.library.utils2.GlideUtil;
import com.library.widget.SelectableRoundedImageView;

import java.util.List;

public class RongyuBookAdapter extends MBaseAdapter<String> {

    public RongyuBookAdapter(Context context, List<String> datas) {
        super(context, datas, R.layout.item_rongyu);
    }

    @Override
    protected void newView(View view, int pos) {
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);
    }

    @Override
    protected void holderView(View view, String url, final int pos) {
        ViewHolder holder = (ViewHolder) view.getTag();

        GlideUtil.loadPicture(url, holder.ivImage);
        // A fresh listener on each bind captures the current pos, so a reused row opens the
        // picture it shows now rather than the one it showed before.
        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the tapped view's measured width and height as the image size. For
                // example, a thumbnail measured at 200 by 150 pixels sends ImageSize(200, 150).
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                ImagePagerActivity.startImagePagerActivity(context, data, pos, imageSize);
            }
        });
    }

    class ViewHolder {
        @BindView(R.id.iv_image)
        SelectableRoundedImageView ivImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
