/*
 * Renders string labels into item_grid_status cells, painting one cell as chosen and the rest as
 * plain. holderView compares each position with the public current_position. The owner picks a
 * cell by setting that field and having the grid redraw; nothing in this class changes it.
 */
package com.fenteto.qihuang.ui.home.adapter;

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
 * Cells of a filter grid (online state, course category, followed doctors). The cell at
 * current_position is drawn as chosen; -1 chooses none.
 */
public class GridStatusAdapter extends MBaseAdapter<String> {

    /**
     * Starts at 0, so the first cell is chosen until the owner writes another index. Any value
     * outside the list leaves every cell plain.
     */
    public int current_position = 0;

    public GridStatusAdapter(Context context, List<String> datas) {
        super(context, datas, R.layout.item_grid_status);
    }

    @Override
    protected void newView(View view, int pos) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, String itemObject, int pos) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.tvContent.setText(itemObject);
        // Both branches set the text and the background, so a reused cell never keeps an earlier
        // highlight.
        if (current_position == pos) {
            holder.tvContent.setTextColor(Color.parseColor("#B7472A"));
            holder.tvContent.setBackgroundColor(Color.parseColor("#FBEDE9"));
        } else {
            holder.tvContent.setTextColor(Color.parseColor("#525050"));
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
