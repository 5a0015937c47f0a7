/*
 * Shows each spec bean's name on a button, with bg_yellow_4 on the row whose position equals
 * current_position and bg_gray_4 on every other row. newView stores a ViewHolder in the row's tag,
 * and holderView reads it back on each bind.
 */
package com.fenteto.qihuang.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.GoodsSkuDto;

import java.util.List;

public class SpecChildAdapter extends MBaseAdapter<GoodsSkuDto.SpecListBean> {

    /**
     * Starts at 0, so the first row is highlighted until a caller changes this value and the rows
     * are bound again.
     */
    public int current_position = 0;

    public SpecChildAdapter(Context context, List<GoodsSkuDto.SpecListBean> list) {
        super(context, list, R.layout.item_spec_child);
    }

    @Override
    protected void newView(View v, int p) {
        v.setTag(new ViewHolder(v));
    }

    @Override
    protected void holderView(View v, GoodsSkuDto.SpecListBean bean, int position) {
        ViewHolder holder = (ViewHolder) v.getTag();

        holder.btnSpec.setText(bean.getName());
        // Both branches set a background, so a recycled button drops its earlier highlight.
        if (current_position == position){
            holder.btnSpec.setBackgroundResource(R.drawable.bg_yellow_4);
        }else{
            holder.btnSpec.setBackgroundResource(R.drawable.bg_gray_4);
        }
    }

    class ViewHolder {
        @BindView(R.id.btn_spec)
        Button btnSpec;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
