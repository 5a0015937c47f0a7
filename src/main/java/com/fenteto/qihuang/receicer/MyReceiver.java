/*
 * Handles broadcasts from the push SDK by branching on the intent action. Registration ids, custom
 * messages, notifications and rich-push callbacks are only logged. A tapped notification has its
 * EXTRA JSON parsed into a JPushDto, and the DTO's type code picks the screen to start, with
 * MainActivity used when no type can be read. The two startAPP overloads launch another package
 * through its launcher intent and show a toast if that fails. getAppSatus ranks a package by where
 * it sits in the running-task list. onReceive calls none of these helpers.
 */
package com.fenteto.qihuang.receicer;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.ui.mine.ChufangApplyActivity;
import com.fenteto.qihuang.ui.mine.MallAfterActivty;
import com.fenteto.qihuang.ui.mine.MessageActivity;
import com.fenteto.qihuang.ui.mine.MyWenzhengAfterActivity;
import com.fenteto.qihuang.ui.mine.WenzhengRecordActivity;
import com.fenteto.qihuang.ui.mine.YizhengActivity;
import com.library.dto.JPushDto;
import com.library.http.JsonUtil;
import com.library.utils2.LogUtil;

import java.util.List;

public class MyReceiver extends BroadcastReceiver {
    /**
     * Tag for every log line written here; all of them are sent at error level through LogUtil.
     */
    private static final String TAG = "JPush";
    /**
     * Set only by the custom-message branch, so it stays null on this instance until such a
     * message arrives; each later message overwrites it.
     */
    public String message;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Fetched once because every branch except the connection and fallback branches reads its
        // payload from these extras by key.
        Bundle bundle = intent.getExtras();
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            LogUtil.e(TAG, "[MyReceiver] 接收Registration Id : " + regId);
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent
                .getAction())) {
            message = bundle.getString("cn.jpush.android.MESSAGE");
            // EXTRA holds a JSON string, the same one the opened branch parses; here both it and
            // the message body are only logged.
            String extra = bundle.getString("cn.jpush.android.EXTRA");
            LogUtil.e(TAG, "[MyReceiver] message-----接收到推送下来的自定义消息message: " + message);
            LogUtil.e(TAG, "[MyReceiver] message-----接收到推送下来的自定义消息extra: " + extra);
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            String extra = bundle.getString("cn.jpush.android.EXTRA");
            LogUtil.e(TAG, "[MyReceiver] message-----接收到推送下来的通知: " + extra);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            LogUtil.e(TAG, "[MyReceiver] 用户点击打开了通知");
            // The EXTRA JSON is parsed into JPushDto. When the result or its type is null, the else
            // branch opens MainActivity instead.
            JPushDto pushDto = JsonUtil.fromJson(bundle.getString("cn.jpush.android.EXTRA"), JPushDto.class);
            if(pushDto != null && pushDto.getType() != null){
                Intent mIntent = new Intent();
                // NEW_TASK is needed because a receiver's context is not an Activity, and starting
                // an activity from such a context without it throws. CLEAR_TOP brings an existing
                // instance of the target forward and finishes the activities above it.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Type codes map to screens, and several share a target ("0", "2", "10", "11" and
                // "12" all open MessageActivity). An unlisted type starts nothing. A null type
                // never reaches the switch.
                switch (pushDto.getType()){
                    case "1":
                        mIntent.setClass(context, WenzhengRecordActivity.class);
                        context.startActivity(mIntent);
                    break;
                    case "2":
                        mIntent.setClass(context, MessageActivity.class);
                        context.startActivity(mIntent);
                    break;
                    // Types 3, 4 and 5 all open MainActivity, which is also the target of the
                    // fallback branch below.
                    case "3":
                        mIntent.setClass(context, MainActivity.class);
                        context.startActivity(mIntent);
                    break;
                    case "4":
                        mIntent.setClass(context, MainActivity.class);
                        context.startActivity(mIntent);
                    break;
                    case "5":
                        mIntent.setClass(context, MainActivity.class);
                        context.startActivity(mIntent);
                    break;
                    case "6":
                        mIntent.setClass(context, ChufangApplyActivity.class);
                        context.startActivity(mIntent);
                    break;
                    case "7":
                        mIntent.setClass(context, MyWenzhengAfterActivity.class);
                        context.startActivity(mIntent);
                    break;
                    case "8":
                        mIntent.setClass(context, MallAfterActivty.class);
                        context.startActivity(mIntent);
                    break;
                    case "9":
                        mIntent.setClass(context, YizhengActivity.class);
                        context.startActivity(mIntent);
                    break;
                    case "10":
                        mIntent.setClass(context, MessageActivity.class);
                        context.startActivity(mIntent);
                    break;
                    case "11":
                        mIntent.setClass(context, MessageActivity.class);
                        context.startActivity(mIntent);
                    break;
                    case "12":
                        mIntent.setClass(context, MessageActivity.class);
                        context.startActivity(mIntent);
                    break;
                    // Type 13 reuses the target of type 8, and type 14 the target of type 9, so a
                    // push typed "14" lands on YizhengActivity.
                    case "13":
                        mIntent.setClass(context, MallAfterActivty.class);
                        context.startActivity(mIntent);
                    break;
                    case "14":
                        mIntent.setClass(context, YizhengActivity.class);
                        context.startActivity(mIntent);
                    break;
                    // Types 15 and 16 share the screen that type 1 opens.
                    case "15":
                        mIntent.setClass(context, WenzhengRecordActivity.class);
                        context.startActivity(mIntent);
                    break;
                    case "16":
                        mIntent.setClass(context, WenzhengRecordActivity.class);
                        context.startActivity(mIntent);
                    break;
                    case "0":
                        mIntent.setClass(context, MessageActivity.class);
                        context.startActivity(mIntent);
                    break;
                }
            }else{
                // Reached when the EXTRA JSON does not yield a JPushDto or the DTO has no type; it
                // uses the same flags, so a tap in this case still brings the app forward.
                Intent mainIntent = new Intent();
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainIntent.setClass(context, MainActivity.class);
                context.startActivity(mainIntent);
            }


        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent
                .getAction())) {
            LogUtil.e(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: "
                    + bundle.getString("cn.jpush.android.EXTRA"));

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);

        } else {
            // Any action not matched above is only logged with its name.
            LogUtil.e(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * Looks up the launcher intent of appPackageName and adds extra under the key "extra" before
     * starting it. For a package with no launcher activity the lookup returns null, so putExtras
     * throws and the catch shows the not-installed toast instead.
     */
    public void startAPP(Context context, String appPackageName, String extra) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(appPackageName);
            Bundle bundle = new Bundle();
            bundle.putString("extra", extra);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "没有安装", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Works like the overload above but attaches no extra; any exception from the lookup or the
     * start is reported with the same toast.
     */
    public void startAPP(Context context, String appPackageName) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(appPackageName);
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "没有安装", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns 1 when the package owns the top activity of the most recent task, 2 when it owns the
     * top activity of another listed task, and 3 otherwise. For example, a match only at list
     * index 4 returns 2.
     */
    public int getAppSatus(Context context, String pageName) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // At most 20 tasks are examined, so a package whose task lies beyond them is reported as
        // 3.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(20);
        // 应用程序位于堆栈的顶层
        if (list.get(0).topActivity.getPackageName().equals(pageName)) {
            return 1;
        }

        // 应用程序在运行
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.topActivity.getPackageName().equals(pageName)) {
                return 2;
            }
        }
        // 应用程序不在运行中
        return 3;
    }


}
