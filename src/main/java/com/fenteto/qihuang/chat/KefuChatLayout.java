package com.fenteto.qihuang.chat;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

/**
 * The chat with a doctor or customer service: TUIKit's ChatLayout (title bar, messages, input bar)
 * placed in a layout by its class name, told which screen it belongs to.
 */
public class KefuChatLayout extends ChatLayout {

    private Activity dialogActivity;

    public KefuChatLayout(Context context) {
        super(context);
    }

    public KefuChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KefuChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The screen the chat's dialogs open over.
     */
    public void setDialogActivity(Activity activity) {
        dialogActivity = activity;
    }
}
