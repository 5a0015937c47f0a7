/*
 * Looks up the two views that a CollectTopAdapter row holder needs and stores them in the holder's
 * fields. unbind nulls those fields again, and it can run only once for each binding.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class CollectTopAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CollectTopAdapter.ViewHolder target;

    @UiThread
    public CollectTopAdapter$ViewHolder_ViewBinding(CollectTopAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws as soon as the row is bound if the id is missing from the
        // layout, and its message names the field.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectTopAdapter.ViewHolder target = this.target;
        // A null target means unbind has already run, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.view = null;
    }
}
