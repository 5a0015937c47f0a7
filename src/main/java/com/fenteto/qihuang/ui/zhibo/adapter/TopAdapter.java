/*
 * Shows a list of text labels, each with an iv_xiala image, using the item_online_mall_top layout.
 * newView stores a ViewHolder in the row's tag, and holderView reads it back to set the label and
 * choose the image from current_position.
 */
package com.fenteto.qihuang.ui.zhibo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;

import java.util.List;

public class TopAdapter extends MBaseAdapter<String> {
    /**
     * Index of the selected row, 0 at start. The owner changes it, and rows read it when next
     * bound.
     */
    public int current_position=0;
    public TopAdapter(Context mContext, List<String> mDatas) {
        super(mContext, mDatas, R.layout.item_online_mall_top);
    }
    @Override
    protected void newView(View convertView, int position) {
        ViewHolder holder = new ViewHolder(convertView);
        convertView.setTag(holder);
    }

    @Override
    protected void holderView(View convertView, String o, int position) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.tvContent.setText(o);
        // Row 0 never shows the image. Every other row does.
        if (position==0){
            holder.ivXiala.setVisibility(View.GONE);
        }else{
            holder.ivXiala.setVisibility(View.VISIBLE);
        }
        // The selected row gets ic_shangla and the rest get ic_xiala. Row 0 is still given an
        // image even though it stays hidden.
        if (current_position == position){
            holder.ivXiala.setImageResource(R.mipmap.ic_shangla);
        }else{
            holder.ivXiala.setImageResource(R.mipmap.ic_xiala);
        }
    }

    class ViewHolder{
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_xiala)
        ImageView ivXiala;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
