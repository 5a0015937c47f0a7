/*
 * Completes sign-up by sending the phone, password and token from the launching bundle to
 * AuthApi.signIn. The confirm button sends the typed invite code, and the right-hand title text,
 * labelled as skip, sends an empty one. On a successful response, saveData logs into the IM
 * service with the returned txId and userSig. Only after that succeeds does it store the session
 * in Hawk, set the push alias and open MainActivity while closing the other activities. A failed
 * sign-in or IM login only shows a message and leaves the user on this screen.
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
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.api.AuthApi;
import com.library.body.ResetPasswordBdoy;
import com.library.dto.LoginByVerifyCodeDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.AppManager;
import com.library.utils2.CheckUtil;
import com.library.utils2.LogUtil;
import com.orhanobut.hawk.Hawk;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class InivteCodeActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * One AuthApi instance per activity, created from the shared Http client when the activity
     * object is constructed; both click paths reuse it.
     */
    private AuthApi authApi = Http.http.createApi(AuthApi.class);
    /**
     * Filled once in onGetBundle and sent unchanged with every sign-in attempt; a key absent from
     * the bundle leaves its field null.
     */
    private String token,phone,password;

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        token = bundle.getString("token");
        phone = bundle.getString("phone");
        password = bundle.getString("password");
    }

    @Override
    public void initActivity(Bundle bundle) {
        setTitleBar("邀请码");
        // The right-hand title text becomes the skip action; onViewClicked handles its click as a
        // sign-in with no invite code.
        tvRight.setText("跳过");
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler by looking views up in the window's
        // decor view, so the layout has to be in place by this point.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_code;
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.btn_confirm, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Only the confirm path requires input; an empty code stops here with a prompt and
                // sends nothing.
                if (CheckUtil.isNull(etCode.getText().toString())) {
                    showMessage("请输入邀请码");
                    return;
                }
                ResetPasswordBdoy bdoy = new ResetPasswordBdoy();
                ResetPasswordBdoy.AppUserBean bean = new ResetPasswordBdoy.AppUserBean();
                bean.setPassword(password);
                bean.setPhone(phone);
                bean.setToken(token);
                bean.setInviteCode(etCode.getText().toString());
                bdoy.setAppUser(bean);
                // The dialog stays up until success or fail dismisses it; saveData then opens its
                // own dialog for the IM login.
                showLoadingDialog();
                authApi.signIn(bdoy).compose(context.applySchedulers()).subscribe(new RequestCallBack<LoginByVerifyCodeDto>() {
                    @Override
                    public void success(LoginByVerifyCodeDto loginDto) {
                        dismissLoadingDialog();
                        saveData(loginDto);
                    }

                    @Override
                    public void fail(int code, String message) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, message);
                    }
                });
                break;
            // Differs from the confirm path only in sending an empty invite code and in needing no
            // input.
            case R.id.tv_right: {
                ResetPasswordBdoy bdoy2 = new ResetPasswordBdoy();
                ResetPasswordBdoy.AppUserBean bean2 = new ResetPasswordBdoy.AppUserBean();
                bean2.setPassword(password);
                bean2.setPhone(phone);
                bean2.setInviteCode("");
                bean2.setToken(token);
                bdoy2.setAppUser(bean2);
                showLoadingDialog();
                authApi.signIn(bdoy2).compose(context.applySchedulers()).subscribe(new RequestCallBack<LoginByVerifyCodeDto>() {
                    @Override
                    public void success(LoginByVerifyCodeDto loginDto) {
                        dismissLoadingDialog();
                        saveData(loginDto);
                    }

                    @Override
                    public void fail(int code, String message) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, message);
                    }
                });
            }
                break;
        }
    }


    // 保存信息
    private void saveData(LoginByVerifyCodeDto response) {
        // 登录IM
        showLoadingDialog();
        // All local session state is written inside onSuccess only, so if IM login fails nothing
        // is stored even though signIn already returned a login.
        TUIKit.login(response.getTxId(), response.getUserSig(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                dismissLoadingDialog();
                AVCallManager2.getInstance().init(context);
                // The token is kept in memory on Http.user_session and persisted under sessionId;
                // SignInDto keeps the whole response and HAS_LOGIN marks the stored login.
                Http.user_session = response.getToken();
                JPushUtil.get().setAlias(response.getId());
                Hawk.put("sessionId", response.getToken());
                Hawk.put("SignInDto", response);
                Hawk.put("HAS_LOGIN", true);
                // Closing any old MainActivity, starting a new one, then finishing every activity
                // except MainActivity leaves the fresh MainActivity as the remaining screen.
                AppManager.getInstance().finishActivity(MainActivity.class);
                startActivity(null, MainActivity.class);
                showMessage(getString(R.string.login_success));
                AppManager.getInstance().finishAllActivityExceptClsActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onError(String module, int code, String errMsg) {
                dismissLoadingDialog();
                showMessage("IM登录失败：" + errMsg);
                LogUtil.e("IM登录失败=", errMsg);
            }
        });
    }
}
