/*
 * Binds after-sale records for consultation orders (ConsultAfterSaleListDto) into rows of
 * item_my_wenzheng_after, and opens a detail screen when a row is tapped. newView stores a
 * ViewHoler as the row tag and holderView reads it back, so newView must have run on that view
 * first. Most row text comes from getConsultOrder() and its doctor. The status label comes from
 * the after-sale record itself.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.mine.WenzhengAfterDetailActivity;
import com.library.adapter.MBaseAdapter;
import com.library.dto.ConsultAfterSaleListDto;
import com.library.dto.ConsultCommentCenterListDto;
import com.library.utils2.BigDecimalUtil;
import com.library.utils2.CheckUtil;
import com.library.utils2.DateUtil;
import com.library.utils2.GlideUtil;
import com.library.utils2.ListUtil;
import com.library.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyWenzhengAfterAdapter extends MBaseAdapter<ConsultAfterSaleListDto> {

    public MyWenzhengAfterAdapter(Context context, List<ConsultAfterSaleListDto> list) {
        super(context, list, R.layout.item_my_wenzheng_after);
    }

    @Override
    protected void newView(View view, int position) {
        ViewHoler viewHoler = new ViewHoler(view);
        view.setTag(viewHoler);
    }

    @Override
    protected void holderView(View view, final ConsultAfterSaleListDto itemObject, int position) {
        ViewHoler mHolder = (ViewHoler) view.getTag();
        // Order types 1, 2 and 3 each put their own type label before the order number. Any other
        // type leaves tvBn unset, so a recycled row keeps its earlier text.
        switch (itemObject.getConsultOrder().getType()) {
            case 1:
                mHolder.tvBn.setText("订单类型：图文" + "    订单编号：" + itemObject.getConsultOrder().getOrderSn());
                break;
            case 2:
                mHolder.tvBn.setText("订单类型：语音" + "    订单编号：" + itemObject.getConsultOrder().getOrderSn());
                break;
            case 3:
                mHolder.tvBn.setText("订单类型：视频" + "    订单编号：" + itemObject.getConsultOrder().getOrderSn());
                break;
        }

        GlideUtil.loadPicture(itemObject.getConsultOrder().getDoctor().getAvatar(), mHolder.ivImage);
        List<String> trade = new ArrayList<>();
        for (int i = 0; i < itemObject.getConsultOrder().getDoctor().getClinicalDepartmentList().size(); i++) {
            trade.add(itemObject.getConsultOrder().getDoctor().getClinicalDepartmentList().get(i).getName());
        }
        // A missing clinic becomes an empty name, so the text still reads as the department names
        // joined by ListUtil.listToString with " | ", then three spaces and the closing
        // parenthesis.
        String hospital = itemObject.getConsultOrder().getDoctor().getClinics() != null ? itemObject.getConsultOrder().getDoctor().getClinics().getName() : "";
        mHolder.tvHospital.setText("(" + ListUtil.listToString(trade, " | ") + "   " + hospital + ")");
        mHolder.tvName.setText(itemObject.getConsultOrder().getDoctor().getName());

        // Gender 1 selects the first label. Every other value, including 0 or any unknown code,
        // selects the second.
        String sex = itemObject.getConsultOrder().getDoctor().getGender() == 1 ? "男" : "女";
        // Age and years in practice are computed with BigDecimalUtil.sub. The current year part
        // (text before the first "-") is subtracted by the birth year or by getJobStartYear(). An
        // empty birthday leaves the age part out of the text.
        String now = DateUtil.getNowTime2().split("-")[0];
        String birth = itemObject.getConsultOrder().getDoctor().getBirthday();
        // Only the segment before the first "-" of the birthday is subtracted, so a year-month-day
        // value contributes just its year. The age text carries its own trailing separator, so the
        // empty case leaves no stray dot.
        String age = CheckUtil.isNull(birth) ? "" : BigDecimalUtil.sub(now, birth.split("-")[0]) + "岁 · ";
        // getJobStartYear() is passed to the subtraction as it is, without the split applied to
        // the birthday.
        String jobStartYear = BigDecimalUtil.sub(now, itemObject.getConsultOrder().getDoctor().getJobStartYear());
        mHolder.tvAge.setText(sex + " · " + itemObject.getConsultOrder().getDoctor().getNation() + " · " + age + "从业" + jobStartYear + "年");

        mHolder.tvDesc.setText("病情描述：" + itemObject.getConsultOrder().getDescription());
        mHolder.tvYuyueTime.setText("预约时间：" + itemObject.getConsultOrder().getAppointmentTime());
        mHolder.tvGuahaoTime.setText("挂号时间：" + itemObject.getConsultOrder().getOrderTime());
        mHolder.tvPrice.setText("¥" + itemObject.getConsultOrder().getTotalFee());

        // Status values 1, 2 and 3 come from the after-sale record, not the consult order. Other
        // values leave tvStatus unset.
        switch (itemObject.getStatus()) {
            case 1:
                mHolder.tvStatus.setText("审核中");
                break;
            case 2:
                mHolder.tvStatus.setText("售后成功");
                break;
            case 3:
                mHolder.tvStatus.setText("售后失败");
                break;
        }

        // The item is captured through the final parameter, so a tap sends the id of the record
        // bound at that moment. The detail activity receives it under the key "id" through the
        // adapter's context.
        mHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id", itemObject.getId());
                context.startActivity(bundle, WenzhengAfterDetailActivity.class);
            }
        });
    }

    class ViewHoler {
        @BindView(R.id.tv_bn)
        TextView tvBn;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.view)
        View view;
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
        @BindView(R.id.ll_item)
        LinearLayout llItem;


        ViewHoler(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
