/*
 * Butter Knife binding for WebViewActivity2: it finds the btn_agree Button in the given view, or
 * in the activity's decor view, and assigns it to btnAgree; unbind clears that field.
 */
package com.fenteto.qihuang.ui.auth;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class WebViewActivity2_ViewBinding implements Unbinder {
    private WebViewActivity2 target;

    @UiThread
    public WebViewActivity2_ViewBinding(WebViewActivity2 target) {
        // Delegates to the two-argument constructor with the whole window as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivity2_ViewBinding(WebViewActivity2 target, View source) {
        this.target = target;

        // Butter Knife throws if the id is missing or the view is not a Button.
        target.btnAgree = Utils.findRequiredViewAsType(source, R.id.btn_agree, "field 'btnAgree'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivity2 target = this.target;
        // The binding can be cleared only once; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnAgree = null;
    }
}
