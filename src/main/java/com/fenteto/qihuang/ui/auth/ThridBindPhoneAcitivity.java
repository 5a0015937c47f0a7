/*
 * Takes a user arriving from a third-party sign-in, asks for a phone number and requests a
 * verification code for it. It reads the WeChat id, Alipay id, name, avatar and gender from the
 * incoming extras. On success it passes them on unchanged, together with the phone number, to
 * ThridLoginGainCodeActivity2 and closes itself. ButterKnife binds the views and the click handler
 * in onCreate.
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

public class ThridBindPhoneAcitivity extends BaseActivity {
    /**
     * These five values are filled only from the incoming bundle and forwarded as they are; any of
     * them may be null when its extra is absent.
     */
    private String wechatId;
    private String alipayId;
    private String name;
    private String avatar;
    private String gender;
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
    private AuthApi authApi = Http.http.createApi(AuthApi.class);

    @Override
    public int getLayoutId() {
        // Reuses the registration layout, which must contain every id bound below.
        return R.layout.activity_register;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // Reads the extras with the values keyed exactly as the next screen receives them.
        wechatId = bundle.getString("wechatId");
        alipayId = bundle.getString("alipayId");
        name = bundle.getString("name");
        avatar = bundle.getString("avatar");
        gender = bundle.getString("gender");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("验证手机");
    }

    @OnClick({R.id.btn_gain_code})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_gain_code) {
            String phone = etPhone.getText().toString();
            // Only an empty number is rejected here; the format is left to the server.
            if (CheckUtil.isNull(phone)) {
                showMessage("请输入手机号码");
                return;
            }

            PhoneBody phoneBody = new PhoneBody();
            PhoneBody.AppUserBean bean = new PhoneBody.AppUserBean();
            bean.setPhone(phone);
            phoneBody.setAppUser(bean);
            // The loading dialog is dismissed on both outcomes of the request.
            showLoadingDialog();
            authApi.getOtherAuthVerifyCode(phoneBody).compose(context.applySchedulers())
                    .subscribe(new RequestCallBack<EmptyDto>() {
                        @Override
                        public void success(EmptyDto response) {
                            dismissLoadingDialog();
                            // Carries the phone number plus all five identity values, because the
                            // next screen completes the third-party binding with them.
                            Bundle bundle = new Bundle();
                            bundle.putString("phone", phone);
                            bundle.putString("wechatId", wechatId);
                            bundle.putString("alipayId", alipayId);
                            bundle.putString("name", name);
                            bundle.putString("avatar", avatar);
                            bundle.putString("gender", gender);

                            startActivity(bundle, ThridLoginGainCodeActivity2.class);
                            // Finishing means the back button from the code screen does not return
                            // here.
                            finish();
                        }

                        @Override
                        public void fail(int code, String message) {
                            dismissLoadingDialog();
                            // On failure the user stays on this screen with the entered number
                            // kept, so they can try again.
                            ToastUtils.showToast(context, code, message);
                        }
                    });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, because the bound ids must already be present in the
        // window's layout.
        ButterKnife.bind(this);


    }
}
