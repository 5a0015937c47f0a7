package com.fenteto.qihuang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenteto.qihuang.R;
import com.library.activity.BaseActivity;
import com.library.utils2.CheckUtil;

/**
 * The chat line of a live room: a text field and 发送 (or the keyboard's send key), which hands
 * the text to the SendMessageCallBack and empties the field. Given the activity it is shown in,
 * it tells there that an empty line is not sent.
 */
public class LiveInputLayout extends LinearLayout {

    public EditText mTextInput;
    private SendMessageCallBack callBack;
    private BaseActivity activity;

    public LiveInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_live_input, this);
        mTextInput = findViewById(R.id.et_input);
        findViewById(R.id.tv_send).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        mTextInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId != EditorInfo.IME_ACTION_SEND) {
                    return false;
                }
                send();
                return true;
            }
        });
    }

    private void send() {
        String content = mTextInput.getText().toString();
        if (activity != null && CheckUtil.isNull(content)) {
            activity.showMessage("请输入内容");
            return;
        }
        if (callBack != null) {
            callBack.sendMessage(content);
        }
        mTextInput.setText("");
    }

    public void setCallBack(SendMessageCallBack callBack) {
        this.callBack = callBack;
    }

    public void setDialogActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public interface SendMessageCallBack {
        void sendMessage(String content);
    }
}
