/*
 * Collects the registration code for a phone passed in the bundle and exchanges it for a token.
 * Finishing the entry in the PayPassView calls confirmCode. On success it opens SetPwdActivity
 * with the phone and token and closes this screen; on failure it shows the error and clears the
 * entry for another try. A 60-second countdown starts as soon as listeners are set, and again
 * after each successful resend, keeping the resend link disabled meanwhile; onDestroy cancels it.
 */
package com.fenteto.qihuang.ui.auth;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.paydialog.OnPasswordInputFinish;
import com.fenteto.qihuang.paydialog.PayPassView;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.api.AuthApi;
import com.library.body.PhoneBody;
import com.library.body.VerifyCodeBody;
import com.library.dto.EmptyDto;
import com.library.dto.TokenDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;

/**
 * Registration step 2: the six-digit code that RegisterAcitivity had sent to "phone". The sixth
 * digit checks it; its token goes on with the phone to SetPwdActivity.
 */
public class GainCodeActivity2 extends BaseActivity {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_resend)
    TextView tvResend;
    @BindView(R.id.paydialog_linear)
    PayPassView payPassView;

    private String phone;
    private AuthApi authApi = Http.http.createApi(AuthApi.class);

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // Read once here and never edited on this screen; the same phone is shown, confirmed and
        // resent.
        phone = bundle.getString("phone");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_pass;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("输入验证码");
        tvPhone.setText(phone);
        // inputFirst has to be overridden for the callback but does nothing here.
        payPassView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                // Reads the full entered string at the moment input completes and sends it with no
                // further check here.
                confirmCode(payPassView.getStrPassword());
            }

            @Override
            public void inputFirst() {
            }
        });
    }

    @Override
    public void initListener() {
        // Counting starts at once, so resend stays disabled for the first minute even before any
        // resend.
        countDownTimer.start();
    }

    private void confirmCode(String code) {
        VerifyCodeBody body = new VerifyCodeBody();
        VerifyCodeBody.AppUserBean user = new VerifyCodeBody.AppUserBean();
        user.setPhone(phone);
        user.setVerifyCode(code);
        body.setAppUser(user);
        showLoadingDialog();
        authApi.confirmSignInVerifyCode(body).compose(context.<TokenDto>applySchedulers())
                .subscribe(new RequestCallBack<TokenDto>() {
                    @Override
                    public void success(TokenDto dto) {
                        dismissLoadingDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        bundle.putString("token", dto.getToken());
                        // SetPwdActivity gets "phone" and "token"; finish() keeps back from
                        // returning to this screen.
                        startActivity(bundle, SetPwdActivity.class);
                        finish();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                        // Clearing the digits lets the user type again, and completing them calls
                        // confirmCode anew.
                        payPassView.clearText();
                    }
                });
    }

    @OnClick(R.id.tv_resend)
    public void onViewClicked(View view) {
        PhoneBody body = new PhoneBody();
        PhoneBody.AppUserBean user = new PhoneBody.AppUserBean();
        user.setPhone(phone);
        body.setAppUser(user);
        showLoadingDialog();
        // Uses the sign-up send endpoint; the timer restarts only on success, so after a failed
        // send the link keeps its current state.
        authApi.sendSignInVerifyCode(body).compose(context.<EmptyDto>applySchedulers())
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
    }

    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Counts 60 s in 1 s steps: e.g. 31,500 ms left shows "(31s)" and keeps the link disabled;
     * onFinish re-enables it.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvResend.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
            tvResend.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvResend.setText("重新发送");
            tvResend.setEnabled(true);
        }
    };
}
