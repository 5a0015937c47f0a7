/*
 * Shows plain strings as rows in which the row at current_position gets #B7472A text and a visible
 * marker view, and every other row gets #666666 text and a hidden marker. newView stores a
 * ViewHolder in the row's tag, and holderView reads it back on each bind.
 */
package com.fenteto.qihuang.ui.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;

import java.util.List;

public class SearchTopAdapter extends MBaseAdapter<String> {
    /**
     * Defaults to 0, so the first row starts highlighted; other rows change only when holderView
     * runs for them again.
     */
    public int current_position;

    public SearchTopAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_search_top);
    }

    @Override
    protected void newView(View item_view, int position) {
        item_view.setTag(new ViewHolder(item_view));
    }

    @Override
    protected void holderView(View item_view, String entity, int position) {
        ViewHolder holder = (ViewHolder) item_view.getTag();
        holder.tvContent.setText(entity);
        // Text colour and marker are set in both branches, so a recycled row drops an earlier
        // highlight.
        if (position == current_position){
            holder.tvContent.setTextColor(Color.parseColor("#B7472A"));
            holder.view.setVisibility(View.VISIBLE);
        }else {
            holder.tvContent.setTextColor(Color.parseColor("#666666"));
            holder.view.setVisibility(View.GONE);
        }
    }


    static class ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.view)
        View view;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
