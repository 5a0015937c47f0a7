/*
 * Fills each row of a consultation-order list with an order header, a status label, the doctor's
 * avatar, departments, clinic and profile line, the order texts and fee, and reports row and apply
 * taps to a CallBack by position. newView stores a ViewHoler as the view's tag and holderView
 * reads it back, so holderView relies on newView having run for that view. Most of the row text is
 * built from the bean's nested doctor object.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.ConsultCommentCenterListDto;
import com.library.dto.DoctorConsultListDto;
import com.library.utils2.BigDecimalUtil;
import com.library.utils2.CheckUtil;
import com.library.utils2.DateUtil;
import com.library.utils2.GlideUtil;
import com.library.utils2.ListUtil;
import com.library.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择问诊
 */
public class SelectWenzhengAdapter extends MBaseAdapter<DoctorConsultListDto> {


    public SelectWenzhengAdapter(Context context, List<DoctorConsultListDto> data) {
        super(context, data, R.layout.item_select_wenzheng);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHoler(view));
    }

    @Override
    protected void holderView(final View view, DoctorConsultListDto bean, final int position) {
        ViewHoler holder = (ViewHoler) view.getTag();

        // Types 1, 2 and 3 label the order as image-text, voice or video before the order number;
        // any other type matches no case and leaves tvBn's existing text as it is.
        switch (bean.getType()) {
            case 1:
                holder.tvBn.setText("订单类型：图文    订单编号：" + bean.getOrderSn());
                break;
            case 2:
                holder.tvBn.setText("订单类型：语音    订单编号：" + bean.getOrderSn());
                break;
            case 3:
                holder.tvBn.setText("订单类型：视频    订单编号：" + bean.getOrderSn());
                break;
        }

        // 进行中
        if (bean.getStatus() == 3) {
            holder.tvStatus.setText("进行中");
            holder.rlHint.setVisibility(View.GONE);
        }
        // 待评价
        else if (bean.getStatus() == 4) {
            holder.tvStatus.setText("待评价");
            holder.rlHint.setVisibility(View.VISIBLE);
        } else {
            // Any status other than 3 or 4 shows an error label; only status 4 shows the hint
            // layout.
            holder.tvStatus.setText("状态错误");
            holder.rlHint.setVisibility(View.GONE);
        }

        GlideUtil.loadPicture(bean.getDoctor().getAvatar(), holder.ivImage);
        holder.tvName.setText(bean.getDoctor().getName());

        // Department names are collected one by one, each element cast to
        // ClinicalDepartmentListBean before getName is read; an empty department list leaves list
        // empty.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < bean.getDoctor().getClinicalDepartmentList().size(); i++) {
            list.add(((ConsultCommentCenterListDto.DoctorBean.ClinicalDepartmentListBean) bean.getDoctor()
                    .getClinicalDepartmentList().get(i)).getName());
        }
        // clinicsName stays empty when the doctor has no clinic, so the hospital text is still
        // built with only the department part.
        String clinicsName = "";
        if (bean.getDoctor().getClinics() != null) {
            clinicsName = bean.getDoctor().getClinics().getName();
        }
        // The text is the department names passed to ListUtil with a vertical-bar separator, three
        // spaces, then the clinic name, all inside parentheses.
        holder.tvHospital.setText("(" + ListUtil.listToString(list, " | ") + "   " + clinicsName + ")");

        // Gender 1 maps to male; any other value maps to female.
        String sex = bean.getDoctor().getGender() == 1 ? "男" : "女";
        String nowTime = DateUtil.getNowTime2();
        // The current year is taken as the text before the first hyphen of getNowTime2's result;
        // the birthday is split the same way below.
        String now = nowTime.split("-")[0];
        // When CheckUtil.isNull reports no birthday, the age part is left out of the text.
        String age = CheckUtil.isNull(bean.getDoctor().getBirthday()) ? "" : BigDecimalUtil.sub(now, bean.getDoctor().getBirthday().split("-")[0]) + "岁 · ";
        // The profile line reads sex, nation, the optional age, then years of practice from
        // BigDecimalUtil.sub of now and getJobStartYear, with middle dots between the parts.
        holder.tvAge.setText(sex + " · " + bean.getDoctor().getNation() + " · " + age + "从业" + BigDecimalUtil.sub(now, bean.getDoctor().getJobStartYear()) + "年");

        holder.tvDesc.setText("病情描述：" + bean.getDescription());
        holder.tvYuyueTime.setText("预约时间：" + bean.getAppointmentTime());
        holder.tvGuahaoTime.setText("挂号时间：" + bean.getOrderTime());

        holder.tvPrice.setText("¥" + bean.getTotalFee());

        // Listeners capture this bind's position and replace any set on an earlier bind; taps are
        // ignored while callBack is null.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onDetail(position);
                }
            }
        });
        holder.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onApply(position);
                }
            }
        });
    }

    /**
     * Unlike the holders in the other adapters, this one is an inner, non-static class, so each
     * instance holds a reference to its adapter.
     */
    class ViewHoler {
        @BindView(R.id.tv_bn)
        TextView tvBn;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_hint)
        TextView tvHint;
        @BindView(R.id.rl_hint)
        RelativeLayout rlHint;
        @BindView(R.id.iv_image)
        CircleImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_hospital)
        TextView tvHospital;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_yuyue_time)
        TextView tvYuyueTime;
        @BindView(R.id.tv_guahao_time)
        TextView tvGuahaoTime;
        @BindView(R.id.iv_zixun)
        ImageView ivZixun;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_apply)
        TextView tvApply;
        @BindView(R.id.ll_apply)
        LinearLayout llApply;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHoler(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Null until setCallBack is called; read on each tap.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Both methods receive the tapped row's adapter position.
     */
    public interface CallBack {
        void onDetail(int position);

        void onApply(int position);
    }
}
