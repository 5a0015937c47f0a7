/*
 * Shows a list of picture addresses as square cells, loading each address into its cell through
 * GlideUtil on every bind. Each cell's holder is made once in newView and stored on the view's
 * tag. holderView reads it back, so it needs newView to have run on that view first.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.utils2.GlideUtil;
import com.library.widget.SquareImageView;

import java.util.List;

/**
 * Grid of square pictures, one address per cell, for display only.
 */
public class SquareImageAdapter extends MBaseAdapter<String> {

    public SquareImageAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_square_image);
    }

    @Override
    protected void newView(View convertView, int position) {
        convertView.setTag(new ViewHolder(convertView));
    }

    @Override
    protected void holderView(View convertView, String item, int position) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
        GlideUtil.loadPicture(item, holder.ivImage);
    }

    static class ViewHolder {
        @BindView(R.id.iv_image)
        SquareImageView ivImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
