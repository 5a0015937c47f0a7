/*
 * Shows the after-sale request for one consultation order. The activity reads an id from its
 * launch bundle, requests the detail from MineApi when it starts, and fills the status, doctor,
 * order and attachment views from the response. A loading state covers the screen until the call
 * returns, then either the content or a network-error state is shown. The response is kept in a
 * field so a later tap on the detail row can open the consultation order screen with that order's
 * id. Taps before a successful load do nothing.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.mine.adapter.SquareImageAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.IDBody;
import com.library.dto.ConsultAfterSaleDetailDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.BigDecimalUtil;
import com.library.utils2.CheckUtil;
import com.library.utils2.DateUtil;
import com.library.utils2.GlideUtil;
import com.library.utils2.ListUtil;
import com.library.widget.CircleImageView;
import com.library.widget.NGridView;
import com.library.widget.TipLayout;

import java.util.ArrayList;
import java.util.List;

public class WenzhengAfterDetailActivity extends BaseActivity {

    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.tv_status)
    TextView tvStatus;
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
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.gridView)
    NGridView gridView;
    @BindView(R.id.ll_refuse_reason)
    LinearLayout llRefuseReason;
    @BindView(R.id.tv_refuse_reason)
    TextView tvRefuseReason;
    @BindView(R.id.tv_bn)
    TextView tvBn;
    @BindView(R.id.rl_hint)
    RelativeLayout rlHint;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_zixun)
    ImageView ivZixun;
    @BindView(R.id.iv_image)
    CircleImageView ivImage;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;


    private SquareImageAdapter mAdapter;
    /**
     * Image names shown in the grid. This is the list handed to the adapter, and a load refills it
     * in place instead of replacing it, so the reference the adapter received stays current.
     */
    private List<String> mData = new ArrayList<>();
    /**
     * Last non-null detail returned by the server. It stays null until a load succeeds and is read
     * by the click handler.
     */
    private ConsultAfterSaleDetailDto dto;
    private MineApi mineApi = Http.http.createApi(MineApi.class);


    /**
     * Request id from the launch bundle under key "id". Bundle.getString gives null when the key
     * is absent, and that null is sent as is.
     */
    private String id;


    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        id = bundle.getString("id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wenzheng_after_detail;
    }


    /**
     * Sets the title, attaches the still-empty image grid, then starts the only network load of
     * the screen.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("售后状态");
        mAdapter = new SquareImageAdapter(context, mData);
        gridView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        IDBody body = new IDBody();
        body.setId(id);
        tipLayout.showLoading();
        mineApi.consultAfterSaleDetail(body).compose(context.applySchedulers())
                .subscribe(new RequestCallBack<ConsultAfterSaleDetailDto>() {
                    @Override
                    public void success(ConsultAfterSaleDetailDto dto) {
                        // The content state is shown even for a null body, in which case the views
                        // keep their layout defaults.
                        tipLayout.showContent();
                        if (dto != null) {
                            WenzhengAfterDetailActivity.this.dto = dto;
                            // Hidden first and shown again only for status 3, so the reason row
                            // appears only for a rejected request.
                            llRefuseReason.setVisibility(View.GONE);
                            // Status 1 is under review, 2 approved and 3 rejected. Any other value
                            // leaves the status and hint texts as they were.
                            switch (dto.getStatus()) {
                                case 1:
                                    tvStatus.setText("审核中");
                                    tvHint.setText("您的售后申请正在审核，请耐心等待。");
                                    break;
                                case 2:
                                    tvStatus.setText("售后成功");
                                    tvHint.setText("您的售后申请已通过，我们将在7个工作日内退款。");
                                    break;
                                case 3:
                                    tvStatus.setText("售后失败");
                                    tvHint.setText("您的售后申请已被拒绝。");
                                    llRefuseReason.setVisibility(View.VISIBLE);
                                    tvRefuseReason.setText(dto.getRejectReason());
                                    break;
                            }
                            // Order type 1, 2 or 3 picks the label for a text, voice or video
                            // consultation before the order number. Any other type leaves tvBn
                            // unchanged.
                            switch (dto.getConsultOrder().getType()) {
                                case 1:
                                    tvBn.setText("订单类型：图文    订单编号：" + dto.getConsultOrder().getOrderSn());
                                    break;
                                case 2:
                                    tvBn.setText("订单类型：语音    订单编号：" + dto.getConsultOrder().getOrderSn());
                                    break;
                                case 3:
                                    tvBn.setText("订单类型：视频    订单编号：" + dto.getConsultOrder().getOrderSn());
                                    break;
                            }
                            GlideUtil.loadPicture(dto.getConsultOrder().getDoctor().getAvatar(),ivImage);
                            List<String> departmentList = new ArrayList<>();
                            // Collects each clinical department name in list order for the
                            // bracketed line below.
                            for (int i = 0; i < dto.getConsultOrder().getDoctor().getClinicalDepartmentList().size(); i++) {
                                departmentList.add(dto.getConsultOrder().getDoctor().getClinicalDepartmentList().get(i).getName());
                            }
                            // Stays empty when the doctor has no clinics, so the bracket then
                            // closes right after the three separator spaces.
                            String clinicsName = "";
                            if (dto.getConsultOrder().getDoctor().getClinics() != null) {
                                clinicsName = dto.getConsultOrder().getDoctor().getClinics().getName();
                            }
                            tvHospital.setText("(" + ListUtil.listToString(departmentList, " | ") + "   " + clinicsName + ")");
                            tvName.setText(dto.getConsultOrder().getDoctor().getName());
                            // Gender 1 maps to the male label; every other value gets the female
                            // label.
                            String sex = "女";
                            if (dto.getConsultOrder().getDoctor().getGender() == 1) {
                                sex = "男";
                            }
                            // Age counts whole calendar years only: the year part of the current
                            // time minus the birth year. A birth year ten below the current year
                            // shows 10 even before the birthday. A missing birthday leaves the
                            // age out of the line. Years in practice are
                            // computed the same way from jobStartYear, with no empty check.
                            String years = DateUtil.getNowTime2().split("-")[0];
                            String birth = CheckUtil.isNull(dto.getConsultOrder().getDoctor().getBirthday()) ? null : dto.getConsultOrder().getDoctor().getBirthday().split("-")[0];
                            String age = birth == null ? "" : " · " + BigDecimalUtil.sub(years, birth) + "岁";
                            tvAge.setText(sex + " · " + dto.getConsultOrder().getDoctor().getNation() + age + " · 从业" + BigDecimalUtil.sub(years, dto.getConsultOrder().getDoctor().getJobStartYear()) + "年");
                            // Description, appointment time, order time and fee are appended to
                            // their labels unformatted, so a null field prints as the text "null".
                            tvDesc.setText("病情描述：" + dto.getConsultOrder().getDescription());
                            tvYuyueTime.setText("预约时间：" + dto.getConsultOrder().getAppointmentTime());
                            tvGuahaoTime.setText("挂号时间：" + dto.getConsultOrder().getOrderTime());
                            tvPrice.setText("¥" + dto.getConsultOrder().getTotalFee());

                            tvContent.setText(dto.getContent());
                            // Clearing first keeps a repeated load from appending images twice.
                            // The images string is split into names by ListUtil.stringToList, and
                            // notifyDataSetChanged redraws the grid.
                            mData.clear();
                            mData.addAll(ListUtil.stringToList(dto.getImages()));
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void fail(int status, String msg) {
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, status, msg);
                    }
                });
    }

    @Override
    public void initListener() {

    }

    /**
     * Binds the annotated views and the detail-row click through the generated binding. The
     * lookups search the window's view tree, so the layout must already be in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Only ll_detail is wired to this handler. Once the detail has loaded, it opens
     * WenzhengShouhouDetailActivity with the consultation order's id under key "id".
     */
    @OnClick({R.id.ll_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_detail:
                // Detail data not loaded yet
                if (dto == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                // The id passed on is the consult order's own id, not the after-sale request id
                // this screen was opened with.
                bundle.putString("id", dto.getConsultOrder().getId());
                startActivity(bundle, WenzhengShouhouDetailActivity.class);
                break;
        }
    }
}
