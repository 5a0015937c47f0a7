/*
 * Fills each row of a consultation order list from one DoctorConsultListDto. A row shows the
 * doctor's avatar, name, age and years of practice, departments and clinic, the order type and
 * number, times and fee, and a status label with the action bar for that status. MBaseAdapter is
 * given item_wenzheng_record as the row layout; newView stores a ViewHolder in a new row's tag,
 * and holderView reads that tag back on every bind. For completed orders, a time window counted
 * from the appointment time, the type field and a per-order count kept in Hawk decide whether the
 * chat-record and after-consult buttons appear. Button taps go to the CallBack set by the host, as
 * the row's list position.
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
import com.library.dto.DoctorConsultListDto;
import com.library.utils2.BigDecimalUtil;
import com.library.utils2.CheckUtil;
import com.library.utils2.DateUtil;
import com.library.utils2.GlideUtil;
import com.library.utils2.ListUtil;
import com.library.utils2.LogUtil;
import com.library.widget.CircleImageView;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WenzhengRecordAdapter extends MBaseAdapter<DoctorConsultListDto> {
    /**
     * Receiver of all button taps; while null, taps do nothing. Listeners read this field at tap
     * time, so setCallBack may run after rows are bound.
     */
    private CallBack callBack;
    /**
     * Any other value hides the chat record for completed orders and instead gates the
     * after-consult button on the order's own flag and a 30-day window. The value is read on every
     * bind.
     */
    public int type = 1;//为1时已完成订单可查看聊天记录


    public WenzhengRecordAdapter(Context context, List<DoctorConsultListDto> list) {
        super(context, list, R.layout.item_wenzheng_record);
    }


    /**
     * Creates one holder per new row view and keeps it in the view's tag; holderView casts that
     * tag back, so it must be a ViewHolder.
     */
    @Override
    protected void newView(View convertView, int position) {
        convertView.setTag(new ViewHolder(convertView));
    }

    @Override
    protected void holderView(View convertView, DoctorConsultListDto bean, final int position) {
        ViewHolder vh = (ViewHolder) convertView.getTag();
        GlideUtil.loadPicture(bean.getDoctor().getAvatar(), vh.ivImage);
        vh.tvName.setText(bean.getDoctor().getName());
        vh.tvDesc.setText("症状描述：" + bean.getDescription());
        vh.tvYuyueTime.setText("预约时间：" + bean.getAppointmentTime());
        vh.tvGuahaoTime.setText("挂号时间：" + bean.getOrderTime());
        vh.tvPrice.setText("¥：" + bean.getTotalFee());
        String gender = bean.getDoctor().getGender() == 1 ? "男" : "女";
        // The year is the text before the first '-' of the current time, and years are subtracted
        // as whole numbers, so month and day play no part: a birth year 40 below the current year
        // gives an age of 40 even before that year's birthday.
        String year = DateUtil.getNowTime2().split("-")[0];
        String birthday;
        String age;
        // A null birthday leaves the age part out of the text.
        if (CheckUtil.isNull(bean.getDoctor().getBirthday())) {
            age = "";
        } else {
            birthday = bean.getDoctor().getBirthday().split("-")[0];
            // The trailing separator sits inside age, so an empty age leaves no doubled ' · ' in
            // the line built below.
            age = String.valueOf(BigDecimalUtil.sub(year, birthday)) + "岁 · ";
        }
        // Years of practice are the current year minus getJobStartYear, using the same whole-year
        // subtraction.
        vh.tvAge.setText(gender + " · " + bean.getDoctor().getNation() + " · " + age + "从业" + BigDecimalUtil.sub(year, bean.getDoctor().getJobStartYear()) + "年");
        List<String> list = new ArrayList<>();
        for (int i = 0; i < bean.getDoctor().getClinicalDepartmentList().size(); i++) {
            list.add(bean.getDoctor().getClinicalDepartmentList().get(i).getName());
        }
        String hos = "";
        if (bean.getDoctor().getClinics() != null) {
            hos = bean.getDoctor().getClinics().getName();
        }
        // Departments are joined by ' | ', followed by three spaces and the clinic name, all
        // inside brackets; departments A and B with clinic C give "(A | B   C)", and with no
        // clinic the text ends in spaces before ')'.
        vh.tvHospital.setText("(" + ListUtil.listToString(list, " | ") + "   " + hos + ")");
        // Types 1, 2 and 3 label the order as picture-text, voice or video, each followed by the
        // order number.
        switch (bean.getType()) {
            case 1:
                vh.tvBn.setText("订单类型：图文    订单编号：" + bean.getOrderSn());
                break;
            case 2:
                vh.tvBn.setText("订单类型：语音    订单编号：" + bean.getOrderSn());
                break;
            case 3:
                vh.tvBn.setText("订单类型：视频    订单编号：" + bean.getOrderSn());
                break;
        }

        // Hides all five status action bars, and the next two lines hide the icon and hint row. At
        // most the ones chosen by the status switch below are then visible, even on a row view
        // reused from another status.
        setStatus(vh);

        vh.ivZixun.setVisibility(View.GONE);
        vh.rlHint.setVisibility(View.GONE);
        // 1待付款 2待确认 3进行中 4待评价  5已完成 6已取消

        switch (bean.getStatus()) {
            case 1:
                vh.tvStatus.setText("待付款");
                vh.llDaifukuan.setVisibility(View.VISIBLE);
                break;
            case 2:
                vh.tvStatus.setText("待确认");
                vh.llDaiqueren.setVisibility(View.VISIBLE);
                break;
            case 3:
                vh.tvStatus.setText("进行中");
                vh.llJinxingzhong.setVisibility(View.VISIBLE);
                break;
            case 4:
                vh.tvStatus.setText("待评价");
                // Only status 4 shows the hint row as well as its action bar.
                vh.rlHint.setVisibility(View.VISIBLE);
                vh.llDaipingjia.setVisibility(View.VISIBLE);
                break;
            case 5:
                vh.tvStatus.setText("已完成");
                vh.llYiwancheng.setVisibility(View.VISIBLE);

                // type picks which of two rules sets the chat-record and after-consult buttons for
                // a completed order.
                if (type == 1) {
                    //是否可以查看聊天记录
                    Date appointmentTime = DateUtil.parseToDate(bean.getAppointmentTime(), "yyyy-MM-dd HH:mm:ss");
                    Calendar c = Calendar.getInstance();
                    c.setTime(appointmentTime);
                    c.add(Calendar.DATE, 15);
                    String lastTime = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
                    if (DateUtil.compare_date(lastTime, DateUtil.getNowTime2())) {
                        vh.tvChatRecord.setVisibility(View.VISIBLE);
                    } else {
                        vh.tvChatRecord.setVisibility(View.GONE);
                    }


                    //复诊咨询
                    hideOrshowZixun(bean, vh);
                } else {
                    // Outside type 1, the chat record is always hidden for completed orders.
                    vh.tvChatRecord.setVisibility(View.GONE);
                    //是否可以诊后咨询
                    Date appointmentTime1 = DateUtil.parseToDate(bean.getAppointmentTime(), "yyyy-MM-dd HH:mm:ss");
                    Calendar c1 = Calendar.getInstance();
                    c1.setTime(appointmentTime1);
                    c1.add(Calendar.DATE, 30);
                    String lastTime1 = new SimpleDateFormat("yyyy-MM-dd").format(c1.getTime());
                    // Both the order's isCanAfterConsult flag and the 30-day window must hold;
                    // because && short-circuits, the date check is skipped when the flag is false.
                    if (bean.isCanAfterConsult() && DateUtil.compare_date(lastTime1, DateUtil.getNowTime2())
                            ) {
                        vh.tvZhenghouZixun.setVisibility(View.VISIBLE);
                        vh.ivZixun.setVisibility(View.VISIBLE);
                    } else {
                        vh.tvZhenghouZixun.setVisibility(View.GONE);
                        vh.ivZixun.setVisibility(View.GONE);
                    }
                }
                break;
            case 6:
                vh.tvStatus.setText("已取消");
                break;
        }

        // Listeners are set anew on each bind and capture this call's position, so a reused row
        // reports its current item; each one checks callBack only when tapped.
        vh.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.onDetail(position);
                }
            }
        });

        // tvCancle and tvCancle2 both go to cancleOrder; likewise the three report buttons all go
        // to onJubao, and both apply-after buttons go to onApplyAfter.
        vh.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.cancleOrder(position);
                }
            }
        });

        vh.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.onPay(position);
                }
            }
        });

        vh.tvCancle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.cancleOrder(position);
                }
            }
        });

        vh.tvJubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.onJubao(position);
                }
            }
        });

        vh.tvApplyAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.onApplyAfter(position);
                }
            }
        });

        vh.tvZixun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.onZixunDoctor(position);
                }
            }
        });

        vh.tvJubao2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.onJubao(position);
                }
            }
        });

        vh.tvApplyAfter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.onApplyAfter(position);
                }
            }
        });

        vh.tvEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.onEvaluate(position);
                }
            }
        });

        vh.tvJubao3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.onJubao(position);
                }
            }
        });

        // These two buttons get listeners whatever their visibility; a view set to GONE receives
        // no taps.
        vh.tvChatRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.onChatRecord(position);
                }
            }
        });
        vh.tvZhenghouZixun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.onZhenghouZixun(position);
                }
            }
        });
    }

    /**
     * Hawk keeps, under the order number, how many follow-up consults were used, and returns 0
     * when nothing is stored. num is the count left out of 5: 3 used leaves 2 and shows the
     * button, while 5 used leaves 0 and hides it. The stored count is only read here, and the
     * 31-day window must also hold.
     */
    private void hideOrshowZixun(DoctorConsultListDto bean, ViewHolder vh) {
        //复诊咨询：预约后31天内且本订单已用次数少于5次
        Date appointmentTime2 = DateUtil.parseToDate(bean.getAppointmentTime(), "yyyy-MM-dd HH:mm:ss");
        Calendar c2 = Calendar.getInstance();
        c2.setTime(appointmentTime2);
        c2.add(Calendar.DATE, 31);
        String lastTime2 = new SimpleDateFormat("yyyy-MM-dd").format(c2.getTime());
        // Only logs the window check; the same comparison is made again below.
        LogUtil.e("fdsafda", DateUtil.compare_date(lastTime2, DateUtil.getNowTime2()));
        int num = 5 - Hawk.get(bean.getOrderSn(), 0);
        if (DateUtil.compare_date(lastTime2, DateUtil.getNowTime2()) && num > 0) {
            vh.tvZhenghouZixun.setVisibility(View.VISIBLE);
            vh.ivZixun.setVisibility(View.VISIBLE);
        } else {
            vh.tvZhenghouZixun.setVisibility(View.GONE);
            vh.ivZixun.setVisibility(View.GONE);
        }
    }

    /**
     * Hides every status action bar; holderView calls it before showing the bar for the item's
     * status.
     */
    public void setStatus(ViewHolder vh) {
        vh.llDaifukuan.setVisibility(View.GONE);
        vh.llDaiqueren.setVisibility(View.GONE);
        vh.llJinxingzhong.setVisibility(View.GONE);
        vh.llDaipingjia.setVisibility(View.GONE);
        vh.llYiwancheng.setVisibility(View.GONE);
    }


    /**
     * ButterKnife.bind in the constructor fills every field through the binding class, and it
     * throws if the row view lacks any of these ids. The holder then lives in its row view's tag.
     */
    static class ViewHolder {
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
        @BindView(R.id.tv_cancle)
        TextView tvCancle;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.ll_daifukuan)
        LinearLayout llDaifukuan;
        @BindView(R.id.tv_cancle2)
        TextView tvCancle2;
        @BindView(R.id.ll_daiqueren)
        LinearLayout llDaiqueren;
        @BindView(R.id.tv_jubao)
        TextView tvJubao;
        @BindView(R.id.tv_apply_after)
        TextView tvApplyAfter;
        @BindView(R.id.tv_zixun)
        TextView tvZixun;
        @BindView(R.id.ll_jinxingzhong)
        LinearLayout llJinxingzhong;
        @BindView(R.id.tv_jubao2)
        TextView tvJubao2;
        @BindView(R.id.tv_apply_after2)
        TextView tvApplyAfter2;
        @BindView(R.id.tv_evaluate)
        TextView tvEvaluate;
        @BindView(R.id.ll_daipingjia)
        LinearLayout llDaipingjia;
        @BindView(R.id.tv_jubao3)
        TextView tvJubao3;
        @BindView(R.id.tv_chat_record)
        TextView tvChatRecord;
        @BindView(R.id.tv_zhenghou_zixun)
        TextView tvZhenghouZixun;
        @BindView(R.id.ll_yiwancheng)
        LinearLayout llYiwancheng;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.tv_hospital)
        TextView tvHospital;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces the receiver; passing null makes every button do nothing.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Each method receives the list position of the tapped row, captured when that row was last
     * bound.
     */
    public interface CallBack {
        void onDetail(int position);

        void cancleOrder(int position);

        void onPay(int position);

        void onJubao(int position);

        void onApplyAfter(int position);

        void onZixunDoctor(int position);

        void onEvaluate(int position);

        void onChatRecord(int position);

        void onZhenghouZixun(int position);
    }
}
