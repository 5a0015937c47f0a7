/*
 * Wires the article detail screen's views into the fields of an ArtitcleDetailActivity and routes
 * taps on the share, like and collect icons to its onViewClicked. The constructor looks up each
 * view by id under a root view. It assigns the fields and keeps the three clickable views so their
 * listeners can be removed later. unbind nulls every field the constructor set and detaches those
 * three listeners; it may run once per binding, and a second call throws.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.google.android.flexbox.FlexboxLayout;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.NListView;
import com.library.widget.TipLayout;

public class ArtitcleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, then set to null, which is how a repeat unbind is detected.
     */
    private ArtitcleDetailActivity target;

    /**
     * The three views that get click listeners, kept only so unbind can clear those listeners.
     */
    private View shareView;
    private View dianzanView;
    private View collectView;

    @UiThread
    public ArtitcleDetailActivity_ViewBinding(ArtitcleDetailActivity target) {
        // Uses the window's decor view as the lookup root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArtitcleDetailActivity_ViewBinding(final ArtitcleDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Fetched as a plain View first because the same view is both stored in a field and given
        // a listener.
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        this.shareView = view;
        // The debouncing listener drops clicks that arrive before the main thread has finished
        // with the previous one, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same method, which tells them apart by the view it
                // receives.
                target.onViewClicked(p0);
            }
        });
        target.tvArticleName = Utils.findRequiredViewAsType(source, R.id.tv_article_name, "field 'tvArticleName'", TextView.class);
        target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexboxLayout'", FlexboxLayout.class);
        target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
        target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
        target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
        target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_dianzan, "field 'ivDianzan' and method 'onViewClicked'");
        target.ivDianzan = Utils.castView(view, R.id.iv_dianzan, "field 'ivDianzan'", ImageView.class);
        this.dianzanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
        target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        collectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.webViewExternalLinks = Utils.findRequiredViewAsType(source, R.id.web_view_ExternalLinks, "field 'webViewExternalLinks'", WebView.class);
        target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArtitcleDetailActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvBack = null;
        target.tvTitle = null;
        target.ivShare = null;
        target.tvArticleName = null;
        target.flexboxLayout = null;
        target.ivZan = null;
        target.tvZan = null;
        target.ivSee = null;
        target.tvSee = null;
        target.tvTime = null;
        target.webView = null;
        target.tvCommentCount = null;
        target.listView = null;
        target.refreshLayout = null;
        target.etContent = null;
        target.llSearch = null;
        target.ivDianzan = null;
        target.ivCollect = null;
        target.llContent = null;
        target.webViewExternalLinks = null;
        target.tipLayout = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // back into the activity.
        shareView.setOnClickListener(null);
        shareView = null;
        dianzanView.setOnClickListener(null);
        dianzanView = null;
        collectView.setOnClickListener(null);
        collectView = null;
    }
}
