/*
 * Runs the first step of a password reset from two click targets that share one handler. Both
 * clicks first require a non-empty phone. The code link asks the server to text a reset code and,
 * once that send succeeds, starts a 60-second countdown that disables the link. The confirm button
 * sends the phone with a six-character code; on success it hands the phone and the returned token
 * to ResetPwdActivity and closes this screen. The countdown timer is the only state shared between
 * the click path and the lifecycle, and onDestroy cancels it.
 */
package com.fenteto.qihuang.ui.auth;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.api.AuthApi;
import com.library.body.PhoneBody;
import com.library.body.VerifyCodeBody;
import com.library.dto.EmptyDto;
import com.library.dto.TokenDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;

/**
 * Forgotten password, step 1: an SMS code to the phone; the checked code's token goes on with
 * the phone to ResetPwdActivity.
 */
public class ForgetPswActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_gain_code)
    TextView tvGainCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * One API proxy per screen instance, built when the activity object is created.
     */
    private AuthApi authApi = Http.http.createApi(AuthApi.class);

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_psw;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("忘记密码");
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.tv_gain_code, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // The phone is read untrimmed and checked before branching, so neither button does
        // anything while the field is empty.
        final String phone = etPhone.getText().toString();
        if (CheckUtil.isNull(phone)) {
            showMessage("请输入手机号码");
            return;
        }
        if (view.getId() == R.id.tv_gain_code) {
            PhoneBody body = new PhoneBody();
            PhoneBody.AppUserBean user = new PhoneBody.AppUserBean();
            user.setPhone(phone);
            body.setAppUser(user);
            showLoadingDialog();
            // The countdown starts only in success, so a failed send leaves the link enabled for
            // an immediate retry.
            authApi.sendResetPasswordVerifyCode(body).compose(context.<EmptyDto>applySchedulers())
                    .subscribe(new RequestCallBack<EmptyDto>() {
                        @Override
                        public void success(EmptyDto dto) {
                            dismissLoadingDialog();
                            countDownTimer.start();
                        }

                        @Override
                        public void fail(int code, String msg) {
                            dismissLoadingDialog();
                            ToastUtils.showToast(context, code, msg);
                        }
                    });
            return;
        }
        // Trimmed, then only its length is checked: "123456" passes, while "12345" or "1234567"
        // stops here without a request.
        String code = etCode.getText().toString().trim();
        if (code.length() != 6) {
            showMessage("请输入6位验证码");
            return;
        }
        VerifyCodeBody body = new VerifyCodeBody();
        VerifyCodeBody.AppUserBean user = new VerifyCodeBody.AppUserBean();
        user.setPhone(phone);
        user.setVerifyCode(code);
        body.setAppUser(user);
        showLoadingDialog();
        authApi.confirmResetPasswordVerifyCode(body).compose(context.<TokenDto>applySchedulers())
                .subscribe(new RequestCallBack<TokenDto>() {
                    @Override
                    public void success(TokenDto dto) {
                        dismissLoadingDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        bundle.putString("token", dto.getToken());
                        // The next screen gets the keys "phone" and "token"; finish() removes this
                        // screen, so back does not return here.
                        startActivity(bundle, ResetPwdActivity.class);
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
    protected void onDestroy() {
        // Cancelling stops pending ticks from writing to tvGainCode after the screen is gone;
        // cancel() does nothing harmful on a timer that never started.
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Counts 60 s in 1 s steps; each tick shows whole seconds by integer division, e.g. 42,700 ms
     * left shows "(42s)", and keeps the link disabled until onFinish restores the label and
     * enables it.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGainCode.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
            tvGainCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvGainCode.setText("获取验证码");
            tvGainCode.setEnabled(true);
        }
    };
}
