/*
 * Shows home-page recommended doctors from DoctorOrFreeConsultationDto in item_doctor rows and
 * opens DoctorDetailActivity for the tapped doctor. newView tags each row with a ViewHolder.
 * holderView reads that tag to load the avatar and to set the name, the practitioner types, the
 * online text and its colour, and the skills. It then binds a click listener to the current item.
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
import com.fenteto.qihuang.ui.home.DoctorDetailActivity;
import com.library.adapter.MBaseAdapter;
import com.library.dto.DoctorOrFreeConsultationDto;
import com.library.utils2.GlideUtil;
import com.library.utils2.ListUtil;
import com.library.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended doctors of the home page: avatar, name, practitioner types, online state and
 * skills. A tap opens DoctorDetailActivity.
 */
public class DoctorAdapter extends MBaseAdapter<DoctorOrFreeConsultationDto.DoctorListBean> {

    public DoctorAdapter(Context context, List<DoctorOrFreeConsultationDto.DoctorListBean> datas) {
        super(context, datas, R.layout.item_doctor);
    }

    @Override
    protected void newView(View view, int pos) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, final DoctorOrFreeConsultationDto.DoctorListBean itemObject, int pos) {
        // Works only on rows newView has tagged; another tag makes the cast fail.
        ViewHolder holder = (ViewHolder) view.getTag();
        GlideUtil.loadPicture(itemObject.getAvatar(), holder.ivImage);
        holder.tvName.setText(itemObject.getName());
        List<String> jobNames = new ArrayList<>();
        // Gathers each practitioner type's name in list order; the list must be non-null because
        // size() is called on it.
        for (int i = 0; i < itemObject.getPractitionerTypeList().size(); i++) {
            jobNames.add(itemObject.getPractitionerTypeList().get(i).getName());
        }
        holder.tvJob.setText(ListUtil.listToString(jobNames, "|"));
        holder.tvOnline.setText(itemObject.isOnline() ? "在线" : "离线");
        // Both colours are opaque ARGB values and one is set on every bind, so a recycled row
        // never keeps the other state's colour.
        holder.tvOnline.setTextColor(itemObject.isOnline() ? 0xFF2E7D5B : 0xFF999999);
        // A null skill is concatenated as the text null after the prefix.
        holder.tvGoodat.setText("擅长：" + itemObject.getSkill());
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The doctor id is sent under the key "doctorId"; the listener is replaced on each
                // bind so it uses this row's current item.
                bundle.putString("doctorId", itemObject.getId());
                context.startActivity(bundle, DoctorDetailActivity.class);
            }
        });
    }

    class ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.iv_image)
        CircleImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_job)
        TextView tvJob;
        @BindView(R.id.tv_online)
        TextView tvOnline;
        @BindView(R.id.tv_goodat)
        TextView tvGoodat;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
