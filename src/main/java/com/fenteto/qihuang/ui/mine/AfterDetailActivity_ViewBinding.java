/*
 * Fills each bound view field of AfterDetailActivity by looking up its id in a source view, and
 * sends clicks on the company field and the confirm button to onViewClicked. The one-argument
 * constructor uses the activity window's decor view as that source. unbind reverses the work: it
 * nulls every field and detaches both click listeners, and it can run only once.
 */
package com.fenteto.qihuang.ui.mine;

import android.view.View;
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
import com.library.widget.NGridView;
import com.library.widget.NListView;
import com.library.widget.TipLayout;

public class AfterDetailActivity_ViewBinding implements Unbinder {
  private AfterDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the company field.
   */
  private View viewEtCom;

  /**
   * Kept so unbind can remove the click listener from the confirm button.
   */
  private View viewBtnConfirm;

  @UiThread
  public AfterDetailActivity_ViewBinding(AfterDetailActivity target) {
    // Binding against the decor view needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterDetailActivity_ViewBinding(final AfterDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is absent or the view has another type, rather
    // than leaving a null field.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    // Looked up as a plain View first so the same object can be cast into the field and also keep
    // the listener.
    view = Utils.findRequiredView(source, R.id.et_com, "field 'etCom' and method 'onViewClicked'");
    target.etCom = Utils.castView(view, R.id.et_com, "field 'etCom'", TextView.class);
    this.viewEtCom = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which limits
    // repeated picker opens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Needs no cast, because the field is declared as a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.etDanhao = Utils.findRequiredViewAsType(source, R.id.et_danhao, "field 'etDanhao'", EditText.class);
    target.tvTuihuoAddress = Utils.findRequiredViewAsType(source, R.id.tv_tuihuo_address, "field 'tvTuihuoAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvOhter = Utils.findRequiredViewAsType(source, R.id.tv_ohter, "field 'tvOhter'", TextView.class);
    target.llKuaidi = Utils.findRequiredViewAsType(source, R.id.ll_kuaidi, "field 'llKuaidi'", LinearLayout.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    target.llRefuse = Utils.findRequiredViewAsType(source, R.id.ll_refuse, "field 'llRefuse'", LinearLayout.class);
    target.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tvRefuseReason'", TextView.class);
    target.llNopass = Utils.findRequiredViewAsType(source, R.id.ll_nopass, "field 'llNopass'", LinearLayout.class);
    target.tvBn = Utils.findRequiredViewAsType(source, R.id.tv_bn, "field 'tvBn'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NListView.class);
    target.ivTuikuan = Utils.findRequiredViewAsType(source, R.id.iv_tuikuan, "field 'ivTuikuan'", ImageView.class);
    target.ivTuihuo = Utils.findRequiredViewAsType(source, R.id.iv_tuihuo, "field 'ivTuihuo'", ImageView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NGridView.class);
    // The confirm view follows the same steps, with a LinearLayout cast because the field has that
    // type.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", LinearLayout.class);
    this.viewBtnConfirm = view;
    // Debouncing here limits duplicate return-goods submissions from fast double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterDetailActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first keeps this binding from holding the activity after unbinding.
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvStatus = null;
    target.llStatus = null;
    target.etCom = null;
    target.view = null;
    target.etDanhao = null;
    target.tvTuihuoAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvOhter = null;
    target.llKuaidi = null;
    target.tvRefuse = null;
    target.llRefuse = null;
    target.tvRefuseReason = null;
    target.llNopass = null;
    target.tvBn = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.listView = null;
    target.ivTuikuan = null;
    target.ivTuihuo = null;
    target.tvReason = null;
    target.gridView = null;
    target.btnConfirm = null;
    target.tipLayout = null;

    // Listeners are detached so the views no longer reference this binding or its activity.
    viewEtCom.setOnClickListener(null);
    viewEtCom = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
