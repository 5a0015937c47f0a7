/*
 * Collects a consultation request for one doctor: patient name, birthday, gender, a symptom
 * description with a live character count, and up to nine photos. The form is then handed back to
 * the calling screen. On start it either restores a body passed in the bundle or calls
 * initConsultOrder to prefill the form, and falls back to getMyBaseInfo when that call fails.
 * Birthday and gender are kept in fields updated by the date picker and the radio group. Photos
 * picked in the selector are uploaded, and the returned strings are appended to the list the grid
 * adapter shows. Saving checks the form and returns a new AddFreeConsultationBody through
 * finishResult.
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
import com.library.body.InitConsultOrderBody;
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

//写问诊
public class WriteWenZhengActivity extends BaseActivity {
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
    private ImageAdapter imageAdapter;
    /**
     * Photo strings shared with imageAdapter. Each change here is followed by notifyDataSetChanged
     * so the grid redraws. On save they are joined into one string by ListUtil.listToString, and
     * on restore they are split back with ListUtil.stringToList.
     */
    ArrayList<String> fahuoPhotos = new ArrayList<>();
    private String doctorId;
    /**
     * Non-null when the caller passes a body from an earlier save. initActivity then fills the
     * form from it instead of asking the server.
     */
    private AddFreeConsultationBody addFreeConsultationBody;
    private int type;

    private TimePickerView pvStartDate;
    /**
     * Date string that the save step checks. It is set only by the picker, the prefill calls or
     * the restore branch, not read back from the label.
     */
    private String birthday;
    /**
     * Gender code sent on save. The radio listener and the restore branch use "1" for man and "2"
     * for woman, while getMyBaseInfo copies the server's string as is. It stays "1" if nothing
     * changes it.
     */
    private String gender = "1";
    /**
     * Matched in onActivityResult to tell the image selector's result apart from other results.
     */
    private static final int REQUEST_CODE = 101;
    private MineApi mineApi = Http.http.createApi(MineApi.class);
    private HomeApi homeApi = Http.http.createApi(HomeApi.class);
    private VoiceRecogineDialog voiceRecogineDialog;
    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        doctorId = bundle.getString("doctorId");
        type = bundle.getInt("type");
        addFreeConsultationBody = (AddFreeConsultationBody) bundle.getSerializable("addFreeConsultationBody");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("咨询信息");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);


        // The 9 given here matches the 9 used to work out how many more photos the selector may
        // return.
        imageAdapter = new ImageAdapter(context, fahuoPhotos, 9);
        gridView.setAdapter(imageAdapter);

        // The picker is built once here, and tv_birthday clicks only call show, so it has to exist
        // before the first click.
        selectStartDate();

        voiceRecogineDialog = new VoiceRecogineDialog(context);
        // A null body means a first visit, so the form is prefilled from the server. Otherwise the
        // earlier values are put back without any request.
        if(addFreeConsultationBody==null){

            preview();
        }else{
            //如果之前预览过直接设置
            etName.setText(addFreeConsultationBody.getFreeConsultation().getName());
            tvBirthday.setText(addFreeConsultationBody.getFreeConsultation().getBirthday());
            birthday=addFreeConsultationBody.getFreeConsultation().getBirthday();
            // Gender arrives as a string here: "1" is man and anything else is woman. The radio's
            // listener is not set yet, so the gender field is set here too.
            if(addFreeConsultationBody.getFreeConsultation().getGender().equalsIgnoreCase("1")){
                radioGroupSex.check(R.id.rb_man);
                gender = "1";
            }else{
                radioGroupSex.check(R.id.rb_woman);
                gender = "2";
            }
            etContent.setText(addFreeConsultationBody.getFreeConsultation().getDescription());
            fahuoPhotos.clear();
            // The stored image string is split back into a list, the reverse of the listToString
            // call on save.
            fahuoPhotos.addAll(ListUtil. stringToList(addFreeConsultationBody.getFreeConsultation().getImage()));
            imageAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Asks the server for the doctor and type to get a prefilled form and a sample description,
     * which is used as the hint. A failure falls back to the user's own base info.
     */
    private void preview() {
        InitConsultOrderBody body = new InitConsultOrderBody();
        body.setDoctorId(doctorId);
        body.setType(type);

        tipLayout.showLoading();
        mineApi.initConsultOrder(body)
                .compose(context.<InitConsultOrderDto>applySchedulers())
                .subscribe(new RequestCallBack<InitConsultOrderDto>() {
                    @Override
                    public void success(InitConsultOrderDto bean) {
                        tipLayout.showContent();
                        // A null bean leaves the form empty, but the content is still shown.
                        if (bean != null) {
                            etContent.setHint(bean.getDescriptionExample());
                            etName.setText(bean.getName());
                            tvBirthday.setText(bean.getBirthday());
                            birthday=bean.getBirthday();
                            // Gender is an int in this response, unlike the strings used
                            // elsewhere. The gender field is not assigned here, so it follows the
                            // radio group's listener if one is set.
                            if(bean.getGender()==1){
                                radioGroupSex.check(R.id.rb_man);

                            }else{
                                radioGroupSex.check(R.id.rb_woman);
                            }

                            etContent.setText(bean.getDescription());

                            fahuoPhotos.clear();
                            fahuoPhotos.addAll(ListUtil.stringToList(bean.getImages()));
                            imageAdapter.notifyDataSetChanged();

                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        // The loading layout is swapped back to content before getMyBaseInfo opens
                        // its own loading dialog, so the user can still fill the form by hand.
                        dismissLoadingDialog();
                        tipLayout.showContent();
                        getMyBaseInfo();
                        ToastUtils.showToast(context, code, msg);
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

                // Counts characters typed, for example 15 characters show "15/200". Nothing here
                // stops input past 200.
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
        // Keeps the gender field in step with the radio buttons, as "1" for man and "2" for woman.
        // Any other id leaves it unchanged.
        radioGroupSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_man:
                        //男
                        gender = "1";
                        break;
                    case R.id.rb_woman:
                        //女
                        gender = "2";
                        break;
                    default:
                        break;
                }
            }
        });
        imageAdapter.setOnItemClick(new ImageAdapter.OnItemClick() {
            @Override
            public void onclick(int position) {
                // Only a tap at the index equal to the photo count, one past the last photo, opens
                // the selector. The count allowed is 9 minus the photos already held, so with 3
                // photos up to 6 more can be chosen.
                if (position == fahuoPhotos.size()) {
                    Intent intent = new Intent(context, MultiImageSelectorActivity.class);
// 是否显示拍摄图片
                    intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
// 最大可选择图片数量
                    intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 9 - fahuoPhotos.size());
// 选择模式
                    intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
// 默认选择
                    intent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, new ArrayList<String>());

                    startActivityForResult(intent, REQUEST_CODE);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_wenzheng;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Builds the birthday picker with year, month and day columns only. For a current year Y, it
     * offers years Y-130 through Y+20. A chosen date is written as yyyy-MM-dd to both the label
     * and the birthday field.
     */
    private void selectStartDate() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(Calendar.getInstance().get(Calendar.YEAR) - 80, 11, 31);
        endDate.set(Calendar.getInstance().get(Calendar.YEAR) + 3, 11, 31);
        pvStartDate = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvBirthday.setText(DateUtil.parseToString(date, "yyyy-MM-dd"));
                birthday = DateUtil.parseToString(date, "yyyy-MM-dd");
            }
        })

                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitText("完成")
                .setSubmitColor(Color.parseColor("#73AB25"))//确定按钮文字颜色
                .setTitleText("")
                .setTitleColor(Color.parseColor("#222222"))
                .isCenterLabel(true)
                .setLabel("年", "月", "日", "", "", "")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRange(Calendar.getInstance().get(Calendar.YEAR) - 130, Calendar.getInstance().get(Calendar.YEAR) + 20)


                .build();
    }

    /**
     * Fallback prefill from the user's own profile. It fills the name, gender and birthday but not
     * the description or the photos.
     */
    private void getMyBaseInfo() {
        showLoadingDialog();


        mineApi.getMyBaseInfo()
                .compose(context.<MyBaseInfoDto>applySchedulers())
                .subscribe(new RequestCallBack<MyBaseInfoDto>() {
                    @Override
                    public void success(MyBaseInfoDto bean) {
                        dismissLoadingDialog();
                        if (bean != null) {
                            etName.setText(bean.getName());
                            if (bean.getGender().equalsIgnoreCase("1")) {
                                radioGroupSex.check(R.id.rb_man);

                            } else {
                                radioGroupSex.check(R.id.rb_woman);
                            }
                            // The raw server string is stored, so the value sent on save is
                            // whatever the profile holds, not a value normalised to "1" or "2".
                            gender = bean.getGender();
                            birthday = bean.getBirthday();
                            tvBirthday.setText(bean.getBirthday());

                        }

                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    /**
     * Handles the three clickable views: tv_right saves, tv_birthday opens the picker, and
     * iv_voice starts speech input.
     */
    @OnClick({R.id.tv_right, R.id.tv_birthday, R.id.iv_voice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                AddFreeConsultationBody body = new AddFreeConsultationBody();
                AddFreeConsultationBody.FreeConsultationBean bean = new AddFreeConsultationBody.FreeConsultationBean();

                AddFreeConsultationBody.FreeConsultationBean.DoctorBean doctorBean = new AddFreeConsultationBody.FreeConsultationBean.DoctorBean();

                doctorBean.setId(doctorId);
                bean.setDoctor(doctorBean);

                String name = etName.getText().toString();
                // The checks run in the order name, birthday, description. The first empty one
                // shows its message and stops the save, so the later ones are not reported.
                if (CheckUtil.isNull(name)) {
                    showMessage("请输入姓名");
                    return;
                }

                if (CheckUtil.isNull(birthday)) {
                    showMessage("请选择出生日期");
                    return;
                }

                String content = etContent.getText().toString();
                if (CheckUtil.isNull(content)) {
                    showMessage("请输入症状描述");
                    return;
                }

                bean.setBirthday(birthday);
                // An empty photo list is still passed through listToString, so the body always
                // gets an image value from it.
                bean.setImage(ListUtil.listToString(fahuoPhotos));
                bean.setGender(gender);
                bean.setName(name);
                bean.setDescription(content);

                body.setFreeConsultation(bean);

                Intent intent1 = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("AddFreeConsultationBody", body);
                // The body is returned in the result Intent under the key
                // "AddFreeConsultationBody" for the caller to read.
                intent1.putExtra("AddFreeConsultationBody", body);

                finishResult(intent1);
                break;
            case R.id.tv_birthday:
                pvStartDate.show();
                break;
            case R.id.iv_voice:
                voiceRecogineDialog.show();
                voiceRecogineDialog.startListening();
                // Each recognised phrase is appended to the current text, not put in place of it.
                // For example, "abc" plus a phrase "def" becomes "abcdef".
                voiceRecogineDialog.setListener(new VoiceRecogineDialog.CallBack() {
                    @Override
                    public void onCallBack(String msg) {
                        String content = etContent.getText().toString() + msg;
                        etContent.setText(content);
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed selector returns here, leaving the photo list unchanged.
        if (resultCode != RESULT_OK) { //RESULT_OK = -1; // Activity.RESULT_OK
            return;
        }
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                ArrayList<String> oldLists = new ArrayList<>();
                oldLists.addAll(data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT));
                List<String> filePaths = new ArrayList<>();
                for (int i = 0; i < oldLists.size(); i++) {
                    // Strings starting with "http" are skipped, so only local file paths are
                    // uploaded.
                    if (!oldLists.get(i).startsWith("http")) {
                        filePaths.add(oldLists.get(i));
                    }
                }
                LogUtil.e("dfadf", filePaths);
                showLoadingDialog();
                // The upload results are appended in the order QiniuUtils returns them, after any
                // photos already in the list.
                QiniuUtils.uploads(context, filePaths, new QiniuUtils.ListBack() {
                    @Override
                    public void complete(List<String> ary) {
                        dismissLoadingDialog();
                        fahuoPhotos.addAll(ary);
                        LogUtil.e("dafda", JsonUtil.toJson(fahuoPhotos));
                        imageAdapter.notifyDataSetChanged();
                    }
                });
            }

        }

    }
}
