/*
 * A bottom-anchored, full-width dialog that hosts a LiveInputLayout tied to the owning activity.
 * The constructor inflates the layout, binds the views and hands the activity to the input layout.
 * onStart reapplies window gravity, animation, width and a transparent background each time the
 * dialog is shown. The CallBack interface passes an int position.
 */
package com.fenteto.qihuang.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.widget.LiveInputLayout;
import com.library.activity.BaseActivity;

public class InputDialog extends Dialog {

    private CallBack mListener;

    private BaseActivity activity;
   @BindView(R.id.ll_inputLayout)
    LiveInputLayout llInputLayout;
    @BindView(R.id.ll_chat)
    LinearLayout llChat;

    public InputDialog(@NonNull BaseActivity context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        activity = context;
        setContentView(R.layout.dialog_input);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        // llInputLayout is filled by ButterKnife.bind just above, so this call must stay after
        // binding.
        llInputLayout.setDialogActivity(activity);
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置窗口属性
        Window window = getWindow();

        //设置弹出窗口位于底部
        window.setGravity(Gravity.BOTTOM);

        //设置弹出窗口出现的动画
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style);

        //使总布局的宽度占满全屏
        DisplayMetrics metrics = new DisplayMetrics();
        // The width comes from the default display; for example, on a 1080-pixel-wide screen
        // dialogWidth is 1080 and the dialog spans the whole screen.
        window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int dialogWidth = metrics.widthPixels;                                    //dialog 宽

        // Only the width is changed; the existing attribute height is passed back unchanged to
        // setLayout.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = dialogWidth;
        window.setLayout(dialogWidth, lp.height);

        //设置window背景色，否则window的布局无法撑满全屏
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setListener(CallBack listener) {
        mListener = listener;
    }

    public interface CallBack {
        void onCallBack(int position);
    }
}
