package com.fenteto.qihuang.paydialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenteto.qihuang.R;

/**
 * The six code boxes and the number keypad of the pay_pass layout (its paydialog_linear). Each
 * key fills the next box, del empties the last filled one; the first digit and the sixth are told
 * to the OnPasswordInputFinish. A screen that sets its own key listeners replaces these.
 */
public class PayPassView extends LinearLayout implements View.OnClickListener {

    private static final int[] BOXES = {R.id.pay_box1, R.id.pay_box2, R.id.pay_box3,
            R.id.pay_box4, R.id.pay_box5, R.id.pay_box6};
    /**
     * Index i is the key of digit i.
     */
    private static final int[] KEYS = {R.id.pay_keyboard_zero, R.id.pay_keyboard_one,
            R.id.pay_keyboard_two, R.id.pay_keyboard_three, R.id.pay_keyboard_four,
            R.id.pay_keyboard_five, R.id.pay_keyboard_sex, R.id.pay_keyboard_seven,
            R.id.pay_keyboard_eight, R.id.pay_keyboard_nine};

    private final TextView[] tvList = new TextView[BOXES.length];
    private int currentIndex = -1;
    private OnPasswordInputFinish listener;

    public PayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < BOXES.length; i++) {
            tvList[i] = findViewById(BOXES[i]);
        }
        for (int key : KEYS) {
            findViewById(key).setOnClickListener(this);
        }
        findViewById(R.id.pay_keyboard_del).setOnClickListener(this);
    }

    public void setOnFinishInput(OnPasswordInputFinish listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pay_keyboard_del) {
            if (currentIndex >= 0) {
                tvList[currentIndex--].setText("");
            }
            return;
        }
        if (currentIndex == BOXES.length - 1) {
            return;
        }
        for (int i = 0; i < KEYS.length; i++) {
            if (KEYS[i] == v.getId()) {
                tvList[++currentIndex].setText(String.valueOf(i));
            }
        }
        if (listener == null) {
            return;
        }
        if (currentIndex == 0) {
            listener.inputFirst();
        } else if (currentIndex == BOXES.length - 1) {
            listener.inputFinish();
        }
    }

    /**
     * The digits entered so far.
     */
    public String getStrPassword() {
        StringBuilder password = new StringBuilder();
        for (int i = 0; i <= currentIndex; i++) {
            password.append(tvList[i].getText());
        }
        return password.toString();
    }

    public void clearText() {
        for (TextView text : tvList) {
            text.setText("");
        }
        currentIndex = -1;
    }
}
