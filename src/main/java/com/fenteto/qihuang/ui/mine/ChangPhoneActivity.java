/*
 * Runs the phone change as a two-screen flow inside one activity. initActivity shows the old-phone
 * section and hides the new one, and onViewClicked sends each of the four clickable views to its
 * own request method. Every request shows the loading dialog first and dismisses it in both
 * success and fail, so each finished call closes it. The token field carries state from step one
 * to step two, so changePhone sends a token only after confirmOldPhone has stored one. The two
 * Timer instances run independently, and onDestroy cancels both.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.ChangePhoneBody;
import com.library.body.ConfirmChangePhoneVerifyCodeBody;
import com.library.body.ConfirmNewPhoneVerifyCodeBody;
import com.library.body.ConfirmOldPhoneVerifyCodBody;
import com.library.dto.EmptyDto;
import com.library.dto.LoginDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;

/**
 * 更换手机号, in two steps. First the old phone: an SMS code to it, and the code checked
 * (confirmChangePhoneVerifyCode), which answers the token of the change. Then the new phone: an
 * SMS code to it, and the new phone, its code and that token change the account's phone.
 */
public class ChangPhoneActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_old)
    LinearLayout llOld;
    @BindView(R.id.et_old_phone)
    EditText etOldPhone;
    @BindView(R.id.et_old_code)
    EditText etOldCode;
    @BindView(R.id.tv_old_code)
    TextView tvOldCode;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;
    @BindView(R.id.et_new_code)
    EditText etNewCode;
    @BindView(R.id.tv_new_code)
    TextView tvNewCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * One API proxy is made with each activity instance, and all four requests go through it.
     */
    private MineApi mineApi = Http.http.createApi(MineApi.class);
    /**
     * Answered by the check of the old phone's code; the change sends it back.
     */
    private String token;
    /**
     * Step 0 drives tvOldCode and step 1 drives tvNewCode, so the two code buttons count down
     * separately; sending a code to the new phone does not reset the old phone's countdown.
     */
    private CountDownTimer oldTimer = new Timer(0);
    private CountDownTimer newTimer = new Timer(1);

    /**
     * 60 s before another code can be asked for, on the code button of step 0 (old) or 1 (new).
     */
    private class Timer extends CountDownTimer {
        /**
         * Picks which code button this timer owns. Per the ternaries below, 0 is the old phone and
         * any other value is the new one.
         */
        private final int step;

        Timer(int step) {
            // The timer runs 60 000 ms in total and ticks every 1 000 ms, so the label counts down
            // about 59, 58 … seconds until onFinish re-enables the button.
            super(60000, 1000);
            this.step = step;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            TextView tv = step == 0 ? tvOldCode : tvNewCode;
            // Integer division drops the fraction, so a tick with 42 500 ms left shows 重新发送(42s).
            // Disabling the button on every tick keeps it off for the whole countdown.
            tv.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
            tv.setEnabled(false);
        }

        @Override
        public void onFinish() {
            TextView tv = step == 0 ? tvOldCode : tvNewCode;
            // Restores the label and re-enables the button so that a new code can be asked for.
            tv.setText("获取验证码");
            tv.setEnabled(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("更换手机号");
        // The screen starts at step one whatever the layout declares, and confirmOldPhone flips
        // these two visibilities on success.
        llOld.setVisibility(View.VISIBLE);
        llNew.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling both timers stops further onTick and onFinish calls, which would otherwise
        // keep touching this activity's views after it is destroyed.
        oldTimer.cancel();
        newTimer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.tv_old_code, R.id.btn_next, R.id.tv_new_code, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // The four ids match the views whose clicks the binding class routes to this method.
        switch (view.getId()) {
            case R.id.tv_old_code:
                getOldCode();
                break;
            case R.id.btn_next:
                confirmOldPhone();
                break;
            case R.id.tv_new_code:
                getNewCode();
                break;
            case R.id.btn_confirm:
                changePhone();
                break;
        }
    }

    private void getOldCode() {
        String phone = etOldPhone.getText().toString().trim();
        // The number is trimmed before use, so surrounding spaces are not sent. An entry that
        // CheckUtil.isNull flags stops here with a message and sends no request.
        if (CheckUtil.isNull(phone)) {
            showMessage("请输入原手机号码");
            return;
        }
        ConfirmOldPhoneVerifyCodBody body = new ConfirmOldPhoneVerifyCodBody();
        ConfirmOldPhoneVerifyCodBody.AppUserBean appUser = new ConfirmOldPhoneVerifyCodBody.AppUserBean();
        appUser.setPhone(phone);
        body.setAppUser(appUser);
        showLoadingDialog();
        // The countdown starts only in success, so a failed send leaves the button usable for an
        // immediate retry.
        mineApi.getConfirmOldPhoneVerifyCode(body)
                .compose(context.<EmptyDto>applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto result) {
                        dismissLoadingDialog();
                        showMessage("验证码已发送");
                        oldTimer.start();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    private void confirmOldPhone() {
        String phone = etOldPhone.getText().toString().trim();
        if (CheckUtil.isNull(phone)) {
            showMessage("请输入原手机号码");
            return;
        }
        // The phone field is read again here, so the number checked is whatever the field holds
        // now, not necessarily the one the code was sent to.
        String code = etOldCode.getText().toString().trim();
        if (CheckUtil.isNull(code)) {
            showMessage("请输入验证码");
            return;
        }
        ConfirmChangePhoneVerifyCodeBody body = new ConfirmChangePhoneVerifyCodeBody();
        ConfirmChangePhoneVerifyCodeBody.AppUserBean appUser = new ConfirmChangePhoneVerifyCodeBody.AppUserBean();
        appUser.setPhone(phone);
        appUser.setVerifyCode(code);
        body.setAppUser(appUser);
        showLoadingDialog();
        // On success the screen moves to step two. On failure it stays on step one, and ToastUtils
        // shows the server's message.
        mineApi.confirmChangePhoneVerifyCode(body)
                .compose(context.<LoginDto>applySchedulers())
                .subscribe(new RequestCallBack<LoginDto>() {
                    @Override
                    public void success(LoginDto result) {
                        dismissLoadingDialog();
                        // A null body leaves token null instead of throwing, and changePhone then
                        // sends that null.
                        token = result == null ? null : result.getToken();
                        // Step two: the new phone.
                        llOld.setVisibility(View.GONE);
                        llNew.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    private void getNewCode() {
        String phone = etNewPhone.getText().toString().trim();
        if (CheckUtil.isNull(phone)) {
            showMessage("请输入新手机号码");
            return;
        }
        ConfirmNewPhoneVerifyCodeBody body = new ConfirmNewPhoneVerifyCodeBody();
        ConfirmNewPhoneVerifyCodeBody.AppUserBean appUser = new ConfirmNewPhoneVerifyCodeBody.AppUserBean();
        appUser.setPhone(phone);
        body.setAppUser(appUser);
        showLoadingDialog();
        // Same shape as getOldCode, but it uses the number typed in step two and newTimer, so only
        // the new code button counts down.
        mineApi.getConfirmNewPhoneVerifyCode(body)
                .compose(context.<EmptyDto>applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto result) {
                        dismissLoadingDialog();
                        showMessage("验证码已发送");
                        newTimer.start();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    /**
     * Pairs the new number with its code and the token kept from step one, all in one request
     * body.
     */
    private void changePhone() {
        String phone = etNewPhone.getText().toString().trim();
        if (CheckUtil.isNull(phone)) {
            showMessage("请输入新手机号码");
            return;
        }
        String code = etNewCode.getText().toString().trim();
        if (CheckUtil.isNull(code)) {
            showMessage("请输入验证码");
            return;
        }
        ChangePhoneBody body = new ChangePhoneBody();
        ChangePhoneBody.AppUserBean appUser = new ChangePhoneBody.AppUserBean();
        appUser.setPhone(phone);
        appUser.setVerifyCode(code);
        // token is set only in confirmOldPhone's success callback, so this is the value that call
        // stored.
        appUser.setToken(token);
        body.setAppUser(appUser);
        showLoadingDialog();
        mineApi.changePhone(body)
                .compose(context.<EmptyDto>applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto result) {
                        dismissLoadingDialog();
                        showMessage("更换手机号成功");
                        // Because the screen closes only on success, the entered number and code
                        // remain for a retry after a failure.
                        finish();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }
}
