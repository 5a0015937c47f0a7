/*
 * Shows a list of image strings as grid cells built from item_image_grid, passing each string to
 * GlideUtil.loadPicture. newView stores a ViewHolder in the cell's tag and holderView reads it
 * back, so no view lookup happens on each bind.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.utils2.GlideUtil;
import com.library.widget.SelectableRoundedImageView;

import java.util.List;

public class ImageGridAdapter extends MBaseAdapter<String> {


    public ImageGridAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_image_grid);
    }

    @Override
    protected void newView(View convertView, final int i) {
        convertView.setTag(new ViewHolder(convertView));
    }

    @Override
    protected void holderView(View convertView, String item, final int position) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
        GlideUtil.loadPicture(item,holder.ivImage);
    }

    /**
     * Unlike the other holders here, this one is an inner class, so each instance keeps a
     * reference to its adapter.
     */
    class ViewHolder {
        @BindView(R.id.iv_image)
        SelectableRoundedImageView ivImage;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
