// Stand-in for the TRTC calling demo module (com.tencent.liteav, a source module of the TRTC demo, not of the SDK):
// trtcaudiocalldemo.ui.TRTCAudioCallActivity, the audio call screen, built in code: who is calling,
// and a hang-up button that closes it. It needs an <activity> entry in the app's manifest.
package com.tencent.liteav.trtcaudiocalldemo.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.liteav.login.UserModel;

import java.util.ArrayList;
import java.util.List;

public class TRTCAudioCallActivity extends Activity {
    private static final String EXTRA_SPONSOR = "sponsor";
    private static final String EXTRA_USERS = "users";

    /**
     * sponsor calls this user; others are the other invitees of a group call (may be null).
     */
    public static void startBeingCall(Context context, UserModel sponsor, List<UserModel> others) {
        Intent intent = new Intent(context, TRTCAudioCallActivity.class);
        intent.putExtra(EXTRA_SPONSOR, sponsor);
        if (others != null) {
            intent.putExtra(EXTRA_USERS, new ArrayList<>(others));
        }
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
        List<UserModel> others = (List<UserModel>) getIntent().getSerializableExtra(EXTRA_USERS);
        StringBuilder names = new StringBuilder();
        if (others != null) {
            for (UserModel user : others) {
                names.append(names.length() == 0 ? "" : "、").append(user.userName);
            }
        }
        TextView status = new TextView(this);
        status.setText(sponsor.userName + " 邀请你语音通话" + (names.length() == 0 ? "" : "（还有 " + names + "）"));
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
        root.addView(status);
        root.addView(hangUp);
        setContentView(root);
    }
}
