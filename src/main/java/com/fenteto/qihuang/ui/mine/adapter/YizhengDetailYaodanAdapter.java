/*
 * Lists the drugs of a plan as text rows built from DetailByAppUserDto.GoodsListBean items, with
 * no pictures or clicks. Each row's holder is made in newView, kept on the view's tag and reused
 * by holderView on every bind.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.DetailByAppUserDto;

import java.util.List;

/**
 * The drug list (药单) of a doctor's plan: one drug and its quantity a row.
 */
public class YizhengDetailYaodanAdapter extends MBaseAdapter<DetailByAppUserDto.GoodsListBean> {

    public YizhengDetailYaodanAdapter(Context context, List<DetailByAppUserDto.GoodsListBean> data) {
        super(context, data, R.layout.item_yizheng_detail_yaodan);
    }

    @Override
    protected void newView(View convertView, int position) {
        convertView.setTag(new ViewHolder(convertView));
    }

    @Override
    protected void holderView(View convertView, DetailByAppUserDto.GoodsListBean item, int position) {
        // This needs newView to have tagged this view; an untagged view would give a null holder
        // here.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.tvName.setText(item.getName());
        // Plain concatenation: a quantity of 2 shows as x2.
        holder.tvNum.setText("x" + item.getNum());
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
