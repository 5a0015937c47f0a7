package com.fenteto.qihuang.paydialog;

/**
 * Told of the six-digit keypad's input: its first digit, and the sixth (the code is complete).
 */
public interface OnPasswordInputFinish {
    void inputFinish();

    void inputFirst();
}
