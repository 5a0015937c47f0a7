/*
 * A hint dialog that shows caller-supplied text with confirm and cancel buttons. Tapping confirm
 * invokes the registered CallBack if one is set, and either button then dismisses the dialog. The
 * view fields are filled by ButterKnife.bind in the constructor.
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

public class HintDialog extends Dialog {

    private CallBack mListener;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    @OnClick({R.id.tv_confirm,R.id.tv_cancle})
    public void onViewClicked(View view) {
        // Cancel does nothing beyond the shared dismiss below, and confirm with no listener set
        // behaves the same way.
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (null != mListener){
                    mListener.onCallBack();
                }
                break;
            case R.id.tv_cancle:
                break;
        }
        dismiss();
    }

    public HintDialog(@NonNull Context context, String text) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_hint);
        // Binding must follow setContentView because the views are looked up in the content just
        // set; tvContent is null until this call.
        ButterKnife.bind(this);

        tvContent.setText(text);
    }

    /**
     * Leaves confirm as the only button; call it after construction, once tvCancle is bound.
     */
    public void setTvCancleGone(){
        tvCancle.setVisibility(View.GONE);
    }

    public void setListener(CallBack listener) {
        mListener = listener;
    }

    public interface CallBack {
        void onCallBack();
    }
}
