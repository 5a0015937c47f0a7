/*
 * Butter Knife binding for ThridLoginGainCodeActivity2: it finds the tv_phone TextView in the
 * given view, or in the activity's decor view, and assigns it to tvPhone; unbind clears that
 * field.
 */
package com.fenteto.qihuang.ui.auth;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class ThridLoginGainCodeActivity2_ViewBinding implements Unbinder {
    private ThridLoginGainCodeActivity2 target;

    @UiThread
    public ThridLoginGainCodeActivity2_ViewBinding(ThridLoginGainCodeActivity2 target) {
        // Searches the whole window, so the field is bound to the view in the inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThridLoginGainCodeActivity2_ViewBinding(ThridLoginGainCodeActivity2 target, View source) {
        this.target = target;

        // Butter Knife throws if no view with this id exists or it is not a TextView.
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThridLoginGainCodeActivity2 target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhone = null;
    }
}
