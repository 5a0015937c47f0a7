// Stand-in for TUIKit 4.x as forked into the app (com.tencent.qcloud.tim.uikit, a source module):
// modules.chat.layout.input.InputLayout. Send hands the typed text to the MessageHandler (the
// ChatLayout, after initDefault); once it is sent, the box is cleared and the fork's
// sendMessageListener hears of it. While isAllowSendMessage is false (the fork's switch), send
// does nothing.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class InputLayout extends InputLayoutUI {
    public boolean isAllowSendMessage = true;

    private MessageHandler messageHandler;
    private sendMessageListener listener;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    public void sendMessageListener(sendMessageListener listener) {
        this.listener = listener;
    }

    private void send() {
        String text = mTextInput.getText().toString();
        if (!isAllowSendMessage || text.trim().isEmpty() || messageHandler == null) {
            return;
        }
        if (messageHandler.sendMessage(text)) {
            mTextInput.setText("");
            if (listener != null) {
                listener.sendMessage();
            }
        }
    }

    public interface MessageHandler {
        /**
         * Returns whether the text was sent.
         */
        boolean sendMessage(String text);
    }

    public interface sendMessageListener {
        void sendMessage();
    }
}
