/*
 * Finds the six views of a ConponAdapter row by id and stores them in the holder. unbind nulls
 * them again, and it works once for each binding.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class ConponAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ConponAdapter.ViewHolder target;

    @UiThread
    public ConponAdapter$ViewHolder_ViewBinding(ConponAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id, or a view of another class, throws IllegalStateException here with the
        // field name in the message. The error appears when the row is bound, not later when it is
        // filled.
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConponAdapter.ViewHolder target = this.target;
        // A null target means unbind has already run, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCount = null;
        target.tvLimit = null;
        target.tvType = null;
        target.tvTime = null;
        target.llBg = null;
        target.ivStatus = null;
    }
}
