/*
 * Fills a list of strings in the item_province layout and marks one row as selected. holderView
 * reads the holder that newView put in the row's tag and sets the text. It then colours the row by
 * comparing pos with current_position. The matching row gets a #ffffff background and #B7472A
 * text; all others get #F9F9F9 with #525050 text.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;

import java.util.List;

public class ProvinceAdapter extends MBaseAdapter<String> {

    /**
     * Starts at 0, so the first row is highlighted before any selection. A value outside the list
     * highlights no row.
     */
    public int current_position = 0;

    public ProvinceAdapter(Context context, List<String> datas) {
        super(context, datas, R.layout.item_province);
    }

    @Override
    protected void newView(View view, int pos) {
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);
    }

    @Override
    protected void holderView(View view, String itemObject, int pos) {
        ViewHolder holder = (ViewHolder) view.getTag();

        holder.tvContent.setText(itemObject);
        // Both the background and the text colour are set in each branch, since a reused row would
        // otherwise keep its previous highlight.
        if (current_position == pos) {
            holder.llBg.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.tvContent.setTextColor(Color.parseColor("#B7472A"));
        } else {
            holder.llBg.setBackgroundColor(Color.parseColor("#F9F9F9"));
            holder.tvContent.setTextColor(Color.parseColor("#525050"));
        }
    }

    class ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_Bg)
        LinearLayout llBg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
