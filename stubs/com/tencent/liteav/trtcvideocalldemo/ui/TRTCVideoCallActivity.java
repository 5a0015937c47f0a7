// Stand-in for the TRTC calling demo module (com.tencent.liteav, a source module of the TRTC demo, not of the SDK):
// trtcvideocalldemo.ui.TRTCVideoCallActivity, the video call screen, built in code: the video view,
// who is calling or being called, and a hang-up button that closes it. It needs an <activity>
// entry in the app's manifest.
package com.tencent.liteav.trtcvideocalldemo.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.liteav.login.UserModel;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

public class TRTCVideoCallActivity extends Activity {
    private static final String EXTRA_SPONSOR = "sponsor";
    private static final String EXTRA_USERS = "users";

    /**
     * sponsor calls this user; others are the other invitees of a group call (may be null).
     */
    public static void startBeingCall(Context context, UserModel sponsor, List<UserModel> others) {
        Intent intent = new Intent(context, TRTCVideoCallActivity.class);
        intent.putExtra(EXTRA_SPONSOR, sponsor);
        if (others != null) {
            intent.putExtra(EXTRA_USERS, new ArrayList<>(others));
        }
        start(context, intent);
    }

    /**
     * This user calls the users given.
     */
    public static void startCallSomeone(Context context, List<UserModel> users) {
        Intent intent = new Intent(context, TRTCVideoCallActivity.class);
        intent.putExtra(EXTRA_USERS, new ArrayList<>(users));
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserModel sponsor = (UserModel) getIntent().getSerializableExtra(EXTRA_SPONSOR);
        @SuppressWarnings("unchecked")
        List<UserModel> users = (List<UserModel>) getIntent().getSerializableExtra(EXTRA_USERS);
        StringBuilder names = new StringBuilder();
        if (users != null) {
            for (UserModel user : users) {
                names.append(names.length() == 0 ? "" : "、").append(user.userName);
            }
        }
        TextView status = new TextView(this);
        if (sponsor != null) {
            status.setText(sponsor.userName + " 邀请你视频通话" + (names.length() == 0 ? "" : "（还有 " + names + "）"));
        } else {
            status.setText("正在呼叫 " + names);
        }
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(new TXCloudVideoView(this), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(status);
        root.addView(hangUp);
        setContentView(root);
    }
}
