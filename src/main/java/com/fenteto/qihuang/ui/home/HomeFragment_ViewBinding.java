/*
 * Connects a HomeFragment to the views of an inflated layout, and later lets them go. The
 * constructor looks up each view by id under the given root, casts it to the type of the matching
 * fragment field and stores it there. Views that react to taps also get a debounced click listener
 * that calls the fragment's onViewClicked with the tapped view, and are kept in this object's own
 * fields. unbind reverses both steps: it clears the fragment fields and detaches each stored
 * listener, and it can succeed only once per binding.
 */
package com.fenteto.qihuang.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.widget.BannerLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.NGridView;
import com.library.widget.NListView;

/**
 * Implements Unbinder, so the owner can keep this object and call unbind when the fragment's views
 * go away.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    private HomeFragment target;

    /**
     * This field and the next seventeen each hold one view that got a click listener in the
     * constructor. unbind needs them to set each listener back to null after the fragment fields
     * are gone.
     */
    private View view7f0902f8;
    private View view7f09029b;
    private View view7f09030f;
    private View view7f09030d;
    private View view7f0902e0;
    private View view7f0902a9;
    private View view7f090230;
    private View view7f09023b;
    private View view7f090298;
    private View view7f09030a;
    private View view7f0902a2;
    private View view7f090328;
    private View view7f0902ac;
    private View view7f090460;
    private View view7f09053d;
    private View view7f090540;
    private View view7f09023e;
    private View view7f090251;

    /**
     * Must run on the UI thread. source has to contain every id looked up below, because each
     * lookup fails with an exception instead of returning null. Binding then stops at the first
     * missing or mistyped view, and the fields after it stay unset.
     */
    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Reused for each clickable view, so that one lookup serves three steps: the cast into the
        // fragment field, the copy into a field here and the listener setup.
        View view;
        // The description string is used only in the error message if R.id.ll_search is absent. It
        // names both the field and the click method that depend on this view.
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
        // castView checks the view's runtime class against LinearLayout and fails with an
        // exception that names the field if it does not match. That keeps a wrong layout from
        // surfacing later as a ClassCastException inside the fragment.
        target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        // Stored here as well as in the fragment, because unbind clears the fragment field first
        // and still needs this view to remove its listener.
        view7f0902f8 = view;
        // DebouncingOnClickListener wraps the real handler so that taps arriving in quick
        // succession are not all passed on. The fragment therefore never sees a rapid double tap
        // as two separate clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this class routes to this same method. The fragment must
                // tell them apart by the view it is given, for example by comparing v's id with
                // R.id.ll_search or R.id.iv_top.
                target.onViewClicked(v);
            }
        });
        // Views with no click handling use findRequiredViewAsType, which finds and casts in one
        // call. They are not kept here, since there is no listener to detach.
        target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", BannerLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_article_wenzheng, "field 'llArticleWenzheng' and method 'onViewClicked'");
        target.llArticleWenzheng = Utils.castView(view, R.id.ll_article_wenzheng, "field 'llArticleWenzheng'", LinearLayout.class);
        view7f09029b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_voice_wenzheng, "field 'llVoiceWenzheng' and method 'onViewClicked'");
        target.llVoiceWenzheng = Utils.castView(view, R.id.ll_voice_wenzheng, "field 'llVoiceWenzheng'", LinearLayout.class);
        view7f09030f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_video_wenzheng, "field 'llVideoWenzheng' and method 'onViewClicked'");
        target.llVideoWenzheng = Utils.castView(view, R.id.ll_video_wenzheng, "field 'llVideoWenzheng'", LinearLayout.class);
        view7f09030d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mall_order, "field 'llMallOrder' and method 'onViewClicked'");
        target.llMallOrder = Utils.castView(view, R.id.ll_mall_order, "field 'llMallOrder'", LinearLayout.class);
        view7f0902e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The grid gets no listener here, so any item click handling for it is set up elsewhere.
        target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", NGridView.class);
        view = Utils.findRequiredView(source, R.id.ll_changjian, "field 'llChangjian' and method 'onViewClicked'");
        // Cast to ImageView, not LinearLayout, so the layout element with this id must be an
        // ImageView or castView throws.
        target.llChangjian = Utils.castView(view, R.id.ll_changjian, "field 'llChangjian'", ImageView.class);
        view7f0902a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_doctor, "field 'ivDoctor' and method 'onViewClicked'");
        target.ivDoctor = Utils.castView(view, R.id.iv_doctor, "field 'ivDoctor'", ImageView.class);
        view7f090230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_image2, "field 'ivImage2' and method 'onViewClicked'");
        target.ivImage2 = Utils.castView(view, R.id.iv_image2, "field 'ivImage2'", ImageView.class);
        view7f09023b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Section views are found as plain types in layout order. A view is bound with a listener
        // only when it appears in the clickable group above or below.
        target.llTuijuanDoctor = Utils.findRequiredViewAsType(source, R.id.ll_tuijuan_doctor, "field 'llTuijuanDoctor'", LinearLayout.class);
        target.listDoctor = Utils.findRequiredViewAsType(source, R.id.list_doctor, "field 'listDoctor'", NListView.class);
        target.llYizheng = Utils.findRequiredViewAsType(source, R.id.ll_yizheng, "field 'llYizheng'", LinearLayout.class);
        target.listYizheng = Utils.findRequiredViewAsType(source, R.id.list_yizheng, "field 'listYizheng'", NListView.class);
        view = Utils.findRequiredView(source, R.id.ll_article, "field 'llArticle' and method 'onViewClicked'");
        target.llArticle = Utils.castView(view, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
        view7f090298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.listArticle = Utils.findRequiredViewAsType(source, R.id.list_article, "field 'listArticle'", NListView.class);
        view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onViewClicked'");
        target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
        view7f09030a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.listVideo = Utils.findRequiredViewAsType(source, R.id.list_video, "field 'listVideo'", NListView.class);
        view = Utils.findRequiredView(source, R.id.ll_book, "field 'llBook' and method 'onViewClicked'");
        target.llBook = Utils.castView(view, R.id.ll_book, "field 'llBook'", LinearLayout.class);
        view7f0902a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.listBook = Utils.findRequiredViewAsType(source, R.id.list_book, "field 'listBook'", NListView.class);
        view = Utils.findRequiredView(source, R.id.ll_zhibo, "field 'llZhibo' and method 'onViewClicked'");
        target.llZhibo = Utils.castView(view, R.id.ll_zhibo, "field 'llZhibo'", LinearLayout.class);
        view7f090328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.gridZhibo = Utils.findRequiredViewAsType(source, R.id.grid_zhibo, "field 'gridZhibo'", NGridView.class);
        view = Utils.findRequiredView(source, R.id.ll_chuangcheng, "field 'llChuangcheng' and method 'onViewClicked'");
        target.llChuangcheng = Utils.castView(view, R.id.ll_chuangcheng, "field 'llChuangcheng'", LinearLayout.class);
        view7f0902ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.listChuangcheng = Utils.findRequiredViewAsType(source, R.id.list_chuangcheng, "field 'listChuangcheng'", NListView.class);
        // Bound as a plain View with no cast, so any view class with this id is accepted.
        target.viewDot = Utils.findRequiredView(source, R.id.view_dot, "field 'viewDot'");
        view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onViewClicked'");
        target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
        view7f090460 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a TextView and sent to the same onViewClicked as the layout rows. The handler
        // therefore has to check for this view's id too.
        view = Utils.findRequiredView(source, R.id.tv_change_doctor, "field 'tvChangeDoctor' and method 'onViewClicked'");
        target.tvChangeDoctor = Utils.castView(view, R.id.tv_change_doctor, "field 'tvChangeDoctor'", TextView.class);
        view7f09053d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_yizheng, "field 'tvChangeYizheng' and method 'onViewClicked'");
        target.tvChangeYizheng = Utils.castView(view, R.id.tv_change_yizheng, "field 'tvChangeYizheng'", TextView.class);
        view7f090540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Tab strip, app bar and pager are bound only as references. Wiring the tabs to the pager
        // is left to the fragment.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_kefu, "field 'ivKefu' and method 'onViewClicked'");
        target.ivKefu = Utils.castView(view, R.id.iv_kefu, "field 'ivKefu'", ImageView.class);
        view7f09023e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The refresh layout is looked up after the views it contains. Order does not matter here
        // because every lookup searches the whole tree under source.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
        target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
        view7f090251 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last lookups in the constructor. If one of them fails, every field above is already
        // set, but this binding object is never returned.
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the rest of the method can still reach
        // the fragment.
        HomeFragment target = this.target;
        // A second call finds null here and throws, instead of silently nulling fields that a
        // later binding may have filled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work below, so a call that fails part way still counts as an
        // unbind.
        this.target = null;

        // Every view field that the constructor set on the fragment is reset to null, so the
        // fragment holds no references to views of a layout that no longer exists.
        target.llSearch = null;
        target.bannerLayout = null;
        target.llArticleWenzheng = null;
        target.llVoiceWenzheng = null;
        target.llVideoWenzheng = null;
        target.llMallOrder = null;
        target.gridview = null;
        target.llChangjian = null;
        target.ivDoctor = null;
        target.ivImage2 = null;
        target.llTuijuanDoctor = null;
        target.listDoctor = null;
        target.llYizheng = null;
        target.listYizheng = null;
        target.llArticle = null;
        target.listArticle = null;
        target.llVideo = null;
        target.listVideo = null;
        target.llBook = null;
        target.listBook = null;
        target.llZhibo = null;
        target.gridZhibo = null;
        target.llChuangcheng = null;
        target.listChuangcheng = null;
        target.viewDot = null;
        target.rlMessage = null;
        target.tvChangeDoctor = null;
        target.tvChangeYizheng = null;
        target.tabLayout = null;
        target.appBarLayout = null;
        target.viewPager = null;
        target.ivKefu = null;
        target.refreshLayout = null;
        target.ivTop = null;
        target.tvSearch = null;
        target.rlSearch = null;

        // Each anonymous listener holds the fragment through the captured constructor parameter.
        // Setting the listener to null drops that link, so a view that is still alive cannot keep
        // the fragment reachable or call into it after unbind.
        view7f0902f8.setOnClickListener(null);
        view7f0902f8 = null;
        view7f09029b.setOnClickListener(null);
        view7f09029b = null;
        view7f09030f.setOnClickListener(null);
        view7f09030f = null;
        view7f09030d.setOnClickListener(null);
        view7f09030d = null;
        view7f0902e0.setOnClickListener(null);
        view7f0902e0 = null;
        view7f0902a9.setOnClickListener(null);
        view7f0902a9 = null;
        view7f090230.setOnClickListener(null);
        view7f090230 = null;
        view7f09023b.setOnClickListener(null);
        view7f09023b = null;
        view7f090298.setOnClickListener(null);
        view7f090298 = null;
        view7f09030a.setOnClickListener(null);
        view7f09030a = null;
        view7f0902a2.setOnClickListener(null);
        view7f0902a2 = null;
        view7f090328.setOnClickListener(null);
        view7f090328 = null;
        view7f0902ac.setOnClickListener(null);
        view7f0902ac = null;
        view7f090460.setOnClickListener(null);
        view7f090460 = null;
        view7f09053d.setOnClickListener(null);
        view7f09053d = null;
        view7f090540.setOnClickListener(null);
        view7f090540 = null;
        view7f09023e.setOnClickListener(null);
        view7f09023e = null;
        // Removing the last listener and nulling the field leaves this object with no view or
        // fragment references. A fresh binding is needed for the next layout.
        view7f090251.setOnClickListener(null);
        view7f090251 = null;
    }
}
