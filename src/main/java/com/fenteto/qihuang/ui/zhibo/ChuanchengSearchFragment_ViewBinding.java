/*
 * Assigns the fragment's three bound view fields from a given root view and nulls them on unbind,
 * which throws if called a second time. There is only the two-argument constructor, so the caller
 * supplies the root view to search.
 */
package com.fenteto.qihuang.ui.zhibo;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;

public class ChuanchengSearchFragment_ViewBinding implements Unbinder {
    private ChuanchengSearchFragment target;

    @UiThread
    public ChuanchengSearchFragment_ViewBinding(ChuanchengSearchFragment target, View source) {
        this.target = target;

        // Each view must exist under its id with the given class, or binding fails and names the
        // field.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
        target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChuanchengSearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.refreshLayout = null;
        target.tipLayout = null;
    }
}
