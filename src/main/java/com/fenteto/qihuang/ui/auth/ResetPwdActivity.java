/*
 * Password-reset step: reads a phone number and token passed in the launching bundle, makes the
 * user enter a new password twice, and sends phone, token and password to the reset endpoint. On
 * success it shows a message and closes; on failure it shows the server's error and stays open.
 * Each check that fails shows its own message and stops before any network call.
 */
package com.fenteto.qihuang.ui.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.api.AuthApi;
import com.library.body.ResetPasswordBdoy;
import com.library.dto.LoginByVerifyCodeDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;

public class ResetPwdActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_confirm)
    EditText etPwdConfirm;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Created from the shared Http.http client when the instance is constructed.
     */
    private AuthApi authApi = Http.http.createApi(AuthApi.class);

    /**
     * Both come from the launch bundle and are null if the caller left the keys out; they are sent
     * unchanged in the reset request.
     */
    private String token;
    private String phone;

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // Keys "token" and "phone" must match what the launching screen puts in the bundle.
        token = bundle.getString("token");
        phone = bundle.getString("phone");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("重设密码");
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_confirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_confirm) {
            // The input is trimmed before every check and before sending; "  abc123  " becomes
            // "abc123", length 6, which passes, while "12345" has length 5 and is rejected.
            String pwd = etPwd.getText().toString().trim();
            if (CheckUtil.isNull(pwd)) {
                showMessage(getString(R.string.set_pwd));
                return;
            } else if (pwd.length() < 6 || pwd.length() > 16) {
                showMessage(getString(R.string.input_6_psw));
                return;
            }
            String pwdConfirm = etPwdConfirm.getText().toString().trim();
            // The confirmation gets the same empty and length checks, so its own error message
            // appears before the match check runs.
            if (CheckUtil.isNull(pwdConfirm)) {
                showMessage(getString(R.string.input_confirm_psw));
                return;
            } else if (pwdConfirm.length() < 6 || pwdConfirm.length() > 16) {
                showMessage(getString(R.string.input_6_psw));
                return;
            }
            // The comparison is exact and case-sensitive on the trimmed strings, so "Abc123" and
            // "abc123" do not match.
            if (!pwd.equals(pwdConfirm)) {
                showMessage(getString(R.string.psw_bu_yizhi));
                return;
            }

            ResetPasswordBdoy resetPasswordBdoy = new ResetPasswordBdoy();
            ResetPasswordBdoy.AppUserBean appUser = new ResetPasswordBdoy.AppUserBean();
            appUser.setPassword(pwd);
            appUser.setPhone(phone);
            appUser.setToken(token);
            // The invite code is sent as an empty string on this path.
            appUser.setInviteCode("");
            resetPasswordBdoy.setAppUser(appUser);
            showLoadingDialog();
            // The response is typed as LoginByVerifyCodeDto, but success does not read it; the
            // user is only told to log in again.
            authApi.resetPassword(resetPasswordBdoy)
                    .compose(context.<LoginByVerifyCodeDto>applySchedulers())
                    .subscribe(new RequestCallBack<LoginByVerifyCodeDto>() {
                        @Override
                        public void success(LoginByVerifyCodeDto response) {
                            dismissLoadingDialog();
                            showMessage("重置密码成功，请重新登录");
                            finish();
                        }

                        @Override
                        public void fail(int errorCode, String errorMsg) {
                            // The dialog is closed before the toast so a failure never leaves it
                            // showing.
                            dismissLoadingDialog();
                            ToastUtils.showToast(context, errorCode, errorMsg);
                        }
                    });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_pwd;
    }

}
