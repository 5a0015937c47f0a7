/*
 * Shows each option string in a cell and gives the cell at current_position the highlight text and
 * background colours, and the others the plain pair. newView attaches a ViewHolder as the row's
 * tag for holderView to read.
 */
package com.fenteto.qihuang.ui.zhongyi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;

import java.util.List;

/**
 * One option grid of the list screens' sort and filter popup (e.g. 不限/降序/升序); the option at
 * current_position, 0 at first, is the chosen one.
 */
public class ScreenArticleAdapter extends MBaseAdapter<String> {

    /**
     * Public and unchecked: an index outside the list highlights nothing, and rows recolour only
     * when they are bound again.
     */
    public int current_position;

    public ScreenArticleAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_screen_article);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, String text, int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.tvContent.setText(text);
        // Both colours are set in each branch because a reused cell would otherwise keep a
        // previous highlight; with current_position 1, only cell 1 is highlighted.
        if (position == current_position) {
            holder.tvContent.setTextColor(Color.parseColor("#B7472A"));
            holder.tvContent.setBackgroundColor(Color.parseColor("#FBEDE9"));
        } else {
            holder.tvContent.setTextColor(Color.parseColor("#666666"));
            holder.tvContent.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }
    }

    class ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
