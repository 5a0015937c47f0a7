/*
 * Collects a patient's details for a prescription review request on one goods SKU, and submits
 * them. initActivity sets up the photo grid and the birthday picker. It then prefills the form
 * from the review preview request, and falls back to the user's base profile if that request
 * fails. The radio-group listeners keep gender and the two history flags in fields, and
 * onViewClicked checks these together with the text inputs. It then uploads any selected photos
 * and only after that calls applyReview. The selected photo paths live in fahuoPhotos, which the
 * grid adapter, the image selector result and the upload all share.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MallApi;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.mine.adapter.ImageAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.ApplyReviewBody;
import com.library.constant.EventCenter;
import com.library.dto.EmptyDto;
import com.library.dto.MyBaseInfoDto;
import com.library.dto.PrescriptionDrugReviewPreviewDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.utils2.DateUtil;
import com.library.utils2.ListUtil;
import com.library.utils2.QiniuUtils;
import com.library.widget.NGridView;
import com.library.widget.TipLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

public class ApplyChufangActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.radioGroup_sex)
    RadioGroup radioGroupSex;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.rb_guoming_s)
    RadioButton rbGuomingS;
    @BindView(R.id.rb_guoming_n)
    RadioButton rbGuomingN;
    @BindView(R.id.radioGroup_guomin)
    RadioGroup radioGroupGuomin;
    @BindView(R.id.br_jibing_s)
    RadioButton brJibingS;
    @BindView(R.id.br_jibing_n)
    RadioButton brJibingN;
    @BindView(R.id.radioGroup_jibing)
    RadioGroup radioGroupJibing;
    @BindView(R.id.gridView)
    NGridView gridView;
    @BindView(R.id.et_guoming)
    EditText etGuoming;
    @BindView(R.id.et_jibing)
    EditText etJibing;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    /**
     * Local paths of the selected photos. This same list instance is given to imageAdapter, passed
     * to the selector as its default selection and refilled in onActivityResult, so it is changed
     * in place rather than reassigned.
     */
    ArrayList<String> fahuoPhotos = new ArrayList<String>();
    private ImageAdapter imageAdapter;
    /**
     * Request code that links the image selector launch to its result in onActivityResult.
     */
    private static final int REQUEST_CODE = 101;
    private TimePickerView pvStartDate;
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    /**
     * Form state kept beside the widgets. gender is "1" or "2" as set by the sex radio listener
     * and defaults to "1". birthday is only set by the picker or by a prefill; it is never read
     * back from tvBirthday.
     */
    private String name, birthday, gender = "1", idCardCode;
    /**
     * Set by the radio-group listeners. Each flag decides whether the matching detail text is
     * required on submit and copied into the request.
     */
    private boolean hasAllergicHistory = false, hasDiseasesHistory = false;
    private MallApi mallApi = Http.http.createApi(MallApi.class);
    /**
     * Quantity and SKU id from the incoming bundle, copied unchanged into the goods part of the
     * request.
     */
    private String num;
    private String id;

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // Bundle.getString returns null for an absent key, so a missing "num" or "id" leaves the
        // field null.
        num = bundle.getString("num");
        id = bundle.getString("id");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("申请开处方");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("提交");
        // The 9 given to the adapter matches the max_select_count passed to the image selector.
        imageAdapter = new ImageAdapter(context, fahuoPhotos, 9);
        gridView.setAdapter(imageAdapter);
        // The picker must exist before a tap on the birthday field, because onViewClicked calls
        // pvStartDate.show() without a null check.
        selectStartDate();

        prescriptionDrugReviewPreview();
    }

    /**
     * Shows the TipLayout loading state, then on success fills name, birthday, sex, ID number and
     * both history sections. On failure it restores the content view and falls back to
     * getMyBaseInfo.
     */
    private void prescriptionDrugReviewPreview() {
        //显示加载框
        tipLayout.showLoading();
        mallApi.prescriptionDrugReviewPreview()
                .compose(context.<PrescriptionDrugReviewPreviewDto>applySchedulers())
                .subscribe(new RequestCallBack<PrescriptionDrugReviewPreviewDto>() {
                    @Override
                    public void success(PrescriptionDrugReviewPreviewDto data) {
                        tipLayout.showContent();
                        if (data != null) {
                            etName.setText(data.getName());
                            tvBirthday.setText(data.getBirthday());
                            birthday = data.getBirthday();
                            // Any gender other than 1 selects woman. Checking a radio button fires
                            // the change listeners from initListener once they are registered, and
                            // those listeners then set gender, the history flags and the
                            // visibility of the detail fields.
                            if (data.getGender() == 1) {
                                radioGroupSex.check(R.id.rb_man);
                            } else {
                                radioGroupSex.check(R.id.rb_woman);
                            }
                            etCard.setText(data.getIdCardCode());
                            if (data.isHasDiseasesHistory()) {
                                radioGroupJibing.check(R.id.br_jibing_s);
                                // The detail text is only filled in when its history flag is set;
                                // otherwise the field keeps whatever it held.
                                etJibing.setText(data.getDiseasesHistory());
                            } else {
                                radioGroupJibing.check(R.id.br_jibing_n);
                            }

                            if (data.isHasAllergicHistory()) {
                                radioGroupGuomin.check(R.id.rb_guoming_s);
                                etGuoming.setText(data.getAllergicHistory());
                            } else {
                                radioGroupGuomin.check(R.id.rb_guoming_n);
                            }
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        tipLayout.showContent();
                        // The fallback opens its own loading dialog, and the toast below still
                        // reports why the preview failed.
                        getMyBaseInfo();
                        ToastUtils.showToast(context, code, msg);

                    }
                });
    }


    /**
     * Builds a year-month-day picker whose years run from 130 before to 20 after the current year.
     * A pick writes the same yyyy-MM-dd string to tvBirthday and to birthday, so 5 March 1990
     * becomes 1990-03-05.
     */
    private void selectStartDate() {
        // 时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(Calendar.getInstance().get(Calendar.YEAR) - 80, 11, 31);
        endDate.set(Calendar.getInstance().get(Calendar.YEAR) + 3, 11, 31);
        pvStartDate = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvBirthday.setText(DateUtil.parseToString(date, "yyyy-MM-dd"));
                birthday = DateUtil.parseToString(date, "yyyy-MM-dd");
            }
        }).setCancelText("取消").setCancelColor(Color.parseColor("#666666")).setSubmitText("完成").setSubmitColor(Color.parseColor("#73AB25"))
                .setTitleText("").setTitleColor(Color.parseColor("#222222"))
                .isCenterLabel(true)  // 是否只显示中间的label ，false则每项item全部都带有label。
                .setLabel("年", "月", "日", "", "", "")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRange(Calendar.getInstance().get(Calendar.YEAR) - 130, Calendar.getInstance().get(Calendar.YEAR) + 20)
                .build();
    }

    /**
     * Fallback prefill from the user's profile. Unlike the preview, it also stores gender,
     * birthday and idCardCode in fields, but it does not touch the history sections.
     */
    private void getMyBaseInfo() {
        showLoadingDialog();
        mineApi.getMyBaseInfo().compose(context.<MyBaseInfoDto>applySchedulers())
                .subscribe(new RequestCallBack<MyBaseInfoDto>() {
                    @Override
                    public void success(MyBaseInfoDto data) {
                        dismissLoadingDialog();
                        if (data != null) {
                            etName.setText(data.getName());
                            // Profile gender is a string: "1" selects man and any other value
                            // selects woman. The raw value is then stored in gender as it is.
                            if (data.getGender().equalsIgnoreCase("1")) {
                                radioGroupSex.check(R.id.rb_man);
                            } else {
                                radioGroupSex.check(R.id.rb_woman);
                            }
                            gender = data.getGender();
                            birthday = data.getBirthday();
                            idCardCode = data.getIdCardCode();
                            tvBirthday.setText(data.getBirthday());
                            etCard.setText(data.getIdCardCode());
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_chufang;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                // Reload repeats the preview request, together with its fallback to the profile.
                prescriptionDrugReviewPreview();
            }
        });
        radioGroupSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Man maps to "1" and woman to "2"; these are the gender values sent in the
                // review.
                switch (checkedId) {
                    case R.id.rb_man:
                        gender = "1";
                        break;
                    case R.id.rb_woman:
                        gender = "2";
                        break;
                }
            }
        });

        radioGroupGuomin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_guoming_s:
                        hasAllergicHistory = true;
                        // The detail field is shown only while yes is selected. Hiding it keeps
                        // its text, but submit ignores that text while the flag is false.
                        etGuoming.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_guoming_n:
                        hasAllergicHistory = false;
                        etGuoming.setVisibility(View.GONE);
                        break;
                }
            }
        });
        radioGroupJibing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.br_jibing_s:
                        // Same pattern as the allergy group, for the disease history flag and its
                        // detail field.
                        hasDiseasesHistory = true;
                        etJibing.setVisibility(View.VISIBLE);
                        break;
                    case R.id.br_jibing_n:
                        hasDiseasesHistory = false;
                        etJibing.setVisibility(View.GONE);
                        break;
                }
            }
        });
        imageAdapter.setOnItemClick(new ImageAdapter.OnItemClick() {
            @Override
            public void onclick(int position) {
                // Only a tap whose position equals the photo count opens the selector, so with 2
                // photos only position 2 does. Taps on existing photos do nothing here.
                if (position == fahuoPhotos.size()) {
                    Intent intent = new Intent(context, MultiImageSelectorActivity.class);
                    // 是否显示调用相机拍照
                    intent.putExtra("show_camera", true);
                    // 最大图片选择数量
                    intent.putExtra("max_select_count", 9);
                    // 设置模式 (支持 单选/MultiImageSelectorActivity.MODE_SINGLE 或者 多选/MultiImageSelectorActivity.MODE_MULTI)
                    intent.putExtra("select_count_mode", 1);
                    // 默认选择
                    intent.putStringArrayListExtra("default_list", fahuoPhotos);
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }
        });
    }


    /**
     * Handles the birthday field, which opens the picker, and the title bar's right button, which
     * validates the form and submits it.
     */
    @OnClick({R.id.tv_birthday, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_birthday:
                pvStartDate.show();
                break;
            case R.id.tv_right:
                // Checks run in this order: name, birthday, ID number, then the details of any
                // history marked yes. The first failure shows a message and stops the submission.
                name = etName.getText().toString();
                if (CheckUtil.isNull(name)) {
                    showMessage("请输入姓名");
                    return;
                }
                if (CheckUtil.isNull(birthday)) {
                    showMessage("请选择出生日期");
                    return;
                }
                idCardCode = etCard.getText().toString();
                if (CheckUtil.isNull(idCardCode)) {
                    showMessage("请输入身份证号");
                    return;
                }
                if (hasAllergicHistory && CheckUtil.isNull(etGuoming.getText().toString())) {
                    showMessage("请输入过敏详情");
                    return;
                }
                if (hasDiseasesHistory && CheckUtil.isNull(etJibing.getText().toString())) {
                    showMessage("请输入症状详情");
                    return;
                }

                // Request body: a goods part holding the SKU id and quantity from the bundle, and
                // a review part holding the patient data.
                final ApplyReviewBody body = new ApplyReviewBody();
                ApplyReviewBody.GoodsBean goodsBean = new ApplyReviewBody.GoodsBean();
                ApplyReviewBody.GoodsBean.GoodsSkuBean sukbean = new ApplyReviewBody.GoodsBean.GoodsSkuBean();
                sukbean.setId(id);
                goodsBean.setGoodsSku(sukbean);
                goodsBean.setNum(num);
                final ApplyReviewBody.ReviewBean reviewBean = new ApplyReviewBody.ReviewBean();
                reviewBean.setBirthday(birthday);
                reviewBean.setGender(gender);
                reviewBean.setIdCardCode(idCardCode);
                reviewBean.setName(etName.getText().toString());
                reviewBean.setHasAllergicHistory(hasAllergicHistory);
                reviewBean.setHasDiseasesHistory(hasDiseasesHistory);
                // Each detail string is attached only when its flag is true, so hidden detail text
                // is never sent.
                if (hasAllergicHistory)
                    reviewBean.setAllergicHistory(etGuoming.getText().toString());
                if (hasDiseasesHistory)
                    reviewBean.setDiseasesHistory(etJibing.getText().toString());
                body.setGoods(goodsBean);
                // With photos, the upload runs first and the submission happens only from its
                // callback. An empty or null upload result shows a message and sends nothing.
                if (fahuoPhotos.size() > 0) {
                    showLoadingDialog();
                    QiniuUtils.uploads(context, fahuoPhotos, new QiniuUtils.ListBack() {
                        @Override
                        public void complete(List<String> saveModels) {
                            dismissLoadingDialog();
                            if (saveModels != null && saveModels.size() > 0) {
                                // The upload results are joined into one string by
                                // ListUtil.listToString and sent as treatmentImages.
                                reviewBean.setTreatmentImages(ListUtil.listToString(saveModels));
                                body.setReview(reviewBean);
                                applyReview(body);
                            } else {
                                showMessage("上传图片失败");
                            }
                        }
                    });
                } else {
                    // Without photos, the review is sent without treatment images.
                    body.setReview(reviewBean);
                    applyReview(body);
                }
                break;

        }
    }


    /**
     * Sends the request behind a loading dialog. On success it shows a message, posts an
     * EventCenter with code 4444 on the default EventBus for other subscribers, and closes the
     * screen. On failure it shows a toast and keeps the form as it is.
     */
    private void applyReview(ApplyReviewBody body) {
        showLoadingDialog();
        mallApi.applyReview(body)
                .compose(context.<EmptyDto>applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto data) {
                        dismissLoadingDialog();
                        showMessage("提交成功");
                        EventBus.getDefault().post(new EventCenter(4444));
                        finish();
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
        // -1 is Activity.RESULT_OK, so a cancelled selection leaves the current photos untouched.
        if (resultCode != -1)
            return;
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                // The list is replaced rather than appended to, because the selector was seeded
                // with the current list and returns the whole selection.
                fahuoPhotos.clear();
                fahuoPhotos.addAll(data.getStringArrayListExtra("select_result"));
                imageAdapter.notifyDataSetChanged();
            }
        }
    }
}
