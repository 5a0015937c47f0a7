/*
 * Wires BottomDialog's views by looking up each id under a root view and storing it in the
 * dialog's package-visible fields. It hooks the three clickable rows to onViewClicked through
 * debouncing listeners. The row views are kept here so unbind can detach their listeners. unbind
 * then clears every field. A binder can be unbound only once, because target becomes null and a
 * second call throws.
 */
package com.fenteto.qihuang.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

/**
 *  使用&mdash;
 *  dialog = new BottomDialog(this);
 *                                     dialog.show();
 *                                     dialog.setListener(new BottomDialog.CallBack() {
 *                                         @Override
 *                                         public void onCallBack(int flag) {
 *                                             if (flag==0){
 *                                                 ToastUtil.showShort("选择第一个");
 *                                             }else {
 *                                                 ToastUtil.showShort("选择第二个");
 *                                             }
 *                                         }
 *                                     });
 */
public class BottomDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and it doubles as the already-unbound flag.
     */
    private BottomDialog target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View llTopView;
    private View llBottomView;
    private View llCancleView;

    @UiThread
    public BottomDialog_ViewBinding(BottomDialog target) {
        // Searches the dialog window's decor view, so the content must already be set before this
        // is built.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BottomDialog_ViewBinding(final BottomDialog target, View source) {
        this.target = target;

        // Throws if the id is missing or is not a TextView; the quoted text names the field in
        // that error.
        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
        llTopView = Utils.findRequiredView(source, R.id.ll_top, "field 'llTop' and method 'onViewClicked'");
        target.llTop = Utils.castView(llTopView, R.id.ll_top, "field 'llTop'", LinearLayout.class);

        // The debouncing listener drops a repeat tap that comes before the previous one is
        // handled, so one quick double tap cannot fire the callback twice.
        llTopView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.tvBootom = Utils.findRequiredViewAsType(source, R.id.tv_bootom, "field 'tvBootom'", TextView.class);
        llBottomView = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
        target.llBottom = Utils.castView(llBottomView, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);

        llBottomView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // The cancel row has no text field to bind, only the layout that takes clicks.
        llCancleView = Utils.findRequiredView(source, R.id.ll_cancle, "field 'llCancle' and method 'onViewClicked'");
        target.llCancle = Utils.castView(llCancleView, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);

        llCancleView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    public void unbind() {
        // A local copy lets the fields be cleared through it after this.target is nulled.
        BottomDialog target = this.target;
        // A second unbind on the same binder ends here with IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tvTop = null;
        target.llTop = null;
        target.tvBootom = null;
        target.llBottom = null;
        target.llCancle = null;

        // Detaching the listeners stops later taps from reaching a dialog whose fields are now
        // null.
        this.llTopView.setOnClickListener(null);
        this.llTopView = null;

        this.llBottomView.setOnClickListener(null);
        this.llBottomView = null;

        this.llCancleView.setOnClickListener(null);
        this.llCancleView = null;
    }
}
