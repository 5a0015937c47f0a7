/*
 * Lists city names in a ListView and marks one row by colour. newView stores a ViewHolder in the
 * row's tag and holderView reads it back to fill in the name, so the tag must be set before a row
 * is bound.
 */
package com.fenteto.qihuang.ui.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.model.ParseAreaDto;
import com.library.adapter.MBaseAdapter;

import java.util.List;

/**
 * City column beside ProvinceLeftAdapter: one name per row, the row at current_position in the
 * accent colour.
 */
public class CityRightAdapter extends MBaseAdapter<ParseAreaDto.CityListBean> {
    /**
     * Defaults to 0, the first city of the province shown.
     */
    public int current_position;

    public CityRightAdapter(Context context, List<ParseAreaDto.CityListBean> list) {
        super(context, list, R.layout.item_city_right);
    }

    @Override
    protected void newView(View item_view, int position) {
        item_view.setTag(new ViewHolder(item_view));
    }

    @Override
    protected void holderView(View item_view, ParseAreaDto.CityListBean entity, int position) {
        ViewHolder holder = (ViewHolder) item_view.getTag();
        holder.tvContent.setText(entity.getName());
        // Both branches set a colour so that a reused row view does not keep the accent from an
        // earlier position. After current_position changes, the list must be refreshed to repaint.
        if (position == current_position) {
            holder.tvContent.setTextColor(Color.parseColor("#B7472A"));
        } else {
            holder.tvContent.setTextColor(Color.parseColor("#333333"));
        }
    }


    static class ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            // Fills tvContent from this row view.
            ButterKnife.bind(this, view);
        }
    }
}
