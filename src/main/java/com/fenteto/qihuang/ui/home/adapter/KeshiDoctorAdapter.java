/*
 * Fills doctor rows from DoctorListDto items with the item_keshi_doctor layout. newView attaches a
 * ViewHolder to the row's tag and holderView reads it back, so each row must pass through newView
 * before its first bind. holderView writes the avatar, name, practitioner types, online status and
 * a gender/nation/age/working-years line. It also writes the clinic, introduction, skill and three
 * counters. It then rebuilds two FlexboxLayout chip rows: departments built by getHistoryKeyView
 * and offered consultation services built by getHistoryKeyView2. Tapping the row opens
 * DoctorDetailActivity.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.home.DoctorDetailActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.library.adapter.MBaseAdapter;
import com.library.dto.DoctorListDto;
import com.library.utils2.BigDecimalUtil;
import com.library.utils2.CheckUtil;
import com.library.utils2.DateUtil;
import com.library.utils2.GlideUtil;
import com.library.utils2.ListUtil;
import com.library.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class KeshiDoctorAdapter extends MBaseAdapter<DoctorListDto> {

    public KeshiDoctorAdapter(Context context, List<DoctorListDto> datas) {
        super(context, datas, R.layout.item_keshi_doctor);
    }

    @Override
    protected void newView(View view, int pos) {
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);
    }

    @Override
    protected void holderView(View view, final DoctorListDto itemObject, int pos) {
        ViewHolder holder = (ViewHolder) view.getTag();

        GlideUtil.loadPicture(itemObject.getAvatar(), holder.ivImage);

        holder.tvName.setText(itemObject.getName());

        // Collects the name of every practitioner type in list order. The names go to
        // ListUtil.listToString with "|" as the separator to form the job line.
        List<String> jobNames = new ArrayList<>();
        for (int i = 0; i < itemObject.getPractitionerTypeList().size(); i++) {
            jobNames.add(itemObject.getPractitionerTypeList().get(i).getName());
        }
        String practitionerTypes = ListUtil.listToString(jobNames, "|");

        holder.tvJob.setText(practitionerTypes);

        // Exactly one of the two status buttons is visible. Both are set every time because a
        // reused row keeps the previous item's visibility.
        if (itemObject.isOnline()) {
            holder.btnLixian.setVisibility(View.GONE);
            holder.btnZaixian.setVisibility(View.VISIBLE);
        } else {
            holder.btnLixian.setVisibility(View.VISIBLE);
            holder.btnZaixian.setVisibility(View.GONE);
        }

        // Only a gender value of 1 gives "男". Every other value, including 0 or any unknown code,
        // gives "女".
        String sex = itemObject.getGender() == 1 ? "男" : "女";
        String nowTime = DateUtil.getNowTime2();
        // The current year is the text before the first "-" in the result of
        // DateUtil.getNowTime2(). The birthday is cut the same way below.
        String year = nowTime.split("-")[0];
        String birthday;
        // A missing birthday is taken as birth year "0", and the age is then left out of the row.
        if (CheckUtil.isNull(itemObject.getBirthday())) {
            birthday = "0";
        } else {
            birthday = itemObject.getBirthday().split("-")[0];
        }

        // Age and working years are both BigDecimalUtil.sub results on year strings. For working
        // years, getJobStartYear is passed unchanged as the second operand.
        String age = BigDecimalUtil.sub(year, birthday);
        String gongzuo_year = BigDecimalUtil.sub(year, itemObject.getJobStartYear());

        // Segments are joined with " · ". When the birthday is missing, the age segment and its
        // trailing separator are dropped. For example, gender 1, nation X and no birthday give "男
        // · X · 从业" followed by the working years and "年".
        holder.tvAge.setText(sex + " · " + itemObject.getNation() + " · " + (CheckUtil.isNull(itemObject.getBirthday()) ? "" : age + "岁 · ") + "从业" + gongzuo_year + "年");

        // The clinic name is shown only when a clinic object is present; otherwise the address
        // view is hidden.
        if (itemObject.getClinics() != null) {
            holder.tvAddress.setVisibility(View.VISIBLE);
            holder.tvAddress.setText(itemObject.getClinics().getName());
        } else {
            holder.tvAddress.setVisibility(View.GONE);
        }

        holder.tvJianjie.setText("简介：" + itemObject.getIntroduction());
        holder.tvGoodat.setText("擅长：" + itemObject.getSkill());


        // The three counters are set straight from the DTO getters, with no suffix or formatting
        // added.
        holder.tvChufangCount.setText(itemObject.getPrescriptionCount());
        holder.tvCoutWenzheng.setText(itemObject.getClinicMonthCount());
        holder.tvPoint.setText(itemObject.getAvgCommentScore());


        // Clearing first is needed because a reused row would otherwise keep the previous doctor's
        // department chips and add more on every bind. One chip is then added per department, in
        // list order.
        holder.flexboxLayout.removeAllViews();
        for (int i = 0; i < itemObject.getClinicalDepartmentList().size(); i++) {
            View view2 = getHistoryKeyView(itemObject.getClinicalDepartmentList().get(i).getName());
            holder.flexboxLayout.addView(view2);
        }

        // Service chips follow a fixed order: image-text, audio, video, free, master. A service
        // appears only when its DTO object is non-null, and with none the row gets no service
        // chips.
        List<String> fuwuNames = new ArrayList<>();
        if (itemObject.getImageTextConsultService() != null) {
            fuwuNames.add("图文");
        }
        if (itemObject.getAudioConsultService() != null) {
            fuwuNames.add("语音");
        }
        if (itemObject.getVideoConsultService() != null) {
            fuwuNames.add("视频");
        }
        if (itemObject.getFreeConsultService() != null) {
            fuwuNames.add("公益行");
        }
        if (itemObject.getMasterConsultService() != null) {
            fuwuNames.add("跟师传承");
        }

        // Cleared for the same reason as the department row, then one item_key2 chip is added per
        // collected service name.
        holder.flexboxLayout2.removeAllViews();
        for (int i = 0; i < fuwuNames.size(); i++) {
            View view2 = getHistoryKeyView2(fuwuNames.get(i));
            holder.flexboxLayout2.addView(view2);
        }

        // Set on every bind so a reused row opens the doctor it now shows. The id goes in the
        // bundle under the key "doctorId".
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("doctorId", itemObject.getId());
                context.startActivity(bundle, DoctorDetailActivity.class);
            }
        });

    }

    /**
     * Inflates one department chip. Passing null as parent means the root layout params of
     * item_key are not applied, so the FlexboxLayout supplies default params when the view is
     * added.
     */
    private View getHistoryKeyView(String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_key, null);
        TextView tv_key = (TextView) view.findViewById(R.id.tv_name);
        // The chip text is also stored as the TextView's tag, so the label can be read back from
        // the view itself.
        tv_key.setTag(text);
        tv_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        tv_key.setText(text);
        return view;
    }

    /**
     * Same steps as getHistoryKeyView but inflates item_key2, the layout used for service chips.
     */
    private View getHistoryKeyView2(String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_key2, null);
        TextView tv_key = (TextView) view.findViewById(R.id.tv_name);
        tv_key.setTag(text);
        tv_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        tv_key.setText(text);
        return view;
    }

    class ViewHolder {
        @BindView(R.id.iv_image)
        CircleImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_job)
        TextView tvJob;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.flexboxLayout)
        FlexboxLayout flexboxLayout;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_jianjie)
        TextView tvJianjie;
        @BindView(R.id.tv_goodat)
        TextView tvGoodat;
        @BindView(R.id.tv_chufang_count)
        TextView tvChufangCount;
        @BindView(R.id.tv_cout_wenzheng)
        TextView tvCoutWenzheng;
        @BindView(R.id.tv_point)
        TextView tvPoint;
        @BindView(R.id.flexboxLayout2)
        FlexboxLayout flexboxLayout2;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.btn_zaixian)
        Button btnZaixian;
        @BindView(R.id.btn_lixian)
        Button btnLixian;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
