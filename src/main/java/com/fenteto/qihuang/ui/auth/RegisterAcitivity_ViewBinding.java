/*
 * Binds RegisterAcitivity's five view fields from its layout and wires btn_gain_code's clicks to
 * target.onViewClicked through a debouncing listener. Only that button gets a listener, so unbind
 * clears the five fields and detaches that one listener. A second unbind throws
 * IllegalStateException.
 */
package com.fenteto.qihuang.ui.auth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class RegisterAcitivity_ViewBinding implements Unbinder {
    /**
     * Target activity; null after unbind, which makes a repeated unbind throw.
     */
    private RegisterAcitivity target;

    /**
     * The button view that received the click listener, kept so unbind can detach it.
     */
    private View btnGainCodeClickTarget;

    @UiThread
    public RegisterAcitivity_ViewBinding(RegisterAcitivity target) {
        // Looks up views under the window's decor view, so the content view must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterAcitivity_ViewBinding(final RegisterAcitivity target, View source) {
        this.target = target;

        View view;
        // tvBack, tvTitle and tvRight are type-checked lookups with no listener; a missing id or
        // wrong widget type throws here.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        // findRequiredView then castView binds the button and keeps the untyped View for the
        // listener; the description string appears in the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.btn_gain_code, "field 'btnGainCode' and method 'onViewClicked'");
        target.btnGainCode = Utils.castView(view, R.id.btn_gain_code, "field 'btnGainCode'", Button.class);
        btnGainCodeClickTarget = view;
        // Debouncing drops a click that arrives before the listener re-arms, limiting duplicate
        // code requests from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterAcitivity target = this.target;
        // Clearing target first turns a second call into an immediate IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.etPhone = null;
        target.btnGainCode = null;

        // Detaches the listener so the button no longer calls into the activity, then drops the
        // reference.
        btnGainCodeClickTarget.setOnClickListener(null);
        btnGainCodeClickTarget = null;
    }
}
