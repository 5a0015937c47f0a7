/*
 * Shows a list of strings as selectable rows in which only the row at current_position is
 * highlighted. newView attaches a ViewHolder through the row's tag, and holderView reads it back
 * to set the text and the highlight state.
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

public class ZhongyiSearchTopAdapter extends MBaseAdapter<String> {


    /**
     * Index of the highlighted row. It defaults to 0, so the first row starts highlighted. Rows
     * show a new value only when they are bound again, and a value outside the list highlights no
     * row.
     */
    public int current_position;
    public ZhongyiSearchTopAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_zhongyi_search_result);
    }

    @Override
    protected void newView(View convertView, int position) {
        ZhongyiSearchTopAdapter.ViewHolder holder = new ZhongyiSearchTopAdapter.ViewHolder(convertView);
        convertView.setTag(holder);
    }

    @Override
    protected void holderView(View convertView, String itemObject, int position) {
        ZhongyiSearchTopAdapter.ViewHolder holder = (ZhongyiSearchTopAdapter.ViewHolder) convertView.getTag();
        holder.tvContent.setText(itemObject);
        // Both branches set the colour and the indicator visibility, so a reused row never keeps
        // the highlight of the item it showed before.
        if(position==current_position){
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
