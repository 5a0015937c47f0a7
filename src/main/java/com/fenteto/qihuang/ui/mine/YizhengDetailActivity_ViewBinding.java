/*
 * Binds YizhengDetailActivity's annotated fields to the views in its layout and sends clicks on
 * the finish text, tip button and contact row to onViewClicked. The constructor looks up each view
 * by id, and ButterKnife's Utils throws if a required view is missing or has the wrong type. The
 * three clickable views are kept so that unbind can detach their listeners. unbind clears every
 * field and listener and works only once; a second call throws.
 */
package com.fenteto.qihuang.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.CircleImageView;
import com.library.widget.NListView;
import com.library.widget.TipLayout;

public class YizhengDetailActivity_ViewBinding implements Unbinder {
    private YizhengDetailActivity target;
    /**
     * These hold the clickable views only so unbind can remove their listeners after the target
     * fields are cleared.
     */
    private View viewTvRight;
    private View viewBtnDashang;
    private View viewLlContact;

    @UiThread
    public YizhengDetailActivity_ViewBinding(YizhengDetailActivity target) {
        // The window's decor view is used as the root, so lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YizhengDetailActivity_ViewBinding(final YizhengDetailActivity target, View source) {
        this.target = target;

        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Clickable views are first found as plain View and then cast, because the uncast view is
        // stored and given the listener.
        View rightView = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(rightView, R.id.tv_right, "field 'tvRight'", TextView.class);
        viewTvRight = rightView;
        // DebouncingOnClickListener drops further clicks until its reset has been posted back to
        // the main thread, so a quick double tap does not open two dialogs.
        rightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NListView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        View dashangView = Utils.findRequiredView(source, R.id.btn_dashang, "field 'btnDashang' and method 'onViewClicked'");
        target.btnDashang = Utils.castView(dashangView, R.id.btn_dashang, "field 'btnDashang'", Button.class);
        viewBtnDashang = dashangView;
        dashangView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
        target.llYizheng = Utils.findRequiredViewAsType(source, R.id.ll_yizheng, "field 'llYizheng'", LinearLayout.class);
        target.tvYaofang = Utils.findRequiredViewAsType(source, R.id.tv_yaofang, "field 'tvYaofang'", TextView.class);
        target.tvFangfa = Utils.findRequiredViewAsType(source, R.id.tv_fangfa, "field 'tvFangfa'", TextView.class);
        target.tvYizhu = Utils.findRequiredViewAsType(source, R.id.tv_yizhu, "field 'tvYizhu'", TextView.class);
        target.listGoods = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'listGoods'", NListView.class);
        View contactView = Utils.findRequiredView(source, R.id.ll_contact, "field 'llContact' and method 'onViewClicked'");
        target.llContact = Utils.castView(contactView, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
        viewLlContact = contactView;
        contactView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
        target.listImage = Utils.findRequiredViewAsType(source, R.id.list_image, "field 'listImage'", NListView.class);
        target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
        target.llFangdan = Utils.findRequiredViewAsType(source, R.id.ll_fangdan, "field 'llFangdan'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YizhengDetailActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails instead of clearing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so this binding no longer points at the activity
        // even while the field clearing below runs.
        this.target = null;

        target.tvBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.tvStatus = null;
        target.tvTime = null;
        target.tvDesc = null;
        target.listView = null;
        target.ivHead = null;
        target.tvName = null;
        target.btnDashang = null;
        target.tvReply = null;
        target.llYizheng = null;
        target.tvYaofang = null;
        target.tvFangfa = null;
        target.tvYizhu = null;
        target.listGoods = null;
        target.llContact = null;
        target.tipLayout = null;
        target.listImage = null;
        target.rlTitleBar = null;
        target.llFangdan = null;

        // Removing the listeners breaks the link from the views back to the target through the
        // anonymous listener classes.
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewBtnDashang.setOnClickListener(null);
        viewBtnDashang = null;
        viewLlContact.setOnClickListener(null);
        viewLlContact = null;
    }
}
