/*
 * Shows a list of strings, one row per string, inflated from item_dianzan. The row at
 * current_position gets the color #B7472A and a visible indicator view. newView stores a
 * ViewHolder as the row's tag, and holderView casts that tag back, so holderView depends on
 * newView having run for the view.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;

import java.util.List;

public class CollectTopAdapter extends MBaseAdapter<String> {


    public CollectTopAdapter(Context context, List<String> data) {
        super(context, data, R.layout.item_dianzan);
    }


    @Override
    protected void newView(View convertView,int positon) {
        convertView.setTag(new ViewHolder(convertView));
    }

    /**
     * Starts at 0, so the first row is marked until a caller sets another index. A new value shows
     * only when rows are bound again.
     */
    public int current_position;

    @Override
    protected void holderView(View convertView, String item,int position) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.tvContent.setText(item);
        // Both branches set the color and the visibility, so a reused row drops any mark left from
        // its earlier position.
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
