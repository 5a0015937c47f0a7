/*
 * Shows the launch screen, asks for six runtime permissions, then asks the server for the latest
 * android_user_phone release before routing. A newer optional release opens an update dialog.
 * Otherwise, and also when the request fails, stored Hawk flags decide the route: a first launch
 * goes to GuideActivity, a logged-out user reaches MainActivity after 2 seconds, and a logged-in
 * user goes through the 3-second startHandler. startHandler restores the IM session with the
 * stored signature, or quits every joined group when the same user is already signed in, before
 * opening MainActivity. EasyPermissions carries the permission results and reruns
 * onCameraPermission once everything is granted.
 */
package com.fenteto.qihuang.ui.auth;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.DollDetailDialog;
import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.utils.AVCallManager2;
import com.library.activity.BaseActivity;
import com.library.activity.WebViewActivity;
import com.library.body.FindLatestBody;
import com.library.dto.FindLatestDto;
import com.library.dto.LoginByVerifyCodeDto;
import com.library.http.Http;
import com.library.http.JsonUtil;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.utils2.LogUtil;
import com.library.utils2.StringUtil;
import com.library.utils2.SystemUtil;
import com.orhanobut.hawk.Hawk;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.lang.reflect.Method;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 开屏页、校验登录信息、跳转主页
 */
public class SplashActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private static final String TAG = "SplashActivity";
    public static String tag = "TIMMessage";
    /**
     * Built when the activity object is created, so the shared Http client must be configured
     * before this activity is instantiated.
     */
    private MineApi mineApi = Http.http.createApi(MineApi.class);


    private static final int REQUEST_CODE_PERMISSION = 10001;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Starts the whole launch flow; nothing else routes away from this screen until the
        // permission check passes.
        onCameraPermission();
        if (Build.VERSION.SDK_INT >= 22) {
            // A builder with no detections enabled, so on API 22 and above this installs a VM
            // policy that checks nothing.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
    }

    /**
     * Queries an app-op through reflection on the "appops" service for the calling uid and this
     * package. It returns true only when the mode is MODE_ALLOWED; a missing service, a missing
     * method or any exception yields false.
     */
    public static boolean getAppOps(Context context) {
        boolean pass = false;
        try {
            Object localObject = context.getSystemService("appops");
            if (localObject == null) return false;
            Class localClass = localObject.getClass();
            Class[] arrayOfClass = new Class[3];
            arrayOfClass[0] = Integer.TYPE;
            arrayOfClass[1] = Integer.TYPE;
            arrayOfClass[2] = String.class;
            Method localMethod = localClass.getMethod("checkOp", arrayOfClass);
            if (localMethod == null) return false;
            Object[] arrayOfObject1 = new Object[3];
            arrayOfObject1[0] = 24;
            arrayOfObject1[1] = Binder.getCallingUid();
            arrayOfObject1[2] = context.getPackageName();
            // A null result fails on unboxing in the comparison below, and the catch then turns
            // that into false.
            Integer status = (Integer)
                    localMethod.invoke(localObject, arrayOfObject1);
            if (status == android.app.AppOpsManager.MODE_ALLOWED) {
                pass = true;
            }
        } catch (Exception e) {
        }

        return pass;
    }

    /**
     * Reflectively calls checkOpNoThrow for this process's uid. It returns true only for
     * MODE_ALLOWED and logs and returns false when the call cannot be made.
     */
    private boolean isAllowed() {
        AppOpsManager appOps = (AppOpsManager)
                getSystemService(Context.APP_OPS_SERVICE);
        try {
            Method m = appOps.getClass().getMethod("checkOpNoThrow", new Class[]{int.class, int.class, String.class});
            int result = (Integer) m.invoke(appOps, 10021, android.os.Process.myUid(), getPackageName());
            if (result == AppOpsManager.MODE_ALLOWED) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            Log.e("sdlafdjlfjda", "not support");
            return false;
        }
    }

    /**
     * Runs from initActivity and again automatically after the grant. The version check and
     * routing start only when all six permissions are held; otherwise the method only issues the
     * request.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION)
    public void onCameraPermission() {
        //检测所需要的权限
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(this, perms)) {
            FindLatestBody body = new FindLatestBody();
            body.setPlatform("android_user_phone");
            mineApi.findLatest(body).compose(context.applySchedulers())
                    .subscribe(new RequestCallBack<FindLatestDto>() {

                        @Override
                        public void success(FindLatestDto response) {
                            // A null response leaves the activity on the splash screen with no
                            // navigation.
                            if (response != null) {
                                // The dialog appears only when a number is present, it is a
                                // later version than the installed version name, and
                                // isOptional is true. Any other outcome goes to normal routing.
                                if (!CheckUtil.isNull(response.getNumber()) &&
                                        StringUtil.compareVersion(response.getNumber(), SystemUtil.getVersionName(context)) > 0 &&
                                        response.isOptional()) {
                                    DollDetailDialog dialog = new DollDetailDialog(context, "提示", "新版本v" + response.getNumber() + "已更新，是否更新？", "确定", "取消");
                                    dialog.show();
                                    dialog.setCallback(new DollDetailDialog.Callback() {
                                        @Override
                                        public void onConfirm() {
                                            // Opens the release URL in a web page without
                                            // finishing, so the splash screen stays underneath.
                                            WebViewActivity.open(context, "版本更新", response.getUrl());
                                        }

                                        @Override
                                        public void onCancel() {
                                            // Declining the update closes the splash screen
                                            // without routing anywhere.
                                            finish();
                                        }
                                    });
                                } else {
                                    // FIRST_IN defaults to true and HAS_LOGIN to false, so with
                                    // nothing stored the guide is shown.
                                    boolean isFirstIn = Hawk.get("FIRST_IN", true);
                                    boolean mHasLogined = Hawk.get("HAS_LOGIN", false);
                                    if (isFirstIn) {
                                        startActivity(null, GuideActivity.class);
                                        finish();
                                    } else {
                                        if (mHasLogined) {
                                            startHandler();
                                        } else {
                                            // A known but logged-out user reaches MainActivity
                                            // after 2000 ms.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    startActivity(null, MainActivity.class);
                                                    finish();
                                                }
                                            }, 2000);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void fail(int code, String message) {
                            // Repeats the routing used when no update dialog is needed, so a
                            // failed version check does not block app start.
                            boolean isFirstIn = Hawk.get("FIRST_IN", true);
                            boolean mHasLogined = Hawk.get("HAS_LOGIN", false);
                            if (isFirstIn) {
                                startActivity(null, GuideActivity.class);
                                finish();
                            } else {
                                if (mHasLogined) {
                                    startHandler();
                                } else {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            startActivity(null, MainActivity.class);
                                            finish();
                                        }
                                    }, 2000);
                                }
                            }
                        }
                    });

        } else {
            //动态申请权限
            EasyPermissions.requestPermissions(this, getString(R.string.request_permission), REQUEST_CODE_PERMISSION, perms);

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and reruns the annotated method once all permissions are granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initListener() {
    }

    /**
     * 延迟跳转页面
     */
    private void startHandler() {
        // Waits 3000 ms, then reads HAS_LOGIN again at run time instead of relying on the value
        // the caller checked.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Hawk.get("HAS_LOGIN", false)) {
                    // Relies on the SignInDto stored alongside HAS_LOGIN; its TxId and UserSig
                    // identify the IM account.
                    LoginByVerifyCodeDto signInDto = Hawk.get("SignInDto", null);
                    // Logs into IM when no IM user is active or when the active one differs from
                    // the stored TxId; a matching session skips the login and goes on to the group
                    // list.
                    if (CheckUtil.isNull(TIMManager.getInstance().getLoginUser())
                            || !TIMManager.getInstance().getLoginUser().equals(signInDto.getTxId())) {
                        TUIKit.login(signInDto.getTxId(), signInDto.getUserSig(), new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                                LogUtil.e(tag, "登录成功");
                                // The call manager is initialised only after a successful IM
                                // login, before MainActivity opens.
                                AVCallManager2.getInstance().init(context);
                                Bundle bundle = new Bundle();
                                startActivity(bundle, MainActivity.class);
                                finish();
                            }

                            @Override
                            public void onError(String module, final int errCode, String errMsg) {
                                // On IM login failure the activity only reports the error and
                                // stays on the splash screen.
                                SplashActivity.this.dismissLoadingDialog();
                                showMessage("IM登录失败：" + errMsg);
                                LogUtil.e("IM登录失败=", errMsg);
                            }
                        });
                    } else {
                        //获取群列表
                        TIMGroupManagerExt.getInstance().getGroupList(new TIMValueCallBack<List<TIMGroupBaseInfo>>() {
                            @Override
                            public void onError(int i, String s) {
                                LogUtil.e(tag, "login im failed splash" + i + s);
                                startActivity(null, MainActivity.class);
                                finish();
                            }

                            @Override
                            public void onSuccess(List<TIMGroupBaseInfo> timGroupBaseInfos) {
                                // When already logged in as this TxId, every joined group is quit
                                // before MainActivity opens. An empty or null list opens it at
                                // once. Quits are issued together, navigation is tied to the
                                // success of the last index or to a failure, and happens once.
                                if (timGroupBaseInfos != null && timGroupBaseInfos.size() != 0) {
                                    // A one-element array lets every anonymous callback read and
                                    // set the same flag, so MainActivity opens once whichever
                                    // callback arrives first. For example, with three groups, an
                                    // error from index 0 navigates at once, and the later success
                                    // of index 2 then does nothing.
                                    final boolean[] navigated = {false};
                                    for (int i = 0; i < timGroupBaseInfos.size(); i++) {
                                        // A per-iteration copy of the loop index, because the
                                        // callback can only capture an effectively final value.
                                        int finalI = i;
                                        TIMGroupManager.getInstance().quitGroup(timGroupBaseInfos.get(i).getGroupId(), new TIMCallBack() {
                                            @Override
                                            public void onError(int i, String s) {
                                                LogUtil.e(tag, "退群失败" + i + s);
                                                if (navigated[0]) return;
                                                navigated[0] = true;
                                                startActivity(null, MainActivity.class);
                                                finish();
                                            }

                                            @Override
                                            public void onSuccess() {
                                                // Successes of earlier indexes only log. Navigation
                                                // depends on index size() - 1 succeeding, not on
                                                // every quit having finished.
                                                if (finalI == timGroupBaseInfos.size() - 1 && !navigated[0]) {
                                                    navigated[0] = true;
                                                    Bundle bundle = new Bundle();
                                                    startActivity(bundle, MainActivity.class);
                                                    finish();
                                                }
                                                LogUtil.e(tag, "退出群成功");
                                            }
                                        });
                                    }
                                } else {
                                    Bundle bundle = new Bundle();
                                    startActivity(bundle, MainActivity.class);
                                    finish();

                                }

                            }
                        });
                    }

                } else {
                    startActivity(null, MainActivity.class);
                    finish();
                }
            }
        }, 3000);

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only logs; navigation waits for the rerun of onCameraPermission, which happens only when
        // every permission is granted.
        LogUtil.e(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
        LogUtil.e("dfsdfdas", "开始");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtil.e(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());
        LogUtil.e("fasdfd", JsonUtil.toJson(perms));
        //用户点击拒绝并不在询问时候调用接着下一步操作
        if (EasyPermissions.somePermissionPermanentlyDenied(SplashActivity.this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(R.string.quanxian_sheqing).setRationale(getString(R.string.apply_quanxian))
                    .setPositiveButton(R.string.queding)
                    .setNegativeButton(R.string.cancle)
                    .build()
                    .show();
        }
        // The message is shown on every denial, and the screen then stays without routing until
        // the permissions change.
        showMessage(getString(R.string.noqidong));

    }
}
