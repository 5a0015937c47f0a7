/*
 * Collects a patient's consultation details (name, birthday, gender, symptom text and up to nine
 * images) and returns them to the caller as an AddFreeConsultationBody result. initActivity fills
 * the form from a body passed in the extras. When no body is given, it fills the form from
 * previewAfterConsult for the given id, and falls back to the user's profile if that request
 * fails. The gender and birthday fields hold the values the save handler reads, so each prefill
 * path and the radio and date-picker listeners keep them in step with the views. Newly picked
 * local images are uploaded, and the upload results are appended to the list that the grid adapter
 * and the saved body share.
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

import androidx.annotation.IdRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.VoiceRecogineDialog;
import com.fenteto.qihuang.ui.mine.adapter.ImageAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.AddFreeConsultationBody;
import com.library.body.IDBody;
import com.library.dto.InitConsultOrderDto;
import com.library.dto.MyBaseInfoDto;
import com.library.http.Http;
import com.library.http.JsonUtil;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.utils2.DateUtil;
import com.library.utils2.ListUtil;
import com.library.utils2.LogUtil;
import com.library.utils2.QiniuUtils;
import com.library.widget.NGridView;
import com.library.widget.TipLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class AfterWriteWenZhengActivity extends BaseActivity {


    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.gridView)
    NGridView gridView;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    private VoiceRecogineDialog voiceRecogineDialog;
    /**
     * Shared by reference with imageAdapter, so each change here is followed by
     * notifyDataSetChanged. It holds images from saved data plus upload results, and on save it is
     * joined into one string.
     */
    ArrayList<String> fahuoPhotos = new ArrayList<>();
    private ImageAdapter imageAdapter;
    /**
     * Matched in onActivityResult to recognise the image selector's result.
     */
    private static final int REQUEST_CODE = 101;//选择图片
    /**
     * "1" means the man button and "2" the woman button, as the radio listener sets them. The
     * value stays "1" until a check change, the saved-data prefill or the profile load sets it.
     */
    private String gender = "1";//性别
    @BindView(R.id.tv_right)
    TextView tvRight;
    private TimePickerView pvStartDate;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    /**
     * Copied into the saved body's DoctorBean on save.
     */
    private String doctorId;
    private int type;
    /**
     * Consultation id sent to previewAfterConsult.
     */
    private String id;
    /**
     * Read by the save check instead of the birthday text view. Only the prefill paths and the
     * date picker set it, so it stays null until one of them runs.
     */
    private String birthday;
    /**
     * Previously saved body from the extras; when non-null, it replaces the network prefill.
     */
    private AddFreeConsultationBody addFreeConsultationBody;

    /**
     * One instance serves both preview and getMyBaseInfo.
     */
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    /**
     * The saved body is read under the lowercase key addFreeConsultationBody, while the save
     * handler returns its result under AddFreeConsultationBody.
     */
    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        doctorId = bundle.getString("doctorId");
        type = bundle.getInt("type");
        id = bundle.getString("id");
        addFreeConsultationBody = (AddFreeConsultationBody) bundle.getSerializable("addFreeConsultationBody");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_wenzheng;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("咨询信息");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        // The limit of 9 given to the adapter matches the 9 - size count passed to the image
        // selector.
        imageAdapter = new ImageAdapter(context, fahuoPhotos, 9);
        gridView.setAdapter(imageAdapter);
        voiceRecogineDialog = new VoiceRecogineDialog(context);
        // onViewClicked calls pvStartDate.show() without a null check, so the picker has to exist
        // before the birthday view can be clicked.
        selectStartDate();
        if (addFreeConsultationBody != null) {
            etName.setText(addFreeConsultationBody.getFreeConsultation().getName());
            tvBirthday.setText(addFreeConsultationBody.getFreeConsultation().getBirthday());
            birthday = addFreeConsultationBody.getFreeConsultation().getBirthday();
            // Unlike the network paths, gender is assigned here directly as well as through the
            // radio check. Any value other than "1" selects woman.
            if (addFreeConsultationBody.getFreeConsultation().getGender().equalsIgnoreCase("1")) {
                radioGroupSex.check(R.id.rb_man);
                gender = "1";
            } else {
                radioGroupSex.check(R.id.rb_woman);
                gender = "2";
            }
            etContent.setText(addFreeConsultationBody.getFreeConsultation().getDescription());
            // Clearing first keeps a repeated prefill from duplicating images. The stored string
            // is split with stringToList, the reverse of the listToString used on save.
            fahuoPhotos.clear();
            fahuoPhotos.addAll(ListUtil.stringToList(addFreeConsultationBody.getFreeConsultation().getImage()));
            imageAdapter.notifyDataSetChanged();
        } else {
            preview();
        }
    }


    /**
     * Shows the tip layout's loading state, and both callbacks switch it back to content.
     */
    private void preview() {
        IDBody idBody = new IDBody();
        idBody.setId(id);
        tipLayout.showLoading();
        mineApi.previewAfterConsult(idBody).compose(context.<InitConsultOrderDto>applySchedulers())
                .subscribe(new RequestCallBack<InitConsultOrderDto>() {
                    @Override
                    public void success(InitConsultOrderDto dto) {
                        tipLayout.showContent();
                        if (dto != null) {
                            etName.setText(dto.getName());
                            tvBirthday.setText(dto.getBirthday());
                            birthday = dto.getBirthday();
                            // The DTO gender is numeric here and gender is not assigned directly;
                            // it changes only if the radio listener fires for this check.
                            if (dto.getGender() == 1) {
                                radioGroupSex.check(R.id.rb_man);
                            } else {
                                radioGroupSex.check(R.id.rb_woman);
                            }
                            etContent.setText(dto.getDescription());
                            fahuoPhotos.clear();
                            fahuoPhotos.addAll(ListUtil.stringToList(dto.getImages()));
                            imageAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void fail(int error, String msg) {
                        dismissLoadingDialog();
                        tipLayout.showContent();
                        // The form can still be filled with name, gender and birthday from profile
                        // data when the preview request fails.
                        getMyBaseInfo();//改用个人资料作为默认值
                        ToastUtils.showToast(context, error, msg);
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
                // Displays characters used out of 200; this watcher only shows the count and does
                // not cut the text. Typing "abc" shows 3/200.
                if (CheckUtil.isNull(s.toString())) {
                    tvLength.setText("0" + "/200");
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
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // A checked id other than the two buttons leaves gender unchanged.
                switch (checkedId) {
                    //选择男
                    case R.id.rb_man:
                        gender = "1";
                        break;
                    //选择女
                    case R.id.rb_woman:
                        gender = "2";
                        break;
                }
            }
        });
        imageAdapter.setOnItemClick(new ImageAdapter.OnItemClick() {
            @Override
            public void onclick(int position) {
                // Only the cell just past the last image, at index fahuoPhotos.size(), opens the
                // selector; taps on existing images do nothing here. With 3 images, tapping index
                // 3 allows 9 - 3 = 6 more picks.
                if (position == fahuoPhotos.size()) {
                    Intent intent = new Intent(context, MultiImageSelectorActivity.class);
                    // whether show camera
                    intent.putExtra("show_camera", true);
                    // max select image amount
                    intent.putExtra("max_select_count", 9 - fahuoPhotos.size());
                    // select mode
                    intent.putExtra("select_count_mode", 1);
                    // default select images
                    intent.putStringArrayListExtra("default_list", new ArrayList<String>());
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }
        });

    }


    /**
     * Clicks arrive here through the debounced listeners set in the generated binding.
     */
    @OnClick({R.id.tv_right, R.id.tv_birthday, R.id.iv_voice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right://保存
                // This local shadows the field of the same name, so the result is always built
                // fresh from the current views and fields.
                final AddFreeConsultationBody addFreeConsultationBody = new AddFreeConsultationBody();
                AddFreeConsultationBody.FreeConsultationBean freeConsultationBean = new AddFreeConsultationBody.FreeConsultationBean();
                AddFreeConsultationBody.FreeConsultationBean.DoctorBean doctorBean = new AddFreeConsultationBody.FreeConsultationBean.DoctorBean();
                doctorBean.setId(doctorId);
                freeConsultationBean.setDoctor(doctorBean);
                final String name = etName.getText().toString();
                // Checks run in the order name, birthday, content. The first missing value shows
                // its message and returns without finishing.
                if (CheckUtil.isNull(name)) {
                    showMessage("请输入姓名");
                    return;
                }
                if (CheckUtil.isNull(birthday)) {
                    showMessage("请选择出生日期");
                    return;
                }
                final String content = etContent.getText().toString();
                if (CheckUtil.isNull(content)) {
                    showMessage("请输入症状描述");
                    return;
                }
                freeConsultationBean.setBirthday(birthday);
                // initActivity splits this joined string back with stringToList when the body is
                // passed in again.
                freeConsultationBean.setImage(ListUtil.listToString(fahuoPhotos));
                freeConsultationBean.setGender(gender);
                freeConsultationBean.setName(name);
                freeConsultationBean.setDescription(content);
                addFreeConsultationBody.setFreeConsultation(freeConsultationBean);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("AddFreeConsultationBody", addFreeConsultationBody);
                // The caller finds the result under the key AddFreeConsultationBody; finishResult
                // then closes the screen.
                intent.putExtra("AddFreeConsultationBody", addFreeConsultationBody);//返回所填写的资料
                finishResult(intent);
                break;
            case R.id.tv_birthday://选择生日
                pvStartDate.show();
                break;
            case R.id.iv_voice:
                voiceRecogineDialog.show();
                voiceRecogineDialog.startListening();
                // Recognised text is appended to the current content rather than replacing it.
                // Each click sets the listener again.
                voiceRecogineDialog.setListener(new VoiceRecogineDialog.CallBack() {
                    @Override
                    public void onCallBack(String result) {
                        String content = etContent.getText().toString() + result;
                        etContent.setText(content);
                    }
                });
                break;
        }
    }

    /**
     * Builds the birthday picker once; selectable years run from 130 before the current year to 20
     * after. A selection writes the same yyyy-MM-dd string to the view and to birthday, so the
     * shown and saved values match.
     */
    private void selectStartDate() {
        Calendar now = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(Calendar.getInstance().get(Calendar.YEAR) - 80, 11, 31);
        endDate.set(Calendar.getInstance().get(Calendar.YEAR) + 3, 11, 31);
        // 时间选择器
        pvStartDate = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvBirthday.setText(DateUtil.parseToString(date, "yyyy-MM-dd"));
                birthday = DateUtil.parseToString(date, "yyyy-MM-dd");
            }
        }).setCancelText("取消")
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitText("完成")
                .setSubmitColor(Color.parseColor("#73AB25"))
                .setTitleText("")
                .setTitleColor(Color.parseColor("#222222"))
                .isCenterLabel(true)
                .setLabel("年", "月", "日", "", "", "")
                .setType(new boolean[]{true, true, true, false, false, false}) //只显示年月日
                .setRange(Calendar.getInstance().get(Calendar.YEAR) - 130, Calendar.getInstance().get(Calendar.YEAR) + 20)
                .build();
    }

    /**
     * Fallback prefill from the user's profile, called only when the preview fails. It fills name,
     * gender and birthday but leaves description and images untouched. Gender is copied straight
     * from the profile string, so any value other than "1" is kept as is while the woman button
     * shows.
     */
    private void getMyBaseInfo() {
        showLoadingDialog();
        mineApi.getMyBaseInfo().compose(context.<MyBaseInfoDto>applySchedulers()).subscribe(new RequestCallBack<MyBaseInfoDto>() {
            @Override
            public void success(MyBaseInfoDto myBaseInfoDto) {
                dismissLoadingDialog();
                if (myBaseInfoDto != null) {
                    etName.setText(myBaseInfoDto.getName());
                    if (myBaseInfoDto.getGender().equalsIgnoreCase("1")) {
                        radioGroupSex.check(R.id.rb_man);
                    } else {
                        radioGroupSex.check(R.id.rb_woman);
                    }
                    gender = myBaseInfoDto.getGender();
                    birthday = myBaseInfoDto.getBirthday();
                    tvBirthday.setText(myBaseInfoDto.getBirthday());
                }
            }

            @Override
            public void fail(int error, String msg) {
                dismissLoadingDialog();
                ToastUtils.showToast(context, error, msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed selections change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE && data != null) {
            ArrayList<String> mSelectPath = new ArrayList<>();
            mSelectPath.addAll(data.getStringArrayListExtra("select_result"));
            List<String> listFiles = new ArrayList<>();
            for (int i = 0; i < mSelectPath.size(); i++) {
                // Entries starting with http are already remote and are skipped, so only local
                // paths go to upload.
                if (!mSelectPath.get(i).startsWith("http")) {
                    listFiles.add(mSelectPath.get(i));//目前是选择多张图片
                }
            }
            LogUtil.e("dfadf", listFiles);
            showLoadingDialog();
            // The loading dialog stays up until complete runs, which appends the returned list
            // after the existing images.
            QiniuUtils.uploads(context, listFiles, new QiniuUtils.ListBack() {
                @Override
                public void complete(List<String> success) {
                    dismissLoadingDialog();
                    fahuoPhotos.addAll(success);
                    LogUtil.e("dafda", JsonUtil.toJson(fahuoPhotos));
                    imageAdapter.notifyDataSetChanged();
                }
            });
        }
    }
}
