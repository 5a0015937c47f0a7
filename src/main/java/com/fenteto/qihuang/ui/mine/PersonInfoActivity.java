/*
 * Shows the profile returned by getMyBaseInfo (avatar, name, gender, birthday, ID card number) and
 * lets each field be edited. initData loads the record into the shared dto field and the views.
 * Each edit path ends in an updateInfo call that sends a full copy of dto with one field replaced:
 * a bottom dialog for gender, the date picker for birthday, child screens for name and card, and
 * pick, crop and upload for the avatar. Only on success are dto and the matching view changed, so
 * dto stays in step with what the server accepted. Every edit reads dto, so each one relies on
 * initData having succeeded first.
 */
package com.fenteto.qihuang.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.BottomDialog;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.UpdateInfoBody;
import com.library.dto.EmptyDto;
import com.library.dto.MyBaseInfoDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.DateUtil;
import com.library.utils2.GlideUtil;
import com.library.utils2.LogUtil;
import com.library.utils2.QiniuUtils;
import com.library.utils2.SdCardUtil;
import com.library.widget.CircleImageView;
import com.library.widget.TipLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class PersonInfoActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_image)
    CircleImageView ivImage;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.tv_card_number)
    TextView tvCardNumber;

    /**
     * Service interface for the profile endpoints, created once per activity instance and shared
     * by the load call and every update call.
     */
    private MineApi mineApi = Http.http.createApi(MineApi.class);
    /**
     * Request codes for startActivityForResult; they must stay distinct because onActivityResult
     * routes results by this value alone.
     */
    private static final int SELECT_HEAD = 11;
    private static final int CROP_HEAD = 22;
    private static final int CHANGE_NICKNAME = 33;
    private static final int CHANGE_CARD = 44;
    /**
     * Birthday picker, built once in selectStartDate and shown only when the birthday row is
     * tapped.
     */
    private TimePickerView pvStartDate;
    /**
     * Paths returned by the image selector; only the first entry is cropped.
     */
    private ArrayList<String> list;
    /**
     * Last profile known to match the server: filled by initData and patched one field at a time
     * after each successful update. Every update body is assembled from it.
     */
    private MyBaseInfoDto dto;
    /**
     * Local cache file path the cropper writes to. It is set when a picture is chosen and read
     * again when the crop result arrives, both for the upload and for the preview.
     */
    private String avart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the row click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("个人资料");
        // The picker is built before any data arrives; its callback reads dto only when a date is
        // actually picked.
        selectStartDate();
        initData();
    }
    //http-loading
    private void initData() {
        // The loading state covers the page until the request ends. A failure switches to the
        // network-error view, whose reload button calls this method again.
        tipLayout.showLoading();
        mineApi.getMyBaseInfo()
        .compose(context.applySchedulers())
        .subscribe(new RequestCallBack<MyBaseInfoDto>() {
            @Override
            public void success(MyBaseInfoDto o) {
                tipLayout.showContent();
                // A null body still shows the content but leaves dto and the views untouched.
                if (o != null) {
                    dto = o;
                    GlideUtil.loadPicture(o.getAvatar(), ivImage);
                    tvName.setText(o.getName());
                    // Gender "1" is shown as male; any other value, including "2", is shown as
                    // female.
                    if (o.getGender().equalsIgnoreCase("1")) {
                        tvSex.setText("男");
                    } else {
                        tvSex.setText("女");
                    }
                    // Birthday and card number are shown exactly as the server sent them.
                    tvBirthday.setText(o.getBirthday());
                    tvCardNumber.setText(o.getIdCardCode());
                }
            }
            @Override
            public void fail(int code, String msg) {
                tipLayout.showNetError();
                ToastUtils.showToast(context, code, msg);
            }
        });
    }

    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                initData();
            }
        });
    }

    @OnClick({R.id.ll_birthday, R.id.ll_card, R.id.ll_head, R.id.ll_name, R.id.ll_sex})
    public void onViewClicked(View view) {
        // A new bundle per click carries the current value to the editor screens so they can
        // prefill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_birthday:
                // The birthday update is sent from the picker's own callback, not from here.
                pvStartDate.show();
                break;
            case R.id.ll_card:
                // The card editor returns its value under the same "cardNumber" key, which
                // onActivityResult reads.
                bundle.putString("cardNumber", dto.getIdCardCode());
                startForResult(bundle, CHANGE_CARD, ChangeIdCardActivity.class);
                break;
            case R.id.ll_head:
                // The avatar change runs in three steps: pick, crop and upload. Each step is
                // started from onActivityResult when the previous one returns.
                startPhoto(SELECT_HEAD);
                break;
            case R.id.ll_name:
                // Sent as "nickname" but read back as "nickName" in onActivityResult.
                bundle.putString("nickname", dto.getName());
                startForResult(bundle, CHANGE_NICKNAME, NickNameActivity.class);
                break;
            case R.id.ll_sex:
                BottomDialog dialog = new BottomDialog(context);
                dialog.show();
                dialog.setListener(new BottomDialog.CallBack() {
                    @Override
                    public void onCallBack(int which) {
                        // Dialog index 0 maps to gender code "1" and index 1 to "2"; any other
                        // index sends nothing.
                        if (which == 0) {//男
                            updateSex("1");
                        } else if (which == 1) {//女
                            updateSex("2");
                        }
                    }
                });
                break;
        }
    }
    //http-loading
    private void updateSex(final String gender) {
        // Builds a full user record from dto with only the gender replaced, so the other fields go
        // out with their current values.
        UpdateInfoBody body = new UpdateInfoBody();
        UpdateInfoBody.AppUserBean bean = new UpdateInfoBody.AppUserBean();
        bean.setAvatar(dto.getAvatar());
        bean.setBirthday(dto.getBirthday());
        bean.setGender(gender);
        bean.setIdCardCode(dto.getIdCardCode());
        bean.setName(dto.getName());
        body.setAppUser(bean);
        // A blocking dialog stays up for the request and is dismissed on both outcomes.
        showLoadingDialog();
        mineApi.updateInfo(body)
        .compose(context.applySchedulers())
        .subscribe(new RequestCallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto o) {
                dismissLoadingDialog();
                // dto and the label change only after the server accepts, so a failure leaves both
                // as they were.
                dto.setGender(gender);
                if (gender.equalsIgnoreCase("1")) {
                    tvSex.setText("男");
                } else {//女
                    tvSex.setText("女");
                }
            }
            @Override
            public void fail(int code, String msg) {
                dismissLoadingDialog();
                ToastUtils.showToast(context, code, msg);
            }
        });
    }


    //选择头像
    private void startPhoto(int requestCode) {
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        // Turns on the camera entry and allows at most one image in single-select mode. The chosen
        // path comes back under "select_result".
        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", 1);
        intent.putExtra("select_count_mode", 0);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens return here without touching the profile, so no update
        // is sent.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case SELECT_HEAD://选择头像
                list = data.getStringArrayListExtra("select_result");
                // The crop target path is kept in avart because the crop result intent is never
                // read; changePhoto finds the cropped image through this field.
                avart = SdCardUtil.getCacheTempImage(context);
                LogUtil.e("fdasfdas",avart);
                // Only the first selection is used, which matches the maximum count of one set in
                // startPhoto.
                cropPhoto(CROP_HEAD, Uri.fromFile(new File(list.get(0))), "file:///" + avart);
                break;
            case CROP_HEAD://裁剪我的头像
                // Reached only with RESULT_OK; the cropped image is read from the file at avart.
                changePhoto();
                break;
            case CHANGE_NICKNAME:
                // The update is sent even when the returned name equals the current one, since no
                // comparison is made.
                upDateName(data.getStringExtra("nickName"));
                break;
            case CHANGE_CARD:
                upDateIDCard(data.getStringExtra("cardNumber"));
                break;
            default:
                break;
        }
    }
    //http-loading
    private void upDateIDCard(final String idCardCode) {
        // Same pattern as updateSex: copy dto, replace the ID card number, send, then patch dto
        // and the label only on success.
        UpdateInfoBody body = new UpdateInfoBody();
        UpdateInfoBody.AppUserBean bean = new UpdateInfoBody.AppUserBean();
        bean.setAvatar(dto.getAvatar());
        bean.setBirthday(dto.getBirthday());
        bean.setGender(dto.getGender());
        bean.setIdCardCode(idCardCode);
        bean.setName(dto.getName());
        body.setAppUser(bean);
        showLoadingDialog();
        mineApi.updateInfo(body)
        .compose(context.applySchedulers())
        .subscribe(new RequestCallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto o) {
                dismissLoadingDialog();
                dto.setIdCardCode(idCardCode);
                tvCardNumber.setText(idCardCode);
            }
            @Override
            public void fail(int code, String msg) {
                dismissLoadingDialog();
                ToastUtils.showToast(context, code, msg);
            }
        });
    }

    //http-loading
    private void upDateName(final String nickName) {
        // Copies dto with the new name. On success both dto and the name label take it; on failure
        // only a toast appears.
        UpdateInfoBody body = new UpdateInfoBody();
        UpdateInfoBody.AppUserBean bean = new UpdateInfoBody.AppUserBean();
        bean.setAvatar(dto.getAvatar());
        bean.setBirthday(dto.getBirthday());
        bean.setGender(dto.getGender());
        bean.setIdCardCode(dto.getIdCardCode());
        bean.setName(nickName);
        body.setAppUser(bean);
        showLoadingDialog();
        mineApi.updateInfo(body)
        .compose(context.applySchedulers())
        .subscribe(new RequestCallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto o) {
                dismissLoadingDialog();
                dto.setName(nickName);
                tvName.setText(nickName);
            }
            @Override
            public void fail(int code, String msg) {
                dismissLoadingDialog();
                ToastUtils.showToast(context, code, msg);
            }
        });
    }

    /**
     * Builds a year, month and day picker whose year wheel spans the current year minus 130 to
     * plus 20. With current year Y, the list runs from Y-130 to Y+20.
     */
    private void selectStartDate() {//选择出生日期
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance(); //设置开始日期
        Calendar endDate = Calendar.getInstance();   //设置终止日期
        startDate.set(Calendar.getInstance().get(Calendar.YEAR) - 80, 11, 31);
        endDate.set(Calendar.getInstance().get(Calendar.YEAR) + 3, 11, 31);
        // The pick callback itself sends the update; nothing changes locally until the server
        // replies.
        pvStartDate = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(final Date date, View v) {
                UpdateInfoBody body = new UpdateInfoBody();
                UpdateInfoBody.AppUserBean bean = new UpdateInfoBody.AppUserBean();
                bean.setAvatar(dto.getAvatar());
                // Dates go out as yyyy-MM-dd, the same format stored back into dto and shown in
                // the label.
                bean.setBirthday(DateUtil.parseToString(date, "yyyy-MM-dd"));
                bean.setGender(dto.getGender());
                bean.setIdCardCode(dto.getIdCardCode());
                bean.setName(dto.getName());
                body.setAppUser(bean);
                showLoadingDialog();
                mineApi.updateInfo(body)
                        .compose(context.applySchedulers())
                        .subscribe(new RequestCallBack<EmptyDto>() {
                            @Override
                            public void success(EmptyDto o) {
                                dismissLoadingDialog();
                                dto.setBirthday(DateUtil.parseToString(date, "yyyy-MM-dd"));
                                tvBirthday.setText(DateUtil.parseToString(date, "yyyy-MM-dd"));
                            }
                            @Override
                            public void fail(int code, String msg) {
                                dismissLoadingDialog();
                                ToastUtils.showToast(context, code, msg);
                            }
                        });
            }
        })
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitText("完成")
                .setSubmitColor(Color.parseColor("#73AB25"))
                .setTitleText("").setTitleColor(Color.parseColor("#222222"))
                .isCenterLabel(true)
                .setLabel("年", "月", "日", "", "", "")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRange(Calendar.getInstance().get(Calendar.YEAR) - 130, Calendar.getInstance().get(Calendar.YEAR) + 20)
                .build();
    }

    /**
     * 收到我们请求的照相的回调    开始裁剪
     */
    public void cropPhoto(int requestCode, Uri uri, String outputUri) {
        // Launches the system crop screen with return-data false, so the result is written to
        // outputUri instead of being returned in the intent. This is why the CROP_HEAD branch uses
        // avart rather than the result data.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse(outputUri));
        startActivityForResult(intent, requestCode);
    }

    //更换头像
    //http-loading
    private void changePhoto() {
        // Uploads the cropped file at avart first; the returned key, not the local path, becomes
        // the avatar value sent to the server.
        showLoadingDialog();
        QiniuUtils.upload(context,avart, new QiniuUtils.CallBack() {
            @Override
            public void complete(final String key) {//七牛上传图片的返回 key
                // The upload dialog is dismissed before a second dialog is shown for the profile
                // update.
                dismissLoadingDialog();
                LogUtil.e("dfadf",key);
                UpdateInfoBody body = new UpdateInfoBody();
                UpdateInfoBody.AppUserBean bean = new UpdateInfoBody.AppUserBean();
                // The avatar is the upload key; the other four fields are copied from dto.
                bean.setAvatar(key);
                bean.setBirthday(dto.getBirthday());
                bean.setGender(dto.getGender());
                bean.setIdCardCode(dto.getIdCardCode());
                bean.setName(dto.getName());
                body.setAppUser(bean);
                showLoadingDialog();
                mineApi.updateInfo(body)
                        .compose(context.applySchedulers())
                        .subscribe(new RequestCallBack<EmptyDto>() {
                            @Override
                            public void success(EmptyDto o) {
                                dismissLoadingDialog();
                                // dto stores the uploaded key, while the image view loads the
                                // local cropped file, so no fresh download is needed.
                                dto.setAvatar(key);
                                GlideUtil.loadPicture(avart, ivImage);
                            }
                            @Override
                            public void fail(int code, String msg) {
                                dismissLoadingDialog();
                                ToastUtils.showToast(context, code, msg);
                            }
                        });
            }
            // Upload progress is not displayed.
            @Override
            public void process(double percent) {
            }
        });
    }

}
