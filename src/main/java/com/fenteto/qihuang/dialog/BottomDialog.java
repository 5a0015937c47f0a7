/*
 * Shows a two-choice sheet pinned to the bottom of the screen, with a cancel row. The constructor
 * inflates the layout and binds its views. onStart then sizes the window to the full display width
 * each time it is shown. A tap on the top or bottom row reports 0 or 1 to the registered CallBack.
 * A tap on any of the three rows dismisses the dialog.
 */
package com.fenteto.qihuang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.library.activity.BaseActivity;

public class BottomDialog extends Dialog {


    private BaseActivity activity;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_bootom)
    TextView tvBootom;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_cancle)
    LinearLayout llCancle;

    public BottomDialog(@NonNull Context context) {
        // The Dialog style theme is applied before any content is set.
        super(context, R.style.Dialog);
        this.setCanceledOnTouchOutside(true);
        this.setContentView(R.layout.dialog_bottom);
        this.setCanceledOnTouchOutside(true);
        // Binding must follow setContentView, or the ids would not yet exist in the window.
        ButterKnife.bind(this);
        // The cast throws ClassCastException unless the context is a BaseActivity.
        activity = (BaseActivity) context;
    }

    public BottomDialog(@NonNull Context context, String top_str, String bottom_str) {
        super(context, R.style.Dialog);
        this.setCanceledOnTouchOutside(true);
        this.setContentView(R.layout.dialog_bottom);
        this.setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        activity = (BaseActivity) context;
        // tvTop and tvBootom are only non-null after bind, so the labels are set last.
        tvTop.setText(top_str);
        tvBootom.setText(bottom_str);
    }

    @Override
    public void onStart() {
        super.onStart();

        // This runs on every show, so the position, animation and size are reapplied each time.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = window.getWindowManager();

        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        // Width becomes the display width in pixels, and height keeps whatever the window
        // attributes already hold.
        window.setLayout(dm.widthPixels, getWindow().getAttributes().height);
        // Colour 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }


    /**
     * Top gives flag 0 and bottom gives flag 1; cancel sends no callback, and dismiss runs in
     * every case.
     */
    @OnClick({R.id.ll_top, R.id.ll_bottom, R.id.ll_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_top:
                if (mListener != null) {
                    mListener.onCallBack(0);
                }
                break;
            case R.id.ll_bottom:
                if (mListener != null) {
                    mListener.onCallBack(1);
                }
                break;
            case R.id.ll_cancle:
                break;
        }
        dismiss();
    }

    /**
     * Null until setListener is called; taps still dismiss without reporting.
     */
    private CallBack mListener;

    /**
     * May be called after show(), since the listener is only read when a row is tapped.
     */
    public void setListener(CallBack mListener) {
        this.mListener = mListener;
    }

    public interface CallBack {
        void onCallBack(int flag);
    }
}
