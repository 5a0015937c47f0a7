/*
 * Bottom-anchored input screen that hands typed text back to the activity that started it.
 * onCreate binds the LiveInputLayout, makes a touch outside the window finish the activity, turns
 * off dimming and focuses the text input. The send callback toasts on empty content. Otherwise it
 * returns RESULT_OK with the text in the "content" extra. onStart then sets gravity, animation,
 * full screen width and a transparent background on the window.
 */
package com.fenteto.qihuang.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.utils.EditUtil;
import com.fenteto.qihuang.widget.LiveInputLayout;
import com.library.utils2.CheckUtil;

public class TestInputActivity extends Activity {

    @BindView(R.id.ll_inputLayout)
    LiveInputLayout llInputLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activiyt_test_input);
        ButterKnife.bind(this);

        // Tapping outside the window closes it without setting a result, so the caller gets no
        // "content" extra.
        setFinishOnTouchOutside(true);
        // A dim amount of 0 keeps the screen behind this window undimmed.
        getWindow().setDimAmount(0f);
        EditUtil.requestFocus(llInputLayout.mTextInput);
        llInputLayout.setCallBack(new LiveInputLayout.SendMessageCallBack() {
            @Override
            public void sendMessage(String content) {

                if (CheckUtil.isNull(content)) {
                    Toast.makeText(TestInputActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("content", content);
                // The caller reads the text from the "content" extra when it receives RESULT_OK.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        //设置Activity布局位置
        Window window = getWindow();
        //设置Activity显示位置
        window.setGravity(Gravity.BOTTOM);

        //动画
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style2);  //添加动画

        // 宽度铺满屏幕
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Only the width changes, to the display width in pixels; the height stays whatever the
        // current window attributes hold.
        window.setLayout(dm.widthPixels, wlp.height);
        // Color 0 is ARGB 0x00000000, a fully transparent background, so only the input layout is
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(0));

    }
}
