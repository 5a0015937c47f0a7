/*
 * Collects a six-digit verification code through an on-screen digit pad to finish a third-party
 * login for the phone number, profile fields and wechatId/alipayId read from the bundle. Key
 * presses fill six boxes in order through getPass and currentIndex. When the sixth box receives a
 * digit, a text watcher joins all boxes into strPassword and calls inputFinish, which posts them
 * to confirmOtherAuthVerifyCode. On success saveData logs into TUIKit, then stores the session and
 * switches to MainActivity; on failure the boxes are cleared for re-entry. A 60-second countdown
 * disables the resend link, which requests a new code and restarts the countdown.
 */
package com.fenteto.qihuang.ui.auth;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.dialog.HintDialog;
import com.fenteto.qihuang.paydialog.MDProgressBar;
import com.fenteto.qihuang.paydialog.OnPasswordInputFinish;
import com.fenteto.qihuang.paydialog.PayPassView;
import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.utils.AVCallManager2;
import com.fenteto.qihuang.utils.JPushUtil;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.api.AuthApi;
import com.library.body.ConfirmOtherAuthVerifyCodeBody;
import com.library.body.PhoneBody;
import com.library.dto.EmptyDto;
import com.library.dto.LoginByVerifyCodeDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.AppManager;
import com.library.utils2.CheckUtil;
import com.library.utils2.LogUtil;
import com.orhanobut.hawk.Hawk;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class ThridLoginGainCodeActivity2 extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    public TextView title, tips, forget, content;
    public TextView[] tvList;// 用于存放小黑点
    public LinearLayout keyboard, paydialog_linear;// 数字按键父容器
    public MDProgressBar progress;// 进度对话框
    public OnPasswordInputFinish passwordInputFinish;// 输入完毕的接口
    public PayPassView payPassView;// 支付密码对话框
    public ImageView paypass_close;// 关闭支付对话框的图片
    private ImageView iv_del;//删除按钮
    private TextView[] tv;//数字
    /**
     * Verification code sent to the server: the six box texts joined in order, rebuilt each time
     * the last box gets a digit, and null until the first full entry.
     */
    private String strPassword;//输入的最终密码
    private View view;
    boolean isclear = false;
    /**
     * Index of the last filled box, from -1 (all empty) to 5 (all six filled); getPass and the
     * delete key keep it in that range.
     */
    private int currentIndex = -1;

    /**
     * Copied from the bundle in onGetBundle and used as-is in the confirm and resend requests.
     */
    private String phone,wechatId,alipayId,name,avatar,gender;
    private TextView tv_title,tv_back;
    private TextView tv_resend;
    private AuthApi authApi;

    public ThridLoginGainCodeActivity2(){
        // The API is created during construction, so Http.http must already be usable when the
        // activity is instantiated.
        authApi = Http.http.createApi(AuthApi.class);
    }

    @Override
    public void onGetBundle(Bundle savedInstanceState) {
        super.onGetBundle(savedInstanceState);
        // Expects a non-null bundle; any key that is absent leaves its field null.
        phone = savedInstanceState.getString("phone");
        wechatId = savedInstanceState.getString("wechatId");
        alipayId = savedInstanceState.getString("alipayId");
        name = savedInstanceState.getString("name");
        avatar = savedInstanceState.getString("avatar");
        gender = savedInstanceState.getString("gender");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("输入验证码");
        tvPhone.setText(phone);
        // The array order defines the digit order: box 0 holds the first digit and box 5 the last.
        tvList = new TextView[6];
        tips = (TextView) findViewById(R.id.paypass_tips);
        forget = (TextView) findViewById(R.id.paypass_forget);
        content = (TextView) findViewById(R.id.paypass_content);
        keyboard = (LinearLayout) findViewById(R.id.keyboard);
        paydialog_linear = (LinearLayout) findViewById(R.id.paydialog_linear);
        progress = (MDProgressBar) findViewById(R.id.paypass_progress);
        tv_resend = (TextView) findViewById(R.id.tv_resend);
        tv_back = (TextView) findViewById(R.id.tv_back);
        tv_title = (TextView) findViewById(R.id.tv_title);

        tv_title.setText("输入验证码");

        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HintDialog hintDialog = new HintDialog(context, "点击返回将中断操作，确定返回？");
                hintDialog.show();
                hintDialog.setListener(new HintDialog.CallBack() {
                    @Override
                    public void onCallBack() {
                        finish();
                    }
                });
            }
        });

        tv_resend.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_resend.getPaint().setAntiAlias(true);//抗锯齿

        tvList[0] = findViewById(R.id.pay_box1);
        tvList[1] = findViewById(R.id.pay_box2);
        tvList[2] = findViewById(R.id.pay_box3);
        tvList[3] = findViewById(R.id.pay_box4);
        tvList[4] = findViewById(R.id.pay_box5);
        tvList[5] = findViewById(R.id.pay_box6);

        // Index i holds the key for digit i, but onClick chooses the digit by view id, not by this
        // index.
        tv = new TextView[10];
        tv[0] = findViewById(R.id.pay_keyboard_zero);
        tv[1] = findViewById(R.id.pay_keyboard_one);
        tv[2]= findViewById(R.id.pay_keyboard_two);
        tv[3]= findViewById(R.id.pay_keyboard_three);
        tv[4]= findViewById(R.id.pay_keyboard_four);
        tv[5]= findViewById(R.id.pay_keyboard_five);
        tv[6]= findViewById(R.id.pay_keyboard_sex);
        tv[7]= findViewById(R.id.pay_keyboard_seven);
        tv[8]= findViewById(R.id.pay_keyboard_eight);
        tv[9]= findViewById(R.id.pay_keyboard_nine);
        iv_del= (ImageView) findViewById(R.id.pay_keyboard_del);
        paypass_close = (ImageView) findViewById(R.id.paypass_close);

        // All ten digit keys and the delete key share this activity's onClick.
        for (int i = 0; i < tv.length; i++) {
            tv[i].setOnClickListener(this);
        }
        iv_del.setOnClickListener(this);


        //输入完毕后提交验证码完成第三方登录
        passwordInputFinish = new OnPasswordInputFinish() {
            public void inputFinish() {
                LogUtil.e("dfasda","jfsadlfjl");

                ConfirmOtherAuthVerifyCodeBody confirmOtherAuthVerifyCodeBody = new ConfirmOtherAuthVerifyCodeBody();
                ConfirmOtherAuthVerifyCodeBody.AppUserBean appUserBean = new ConfirmOtherAuthVerifyCodeBody.AppUserBean();
                appUserBean.setPhone(phone);
                appUserBean.setVerifyCode(strPassword);
                appUserBean.setGender(gender);
                appUserBean.setName(name);
                // Each provider id is set only when non-empty, so the request carries just the id
                // that was passed in.
                if (!CheckUtil.isNull(wechatId)){
                    appUserBean.setWechatId(wechatId);
                }
                if (!CheckUtil.isNull(alipayId)){
                    appUserBean.setAlipayId(alipayId);
                }
                appUserBean.setAvatar(avatar);
                confirmOtherAuthVerifyCodeBody.setAppUser(appUserBean);
                showLoadingDialog();
                authApi.confirmOtherAuthVerifyCode(confirmOtherAuthVerifyCodeBody).compose(context.<LoginByVerifyCodeDto>applySchedulers())
                        .subscribe(new RequestCallBack<LoginByVerifyCodeDto>() {
                            @Override
                            public void success(final LoginByVerifyCodeDto dto) {
                                dismissLoadingDialog();
                                // The login is not complete yet: saveData still has to log into
                                // TUIKit before the session is stored.
                                saveData(dto);
                            }

                            @Override
                            public void fail(int code, String msg) {
                                dismissLoadingDialog();
                                ToastUtils.showToast(context, code, msg);
                                // Clearing all boxes resets currentIndex to -1, so after a
                                // rejected code the user re-enters all six digits from the first
                                // box.
                                clearText();
                            }
                        });
            }

            // getPass calls this when the first digit lands; nothing happens here.
            public void inputFirst() {
            }
        };

        // Only the sixth box is watched, and a submit fires only when its text length becomes 1;
        // clearing it through delete or clearText gives length 0 and does not submit.
        tvList[5].addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void afterTextChanged(Editable s) {
                if (s.toString().length()==1) {
                    // Reset before joining so digits from an earlier attempt are not appended to
                    // the new code.
                    strPassword = "";
                    for (int i = 0; i < 6; i++) {
                        strPassword = strPassword + tvList[i].getText().toString().trim();
                    }

                    passwordInputFinish.inputFinish();
                }
            }
        });
    }
    /**
     * Stores the token and login flags only after the TUIKit login succeeds; if the IM login
     * fails, nothing is saved and the user stays on this screen.
     */
    private void saveData(final LoginByVerifyCodeDto dto) {
        showLoadingDialog();
        TUIKit.login(dto.getTxId(), dto.getUserSig(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                dismissLoadingDialog();
                Http.user_session = dto.getToken();
                //初始化语音聊天配置
                AVCallManager2.getInstance().init(context);
                JPushUtil.get().setAlias(dto.getId());
                Hawk.put("sessionId", dto.getToken());
                Hawk.put("SignInDto", dto);
                Hawk.put("HAS_LOGIN", true);
                // Closes any existing MainActivity, starts a fresh one, then closes every other
                // activity except MainActivity, so a single new MainActivity remains.
                AppManager.getInstance().finishActivity(MainActivity.class);
                startActivity(null, MainActivity.class);
                showMessage(getString(R.string.login_success));
                AppManager.getInstance().finishAllActivityExceptClsActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                dismissLoadingDialog();
                showMessage("IM登录失败：" + errMsg);
                LogUtil.e("IM登录失败=", errMsg);
            }
        });
    }

    @Override
    public void initListener() {
        // Started on entry, so the resend link stays disabled for the first 60 seconds after the
        // first code was sent.
        countDownTimer.start();
        tv_resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneBody phoneBody = new PhoneBody();
                PhoneBody.AppUserBean phoneBean = new PhoneBody.AppUserBean();
                phoneBean.setPhone(phone);
                phoneBody.setAppUser(phoneBean);

                showLoadingDialog();
                authApi.getOtherAuthVerifyCode(phoneBody).compose(context.<EmptyDto>applySchedulers())
                        .subscribe(new RequestCallBack<EmptyDto>(){

                            @Override
                            public void success(EmptyDto dto) {
                                dismissLoadingDialog();
                                // The countdown restarts only after the new code request succeeds;
                                // on failure the link stays enabled.
                                countDownTimer.start();
                            }

                            @Override
                            public void fail(int code, String msg) {
                                dismissLoadingDialog();
                                ToastUtils.showToast(context,code,msg);
                            }
                        });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_pass;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_keyboard_one:
                getPass("1");
                break;
            case R.id.pay_keyboard_two:
                getPass("2");
                break;
            case R.id.pay_keyboard_three:
                getPass("3");
                break;
            case R.id.pay_keyboard_four:
                getPass("4");
                break;
            case R.id.pay_keyboard_five:
                getPass("5");
                break;
            case R.id.pay_keyboard_sex  :
                getPass("6");
                break;
            case R.id.pay_keyboard_seven:
                getPass("7");
                break;
            case R.id.pay_keyboard_eight:
                getPass("8");
                break;
            case R.id.pay_keyboard_nine:
                getPass("9");
                break;
            case R.id.pay_keyboard_zero:
                getPass("0");
                break;
            case R.id.pay_keyboard_del:
                // Same as currentIndex >= 0: clears the last filled box, then steps back. For
                // example, with three digits (index 2) box 2 is emptied and the index becomes 1;
                // at -1 nothing happens.
                if (currentIndex-1 >= -1){
                    tvList[currentIndex--].setText("");
                }
                break;
        }
    }

    public void getPass(String num) {
        // Accepts a digit only while a box is free. At -1 the digit goes to box 0 and the index
        // becomes 0; at 5 further presses are ignored.
        if (currentIndex >= -1 && currentIndex < 5) {
            tvList[++currentIndex].setText(num);
        }
        // True only right after the first box is filled, because each accepted digit moves the
        // index forward by one.
        if (currentIndex == 0) {
            passwordInputFinish.inputFirst();  //输入第一位时回调
        }
    }

    public String getStrPassword() {
        return strPassword;
    }

    /**
     * Emptying box 5 here fires its watcher with length 0, so clearing never triggers a submit.
     */
    public void clearText() {
        for (TextView text : tvList) {
            text.setText("");
        }
        currentIndex = -1;
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so Back closes the screen only after the dialog is confirmed, the
        // same as the title bar back button.
        HintDialog hintDialog = new HintDialog(context, "点击返回将中断操作，确定返回？");
        hintDialog.show();
        hintDialog.setListener(new HintDialog.CallBack() {
            @Override
            public void onCallBack() {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks so they do not keep updating the link after the activity is
        // destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Runs for 60 s and ticks every 1 s. Integer division truncates, so 59400 ms left shows as
     * 59s; the null checks skip ticks that arrive before tv_resend has been looked up.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (tv_resend == null){
                return;
            }
            tv_resend.setText("重新发送("+millisUntilFinished / 1000 + "s)");
            tv_resend.setEnabled(false);
        }

        @Override
        public void onFinish() {
            if (tv_resend == null){
                return;
            }
            tv_resend.setText("重新发送");
            tv_resend.setEnabled(true);
        }
    };

}
