// Stand-in for TUIKit 4.x as forked into the app (com.tencent.qcloud.tim.uikit, a source module):
// modules.chat.ChatLayout, built in code: title bar, the conversation's messages, input bar.
// setChatInfo shows the conversation kept by the IM stand-in (for a one-to-one chat, its earlier
// messages too) and adds each new message of it as it arrives; after initDefault the input bar
// sends text messages into it.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;

import java.util.List;

/**
 * Builds a chat screen out of plain views: a title bar, a scrolling column with one TextView per
 * message, and the input bar. Messages are added from the history callback, from the listener for
 * new messages, and from each successful send. Unlike TUIKit, which gives each message type its
 * own view and also loads history for group chats, this stub loads earlier messages only for
 * one-to-one chats and shows any message whose first element is not text as a fixed placeholder.
 */
public class ChatLayout extends LinearLayout {
    private static final int HISTORY_COUNT = 20;

    private final TitleBarLayout titleBar;
    private final ScrollView scrollView;
    private final LinearLayout messageList;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (isOfThisChat(msg)) {
                addMessage(msg);
            }
        }
    };

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar);
        scrollView = new ScrollView(context);
        messageList = new LinearLayout(context);
        messageList.setOrientation(VERTICAL);
        scrollView.addView(messageList);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = new InputLayout(context);
        addView(inputLayout);
    }

    /**
     * Connects the input bar to this chat.
     */
    public void initDefault() {
        inputLayout.setMessageHandler(new InputLayout.MessageHandler() {
            @Override
            public boolean sendMessage(String text) {
                return send(text);
            }
        });
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleBar.getMiddleTitle().setText(chatInfo.getChatName());
        messageList.removeAllViews();
        if (chatInfo.getType() == V2TIMConversation.V2TIM_C2C) {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), HISTORY_COUNT, null,
                    new V2TIMValueCallback<List<V2TIMMessage>>() {
                        @Override
                        public void onError(int code, String desc) {
                        }

                        @Override
                        public void onSuccess(List<V2TIMMessage> messages) {
                            // Newest first, so shown from the end.
                            for (int i = messages.size() - 1; i >= 0; i--) {
                                addMessage(messages.get(i));
                            }
                        }
                    });
        }
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    /** Leaves the conversation: none of its messages are added here any more. */
    public void exitChat() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        chatInfo = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
    }

    private boolean send(String text) {
        if (chatInfo == null) {
            return false;
        }
        boolean c2c = chatInfo.getType() == V2TIMConversation.V2TIM_C2C;
        // The IM stand-in answers before sendMessage returns.
        final boolean[] sent = {false};
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage(text),
                c2c ? chatInfo.getId() : null, c2c ? null : chatInfo.getId(), new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Toast.makeText(getContext(), "发送失败：" + desc, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        sent[0] = true;
                        addMessage(message);
                    }
                });
        return sent[0];
    }

    private boolean isOfThisChat(V2TIMMessage msg) {
        if (chatInfo == null) {
            return false;
        }
        String peer = chatInfo.getType() == V2TIMConversation.V2TIM_C2C ? msg.getUserID() : msg.getGroupID();
        return chatInfo.getId() != null && chatInfo.getId().equals(peer);
    }

    private void addMessage(V2TIMMessage msg) {
        TIMElem elem = msg.getTimMessage().getElement(0);
        TextView row = new TextView(getContext());
        row.setText(elem instanceof TIMTextElem ? ((TIMTextElem) elem).getText() : "[自定义消息]");
        row.setGravity(msg.isSelf() ? Gravity.END : Gravity.START);
        messageList.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(FOCUS_DOWN);
            }
        });
    }
}
