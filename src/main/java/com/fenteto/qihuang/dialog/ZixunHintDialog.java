/*
 * Shows the dialog_zixun_hint layout in the Dialog style, and closes on a confirm tap or a touch
 * outside.
 */
package com.fenteto.qihuang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;

/**
 * The notice on online consultation; 我知道了 closes it. No screen shows it.
 */
public class ZixunHintDialog extends Dialog {

    public ZixunHintDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_zixun_hint);
        // Binding has to come after setContentView, so that tv_confirm exists when its click is
        // wired.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        dismiss();
    }
}
