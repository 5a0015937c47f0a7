/*
 * Shows one text chip per string and marks the chip at current_position. holderView reads the
 * holder that newView stored in the tag, sets the text, and colours it and its marker view
 * depending on whether its position matches.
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

/**
 * Status chips (全部, 待处理, 已处理) in a grid, one highlighted.
 */
public class ChufangDanTopAdapter extends MBaseAdapter<String> {

    /**
     * The highlighted chip; the owner sets it and calls notifyDataSetChanged.
     */
    public int current_position;

    public ChufangDanTopAdapter(Context context, List<String> data) {
        super(context, data, R.layout.item_chufangdan_top);
    }

    @Override
    protected void newView(View convertView, int position) {
        convertView.setTag(new ViewHolder(convertView));
    }

    @Override
    protected void holderView(View convertView, String item, int position) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.tvContent.setText(item);
        // For example, with current_position 1 the second chip turns #B7472A with its marker
        // visible, and the others go #666666.
        if (position == current_position) {
            holder.tvContent.setTextColor(Color.parseColor("#B7472A"));
            holder.view.setVisibility(View.VISIBLE);
        } else {
            holder.tvContent.setTextColor(Color.parseColor("#666666"));
            // INVISIBLE rather than GONE keeps the marker's space, so the chips do not shift when
            // the highlight moves.
            holder.view.setVisibility(View.INVISIBLE);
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
