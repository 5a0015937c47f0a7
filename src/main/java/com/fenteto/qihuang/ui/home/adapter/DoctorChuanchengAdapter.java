/*
 * Shows the courses from DoctorHomePageDto in item_chuancheng rows and opens GenshiDetailActivity
 * for the tapped one. newView stores a ViewHolder in each row's tag. holderView reads it back,
 * loads the cover, sets the title, price text and sign-up count, hides the doctor-name view and
 * binds a listener to the current course.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.zhibo.GenshiDetailActivity;
import com.library.adapter.MBaseAdapter;
import com.library.dto.DoctorHomePageDto;
import com.library.utils2.BigDecimalUtil;
import com.library.utils2.GlideUtil;
import com.library.widget.SelectableRoundedImageView;

import java.util.List;

/**
 * The course shown on a doctor's page: cover, title, price (免费 when it adds up to 0) and
 * sign-ups. A tap opens GenshiDetailActivity.
 */
public class DoctorChuanchengAdapter extends MBaseAdapter<DoctorHomePageDto.DoctorCourseBean> {

    public DoctorChuanchengAdapter(Context context, List<DoctorHomePageDto.DoctorCourseBean> datas) {
        super(context, datas, R.layout.item_chuancheng);
    }

    @Override
    protected void newView(View view, int pos) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, final DoctorHomePageDto.DoctorCourseBean itemObject, int pos) {
        // Assumes newView tagged this row; a different tag makes the cast throw.
        ViewHolder holder = (ViewHolder) view.getTag();
        GlideUtil.loadPicture(itemObject.getCoverImage(), holder.ivImage);
        holder.tvTitle.setText(itemObject.getTitle());
        // Hidden on each bind, so the name view of the shared layout never shows in this list.
        holder.tvName.setVisibility(View.GONE);
        // The price plus "0" from BigDecimalUtil.addString must read exactly "0" (case ignored)
        // for 免费; otherwise ¥ precedes the raw price, e.g. "59" gives ¥59.
        if (BigDecimalUtil.addString(itemObject.getPrice(), "0").equalsIgnoreCase("0")) {
            holder.tvPrice.setText("免费");
        } else {
            holder.tvPrice.setText("¥" + itemObject.getPrice());
        }
        // The count is followed by 人报名, e.g. a count of 3 gives 3人报名.
        holder.tvCount.setText(itemObject.getSignUpCount() + "人报名");
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Sent under the key "id"; the listener is rebuilt on each bind so it carries the
                // current course's id.
                bundle.putString("id", itemObject.getId());
                context.startActivity(bundle, GenshiDetailActivity.class);
            }
        });
    }

    class ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.iv_image)
        SelectableRoundedImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_count)
        TextView tvCount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
