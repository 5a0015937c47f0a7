/*
 * Fills each row of a list of ConsultCommentCenterListDto records from the item_evaluate layout
 * and reports row clicks to a CallBack. newView attaches a ViewHolder to a fresh row view through
 * its tag, and holderView reads that tag back on every bind to write the order line, the doctor
 * details, the times, the price and which evaluate section is visible. The four click listeners
 * are set again on each bind so they carry the row's current position. They look up callBack only
 * when clicked, so setCallBack may be called before or after rows are shown.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.ConsultCommentCenterListDto;
import com.library.utils2.BigDecimalUtil;
import com.library.utils2.CheckUtil;
import com.library.utils2.DateUtil;
import com.library.utils2.GlideUtil;
import com.library.utils2.ListUtil;
import com.library.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class EvaluateAdapter extends MBaseAdapter<ConsultCommentCenterListDto> {

    public EvaluateAdapter(Context context, List<ConsultCommentCenterListDto> list) {
        // Every row uses R.layout.item_evaluate, whose ids must match the ViewHolder fields, or
        // binding fails.
        super(context, list, R.layout.item_evaluate);
    }

    @Override
    protected void newView(View convertView, final int i) {
        // The holder travels with the row view in its tag, so holderView can reach the bound views
        // without looking them up again.
        convertView.setTag(new ViewHolder(convertView));
    }

    @Override
    protected void holderView(View convertView, ConsultCommentCenterListDto item, final int position) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Types 1, 2 and 3 pick the text, voice or video label shown before the order number; any
        // other type leaves tvBn's text as it was.
        switch (item.getType()){
            case 1:
                holder.tvBn.setText("订单类型：图文    订单编号："+item.getOrderSn() );
                break;
            case 2:
                holder.tvBn.setText("订单类型：语音    订单编号："+item.getOrderSn() );
                break;
            case 3:
                holder.tvBn.setText("订单类型：视频    订单编号："+item.getOrderSn() );
                break;

        }
        // Status 4 shows llHint and llEvaluate and hides llHasEvaluate, and every other status
        // flips all three. Both branches set every view because a reused row keeps whatever
        // visibility it had before.
        if(item.getStatus()==4){
            holder.llHint.setVisibility(View.VISIBLE);
            holder.llEvaluate.setVisibility(View.VISIBLE);
            holder.llHasEvaluate.setVisibility(View.GONE);
        }else{
            holder.llHint.setVisibility(View.GONE);
            holder.llEvaluate.setVisibility(View.GONE);
            holder.llHasEvaluate.setVisibility(View.VISIBLE);
        }

        GlideUtil.loadPicture(item.getDoctor().getAvatar(),holder.ivImage);
        holder.tvName.setText(item.getDoctor().getName());
        // Department names are joined with " | " and followed by the clinic name, all inside
        // parentheses, and a null clinic leaves that part empty. For example, departments A and B
        // with clinic C give "(A | B   C)".
        List<String> clinicalDepartmentList = new ArrayList<>();
        for (int i = 0; i < item.getDoctor().getClinicalDepartmentList().size(); i++) {
            clinicalDepartmentList.add( item.getDoctor().getClinicalDepartmentList().get(i).getName());
        }
        String clinicName = "";
        if (item.getDoctor().getClinics() != null) {
            clinicName = item.getDoctor().getClinics().getName();
        }
        holder.tvAddress.setText("(" + ListUtil.listToString(clinicalDepartmentList, " | ") + "   " + clinicName + ")");
        holder.tvName.setText(item.getDoctor().getName());
        // Gender 1 shows 男; any other value shows 女.
        String sex = item.getDoctor().getGender() == 1 ? "男" : "女";
        // The year is the text before the first '-'. A missing birthday leaves the age part out
        // of the text.
        String nowYear = DateUtil.getNowTime2().split("-")[0];
        // The age is the result of BigDecimalUtil.sub given the current year and the birthday's
        // year as strings, followed by the 岁 suffix and a separator.
        String number = CheckUtil.isNull(item.getDoctor().getBirthday()) ? "" : BigDecimalUtil.sub(nowYear, item.getDoctor().getBirthday().split("-")[0]) + "岁 · ";
        // Years of practice come from the same call with getJobStartYear, so the text reads sex ·
        // nation · age · then the practice years, for example 男 · nation · 40岁 · 从业15年.
        holder.tvAge.setText(sex + " · " + item.getDoctor().getNation() + " · " + number
                + "从业" + BigDecimalUtil.sub(nowYear, item.getDoctor().getJobStartYear()) + "年");
        holder.tvDesc.setText("症状描述：" + item.getDescription());

        holder.tvYuyueTime.setText("预约时间：" + item.getAppointmentTime());
        holder.tvGuahaoTime.setText("挂号时间：" + item.getOrderTime());
        holder.tvPrice.setText("¥" + item.getTotalFee());
        // Each listener captures this bind's position, so a click reports the row's current index
        // even after the view has been reused for another item.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callBack is read at click time; with none set, the click does nothing.
                if (callBack!=null){
                    callBack.onDetail(position);
                }
            }
        });

        holder.tvEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack!=null){
                    callBack.onEvaluate(position);
                }
            }
        });
        holder.tvDeleteEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack!=null){
                    callBack.onDeleteEvaluate(position);
                }
            }
        });
        holder.tvSeeEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack!=null){
                    callBack.onSeeEvaluate(position);
                }
            }
        });

    }

    /**
     * The fields are package-visible so the binding class can assign them, and ButterKnife.bind
     * fills all of them in the constructor.
     */
    static
    class ViewHolder {
        @BindView(R.id.tv_bn)
        TextView tvBn;
        @BindView(R.id.tv_hint)
        TextView tvHint;
        @BindView(R.id.iv_image)
        CircleImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_yuyue_time)
        TextView tvYuyueTime;
        @BindView(R.id.tv_guahao_time)
        TextView tvGuahaoTime;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_evaluate)
        TextView tvEvaluate;
        @BindView(R.id.ll_evaluate)
        LinearLayout llEvaluate;
        @BindView(R.id.tv_delete_evaluate)
        TextView tvDeleteEvaluate;
        @BindView(R.id.tv_see_evaluate)
        TextView tvSeeEvaluate;
        @BindView(R.id.ll_has_evaluate)
        LinearLayout llHasEvaluate;
        @BindView(R.id.ll_hint)
        LinearLayout llHint;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Receives row actions. Each method gets the adapter position of the clicked row: onDetail for
     * llItem, and the other three for tvEvaluate, tvDeleteEvaluate and tvSeeEvaluate.
     */
    public interface CallBack {
        void onDetail(int position);
        void onEvaluate(int position);
        void onDeleteEvaluate(int position);
        void onSeeEvaluate(int position);
    }

    /**
     * Null until setCallBack is called; the click handlers check it each time.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack){
        this.callBack=callBack;
    }

}
