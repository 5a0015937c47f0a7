package com.fenteto.qihuang.paydialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinning progress circle of the code-entry screen (pay_pass's paypass_progress).
 */
public class MDProgressBar extends ProgressBar {

    public MDProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
