/*
 * Phone-number step of registration: the user types a number, the screen asks the server for a
 * sign-in verification code, and on success it opens GainCodeActivity2 with that number and closes
 * itself. A failed request leaves the screen open and shows the server's error code and message.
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
import com.library.body.PhoneBody;
import com.library.dto.EmptyDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;

public class RegisterAcitivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null before that.
     */
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_gain_code)
    Button btnGainCode;

    /**
     * Built when the activity instance is constructed, from the shared Http.http client, before
     * onCreate runs.
     */
    private AuthApi authApi = Http.http.createApi(AuthApi.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, which relies on the content view already being in
        // place; a missing required id throws at this call.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("验证手机");
    }

    @Override
    public void initListener() {

    }


    @OnClick({R.id.btn_gain_code})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_gain_code) {
            // The raw text is used as typed, with no trim; the only check here is
            // CheckUtil.isNull, and there is no format check on the number.
            final String phone = etPhone.getText().toString();
            if (CheckUtil.isNull(phone)) {
                showMessage("请输入手机号码");
                return;
            }
            // The server expects the phone nested in an AppUserBean inside the body rather than as
            // a top-level field.
            PhoneBody body = new PhoneBody();
            PhoneBody.AppUserBean appuser = new PhoneBody.AppUserBean();
            appuser.setPhone(phone);
            body.setAppUser(appuser);
            // The loading dialog is dismissed in both success and fail, so every completed request
            // closes it.
            showLoadingDialog();
            authApi.sendSignInVerifyCode(body)
                    .compose(context.<EmptyDto>applySchedulers())
                    .subscribe(new RequestCallBack<EmptyDto>() {
                        @Override
                        public void success(EmptyDto response) {
                            dismissLoadingDialog();
                            Bundle bundle = new Bundle();
                            // The number that was validated and sent travels to the next screen
                            // under the key "phone"; finish drops this screen from the back stack.
                            bundle.putString("phone", phone);
                            startActivity(bundle, GainCodeActivity2.class);
                            finish();
                        }

                        @Override
                        public void fail(int errorCode, String errorMsg) {
                            dismissLoadingDialog();
                            // The screen stays open on failure, so the user can correct the number
                            // and tap again.
                            ToastUtils.showToast(context, errorCode, errorMsg);
                        }
                    });
        }
    }
}
