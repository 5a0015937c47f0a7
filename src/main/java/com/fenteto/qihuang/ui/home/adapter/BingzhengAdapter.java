/*
 * Shows each common disease from AllClinicalDepartmentDto as an item_bingzheng cell. newView tags
 * the cell with a ViewHolder, and holderView reads that tag to set the name and a click listener.
 * A tap opens KeshiActivity for that disease.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.home.KeshiActivity;
import com.library.adapter.MBaseAdapter;
import com.library.dto.AllClinicalDepartmentDto;

import java.util.List;

/**
 * Common disease grid cells. A tap looks for doctors by the disease name in KeshiActivity.
 */
public class BingzhengAdapter extends MBaseAdapter<AllClinicalDepartmentDto.CommonDiseaseBean> {

    public BingzhengAdapter(Context context, List<AllClinicalDepartmentDto.CommonDiseaseBean> datas) {
        super(context, datas, R.layout.item_bingzheng);
    }

    @Override
    protected void newView(View view, int pos) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, final AllClinicalDepartmentDto.CommonDiseaseBean itemObject, int pos) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.tvName.setText(itemObject.getName());
        // Only the name text view takes taps, not the whole cell; the listener is replaced on each
        // bind so it uses the current item.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The disease name goes under both keys, e.g. 失眠 gives name=失眠 and title=失眠.
                bundle.putString("name", itemObject.getName());
                bundle.putString("title", itemObject.getName());
                context.startActivity(bundle, KeshiActivity.class);
            }
        });
    }

    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
