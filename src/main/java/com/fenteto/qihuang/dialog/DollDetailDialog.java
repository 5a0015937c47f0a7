/*
 * A two-button prompt whose title, text and both button labels are passed in by the caller. Both
 * buttons go through onViewClicked, which reports confirm or cancel and then always dismisses.
 * Unlike the bottom sheets, it sets no outside-touch cancelling and no window layout here.
 */
package com.fenteto.qihuang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;

/**
 * A titled message with a confirm and a cancel button, each named by the caller (the version
 * update prompt). Either button dismisses after telling the Callback.
 */
public class DollDetailDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    private Callback mCallback;

    public DollDetailDialog(@NonNull Context context, String title, String content, String confirm, String cancel) {
        super(context, R.style.Dialog);
        setContentView(R.layout.dialog_doll_detail);
        ButterKnife.bind(this);
        mTvTitle.setText(title);
        mTvContent.setText(content);
        mTvConfirm.setText(confirm);
        mTvCancel.setText(cancel);
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // With no Callback set, either button just closes the dialog.
        if (mCallback != null) {
            if (view.getId() == R.id.tv_confirm) {
                mCallback.onConfirm();
            } else {
                mCallback.onCancel();
            }
        }
        dismiss();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public interface Callback {
        void onConfirm();

        void onCancel();
    }
}
