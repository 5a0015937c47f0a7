/*
 * Adapter for a row of category names in which the row at current_position is drawn highlighted.
 * Each new row view gets a ViewHolder stored as its tag. holderView reads that tag back and sets
 * the name, the text color and the visibility of the marker view.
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
import com.library.dto.FindByTypeDto;

import java.util.List;

public class ArticleListTopAdapter extends MBaseAdapter<FindByTypeDto> {
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until changed,
     * and the list must be redrawn after a change because only holderView reads it.
     */
    public int current_position;

    public ArticleListTopAdapter(Context context, List<FindByTypeDto> mData) {
        super(context, mData, R.layout.item_artilce_list_top);
    }

    @Override
    protected void newView(View view, int position) {
        // The tag is the only link between a reused row view and its holder; holderView casts it
        // back.
        view.setTag(new ArticleListTopAdapter.ViewHolder(view));
    }

    @Override
    protected void holderView(View view, FindByTypeDto dto, int position) {
        ArticleListTopAdapter.ViewHolder holder = (ArticleListTopAdapter.ViewHolder) view.getTag();
        holder.tvContent.setText(dto.getName());
        // Both branches set color and visibility because row views are reused; without the else
        // branch, a reused view that was once highlighted would keep its color and marker.
        if (position == current_position) {
            holder.tvContent.setTextColor(Color.parseColor("#B7472A"));
            holder.view.setVisibility(View.VISIBLE);
        } else {
            holder.tvContent.setTextColor(Color.parseColor("#666666"));
            holder.view.setVisibility(View.GONE);
        }
    }

    class ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.view)
        View view;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
