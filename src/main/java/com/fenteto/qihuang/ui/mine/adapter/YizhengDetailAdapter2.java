/*
 * Shows a list of picture addresses, one per row, loading each through GlideUtil on every bind.
 * newView builds the holder once and stores it on the row's tag. holderView reads it back, so it
 * relies on newView having run for that view first.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.utils2.GlideUtil;

import java.util.List;

/**
 * The pictures of a question, one full-width image a row.
 */
public class YizhengDetailAdapter2 extends MBaseAdapter<String> {

    public YizhengDetailAdapter2(Context context, List<String> data) {
        super(context, data, R.layout.item_yizheng_detail_image);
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
        ImageView ivImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
