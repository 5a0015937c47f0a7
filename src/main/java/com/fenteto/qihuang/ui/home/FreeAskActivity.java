/*
 * Shows a free consultation form for one doctor, picked by the doctorId bundle extra, and submits
 * it. On start it requests the doctor preview. Success fills the doctor card and prefills the form
 * from the returned record. Failure falls back to the user's base profile. The form state is
 * split: name and description live in the views, while gender, birthday and fahuoPhotos live in
 * fields that the radio listener, the date picker and the photo upload update. Saving checks name,
 * birthday and description, then posts them with the doctor id.
 */
package com.fenteto.qihuang.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.HomeApi;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.VoiceRecogineDialog;
import com.fenteto.qihuang.ui.mine.adapter.ImageAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.AddFreeConsultationBody;
import com.library.body.DoctorIdBody;
import com.library.dto.DoctorpreviewDto;
import com.library.dto.EmptyDto;
import com.library.dto.MyBaseInfoDto;
import com.library.http.Http;
import com.library.http.JsonUtil;
import com.library.http.RequestCallBack;
import com.library.utils2.BigDecimalUtil;
import com.library.utils2.CheckUtil;
import com.library.utils2.DateUtil;
import com.library.utils2.GlideUtil;
import com.library.utils2.ListUtil;
import com.library.utils2.LogUtil;
import com.library.utils2.QiniuUtils;
import com.library.widget.CircleImageView;
import com.library.widget.NGridView;
import com.library.widget.TipLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 公益咨询
 */
public class FreeAskActivity extends BaseActivity {

    /**
     * Request code for the multi-image selector; onActivityResult only handles results that carry
     * this code.
     */
    private final static int REQUEST_CODE = 101;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.radioGroup_sex)
    RadioGroup radioGroupSex;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.gridView)
    NGridView gridView;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_age)
    TextView tvDoctorAge;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.iv_image)
    CircleImageView ivImage;

    private VoiceRecogineDialog voiceRecogineDialog;
    /**
     * Holds the photo URLs shown in the grid and sent on save. It is passed to ImageAdapter once
     * and after that is only changed in place (clear, addAll), each time followed by
     * notifyDataSetChanged, and is never reassigned.
     */
    ArrayList<String> fahuoPhotos = new ArrayList<>();
    private ImageAdapter imageAdapter;
    private TimePickerView pvStartDate;
    /**
     * Gender code sent on save: "1" for rb_man, "2" for rb_woman. It starts at "1" and changes
     * only through the radio listener or getMyBaseInfo.
     */
    private String gender = "1";
    /**
     * Birthday as a string, filled by the picker as yyyy-MM-dd or copied from a server record.
     * Save is refused while it is null or empty.
     */
    private String birthday;
    /**
     * Read from the bundle before initActivity runs, and used both for the preview request and as
     * the doctor id in the submitted body.
     */
    private String doctorId;

    private MineApi mineApi = Http.http.createApi(MineApi.class);
    private HomeApi homeApi = Http.http.createApi(HomeApi.class);

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // A missing "doctorId" extra leaves this null, and the null is sent on to preview and
        // save.
        doctorId = bundle.getString("doctorId");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("公益行服务");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        voiceRecogineDialog = new VoiceRecogineDialog(context);
        // The adapter is built over the same list the activity later fills, with 9 as its limit,
        // matching the 9 used for max_select_count.
        imageAdapter = new ImageAdapter(context, fahuoPhotos, 9);
        gridView.setAdapter(imageAdapter);
        // The picker is built once here so the tv_birthday click only has to show it.
        selectStartDate();
        preview();
    }

    /**
     * Loads the doctor card and any earlier consultation data for this doctor, showing the
     * tipLayout loading state until a reply arrives.
     */
    private void preview() {
        DoctorIdBody body = new DoctorIdBody();
        body.setDoctorId(doctorId);
        tipLayout.showLoading();
        homeApi.preview(body).compose(context.<DoctorpreviewDto>applySchedulers())
                .subscribe(new RequestCallBack<DoctorpreviewDto>() {
                    @Override
                    public void success(DoctorpreviewDto body) {
                        tipLayout.showContent();
                        if (body != null) {

                            // The description box shows the server's example text as a hint until
                            // the user types.
                            etContent.setHint(body.getDescExample());

                            GlideUtil.loadPicture(body.getDoctor().getAvatar(), ivImage);
                            tvDoctorName.setText(body.getDoctor().getName());
                            String sex = body.getDoctor().getGender()==1?"男":"女";
                            String nowDate = DateUtil.getNowTime2();
                            // Takes the part of getNowTime2 before the first hyphen as the current
                            // year, which the age and years-of-practice figures are both computed
                            // from.
                            String Y = nowDate.split("-")[0];
                            // Age is current year minus birth year, so months and days are
                            // ignored. For example, current year 2030 minus birth year 1980 gives
                            // 50. A blank birthday leaves the age part out of the line.
                            String age = CheckUtil.isNull(body.getDoctor().getBirthday())?"":BigDecimalUtil.sub(Y,body.getDoctor().getBirthday().split("-")[0])+"岁 · ";
                            // Years of practice are likewise current year minus jobStartYear, so a
                            // start year twelve years back gives 从业12年. Nation is always included,
                            // even when the age part is blank.
                            tvDoctorAge.setText(sex +" · "+ body.getDoctor().getNation()+" · "+ age +"从业"+BigDecimalUtil.sub(Y,body
                                    .getDoctor().getJobStartYear())+"年");

                            etName.setText(body.getName());
                            tvBirthday.setText(body.getBirthday());
                            // The birthday field is set as well as the label, because save reads
                            // the field, not the text view.
                            birthday = body.getBirthday();
                            // Only the radio group is changed here; the gender field follows only
                            // if the checked-change listener fires. Any gender value other than 1
                            // selects woman.
                            if (body.getGender() == 1) {
                                radioGroupSex.check(R.id.rb_man);
                            } else {
                                radioGroupSex.check(R.id.rb_woman);
                            }
                            etContent.setText(body.getDescription());
                            // Clearing before adding keeps a reload from repeating photos.
                            // stringToList turns the stored image string back into separate URLs.
                            fahuoPhotos.clear();
                            fahuoPhotos.addAll(ListUtil.stringToList(body.getImage()));
                            imageAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void fail(int errorCode, String msg) {
                        // On failure the form is still shown, and the user's own profile is used
                        // to prefill name, gender and birthday instead.
                        dismissLoadingDialog();
                        tipLayout.showContent();
                        getMyBaseInfo();
                        ToastUtils.showToast(context, errorCode, msg);
                    }
                });
    }

    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                preview();
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current character count against 200, for example 37/200 for 37
                // characters. Empty text shows 0/200.
                if (CheckUtil.isNull(s.toString())) {
                    tvLength.setText("0/200");
                } else {
                    tvLength.setText(s.toString().length() + "/200");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        radioGroupSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id, such as -1 when the group is cleared, leaves gender as it
                // was.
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

        imageAdapter.setOnItemClick(new ImageAdapter.OnItemClick() {
            @Override
            public void onclick(int index) {
                // Only a tap whose index equals the photo count opens the selector. Taps on
                // existing photos do nothing here.
                if (index == fahuoPhotos.size()) {
                    Intent intent = new Intent(context, MultiImageSelectorActivity.class);
                    // 是否显示调用相机拍照
                    intent.putExtra("show_camera", true);
                    // 最大可选择图片数量
                    intent.putExtra("max_select_count", (9 - fahuoPhotos.size()));
                    // 设置模式 (多选)
                    intent.putExtra("select_count_mode", 1);
                    // 默认选择
                    intent.putStringArrayListExtra("default_list",
                            new ArrayList<String>());
                    // Already chosen photos are not passed as defaults, so only new photos count
                    // against the limit. onActivityResult skips any http paths, so they are not
                    // uploaded twice.
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }
        });

    }

    /**
     * Builds the birthday picker showing year, month and day only, with a year range from 130
     * years back to 20 ahead of the current year.
     */
    private void selectStartDate() {
        //时间选择器
        Calendar selectedStartDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //设置时间范围
        startDate.set(Calendar.getInstance().get(Calendar.YEAR) - 80, 11, 31);
        endDate.set(Calendar.getInstance().get(Calendar.YEAR) + 3, 11, 31);
        pvStartDate = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The same yyyy-MM-dd string goes to the label and to the birthday field that save
                // checks.
                tvBirthday.setText(DateUtil.parseToString(date,"yyyy-MM-dd"));
                birthday = DateUtil.parseToString(date,"yyyy-MM-dd");
            }
        }).setCancelText("取消").setCancelColor(Color.parseColor("#666666")).setSubmitText("完成")
                .setSubmitColor(Color.parseColor("#73AB25")).setTitleText("")
                .setTitleColor(Color.parseColor("#222222")).isCenterLabel(true).setLabel("年", "月", "日", "", "", "")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRange(Calendar.getInstance().get(Calendar.YEAR) - 130, Calendar.getInstance().get(Calendar.YEAR) + 20)
                .build();
    }

    /**
     * Fallback prefill from the user's profile, used only when the preview request fails.
     */
    private void getMyBaseInfo() {
        showLoadingDialog();
        mineApi.getMyBaseInfo().compose(context.<MyBaseInfoDto>applySchedulers()).subscribe(new RequestCallBack<MyBaseInfoDto>() {
            @Override
            public void success(MyBaseInfoDto body) {
                dismissLoadingDialog();
                if (body != null) {
                    etName.setText(body.getName());
                    // The profile gender is a string: "1" selects man and anything else selects
                    // woman. It is then copied as-is into the gender field.
                    if (body.getGender().equalsIgnoreCase("1")) {
                        radioGroupSex.check(R.id.rb_man);
                    } else {
                        radioGroupSex.check(R.id.rb_woman);
                    }
                    gender = body.getGender();
                    birthday = body.getBirthday();
                    tvBirthday.setText(body.getBirthday());
                }
            }

            @Override
            public void fail(int errorCode, String msg) {
                dismissLoadingDialog();
                ToastUtils.showToast(context, errorCode, msg);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_free_ask;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views once the base
        // onCreate has returned.
        ButterKnife.bind(this);
    }


    /**
     * Handles the three clickable views: the voice button, the birthday label and the save button
     * in the title bar.
     */
    @OnClick({R.id.iv_voice, R.id.tv_birthday, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_voice:
                voiceRecogineDialog.show();
                voiceRecogineDialog.startListening();
                // The listener is set after listening starts, so it is replaced on every tap. Each
                // recognized text is appended to whatever is already in the description.
                voiceRecogineDialog.setListener(new VoiceRecogineDialog.CallBack() {
                    @Override
                    public void onCallBack(String voice) {
                        String content = etContent.getText().toString() + voice;
                        etContent.setText(content);
                    }
                });
                break;
            case R.id.tv_birthday:
                pvStartDate.show();
                break;
            case R.id.tv_right:
                // The request nests the form inside a FreeConsultationBean that carries a
                // DoctorBean holding only the doctor id.
                AddFreeConsultationBody body = new AddFreeConsultationBody();
                AddFreeConsultationBody.FreeConsultationBean bean = new
                        AddFreeConsultationBody.FreeConsultationBean();
                AddFreeConsultationBody.FreeConsultationBean.DoctorBean doctorBean = new AddFreeConsultationBody
                        .FreeConsultationBean.DoctorBean();
                doctorBean.setId(doctorId);
                bean.setDoctor(doctorBean);
                final String name = etName.getText().toString();
                // Checks run in order name, birthday, description; the first empty one shows its
                // message and stops the save.
                if (CheckUtil.isNull(name)) {
                    showMessage("请输入姓名");
                    return;
                }
                if (CheckUtil.isNull(birthday)){
                    showMessage("请选择出生日期");
                    return;
                }
                final String content = etContent.getText().toString();
                if (CheckUtil.isNull(content)) {
                    showMessage("请输入症状描述");
                    return;
                }

                bean.setBirthday(birthday);
                // All photo URLs are joined into a single string by listToString; an empty list is
                // passed through as it is.
                bean.setImage(ListUtil.listToString(fahuoPhotos));

                bean.setGender(gender);
                bean.setName(name);
                bean.setDescription(content);
                body.setFreeConsultation(bean);

                showLoadingDialog();
                homeApi.addFreeConsultation(body).compose(context.<EmptyDto>applySchedulers())
                        .subscribe(new RequestCallBack<EmptyDto>() {
                            @Override
                            public void success(EmptyDto body) {
                                dismissLoadingDialog();
                                showMessage("提交成功");
                                // After a successful post the activity closes through
                                // finishResult, so the caller is told about the new consultation.
                                finishResult();
                            }

                            @Override
                            public void fail(int errorCode, String msg) {
                                dismissLoadingDialog();
                                ToastUtils.showToast(context, errorCode, msg);
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; cancelled or other results leave the photos unchanged.
        switch (resultCode) {
            // 选择照片
            case RESULT_OK:
                if (requestCode == REQUEST_CODE && data != null) {
                    final List<String> listPaths = new ArrayList<>();
                    List<String> srcPaths = data.getStringArrayListExtra("select_result");
                    listPaths.addAll(srcPaths);

                    List<String> listPaths2 = new ArrayList<>();
                    for (int i = 0; i < listPaths.size(); i++) {
                        // Paths that start with http are skipped; only local files are uploaded.
                        if (listPaths.get(i).startsWith("http")) {
                            // http开头的
                        } else {
                            listPaths2.add(listPaths.get(i));
                        }
                    }
                    LogUtil.e("dfadf", listPaths2);
                    // The loading dialog stays up until the upload callback returns with the
                    // uploaded URLs.
                    showLoadingDialog();
                    // 上传到七牛
                    QiniuUtils.uploads(context, listPaths2, new QiniuUtils.ListBack() {
                        @Override
                        public void complete(List<String> results) {
                            dismissLoadingDialog();
                            // The returned URLs are appended after the existing photos, and the
                            // grid is then refreshed.
                            fahuoPhotos.addAll(results);
                            LogUtil.e("dafda", JsonUtil.toJson(fahuoPhotos));
                            imageAdapter.notifyDataSetChanged();
                        }
                    });
                }
                break;
        }
    }

}
