/*
 * Resets the password through three server calls in order. getCode asks for an SMS code; confirm
 * checks the form and exchanges the phone and code for a token; only on that success does it call
 * resetPassword with the token. The phone and password are captured as final locals in confirm so
 * the callback can pass them on, and the confirmation field is not sent. Each call shows the
 * loading dialog and dismisses it in both outcomes. A failure at either server step stops the
 * chain and shows the server's message.
 */
package com.fenteto.qihuang.ui.mine;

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
import com.library.body.ResetPasswordBdoy;
import com.library.body.VerifyCodeBody;
import com.library.dto.EmptyDto;
import com.library.dto.LoginByVerifyCodeDto;
import com.library.dto.TokenDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;

/**
 * 修改密码: the phone gets the password-reset SMS code; the code, once checked, gives the token with
 * which resetPassword sets the new password (the forgotten-password calls, on one screen), with the
 * same checks as the other password screens.
 */
public class ChangPswActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_confirm)
    EditText etPwdConfirm;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    private AuthApi authApi = Http.http.createApi(AuthApi.class);

    /**
     * 60 s before another code can be asked for.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 42 500 ms left shows 重新发送(42s). The button
            // stays disabled on every tick.
            tvGetCode.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
            tvGetCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvGetCode.setText("获取验证码");
            tvGetCode.setEnabled(true);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_psw;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("修改密码");
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks that would otherwise update tvGetCode after the activity is
        // destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.tv_get_code, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                getCode();
                break;
            case R.id.btn_confirm:
                confirm();
                break;
        }
    }

    private void getCode() {
        String phone = etPhone.getText().toString().trim();
        // The trimmed number is what gets sent. An entry that CheckUtil.isNull flags stops with a
        // message before any request.
        if (CheckUtil.isNull(phone)) {
            showMessage("请输入手机号码");
            return;
        }
        PhoneBody body = new PhoneBody();
        PhoneBody.AppUserBean appUser = new PhoneBody.AppUserBean();
        appUser.setPhone(phone);
        body.setAppUser(appUser);
        showLoadingDialog();
        authApi.sendResetPasswordVerifyCode(body)
                .compose(context.<EmptyDto>applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto result) {
                        dismissLoadingDialog();
                        showMessage("验证码已发送");
                        // The countdown starts only after the server accepts the send, so a failed
                        // send can be retried at once.
                        countDownTimer.start();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    private void confirm() {
        // All local checks run before any request, in field order, and the first one that fails
        // shows its message and returns.
        final String phone = etPhone.getText().toString().trim();
        if (CheckUtil.isNull(phone)) {
            showMessage("请输入手机号码");
            return;
        }
        String code = etCode.getText().toString().trim();
        if (CheckUtil.isNull(code)) {
            showMessage("请输入验证码");
            return;
        }
        final String pwd = etPwd.getText().toString().trim();
        if (CheckUtil.isNull(pwd)) {
            showMessage(getString(R.string.set_pwd));
            return;
        } else if (pwd.length() < 6 || pwd.length() > 16) {
            showMessage(getString(R.string.input_6_psw));
            return;
        }
        String pwdConfirm = etPwdConfirm.getText().toString().trim();
        if (CheckUtil.isNull(pwdConfirm)) {
            showMessage(getString(R.string.input_confirm_psw));
            return;
        }
        // The comparison is made after trimming, so "abc123 " and "abc123" match.
        if (!pwd.equals(pwdConfirm)) {
            showMessage(getString(R.string.psw_bu_yizhi));
            return;
        }
        VerifyCodeBody body = new VerifyCodeBody();
        VerifyCodeBody.AppUserBean appUser = new VerifyCodeBody.AppUserBean();
        appUser.setPhone(phone);
        appUser.setVerifyCode(code);
        body.setAppUser(appUser);
        showLoadingDialog();
        // The only part of this answer used here is its token; the password itself is sent only in
        // resetPassword.
        authApi.confirmResetPasswordVerifyCode(body)
                .compose(context.<TokenDto>applySchedulers())
                .subscribe(new RequestCallBack<TokenDto>() {
                    @Override
                    public void success(TokenDto result) {
                        dismissLoadingDialog();
                        // Passes on the phone and password captured before the request, not what
                        // the fields hold now. A null result passes a null token.
                        resetPassword(phone, pwd, result == null ? null : result.getToken());
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    /**
     * This is the second server step. It opens its own loading dialog because the first was
     * dismissed in the callback above.
     */
    private void resetPassword(String phone, String pwd, String token) {
        ResetPasswordBdoy body = new ResetPasswordBdoy();
        ResetPasswordBdoy.AppUserBean appUser = new ResetPasswordBdoy.AppUserBean();
        appUser.setPhone(phone);
        appUser.setPassword(pwd);
        appUser.setToken(token);
        // An empty invite code is always sent with a reset.
        appUser.setInviteCode("");
        body.setAppUser(appUser);
        showLoadingDialog();
        authApi.resetPassword(body)
                .compose(context.<LoginByVerifyCodeDto>applySchedulers())
                .subscribe(new RequestCallBack<LoginByVerifyCodeDto>() {
                    @Override
                    public void success(LoginByVerifyCodeDto result) {
                        dismissLoadingDialog();
                        showMessage("修改密码成功");
                        // The screen closes only on success, and the LoginByVerifyCodeDto result
                        // is not read.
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
