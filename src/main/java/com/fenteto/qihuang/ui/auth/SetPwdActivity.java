/*
 * Password step of registration: takes a phone number and token from the launch bundle and makes
 * the user enter a new password twice. It then checks that the password is not empty, is 6 to 16
 * characters once trimmed, and matches the confirmation. If all checks pass, it forwards phone,
 * password and token to InivteCodeActivity and finishes, with no network call made from the click
 * handler.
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
import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.utils.AVCallManager2;
import com.fenteto.qihuang.utils.JPushUtil;
import com.library.activity.BaseActivity;
import com.library.api.AuthApi;
import com.library.dto.LoginByVerifyCodeDto;
import com.library.http.Http;
import com.library.utils2.AppManager;
import com.library.utils2.CheckUtil;
import com.library.utils2.LogUtil;
import com.orhanobut.hawk.Hawk;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class SetPwdActivity extends BaseActivity {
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
     * Both come from the launch bundle and are null if the caller left the keys out; they are
     * passed on unchanged to the next screen.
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
        setTitleBar("设置密码");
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
            // Trimmed before checking and before passing on: "  pass12  " becomes "pass12", length
            // 6, which is accepted.
            String pwd = etPwd.getText().toString().trim();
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
            } else if (pwdConfirm.length() < 6 || pwdConfirm.length() > 16) {
                showMessage(getString(R.string.input_6_psw));
                return;
            }
            // Exact, case-sensitive match on the trimmed values is required before moving on.
            if (!pwd.equals(pwdConfirm)) {
                showMessage(getString(R.string.psw_bu_yizhi));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone);
            // The password goes to the next screen in plain form under the key "password",
            // together with the phone and token from this screen's bundle.
            bundle.putString("password", pwd);
            bundle.putString("token", token);
            startActivity(bundle, InivteCodeActivity.class);
            // finish removes this screen, so going back from the invite-code screen does not
            // return here.
            finish();
        }
    }

    private void saveData(LoginByVerifyCodeDto response) {
        showLoadingDialog();
        TUIKit.login(response.getTxId(), response.getUserSig(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                dismissLoadingDialog();
                // 初始化音视频通话
                AVCallManager2.getInstance().init(context);
                Http.user_session = response.getToken();
                //设置极光别名
                JPushUtil.get().setAlias(response.getId());

                Hawk.put("sessionId", response.getToken());
                Hawk.put("SignInDto", response);
                Hawk.put("HAS_LOGIN", true);
                // 跳转至指定Activity
                AppManager.getInstance().finishActivity(MainActivity.class);
                startActivity(null, MainActivity.class);
                showMessage(getString(R.string.login_success));
                AppManager.getInstance().finishAllActivityExceptClsActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onError(String s, int i, String s1) {
                dismissLoadingDialog();
                showMessage("IM登录失败：" + s1);
                LogUtil.e("IM登录失败=", s1);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Uses the same layout as ResetPwdActivity, so both screens depend on the same view ids
        // for binding.
        return R.layout.activity_reset_pwd;
    }
}
