package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.auth.LoginActivity;
import com.library.activity.BaseActivity;
import com.library.dto.LoginByVerifyCodeDto;
import com.orhanobut.hawk.Hawk;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * 在线客服: the one-to-one IM chat with customer service, whose IM id (customerServiceTxId) came
 * with the log-in (Hawk "SignInDto"). A user not logged in is sent to log in.
 */
public class KefuActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.chat_layout)
    ChatLayout chatLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_kefu;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("在线客服");
        LoginByVerifyCodeDto dto = Hawk.get("SignInDto", null);
        if (!Hawk.get("HAS_LOGIN", false) || dto == null) {
            startActivity(null, LoginActivity.class);
            finish();
            return;
        }
        chatLayout.initDefault();
        // The screen's own title bar names the chat.
        chatLayout.getTitleBar().setVisibility(View.GONE);
        ChatInfo info = new ChatInfo();
        info.setType(V2TIMConversation.V2TIM_C2C);
        info.setId(dto.getCustomerServiceTxId());
        info.setChatName("在线客服");
        chatLayout.setChatInfo(info);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onDestroy() {
        if (chatLayout != null) {
            chatLayout.exitChat();
        }
        super.onDestroy();
    }
}
