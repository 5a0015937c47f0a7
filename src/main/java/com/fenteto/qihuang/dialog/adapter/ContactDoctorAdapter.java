/*
 * Shows a list of doctors with avatar, name, a profile line and one of two action buttons per row.
 * MBaseAdapter calls newView when a row view is created, which stores a ViewHolder in the view's
 * tag, and holderView on each bind, which reads that tag back and fills the views from the bean.
 * Button taps are passed on, with the row position, to the CallBack given to setCallBack; with
 * none set, a tap does nothing.
 */
package com.fenteto.qihuang.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.tDoctorListOfClinicsDto;
import com.library.utils2.BigDecimalUtil;
import com.library.utils2.CheckUtil;
import com.library.utils2.DateUtil;
import com.library.utils2.GlideUtil;
import com.library.widget.CircleImageView;

import java.util.List;

public class ContactDoctorAdapter extends MBaseAdapter<tDoctorListOfClinicsDto> {

    /**
     * Null until setCallBack runs; it is read at tap time, so a callback set after rows are bound
     * still receives taps.
     */
    private CallBack callBack;

    /**
     * onWenzheng comes from the button shown when isFirstConsult is true, onZixun from the one
     * shown otherwise.
     */
    public interface CallBack{
        void onZixun(int position);
        void onWenzheng(int position);
    }

    public ContactDoctorAdapter(Context context, List<tDoctorListOfClinicsDto> list) {
        super(context, list, R.layout.item_contact_doctor);
    }

    @Override
    protected void newView(View v, int p) {
        v.setTag(new ViewHolder(v));
    }

    @Override
    protected void holderView(View v, tDoctorListOfClinicsDto bean, final int position) {
        ViewHolder holder = (ViewHolder) v.getTag();
        GlideUtil.loadPicture(bean.getAvatar(), holder.ivHead);
        holder.tvName.setText(bean.getName());

        // Any gender value other than 1 takes the second label.
        String gender = bean.getGender() == 1 ? "男" : "女";
        // Keeps only the text before the first '-' of the current time, used as the year in both
        // differences below.
        String now = DateUtil.getNowTime2().split("-")[0];
        // A null or empty birthday leaves the age part out of the text.
        String old = CheckUtil.isNull(bean.getBirthday()) ? "" : BigDecimalUtil.sub(now, bean.getBirthday().split("-")[0]) + "岁 · ";
        // The text reads gender · nation · optional age part, then the value BigDecimalUtil.sub
        // gives for the current year and getJobStartYear.
        holder.tvAge.setText(gender+" · "+bean.getNation()+" · "+old+"从业"+BigDecimalUtil.sub(now, bean.getJobStartYear())+"年");

        // Each branch sets all four views, so exactly one button and one label show per row and a
        // recycled view keeps nothing from its previous row.
        if (bean.isFirstConsult()){
            holder.btnWenzheng.setVisibility(View.VISIBLE);
            holder.btnZixun.setVisibility(View.GONE);
            holder.tvFirst.setVisibility(View.VISIBLE);
            holder.tvNotFirst.setVisibility(View.GONE);
        }else{
            holder.btnWenzheng.setVisibility(View.GONE);
            holder.btnZixun.setVisibility(View.VISIBLE);
            holder.tvFirst.setVisibility(View.GONE);
            holder.tvNotFirst.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every bind, so the captured position always matches the row
        // this recycled view now shows.
        holder.btnZixun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null){
                    callBack.onZixun(position);
                }
            }
        });

        holder.btnWenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null){
                    callBack.onWenzheng(position);
                }
            }
        });

    }

    class ViewHolder {
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.btn_zixun)
        Button btnZixun;
        @BindView(R.id.btn_wenzheng)
        Button btnWenzheng;
        @BindView(R.id.tv_first)
        TextView tvFirst;
        @BindView(R.id.tv_not_first)
        TextView tvNotFirst;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
