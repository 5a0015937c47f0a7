/*
 * Drives the settings screen. It shows the app version, cache size and push state, and routes each
 * row tap to a screen or an action. State lives in Hawk keys: push_open (default true) holds the
 * push switch, HAS_LOGIN gates the account rows, SignInDto supplies the push alias, and sessionId
 * together with Http.user_session holds the session that logout wipes. checkVersion asks the
 * server for the latest android_user_phone release, then either offers the update page or reports
 * that the app is current.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.DollDetailDialog;
import com.fenteto.qihuang.dialog.HintDialog;
import com.fenteto.qihuang.ui.auth.LoginActivity;
import com.fenteto.qihuang.utils.JPushUtil;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.activity.WebViewActivity;
import com.library.body.FindLatestBody;
import com.library.dto.FindLatestDto;
import com.library.dto.LoginByVerifyCodeDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.AppManager;
import com.library.utils2.CacheClearUtil;
import com.library.utils2.CheckUtil;
import com.library.utils2.StringUtil;
import com.library.utils2.SystemUtil;
import com.orhanobut.hawk.Hawk;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.iv_tuisong)
    ImageView ivTuisong;
    @BindView(R.id.ll_notify)
    LinearLayout llNotify;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.ll_help_center)
    LinearLayout llHelpCenter;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_clear_cash)
    LinearLayout llClearCash;
    @BindView(R.id.ll_update)
    LinearLayout llUpdate;
    @BindView(R.id.ll_logout)
    LinearLayout llLogout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_change_psw)
    TextView tvChangePsw;
    @BindView(R.id.tv_change_phone)
    TextView tvChangePhone;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    private MineApi mineApi;

    /**
     * The API client is created with the activity, so checkVersion can use it on any tap.
     */
    public SettingActivity() {
        mineApi = Http.http.createApi(MineApi.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only after super.onCreate returns, so the @BindView fields are null
        // until then.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initActivity(Bundle bundle) {
        // The version line is the installed version name prefixed with v, the same value
        // checkVersion compares against.
        tvVersion.setText("当前版本："+"v"+ SystemUtil.getVersionName(context));
        setTitleBar("设置");
        // A failure to measure the cache is only printed, leaving tvCash with its layout text.
        try {

            String str = CacheClearUtil.getCacheSize(context.getCacheDir());
            tvCash.setText(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The icon reflects the stored flag; a flag never set counts as on, matching the default
        // used when toggling.
        if (Hawk.get("push_open", true)) {
            ivTuisong.setImageResource(R.mipmap.on);
        } else {
            ivTuisong.setImageResource(R.mipmap.off);
        }
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ll_update, R.id.ll_feedback, R.id.ll_help_center, R.id.ll_about, R.id.ll_clear_cash, R.id.ll_notify, R.id.ll_logout,R.id.tv_kefu,R.id.tv_address,R.id.tv_change_psw,R.id.tv_change_phone,R.id.tv_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_kefu:
                startActivity(null, KefuActivity.class);
                break;
            case R.id.tv_address:
                startActivity(null, AddressActivity.class);
                break;
            case R.id.tv_change_psw:
                // The three account rows share this guard: unless HAS_LOGIN is true the user is
                // sent to login and the target screen is not opened.
                if (!Hawk.get("HAS_LOGIN", false)) {
                    startActivity((Bundle) null, LoginActivity.class);
                    return;
                }
                startActivity((Bundle) null, ChangPswActivity.class);
                break;
            case R.id.tv_change_phone:
                if (!Hawk.get("HAS_LOGIN", false)) {
                    startActivity((Bundle) null, LoginActivity.class);
                    return;
                }
                startActivity((Bundle) null, ChangPhoneActivity.class);
                break;
            case R.id.tv_bind:
                if (!Hawk.get("HAS_LOGIN", false)) {
                    startActivity((Bundle) null, LoginActivity.class);
                    return;
                }
                startActivity((Bundle) null, BindAccountActivity.class);
                break;
            case R.id.ll_update:
                checkVersion();
                break;
            case R.id.ll_feedback:
                startActivity(null, FeedBackActivity.class);
                break;
            case R.id.ll_help_center:
                startActivity(null, HelpCenterActivity.class);
                break;
            case R.id.ll_about:
                startActivity(null, AboutusActivity.class);
                break;
            case R.id.ll_clear_cash:
                // Nothing is cleared until the user confirms in the dialog; the listener is set
                // right after show, before this handler returns.
                HintDialog hintDialog = new HintDialog(context, "确定清除缓存？");
                hintDialog.show();

                hintDialog.setListener(new HintDialog.CallBack() {
                    @Override
                    public void onCallBack() {
                        try {
                            // After clearing, the size is measured again, so the label shows what
                            // is actually left rather than an assumed zero.
                            CacheClearUtil.cleanInternalCache(context);
                            dismissLoadingDialog();
                            String str = CacheClearUtil.getCacheSize(context.getCacheDir());
                            tvCash.setText(str);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.ll_notify:
                // The new state is the inverse of the stored one, read with the same default of
                // true, so the first tap on a fresh install turns push off.
                boolean newStatus = !Hawk.get("push_open", true);
                if (newStatus) {
                    ivTuisong.setImageResource(R.mipmap.on);
                    // Turning push on binds the alias to the saved user id only when a login
                    // record is stored; otherwise push is marked on with no alias set.
                    LoginByVerifyCodeDto loginByVerifyCodeDto = Hawk.get("SignInDto", null);
                    if (loginByVerifyCodeDto != null) {
                        JPushUtil.get().setAlias(loginByVerifyCodeDto.getId());
                    }
                } else {
                    ivTuisong.setImageResource(R.mipmap.off);
                    JPushUtil.get().clearAlias();
                }
                // The flag is saved after the alias calls, whichever way the toggle went.
                Hawk.put("push_open", newStatus);
                break;
            case R.id.ll_logout:
                // Logout clears the in-memory session, the push alias, the stored session and the
                // login flag before navigating. It then opens login and finishes every other
                // activity except LoginActivity.
                Http.user_session = "";
                JPushUtil.get().clearAlias();
                Hawk.put("sessionId", "");
                Hawk.put("HAS_LOGIN", false);
                startActivity(null, LoginActivity.class);
                AppManager.getInstance().finishAllActivityExceptClsActivity(LoginActivity.class);
                break;
        }
    }

    private void checkVersion() {
        FindLatestBody findLatestBody = new FindLatestBody();
        findLatestBody.setPlatform("android_user_phone");
        mineApi.findLatest(findLatestBody).compose(context.<FindLatestDto>applySchedulers()).
                subscribe(new RequestCallBack<FindLatestDto>() {
                    @Override
                    public void success(FindLatestDto versionDto) {
                        if (versionDto != null) {
                            // An update is offered only when the server returns a number that
                            // CheckUtil does not treat as null and that compares greater than the
                            // installed version name. An equal or lower number, or a null one,
                            // gives the latest-version hint. A null response shows nothing.
                            if (!CheckUtil.isNull(versionDto.getNumber()) && StringUtil.compareVersion(versionDto.getNumber(), SystemUtil.getVersionName(context)) > 0) {
                                DollDetailDialog dialog = new DollDetailDialog(context, "提示", "新版本v" + versionDto.getNumber() + "已更新，是否更新？", "确定", "取消");
                                dialog.show();

                                dialog.setCallback(new DollDetailDialog.Callback() {
                                    @Override
                                    public void onConfirm() {
                                        // Confirming opens the returned url in WebViewActivity;
                                        // cancelling does nothing further.
                                        WebViewActivity.open(context, "版本更新", versionDto.getUrl());
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                            } else {
                                HintDialog hintDialog = new HintDialog(context, "当前已是最新版本");
                                hintDialog.show();
                            }
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        // A failed version check only shows a toast; no dialog is opened.
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }
}
