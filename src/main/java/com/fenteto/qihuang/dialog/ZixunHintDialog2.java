package com.fenteto.qihuang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;

/**
 * The notice shown before paying a prescription of a settled clinic (ChufangDanFragment, shopType
 * 3); confirming goes on to payment, touching outside stays.
 */
public class ZixunHintDialog2 extends Dialog {

    private CallBack mListener;

    public ZixunHintDialog2(@NonNull Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_zixun_hint2);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        if (mListener != null) {
            mListener.onCallBack();
        }
        dismiss();
    }

    public void setListener(CallBack listener) {
        mListener = listener;
    }

    public interface CallBack {
        void onCallBack();
    }
}
