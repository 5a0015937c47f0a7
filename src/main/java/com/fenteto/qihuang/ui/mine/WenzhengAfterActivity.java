/*
 * Shows the details of one consultation order passed in through the launch bundle, and lets the
 * user file an after-sale request for it with text and optional photos. onGetBundle stores the
 * order, initActivity fills the header views from it and builds the photo grid, and initListener
 * hooks the grid's add slot to an image picker whose result refills the shared photo list. Tapping
 * apply checks the text, uploads any photos first, then posts the request; on success it
 * broadcasts an EventBus event and finishes the screen.
 */
package com.fenteto.qihuang.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.mine.adapter.ImageAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.AfterSaleBody;
import com.library.constant.EventCenter;
import com.library.dto.ConsultCommentCenterListDto;
import com.library.dto.EmptyDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.BigDecimalUtil;
import com.library.utils2.CheckUtil;
import com.library.utils2.DateUtil;
import com.library.utils2.GlideUtil;
import com.library.utils2.ListUtil;
import com.library.utils2.QiniuUtils;
import com.library.widget.CircleImageView;
import com.library.widget.NGridView;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: <申请售后><br>
 */

public class WenzhengAfterActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_bn)
    TextView tvBn;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_image)
    CircleImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_miaoshu)
    TextView tvMiaoshu;
    @BindView(R.id.tv_yuyue_time)
    TextView tvYuyueTime;
    @BindView(R.id.tv_guahao_time)
    TextView tvGuahaoTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.gridView)
    NGridView gridView;
    @BindView(R.id.btn_apply)
    LinearLayout btnApply;
    private ImageAdapter mAdapter;
    /**
     * Local paths of the picked photos; this same list instance is handed to the image adapter, is
     * refilled in place by onActivityResult, and is uploaded on submit.
     */
    ArrayList<String> fahuoPhotos = new ArrayList<>();
    /**
     * Request code that ties the image picker's result back to this screen in onActivityResult.
     */
    private final static int REQUEST_CODE = 101;
    private MineApi mineApi = Http.http.createApi(MineApi.class);
    private ConsultCommentCenterListDto dto;

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // initActivity and the submit handler read dto without null checks, so the launching
        // bundle must carry the order under this key.
        dto = (ConsultCommentCenterListDto) bundle.getSerializable("ConsultCommentCenterListDto");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("咨询售后");
        // Types 1, 2 and 3 select the image-text, voice and video labels; any other value leaves
        // tvBn unchanged.
        switch (dto.getType()) {
            case 1:
                tvBn.setText("订单类型：图文    订单编号：" + dto.getOrderSn());
                break;
            case 2:
                tvBn.setText("订单类型：语音    订单编号：" + dto.getOrderSn());
                break;
            case 3:
                tvBn.setText("订单类型：视频    订单编号：" + dto.getOrderSn());
                break;
        }
        // Status codes 1 to 6 map to pending payment, pending confirmation, in progress, pending
        // review, completed and cancelled; other codes leave the layout's text in place.
        switch (dto.getStatus()) {
            case 1:
                tvStatus.setText("待付款");
                break;
            case 2:
                tvStatus.setText("待确认");
                break;
            case 3:
                tvStatus.setText("进行中");
                break;
            case 4:
                tvStatus.setText("待评价");
                break;
            case 5:
                tvStatus.setText("已完成");
                break;
            case 6:
                tvStatus.setText("已取消");
                break;
        }
        GlideUtil.loadPicture(dto.getDoctor().getAvatar(), ivImage);
        tvName.setText(dto.getDoctor().getName());
        String gender = dto.getDoctor().getGender() == 1 ? "男" : "女";
        // The current year is the first dash-separated part of DateUtil.getNowTime2(); the birth
        // year and the job start year are subtracted from it as strings through
        // BigDecimalUtil.sub.
        String[] split = DateUtil.getNowTime2().split("-");
        String year = split[0];
        String birth = dto.getDoctor().getBirthday();
        // An empty birthday drops the age segment entirely; otherwise only the year part of the
        // birthday is subtracted, so a 40-year gap renders as "40岁 · " ahead of the
        // years-in-practice text.
        String age = CheckUtil.isNull(birth) ? "" : BigDecimalUtil.sub(year, birth.split("-")[0]) + "岁 · ";
        tvAge.setText(gender + " · " + dto.getDoctor().getNation() + " · " + age + "从业" + BigDecimalUtil.sub(year, dto.getDoctor().getJobStartYear()) + "年");
        List<String> departname = new ArrayList<>();
        // Collects department names so they can be joined with " | " in front of the clinic name;
        // a missing clinic shows as an empty name inside the parentheses.
        for (int i = 0; i < dto.getDoctor().getClinicalDepartmentList().size(); i++) {
            departname.add(dto.getDoctor().getClinicalDepartmentList().get(i).getName());
        }
        String orgName = dto.getDoctor().getClinics() != null ? dto.getDoctor().getClinics().getName() : "";
        tvAddress.setText("(" + ListUtil.listToString(departname, " | ") + "   " + orgName + ")");
        tvName.setText(dto.getDoctor().getName());
        tvMiaoshu.setText(dto.getDescription());
        tvYuyueTime.setText("预约时间：" + dto.getAppointmentTime());
        tvGuahaoTime.setText("挂号时间：" + dto.getOrderTime());
        tvPrice.setText("¥" + dto.getTotalFee());

        // Created here so initListener can attach its click handler, which means initListener has
        // to run after initActivity.
        mAdapter = new ImageAdapter(context, fahuoPhotos, 3);
        gridView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClick(new ImageAdapter.OnItemClick() {
            @Override
            public void onclick(int position) {
                // Only a click one past the last photo opens the picker; with two photos that is
                // position 2, while positions 0 and 1 do nothing here.
                if (position == fahuoPhotos.size()) {
                    Intent intent = new Intent(context, MultiImageSelectorActivity.class);
                    // Whether show camera
                    intent.putExtra("show_camera", true);
                    // Max image number(int)
                    intent.putExtra("max_select_count", 3);
                    // select mode(int)
                    intent.putExtra("select_count_mode", 1);
                    // default select
                    intent.putStringArrayListExtra("default_list", fahuoPhotos);
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the apply-button click handler through ButterKnife after
        // the base class has run its own onCreate.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_apply)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_apply:
                String content = etContent.getText().toString();
                // Empty text stops the submit before any upload or request is made.
                if (CheckUtil.isNull(content)) {
                    showMessage("请输入内容");
                    return;
                }
                AfterSaleBody body = new AfterSaleBody();
                AfterSaleBody.ConsultAfterSaleBean bean = new AfterSaleBody.ConsultAfterSaleBean();
                AfterSaleBody.ConsultAfterSaleBean.ConsultOrderBean orderBean = new AfterSaleBody.ConsultAfterSaleBean.ConsultOrderBean();
                // Only the order id is sent to identify the consultation; the rest of the body is
                // the user's text and the optional images.
                orderBean.setId(dto.getId());
                bean.setConsultOrder(orderBean);
                bean.setContent(content);
                // When photos exist, the body is completed and sent only inside the upload
                // callback, after the upload finishes.
                if (fahuoPhotos.size() > 0) {
                    showLoadingDialog();
                    QiniuUtils.uploads(context, fahuoPhotos, new QiniuUtils.ListBack() {
                        @Override
                        public void complete(List<String> strings) {
                            dismissLoadingDialog();
                            // A null or empty result means no image URL came back, so nothing is
                            // sent and the user can tap apply again.
                            if (strings == null || strings.size() == 0) {
                                showMessage("上传图片失败");
                            } else {
                                // Uploaded URLs are joined into one string using
                                // ListUtil.listToString's default separator.
                                bean.setImages(ListUtil.listToString(strings));
                                body.setConsultAfterSale(bean);
                                afterSale(body);
                            }
                        }
                    });
                } else {
                    body.setConsultAfterSale(bean);
                    afterSale(body);
                }
                break;
        }
    }

    private void afterSale(AfterSaleBody body) {
        showLoadingDialog();
        mineApi.afterSale(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto empty) {
                        dismissLoadingDialog();
                        showMessage("申请售后成功，请等待审核");
                        // Event code 74 is posted so any subscribers can react to the new request
                        // before this screen closes.
                        EventBus.getDefault().post(new EventCenter(74));
                        finishResult();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE && data != null) {
            // The list is replaced rather than appended to, because the picker was opened with the
            // current list as its default selection and returns the full selection.
            fahuoPhotos.clear();
            fahuoPhotos.addAll(data.getStringArrayListExtra("select_result"));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wenzheng_after;
    }
}
