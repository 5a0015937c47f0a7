/*
 * Shows one doctor's profile page. The doctor id comes from the launch bundle; initData sends it
 * to HomeApi.getDoctorHomePage and fills the header, department tags, clinic row, age and
 * years-in-practice text, consultation prices, free-consult preview, latest review, live entry and
 * course entry from the reply. The reply is stored in the dto field, and the click handlers and
 * follow and follow-up methods read that field later. The tab handlers set type (1 image-text, 2
 * voice, 3 video) and pass it on with doctorId to the next screens. The page reloads through the
 * tip layout's reload action and on two event-bus codes.
 */
package com.fenteto.qihuang.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.HomeApi;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.ShareDialog;
import com.fenteto.qihuang.dialog.TimeDialog;
import com.fenteto.qihuang.ui.home.adapter.DoctorChuanchengAdapter;
import com.fenteto.qihuang.ui.home.adapter.HomeZhiboAdapter;
import com.fenteto.qihuang.ui.mall.YaofangDetailActivity;
import com.fenteto.qihuang.ui.mine.KefuActivity;
import com.fenteto.qihuang.ui.mine.ReplyDetailActivity;
import com.fenteto.qihuang.ui.mine.ZhenhouContactDoctorActivity;
import com.fenteto.qihuang.utils.AVCallManager2;
import com.fenteto.qihuang.utils.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.library.activity.BaseActivity;
import com.library.body.DoctorHomePageBody;
import com.library.body.DoctorIdBody;
import com.library.body.FollowDoctorBody;
import com.library.body.IDBody;
import com.library.constant.EventCenter;
import com.library.dto.AppUserConsultDetailDto;
import com.library.dto.DoctorHomePageDto;
import com.library.dto.DoctorLiveHotLiveDto;
import com.library.dto.DoctorWorkTimeListDto;
import com.library.dto.EmptyDto;
import com.library.dto.LoginByVerifyCodeDto;
import com.library.dto.tDoctorListOfClinicsDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.BigDecimalUtil;
import com.library.utils2.CheckUtil;
import com.library.utils2.DateUtil;
import com.library.utils2.GlideUtil;
import com.library.utils2.ListUtil;
import com.library.utils2.LogUtil;
import com.library.widget.CircleImageView;
import com.library.widget.NGridView;
import com.library.widget.NListView;
import com.library.widget.TipLayout;
import com.orhanobut.hawk.Hawk;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.ArrayList;
import java.util.List;

public class DoctorDetailActivity extends BaseActivity {

    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.flexboxLayout)
    FlexboxLayout flexboxLayout;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_zizhi)
    TextView tvZizhi;
    @BindView(R.id.iv_zizhi)
    ImageView ivZizhi;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.tv_goodat)
    TextView tvGoodat;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_count_wenzheng)
    TextView tvCountWenzheng;
    @BindView(R.id.tv_count_chufang)
    TextView tvCountChufang;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_zhengshu)
    TextView tvZhengshu;
    @BindView(R.id.iv_concern)
    ImageView ivConcern;
    @BindView(R.id.btn_has_concern)
    Button btnHasConcern;
    @BindView(R.id.tv_yizheng)
    TextView tvYizheng;
    @BindView(R.id.tv_free_ask)
    TextView tvFreeAsk;
    @BindView(R.id.ll_evaluate_seemore)
    LinearLayout llEvaluateSeemore;
    @BindView(R.id.rl_article_wenzheng)
    RelativeLayout rlArticleWenzheng;
    @BindView(R.id.rl_voice_wenzheng)
    RelativeLayout rlVoiceWenzheng;
    @BindView(R.id.view_artilce)
    View viewArtilce;
    @BindView(R.id.view_voice)
    View viewVoice;
    @BindView(R.id.ll_fuzheng)
    LinearLayout llFuzheng;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_article_price)
    TextView tvArticlePrice;
    @BindView(R.id.tv_voice_price)
    TextView tvVoicePrice;
    @BindView(R.id.tv_fuzheng_fee)
    TextView tvFuzhengFee;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.view_artilce_gray)
    View viewArtilceGray;
    @BindView(R.id.view_voice_gray)
    View viewVoiceGray;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.iv_evaluate_avart)
    CircleImageView ivEvaluateAvart;
    @BindView(R.id.tv_evaluate_name)
    TextView tvEvaluateName;
    @BindView(R.id.tv_evaluate_time)
    TextView tvEvaluateTime;
    @BindView(R.id.tv_evaulate_grade)
    TextView tvEvaulateGrade;
    @BindView(R.id.tv_evaluate_content)
    TextView tvEvaluateContent;
    @BindView(R.id.tv_evaluate_count)
    TextView tvEvaluateCount;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.btn_has_concern2)
    Button btnHasConcern2;
    @BindView(R.id.iv_concern2)
    ImageView ivConcern2;
    @BindView(R.id.ll_no_zhibo)
    LinearLayout llNoZhibo;
    @BindView(R.id.gridView)
    NGridView gridView;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_chuangcheng_seemore)
    TextView tvChuangchengSeemore;
    @BindView(R.id.list_chuangcheng)
    NListView listChuangcheng;
    @BindView(R.id.ll_yizheng_seemore)
    LinearLayout llYizhengSeemore;
    @BindView(R.id.ll_zizhi)
    LinearLayout llZizhi;
    @BindView(R.id.tv_jigou)
    TextView tvJigou;
    @BindView(R.id.ll_nochuangcheng)
    LinearLayout llNochuangcheng;
    @BindView(R.id.ll_ask)
    LinearLayout llAsk;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_video_price)
    TextView tvVideoPrice;
    @BindView(R.id.view_video)
    View viewVideo;
    @BindView(R.id.view_video_gray)
    View viewVideoGray;
    @BindView(R.id.rl_video_wenzheng)
    RelativeLayout rlVideoWenzheng;
    @BindView(R.id.btn_zaixian)
    Button btnZaixian;
    @BindView(R.id.btn_lixian)
    Button btnLixian;
    @BindView(R.id.ll_after_zixun)
    LinearLayout llAfterZixun;
    @BindView(R.id.lr_jigou)
    RelativeLayout lrJigou;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.iv_kefu)
    ImageView ivKefu;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_yizheng)
    RelativeLayout rlYizheng;
    /**
     * Id of the doctor shown, read from the launch bundle under "doctorId". initData and most
     * onViewClicked cases rely on it, so onGetBundle must have run before any of them.
     */
    private String doctorId;
    private HomeApi homeApi = Http.http.createApi(HomeApi.class);
    private MineApi mineApi = Http.http.createApi(MineApi.class);
    /**
     * Selected consultation tab: 1 image-text, 2 voice, 3 video, as set by the tab handlers. It
     * starts at 1 to match the image-text text that initData writes into tvRemark, and it is sent
     * as "type" to DoctorWenzhengActivity and AfterDoctorWenzhengActivity.
     */
    private int type = 1;
    private HomeZhiboAdapter zhiboAdapter;
    /**
     * Backing list that zhiboAdapter is built over. initData clears it and adds a single live
     * entry, then notifies the adapter, so the grid shows at most one item from this page.
     */
    private List<DoctorLiveHotLiveDto> zhiboData = new ArrayList<>();
    /**
     * Copies the "doctorId" string out of the launch bundle after the base class has handled it;
     * every request below is keyed on this value.
     */
    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        doctorId = bundle.getString("doctorId");
    }

    /**
     * Backing list for chuanchengAdapter; initData replaces its content with the single course
     * entry from the home-page reply.
     */
    private List<DoctorHomePageDto.DoctorCourseBean> chuanchengData = new ArrayList<>();
    private DoctorChuanchengAdapter chuanchengAdapter;

    /**
     * Sets the title and attaches both adapters to the same list instances that initData later
     * clears and refills, so a notifyDataSetChanged call is enough to refresh them; then starts
     * the first load.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("专家主页");
        zhiboAdapter = new HomeZhiboAdapter(context, zhiboData);
        gridView.setAdapter(zhiboAdapter);
        chuanchengAdapter = new DoctorChuanchengAdapter(context, chuanchengData);
        listChuangcheng.setAdapter(chuanchengAdapter);
        initData();
    }

    /**
     * Wraps doctorId in a nested DoctorBean inside the request body and shows the loading state
     * until the reply or failure switches the tip layout.
     */
    private void initData() {
        DoctorHomePageBody body = new DoctorHomePageBody();
        DoctorHomePageBody.DoctorBean doctorBean = new DoctorHomePageBody.DoctorBean();
        doctorBean.setId(doctorId);
        body.setDoctor(doctorBean);
        tipLayout.showLoading();
        homeApi.getDoctorHomePage(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<DoctorHomePageDto>() {
            @Override
            public void success(DoctorHomePageDto doctorHomePageDto) {
                // Content is shown before the null check, so a null reply leaves the page visible
                // with whatever the views held before and keeps the previous dto.
                tipLayout.showContent();
                if (doctorHomePageDto != null) {
                    // Stored before any view is filled; onViewClicked, followDoctor and
                    // artileZhenhou all read this field, and it stays null until the first
                    // successful reply.
                    dto = doctorHomePageDto;
                    GlideUtil.loadPicture(doctorHomePageDto.getAvatar(), ivHead);
                    tvName.setText(doctorHomePageDto.getName());
                    // Exactly one of the two status buttons is visible: the online button when
                    // isOnline() is true, the offline button otherwise.
                    if (doctorHomePageDto.isOnline()) {
                        btnLixian.setVisibility(View.GONE);
                        btnZaixian.setVisibility(View.VISIBLE);
                    } else {
                        btnLixian.setVisibility(View.VISIBLE);
                        btnZaixian.setVisibility(View.GONE);
                    }
                    // Cleared first so a reload does not append a second set of department tags;
                    // each department name becomes one inflated tag view.
                    flexboxLayout.removeAllViews();
                    for (int i = 0; i < doctorHomePageDto.getClinicalDepartmentList().size(); i++) {
                        flexboxLayout.addView(getHistoryKeyView(doctorHomePageDto.getClinicalDepartmentList().get(i).getName()));
                    }
                    // The clinic row appears when the doctor created a clinic, has a clinic
                    // object, or has a non-empty clinic list; if none hold, both the address text
                    // and the row are hidden.
                    if (doctorHomePageDto.isCreateClinics() || (doctorHomePageDto.getClinics() != null) || (doctorHomePageDto.getClinicsList() != null && doctorHomePageDto.getClinicsList().size() > 0)) {
                        tvAddress.setVisibility(View.VISIBLE);
                        lrJigou.setVisibility(View.VISIBLE);
                        if (doctorHomePageDto.getClinics() != null) {
                            tvAddress.setText(doctorHomePageDto.getClinics().getName());
                        }
                        // Fallback source for the address text, used only when getClinics() is
                        // null; it takes the clinic of the first list entry. The tv_jigou click
                        // handler uses the same order to pick the clinic id.
                        if (doctorHomePageDto.getClinics() == null && (doctorHomePageDto.getClinicsList() != null && doctorHomePageDto.getClinicsList().size() > 0)) {
                            tvAddress.setText(doctorHomePageDto.getClinicsList().get(0).getClinics().getName());
                        }
                    } else {
                        tvAddress.setVisibility(View.GONE);
                        lrJigou.setVisibility(View.GONE);
                    }
                    // Practitioner type names are collected in list order and joined by
                    // ListUtil.listToString into the single job line.
                    List<String> names = new ArrayList<>();
                    for (int i = 0; i < doctorHomePageDto.getPractitionerTypeList().size(); i++) {
                        names.add(doctorHomePageDto.getPractitionerTypeList().get(i).getName());
                    }
                    tvJob.setText(ListUtil.listToString(names));
                    if (doctorHomePageDto.isAuthDoctor()) {
                        tvZizhi.setText("专家资质已认证");
                    } else {
                        tvZizhi.setText("专家资质未认证");
                    }
                    tvJianjie.setText("简介：" + doctorHomePageDto.getIntroduction());
                    tvGoodat.setText("擅长：" + doctorHomePageDto.getSkill());
                    tvCountChufang.setText(doctorHomePageDto.getPrescriptionCount());
                    tvCountWenzheng.setText(doctorHomePageDto.getClinicMonthCount());
                    // Gender 1 gives 男; any other value, including 0, gives 女.
                    String sex = "男";
                    if (doctorHomePageDto.getGender() == 1) {
                        sex = "男";
                    } else {
                        sex = "女";
                    }
                    // Only element 0 of this split is used, as the current-year operand for both
                    // BigDecimalUtil.sub calls below.
                    String[] time1 = DateUtil.getNowTime2().split("-");
                    String time2 = "";
                    // The {"0"} default is only a placeholder; it is replaced by the split
                    // birthday whenever the birthday is not blank, and otherwise it is never read.
                    String[] time3 = {"0"};
                    if (CheckUtil.isNull(doctorHomePageDto.getBirthday())) {
                        time2 = "";
                    } else {
                        time3 = doctorHomePageDto.getBirthday().split("-");
                        time2 = time3[0];
                    }
                    // Age is the first dash-separated part of the current time string and the
                    // birthday's first part, both passed to BigDecimalUtil.sub. A blank birthday
                    // leaves time2 empty, and the age part is then left out of the text.
                    String time = CheckUtil.isNull(time2) ? "" : BigDecimalUtil.sub(time1[0], time2) + "岁 · ";
                    // The text is built as sex · nation · [age岁 · ]从业N年, where N is the
                    // current-year part minus getJobStartYear() through BigDecimalUtil.sub; unlike
                    // the age, the years part is always included.
                    tvAge.setText(sex + " · " + doctorHomePageDto.getNation() + " · " + time + "从业" + BigDecimalUtil.sub(time1[0], doctorHomePageDto.getJobStartYear()) + "年");

                    // The free-consult statement is written only when that service exists, so a
                    // reload without it keeps the earlier text.
                    if (doctorHomePageDto.getFreeConsultService() != null) {
                        tvYizheng.setText(doctorHomePageDto.getFreeConsultService().getStatement());
                    }
                    // The follow state is shown in two places on the page, and both icon/button
                    // pairs are set together. followDoctor repeats the same mapping after a
                    // toggle, so the two places stay in step.
                    if (doctorHomePageDto.isFollow()) {
                        ivConcern.setVisibility(View.GONE);
                        btnHasConcern.setVisibility(View.VISIBLE);
                        ivConcern2.setVisibility(View.GONE);
                        btnHasConcern2.setVisibility(View.VISIBLE);
                    } else {
                        ivConcern.setVisibility(View.VISIBLE);
                        btnHasConcern.setVisibility(View.GONE);
                        ivConcern2.setVisibility(View.VISIBLE);
                        btnHasConcern2.setVisibility(View.GONE);
                    }

                    // Default fee text when none of the three paid services exist; the branches
                    // below overwrite it only when the image-text service is present.
                    if (doctorHomePageDto.getImageTextConsultService() == null && doctorHomePageDto.getAudioConsultService() == null && doctorHomePageDto.getVideoConsultService() == null) {
                        tvFuzhengFee.setText("暂无服务");
                    }
                    // First-consult pricing applies when this is a first consult or re-consult is
                    // not allowed. Each present service then shows getTreatedPrice(), and the
                    // follow-up entry is hidden. The fee line follows the image-text service,
                    // showing 暂无服务 when that service is paused.
                    if (doctorHomePageDto.isFirstConsult() || !doctorHomePageDto.isCanReConsult()) {
                        llAfterZixun.setVisibility(View.GONE);
                        if (doctorHomePageDto.getImageTextConsultService() != null) {
                            tvArticlePrice.setText("图文咨询 ¥" + doctorHomePageDto.getImageTextConsultService().getTreatedPrice() + "/次");
                            if (doctorHomePageDto.getImageTextConsultService().isIsPause()) {
                                tvFuzhengFee.setText("暂无服务");
                            } else {
                                tvFuzhengFee.setText("咨询 ¥" + doctorHomePageDto.getImageTextConsultService().getTreatedPrice() + "/次");
                            }
                        }
                        if (doctorHomePageDto.getAudioConsultService() != null) {
                            tvVoicePrice.setText("语音咨询 ¥" + doctorHomePageDto.getAudioConsultService().getTreatedPrice() + "/次");
                        }
                        if (doctorHomePageDto.getVideoConsultService() != null) {
                            tvVideoPrice.setText("视频咨询 ¥" + doctorHomePageDto.getVideoConsultService().getTreatedPrice() + "/次");
                        }
                    } else {
                        // Here the first two conditions are already false, so the follow-up entry
                        // depends only on the consult order: it is shown when the order exists and
                        // its type is 1, and hidden when the order is null or of another type.
                        if (doctorHomePageDto.isFirstConsult() || !doctorHomePageDto.isCanReConsult() || doctorHomePageDto.getConsultOrder() == null) {
                            llAfterZixun.setVisibility(View.GONE);
                        } else {
                            if (doctorHomePageDto.getConsultOrder().getType() == 1) {
                                llAfterZixun.setVisibility(View.VISIBLE);
                            } else {
                                llAfterZixun.setVisibility(View.GONE);
                            }
                        }
                        // In the re-consult branch every present service shows
                        // getRetreatedPrice(). The fee line again follows the image-text service,
                        // because type starts at 1.
                        if (doctorHomePageDto.getImageTextConsultService() != null) {
                            tvArticlePrice.setText("图文咨询 ¥" + doctorHomePageDto.getImageTextConsultService().getRetreatedPrice() + "/次");
                            tvFuzhengFee.setText("咨询 ¥" + doctorHomePageDto.getImageTextConsultService().getRetreatedPrice() + "/次");
                        }
                        if (doctorHomePageDto.getAudioConsultService() != null) {
                            tvVoicePrice.setText("语音咨询 ¥" + doctorHomePageDto.getAudioConsultService().getRetreatedPrice() + "/次");
                        }
                        if (doctorHomePageDto.getVideoConsultService() != null) {
                            tvVideoPrice.setText("视频咨询 ¥" + doctorHomePageDto.getVideoConsultService().getRetreatedPrice() + "/次");
                        }
                    }

                    // The remark starts with the image-text statement to match the default tab;
                    // the tab handlers replace it with the statement of the tab the user taps.
                    if (doctorHomePageDto.getImageTextConsultService() != null) {
                        tvRemark.setText(doctorHomePageDto.getImageTextConsultService().getStatement());
                    }
                    //                                    yizheng
                    if (doctorHomePageDto.getFreeConsultService() != null && doctorHomePageDto.getFreeConsultService().isIsPause()) {
                        rlYizheng.setVisibility(View.GONE);
                    } else {
                        rlYizheng.setVisibility(View.VISIBLE);
                        if (doctorHomePageDto.getFreeConsultation() != null) {
                            llAsk.setVisibility(View.VISIBLE);
                            tvAsk.setText(doctorHomePageDto.getFreeConsultation().getDescription());
                            tvContent.setText("答复：" + doctorHomePageDto.getFreeConsultation().getDoctorReply());
                        } else {
                            llAsk.setVisibility(View.GONE);
                        }
                    }
                    // Count and average score come straight from the reply; the latest-review
                    // block below is shown only when a comment object is present.
                    tvEvaluateCount.setText(doctorHomePageDto.getCommentCount());
                    tvGrade.setText(doctorHomePageDto.getAvgCommentScore());
                    if (doctorHomePageDto.getConsultComment() != null) {
                        llEvaluate.setVisibility(View.VISIBLE);
                        // The reviewer's avatar and name are read through getAppUser(), so a
                        // comment without an app user cannot be rendered here.
                        GlideUtil.loadPicture(doctorHomePageDto.getConsultComment().getAppUser().getAvatar(), ivEvaluateAvart);
                        tvEvaluateName.setText(doctorHomePageDto.getConsultComment().getAppUser().getName());
                        tvEvaluateTime.setText(doctorHomePageDto.getConsultComment().getCreateTime());
                        tvEvaulateGrade.setText(doctorHomePageDto.getConsultComment().getScore());
                        tvEvaluateContent.setText(doctorHomePageDto.getConsultComment().getContent());
                    } else {
                        llEvaluate.setVisibility(View.GONE);
                    }
                    // A live entry is shown only when it exists and isLiving() is true; otherwise
                    // the "no live" placeholder is made visible.
                    if (doctorHomePageDto.getDoctorLive() != null && doctorHomePageDto.getDoctorLive().isLiving()) {
                        llNoZhibo.setVisibility(View.GONE);
                        zhiboData.clear();
                        zhiboData.add(doctorHomePageDto.getDoctorLive());
                        zhiboAdapter.notifyDataSetChanged();
                    } else {
                        llNoZhibo.setVisibility(View.VISIBLE);
                    }
                    // The course entry replaces the list content when present. When it is absent,
                    // the placeholder is shown and the list is left as it was.
                    if (doctorHomePageDto.getDoctorCourse() != null) {
                        chuanchengData.clear();
                        chuanchengData.add(doctorHomePageDto.getDoctorCourse());
                        chuanchengAdapter.notifyDataSetChanged();
                        llNochuangcheng.setVisibility(View.GONE);
                    } else {
                        llNochuangcheng.setVisibility(View.VISIBLE);
                    }
                }
            }

            // The error state shows the tip layout's reload control, which initListener wires back
            // to initData; the toast reports the server code and message.
            @Override
            public void fail(int code, String msg) {
                tipLayout.showNetError();
                ToastUtils.showToast(DoctorDetailActivity.this.context, code, msg);
            }
        });
    }

    /**
     * Builds one department tag. It inflates item_key without a parent so the FlexboxLayout
     * supplies the layout params on addView, and it stores the name both as the text and as the
     * view tag.
     */
    private View getHistoryKeyView(String name) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_key, null);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        tvName.setTag(name);
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tvName.setText(name);
        return view;
    }

    /**
     * Hooks the tip layout's reload action to initData, so after a failed load the user can retry
     * the whole page fetch.
     */
    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                initData();
            }
        });
    }


    /**
     * Single ButterKnife click handler for every listed id. A fresh Bundle is made per click and
     * only the cases that start another screen fill it. Cases that read dto need a successful
     * initData first.
     */
    @OnClick({R.id.tv_detail, R.id.tv_zhengshu, R.id.iv_concern, R.id.btn_has_concern, R.id.tv_free_ask, R.id.rl_article_wenzheng, R.id.ll_evaluate_seemore, R.id.ll_fuzheng, R.id.ll_yizheng_seemore, R.id.iv_top, R.id.btn_has_concern2, R.id.iv_concern2, R.id.iv_kefu, R.id.iv_share,
            R.id.rl_voice_wenzheng, R.id.tv_chuangcheng_seemore, R.id.ll_zizhi, R.id.tv_jigou, R.id.rl_video_wenzheng, R.id.ll_after_zixun,R.id.ll_ask})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_kefu:
                startActivity(null, KefuActivity.class);
                break;
            // All four follow controls, the icons and the "followed" buttons in both places, run
            // the same toggle; followDoctor decides follow or unfollow from dto.isFollow().
            case R.id.iv_concern2:
            case R.id.iv_concern:
            case R.id.btn_has_concern2:
            case R.id.btn_has_concern:
                followDoctor();
                break;
            case R.id.iv_top:
                scrollView.scrollTo(0, 0);
                break;
            // Each tab case shows its own selected marker, hides its own gray marker and does the
            // reverse for the other two tabs. It then sets the remark and fee using the same rule
            // as initData: paused gives 暂无服务, first consult or no re-consult gives the treated
            // price, otherwise the retreated price. A missing service leaves the previous remark
            // and fee text.
            case R.id.rl_video_wenzheng:
                type = 3;
                viewArtilce.setVisibility(View.GONE);
                viewVoice.setVisibility(View.GONE);
                viewVideo.setVisibility(View.VISIBLE);
                viewArtilceGray.setVisibility(View.VISIBLE);
                viewVoiceGray.setVisibility(View.VISIBLE);
                viewVideoGray.setVisibility(View.GONE);
                if (dto.getVideoConsultService() != null) {
                    tvRemark.setText(dto.getVideoConsultService().getStatement());
                    if (dto.getVideoConsultService().isIsPause()) {
                        tvFuzhengFee.setText("暂无服务");
                    } else {
                        if (dto.isFirstConsult() || !dto.isCanReConsult()) {
                            tvFuzhengFee.setText("咨询 ¥" + dto.getVideoConsultService().getTreatedPrice() + "/次");
                        } else {
                            tvFuzhengFee.setText("咨询 ¥" + dto.getVideoConsultService().getRetreatedPrice() + "/次");
                        }
                    }
                }
                break;
            case R.id.rl_article_wenzheng:
                type = 1;
                viewArtilce.setVisibility(View.VISIBLE);
                viewVoice.setVisibility(View.GONE);
                viewVideo.setVisibility(View.GONE);
                viewArtilceGray.setVisibility(View.GONE);
                viewVoiceGray.setVisibility(View.VISIBLE);
                viewVideoGray.setVisibility(View.VISIBLE);
                if (dto.getImageTextConsultService() != null) {
                    tvRemark.setText(dto.getImageTextConsultService().getStatement());
                    if (dto.getImageTextConsultService().isIsPause()) {
                        tvFuzhengFee.setText("暂无服务");
                    } else {
                        if (dto.isFirstConsult() || !dto.isCanReConsult()) {
                            tvFuzhengFee.setText("咨询 ¥" + dto.getImageTextConsultService().getTreatedPrice() + "/次");
                        } else {
                            tvFuzhengFee.setText("咨询 ¥" + dto.getImageTextConsultService().getRetreatedPrice() + "/次");
                        }
                    }
                }
                break;
            case R.id.rl_voice_wenzheng:
                type = 2;
                viewArtilce.setVisibility(View.GONE);
                viewVoice.setVisibility(View.VISIBLE);
                viewVideo.setVisibility(View.GONE);
                viewArtilceGray.setVisibility(View.VISIBLE);
                viewVoiceGray.setVisibility(View.GONE);
                viewVideoGray.setVisibility(View.VISIBLE);

                if (dto.getAudioConsultService() != null) {
                    tvRemark.setText(dto.getAudioConsultService().getStatement());
                    if (dto.getAudioConsultService().isIsPause()) {
                        tvFuzhengFee.setText("暂无服务");
                    } else {
                        if (dto.isFirstConsult() || !dto.isCanReConsult()) {
                            tvFuzhengFee.setText("咨询 ¥" + dto.getAudioConsultService().getTreatedPrice() + "/次");
                        } else {
                            tvFuzhengFee.setText("咨询 ¥" + dto.getAudioConsultService().getRetreatedPrice() + "/次");
                        }
                    }
                }
                break;
            // Starts the consultation flow with the tab the user last picked; if no tab was
            // tapped, type is still 1.
            case R.id.ll_fuzheng:
                bundle.putString("doctorId", doctorId);
                bundle.putInt("type", type);
                startActivity(bundle, DoctorWenzhengActivity.class);
                break;
            case R.id.tv_detail:
                // Full introduction and skill text are handed over for a screen of their own,
                // since the page only shows them in prefixed summary lines.
                bundle.putString("introduction", dto.getIntroduction());
                bundle.putString("skill", dto.getSkill());
                startActivity(bundle, DoctorJianjieActivity.class);
                break;
            case R.id.tv_zhengshu:
                bundle.putString("honor", dto.getHonor());
                startActivity(bundle, RongyuBookActivity.class);
                break;
            case R.id.tv_free_ask:
                bundle.putString("doctorId", doctorId);
                startActivity(bundle, FreeAskActivity.class);
                break;
            case R.id.ll_evaluate_seemore:
                bundle.putString("doctorId", doctorId);
                startActivity(bundle, DoctorEvaluateActivity.class);
                break;
            case R.id.ll_yizheng_seemore:
                bundle.putString("doctorId", doctorId);
                startActivity(bundle, YizhengListActivity.class);
                break;
            case R.id.tv_chuangcheng_seemore:
                bundle.putString("doctorId", doctorId);
                startActivity(bundle, ChuanChengListActivity.class);
                break;
            case R.id.ll_zizhi:
                startActivity(null, ZhizhiActivity.class);
                break;
            case R.id.tv_jigou:
                // Uses getClinics().getId(), or the first getClinicsList() entry when the address
                // came from that fallback and getClinics() is null.
                bundle.putString("clinicsId", dto.getClinics() != null ? dto.getClinics().getId() : dto.getClinicsList().get(0).getClinics().getId());
                context.startActivity(bundle, YaofangDetailActivity.class);
                break;
            // For an image-text order, the handler first fetches the order detail to get its order
            // number and then opens the chat through artileZhenhou. For other order types it opens
            // AfterDoctorWenzhengActivity with doctorId, the selected tab type and the order id.
            // In this file the entry is visible only when the order type is 1.
            case R.id.ll_after_zixun://复诊问诊
                if (dto.getConsultOrder().getType() == 1) {//图文复诊,获取图文详情
                    IDBody body = new IDBody();
                    body.setId(dto.getConsultOrder().getId());
                    showLoadingDialog();
                    // The success parameter named dto shadows the page field. Only its
                    // getOrderSn() is used here, and artileZhenhou reads the doctor data from the
                    // field.
                    mineApi.getAppUserConsultDetail(body).compose(context.applySchedulers()).compose(context.applySchedulers()).subscribe(new RequestCallBack<AppUserConsultDetailDto>() {
                        @Override
                        public void success(AppUserConsultDetailDto dto) {
                            dismissLoadingDialog();
                            artileZhenhou(dto.getOrderSn());
                        }

                        @Override
                        public void fail(int code, String msg) {
                            dismissLoadingDialog();
                            ToastUtils.showToast(DoctorDetailActivity.this.context, code, msg);
                        }
                    });
                } else {
                    bundle.putString("doctorId", doctorId);
                    bundle.putInt("type", type);
                    bundle.putString("id", dto.getConsultOrder().getId());
                    startActivity(bundle, AfterDoctorWenzhengActivity.class);
                }
                break;
            // The share link path depends on whether Http.baseUrl contains the test-console
            // marker, and doctorId is appended as the id query parameter. The dialog also gets the
            // doctor's avatar and two fixed texts.
            case R.id.iv_share://分享
                String shareUrl = "";
                if (!Http.baseUrl.contains("testconsole")) {
                    shareUrl = "http://share.app.example/share/doctorDetail.html?id=" + doctorId;
                } else {
                    shareUrl = "http://share.app.example/testshare/doctorDetail.html?id=" + doctorId;
                }
                new ShareDialog(context, "这个专家值得推荐给你",
                        "一起学习健康养生，来了解下吧",
                        shareUrl, dto.getAvatar()).show();
                break;
            // Opens the full reply for the previewed free consultation; the ll_ask row is made
            // visible only when getFreeConsultation() is non-null.
            case R.id.ll_ask://查看义诊回复
                bundle.putString("id",dto.getFreeConsultation().getId());
                startActivity(bundle,ReplyDetailActivity.class);
                break;
        }
    }

    //图文问诊
    private void artileZhenhou(String orderSn) {
        // Reads the stored sign-in record saved under "SignInDto". If the IM SDK reports no
        // logged-in user, it logs in with that record's txId and userSig and continues only on
        // success. Both paths build the same contact object from the page's dto plus the consult
        // order id and the given order number, then open ZhenhouContactDoctorActivity with it.
        LoginByVerifyCodeDto infoEntity = Hawk.get("SignInDto", null);//获取用户用息
        if (CheckUtil.isNull(TIMManager.getInstance().getLoginUser())) {
            TUIKit.login(infoEntity.getTxId(), infoEntity.getUserSig(), new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    // The call manager is set up once the IM session exists, before the chat
                    // screen opens.
                    AVCallManager2.getInstance().init(context);
                    tDoctorListOfClinicsDto contact = new tDoctorListOfClinicsDto();
                    contact.setAvatar(dto.getAvatar());
                    contact.setBirthday(dto.getBirthday());
                    contact.setGender(dto.getGender());
                    contact.setName(dto.getName());
                    contact.setNation(dto.getNation());
                    contact.setTxId(dto.getTxId());
                    contact.setId(dto.getId());
                    // The order id comes from the page's consult order, while orderSn comes from
                    // the detail request made in onViewClicked.
                    contact.setOrderId(dto.getConsultOrder().getId());
                    contact.setJobStartYear(dto.getJobStartYear());
                    contact.setOrderSn(orderSn);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("tDoctorListOfClinicsDto", contact);
                    activity.startActivity(bundle, ZhenhouContactDoctorActivity.class);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    // On IM login failure no screen opens; the loading dialog is closed and the
                    // SDK's error message is shown and logged.
                    dismissLoadingDialog();
                    showMessage("IM登录失败：" + errMsg);
                    LogUtil.e("IM登录失败=", errMsg);
                }
            });
        } else {
            AVCallManager2.getInstance().init(context);
            tDoctorListOfClinicsDto contact = new tDoctorListOfClinicsDto();
            contact.setAvatar(dto.getAvatar());
            contact.setBirthday(dto.getBirthday());
            contact.setGender(dto.getGender());
            contact.setName(dto.getName());
            contact.setNation(dto.getNation());
            contact.setTxId(dto.getTxId());
            contact.setId(dto.getId());
            contact.setJobStartYear(dto.getJobStartYear());
            contact.setOrderId(dto.getConsultOrder().getId());
            contact.setOrderSn(orderSn);
            Bundle bundle = new Bundle();
            bundle.putSerializable("tDoctorListOfClinicsDto", contact);
            activity.startActivity(bundle, ZhenhouContactDoctorActivity.class);
        }
    }

    /**
     * Requests the doctor's work-time list under a loading dialog. On success it opens TimeDialog
     * with only doctorId, so the fetched list itself is not handed over.
     */
    private void selectTime() {
        DoctorIdBody body = new DoctorIdBody();
        body.setDoctorId(doctorId);
        showLoadingDialog();
        mineApi.getDoctorWorkTimeList(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<List<DoctorWorkTimeListDto>>() {
            @Override
            public void success(List<DoctorWorkTimeListDto> doctorWorkTimeListDtos) {
                dismissLoadingDialog();
                new TimeDialog(context, doctorId).show();
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoadingDialog();
                ToastUtils.showToast(DoctorDetailActivity.this.context, code, msg);
            }
        });
    }

    //关注专家
    private void followDoctor() {
        // Asks the server for the opposite of the current follow state: a followed doctor is
        // unfollowed and vice versa.
        FollowDoctorBody body = new FollowDoctorBody();
        body.setDoctorId(doctorId);
        if (dto.isFollow()) {
            body.setFollow(false);
        } else {
            body.setFollow(true);
        }
        showLoadingDialog();
        mineApi.followDoctor(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto emptyDto) {
                dismissLoadingDialog();
                // The local flag is flipped only after the server confirms, so a failed request
                // leaves both dto and the four follow controls unchanged.
                dto.setFollow(!dto.isFollow());
                if (dto.isFollow()) {
                    showMessage("关注成功");
                } else {
                    showMessage("取消关注成功");
                }
                // Same view mapping as in initData, so the two icon/button pairs keep matching the
                // new state.
                if (dto.isFollow()) {
                    ivConcern.setVisibility(View.GONE);
                    btnHasConcern.setVisibility(View.VISIBLE);
                    ivConcern2.setVisibility(View.GONE);
                    btnHasConcern2.setVisibility(View.VISIBLE);
                } else {
                    ivConcern.setVisibility(View.VISIBLE);
                    btnHasConcern.setVisibility(View.GONE);
                    ivConcern2.setVisibility(View.VISIBLE);
                    btnHasConcern2.setVisibility(View.GONE);
                }
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoadingDialog();
                ToastUtils.showToast(DoctorDetailActivity.this.context, code, msg);
            }
        });
    }

    /**
     * Last successful home-page reply. It is written only by initData's success path, and
     * followDoctor changes only its follow flag.
     */
    private DoctorHomePageDto dto;

    /**
     * Either of the two handled event codes reloads the whole page through initData; any other
     * code is ignored after the base class has seen it.
     */
    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        switch (eventCenter.getEventCode()) {
            case 18:
                initData();
                break;
            case 5553:
                initData();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Layout that holds every view id bound above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_detail;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
}
