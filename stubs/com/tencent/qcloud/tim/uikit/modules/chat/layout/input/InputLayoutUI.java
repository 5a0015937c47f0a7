// Stand-in for TUIKit 4.x as forked into the app (com.tencent.qcloud.tim.uikit, a source module):
// modules.chat.layout.input.InputLayoutUI, the views of the chat's input bar, built in code: a
// "+" button, the text box and a send button, over a panel that "+" opens. The panel holds the
// fork's shortcuts (问诊记录, 商城订单, 处方单) whose is-show flags are on, each handed to the
// CallBack. The stand-in has no photo, file, recording or call entries, so the switches for those
// have nothing to turn off.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public abstract class InputLayoutUI extends LinearLayout {
    public boolean isShowWenzhenRecord;
    public boolean isShowMallOrder;
    public boolean isShowChufangdan;

    protected final EditText mTextInput;
    protected final Button mSendButton;
    private final Button moreButton;
    private final LinearLayout morePanel;
    private CallBack callBack;

    public InputLayoutUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        moreButton = new Button(context);
        moreButton.setText("+");
        mTextInput = new EditText(context);
        mSendButton = new Button(context);
        mSendButton.setText("发送");
        bar.addView(moreButton);
        bar.addView(mTextInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(mSendButton);
        addView(bar);
        morePanel = new LinearLayout(context);
        morePanel.setVisibility(GONE);
        addView(morePanel);
        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleMorePanel();
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void disableVideoRecordAction(boolean disable) {
    }

    public void disableSendFileAction(boolean disable) {
    }

    public void setmEnableAudioCall(boolean enable) {
    }

    public void setmEnableVideoCall(boolean enable) {
    }

    /**
     * Hides the "+" button and its panel, leaving text input only.
     */
    public void hideBottom() {
        moreButton.setVisibility(GONE);
        morePanel.setVisibility(GONE);
    }

    private void toggleMorePanel() {
        if (morePanel.getVisibility() == VISIBLE) {
            morePanel.setVisibility(GONE);
            return;
        }
        // Built on opening, so flags set after construction count.
        morePanel.removeAllViews();
        if (isShowWenzhenRecord) {
            addEntry("问诊记录", 0);
        }
        if (isShowMallOrder) {
            addEntry("商城订单", 1);
        }
        if (isShowChufangdan) {
            addEntry("处方单", 2);
        }
        morePanel.setVisibility(VISIBLE);
    }

    private void addEntry(String text, final int which) {
        Button entry = new Button(getContext());
        entry.setText(text);
        entry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack == null) {
                    return;
                }
                if (which == 0) {
                    callBack.startWenzheng();
                } else if (which == 1) {
                    callBack.startMall();
                } else {
                    callBack.startChufang();
                }
            }
        });
        morePanel.addView(entry);
    }

    public interface CallBack {
        void startWenzheng();

        void startMall();

        void startChufang();
    }
}
