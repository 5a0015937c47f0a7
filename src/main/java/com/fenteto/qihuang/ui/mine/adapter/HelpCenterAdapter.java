/*
 * Shows one help-centre article per row of item_help_center, filling in only its title. newView
 * attaches a ViewHolder as the row's tag and holderView casts it back, so a view must pass through
 * newView before it is filled.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.HelpCenterDto;

import java.util.List;

/**
 * The help-centre articles, by title. Taps are the list's (HelpCenterActivity).
 */
public class HelpCenterAdapter extends MBaseAdapter<HelpCenterDto> {

    public HelpCenterAdapter(Context context, List<HelpCenterDto> data) {
        // The item_help_center layout must hold tv_title, or binding the holder throws.
        super(context, data, R.layout.item_help_center);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, HelpCenterDto item, int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // Only the title is used; a null title leaves the TextView showing empty text.
        holder.tvTitle.setText(item.getTitle());
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            // Binding runs once per holder, when newView creates it for a row view.
            ButterKnife.bind(this, view);
        }
    }
}
