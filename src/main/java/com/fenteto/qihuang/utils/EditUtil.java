/*
 * Enables an EditText, makes it focusable, gives it focus and moves the cursor to the end of any
 * existing text.
 */
package com.fenteto.qihuang.utils;

import android.widget.EditText;

import com.library.utils2.CheckUtil;

public class EditUtil {
    public static void requestFocus(EditText et) {
        et.setEnabled(true);
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        // The cursor is placed only when CheckUtil.isNull reports the text as non-empty.
        if (!CheckUtil.isNull(et.getText().toString())) {
            et.setSelection(et.getText().toString().length());
        }
    }
}
