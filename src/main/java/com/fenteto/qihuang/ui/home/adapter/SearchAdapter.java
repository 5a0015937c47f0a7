/*
 * Shows each history keyword as plain text in an item_search row; no click listener is set here.
 * newView tags new rows with a ViewHolder, and holderView writes the keyword into it.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;

import java.util.List;

/**
 * Search history rows, one keyword each. Taps are handled by the list's item click listener.
 */
public class SearchAdapter extends MBaseAdapter<String> {

    public SearchAdapter(Context context, List<String> datas) {
        super(context, datas, R.layout.item_search);
    }

    @Override
    protected void newView(View view, int pos) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, String itemObject, int pos) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // The text is shown as given, with no trimming or filtering; an empty string gives an
        // empty row.
        holder.tvContent.setText(itemObject);
    }

    class ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
