/*
 * Fills each row of a doctor list from a FollowListDto: avatar, name, practitioner types, follow
 * and online state, and a summary line of gender, nation, age and working years. It also shows the
 * clinic, introduction, skills, three counts and two rows of tag chips. Rows come from
 * item_concern_doctor. newView attaches a ViewHolder as the tag and holderView casts it back, so
 * holderView relies on that tag being set. Click handlers are rebuilt on every bind and report the
 * row position to the CallBack given through setCallBack.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.google.android.flexbox.FlexboxLayout;
import com.library.adapter.MBaseAdapter;
import com.library.dto.FollowListDto;
import com.library.utils2.BigDecimalUtil;
import com.library.utils2.CheckUtil;
import com.library.utils2.DateUtil;
import com.library.utils2.GlideUtil;
import com.library.utils2.ListUtil;
import com.library.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ConcernDoctorAdapter extends MBaseAdapter<FollowListDto> {


    public ConcernDoctorAdapter(Context context, List<FollowListDto> data) {
        super(context, data, R.layout.item_concern_doctor);
    }


    @Override
    protected void newView(View convertView,int position) {
        convertView.setTag(new ViewHolder(convertView));
    }

    @Override
    protected void holderView(View convertView, final FollowListDto item,final int position) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
        GlideUtil.loadPicture(item.getAvatar(), holder.ivImage);
        holder.tvName.setText(item.getName());
        // Collects each practitioner type's name, then joins the names with "|" through
        // ListUtil.listToString.
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < item.getPractitionerTypeList().size(); i++) {
            stringList.add(item.getPractitionerTypeList().get(i).getName());
        }
        holder.tvJob.setText(ListUtil.listToString(stringList, "|"));

        /**
         * 是否关注
         */
        if (item.isFollow()) {
            // Only one of the followed button and the follow icon is visible. Both report
            // onConcern, so the callback gets the same position from either one.
            holder.btnHasConcern.setVisibility(View.VISIBLE);
            holder.ivConcern.setVisibility(View.GONE);
        } else {
            holder.btnHasConcern.setVisibility(View.GONE);
            holder.ivConcern.setVisibility(View.VISIBLE);
        }
        /**
         * 是否在线
         */
        if (item.isOnline()) {
            // The online and offline buttons are set on every bind, so a reused row shows this
            // item's state rather than the last one's.
            holder.btnZaixian.setVisibility(View.VISIBLE);
            holder.btnLixian.setVisibility(View.GONE);
        } else {
            holder.btnZaixian.setVisibility(View.GONE);
            holder.btnLixian.setVisibility(View.VISIBLE);
        }
        /**
         * 性别
         */
        String gender = item.getGender() == 1 ? "男" : "女";
        // The current year is the part of DateUtil.getNowTime2's string before the first dash.
        String b = DateUtil.getNowTime2().split("-")[0];
        // An empty birthday leaves the age out of the line.
        String a = CheckUtil.isNull(item.getBirthday()) ? null : item.getBirthday().split("-")[0];
        // For a birthday written as Y-M-D, a is Y. The age text is the result of
        // BigDecimalUtil.sub on the two year strings, then 岁, then the " · " separator.
        String age = a == null ? "" : BigDecimalUtil.sub(b, a) + "岁" + " · ";
        // Gender 1 shows 男 and any other value shows 女. Working years come from the same sub call
        // with getJobStartYear. For example, gender 2 with an empty birthday gives 女 · nation ·
        // 从业, then the year difference, then 年.
        holder.tvAge.setText(gender + " · " + item.getNation() + " · " + age + "从业" + BigDecimalUtil.sub(b, item.getJobStartYear()) + "年");
        // A null clinic hides the address row, so no text is left over from the previously bound
        // item.
        if (item.getClinics() != null) {
            holder.tvAddress.setVisibility(View.VISIBLE);
            holder.tvAddress.setText(item.getClinics().getName());
        } else {
            holder.tvAddress.setVisibility(View.GONE);
        }
        holder.tvJianjie.setText("简介：" + item.getIntroduction());
        holder.tvGoodat.setText("擅长：" + item.getSkill());
        holder.tvChufangCount.setText(item.getPrescriptionCount());
        holder.tvCoutWenzheng.setText(item.getClinicMonthCount());
        holder.tvPoint.setText(item.getAvgCommentScore());

        // Rows are reused, so the previous item's department chips are removed before this item's
        // chips are added.
        holder.flexboxLayout.removeAllViews();
        for (int i = 0; i < item.getClinicalDepartmentList().size(); i++) {
            holder.flexboxLayout.addView(getHistoryKeyView(item.getClinicalDepartmentList().get(i).getName()));
        }


        // Service chips keep a fixed order and appear only for non-null services. For example, if
        // only the audio and free services are set, the chips are 语音 and 公益行.
        List<String> list = new ArrayList<>();
        if (item.getImageTextConsultService() != null) {
            list.add("图文");
        }
        if (item.getAudioConsultService() != null) {
            list.add("语音");
        }
        if (item.getVideoConsultService() != null) {
            list.add("视频");
        }
        if (item.getFreeConsultService() != null) {
            list.add("公益行");
        }
        if (item.getMasterConsultService() != null) {
            list.add("跟师传承");
        }
        holder.flexboxLayout2.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            holder.flexboxLayout2.addView(getHistoryKeyView2(list.get(i)));
        }


        // Listeners are replaced on every bind and capture this call's final position, so a reused
        // row reports its current position. With no callBack set, taps do nothing.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onDetail(position);
                }
            }
        });

        holder.btnHasConcern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onConcern(position);
                }
            }
        });
        holder.ivConcern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onConcern(position);
                }
            }
        });

    }


    private View getHistoryKeyView(final String text) {
        // Inflated with no parent, so the root layout params in item_key are not applied, and
        // addView gives the chip the FlexboxLayout's default params. The text is also kept as the
        // chip's tag.
        View itemKey = LayoutInflater.from(context).inflate(R.layout.item_key, null);
        TextView tv = itemKey.findViewById(R.id.tv_name);
        tv.setTag(text);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tv.setText(text);
        return itemKey;
    }

    private View getHistoryKeyView2(final String text) {
        // Works like getHistoryKeyView but inflates item_key2. It is used for the service chips.
        View itemKey = LayoutInflater.from(context).inflate(R.layout.item_key2, null);
        TextView tv = itemKey.findViewById(R.id.tv_name);
        tv.setTag(text);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tv.setText(text);
        return itemKey;
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. ButterKnife.bind
     * fills the fields through the matching _ViewBinding class.
     */
    class ViewHolder {
        @BindView(R.id.iv_image)
        CircleImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_job)
        TextView tvJob;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.iv_concern)
        ImageView ivConcern;
        @BindView(R.id.btn_has_concern)
        Button btnHasConcern;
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

    /**
     * Null until setCallBack is called. Every click handler checks it before calling it.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Both methods receive the position that holderView was given for the tapped row.
     */
    public interface CallBack {
        void onDetail(int postion);

        void onConcern(int postion);
    }
}
