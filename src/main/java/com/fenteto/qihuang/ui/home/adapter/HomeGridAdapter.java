/*
 * Turns clinical department records into item_home_grid cells, each with an icon loaded by
 * GlideUtil and the department name. Each bind gives the cell a listener. The listener starts
 * KeshiActivity with a Bundle carrying the department id and its name.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.home.KeshiActivity;
import com.library.adapter.MBaseAdapter;
import com.library.dto.ClinicalDepartmentListDto;
import com.library.utils2.GlideUtil;

import java.util.List;

/**
 * Department grid cells: icon and name. A tap opens the department's doctors in KeshiActivity.
 */
public class HomeGridAdapter extends MBaseAdapter<ClinicalDepartmentListDto> {

    public HomeGridAdapter(Context context, List<ClinicalDepartmentListDto> datas) {
        super(context, datas, R.layout.item_home_grid);
    }

    @Override
    protected void newView(View view, int pos) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, final ClinicalDepartmentListDto itemObject, int pos) {
        // Relies on newView having tagged this same view with its ViewHolder.
        ViewHolder holder = (ViewHolder) view.getTag();
        GlideUtil.loadPicture(itemObject.getIcon(), holder.ivImage);
        holder.tvName.setText(itemObject.getName());
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both keys come from one record: departmentId from getId, and title from getName,
                // the same text shown in the cell.
                Bundle bundle = new Bundle();
                bundle.putString("departmentId", itemObject.getId());
                bundle.putString("title", itemObject.getName());
                context.startActivity(bundle, KeshiActivity.class);
            }
        });
    }

    class ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
