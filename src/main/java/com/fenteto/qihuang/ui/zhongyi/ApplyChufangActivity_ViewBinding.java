/*
 * Connects ApplyChufangActivity's view fields and click handler to its layout, and can release
 * them again. The constructor looks up every bound id in the source view and fails with a message
 * naming the field if a view is missing or has the wrong type. It routes clicks on tv_right and
 * tv_birthday to onViewClicked through a debouncing listener. unbind clears the fields and the
 * listeners, and it can run only once.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.NGridView;
import com.library.widget.TipLayout;

public class ApplyChufangActivity_ViewBinding implements Unbinder {
  private ApplyChufangActivity target;

  private View tvRightView;
  private View tvBirthdayView;

  @UiThread
  public ApplyChufangActivity_ViewBinding(ApplyChufangActivity target) {
    // Uses the window's decor view as the root for lookups, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyChufangActivity_ViewBinding(final ApplyChufangActivity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up as a plain View first because the same view backs both the field and the click
    // listener, then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Kept so unbind can remove the listener after the target's fields are cleared.
    tvRightView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.radioGroupSex = Utils.findRequiredViewAsType(source, R.id.radioGroup_sex, "field 'radioGroupSex'", RadioGroup.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    target.rbGuomingS = Utils.findRequiredViewAsType(source, R.id.rb_guoming_s, "field 'rbGuomingS'", RadioButton.class);
    target.rbGuomingN = Utils.findRequiredViewAsType(source, R.id.rb_guoming_n, "field 'rbGuomingN'", RadioButton.class);
    target.radioGroupGuomin = Utils.findRequiredViewAsType(source, R.id.radioGroup_guomin, "field 'radioGroupGuomin'", RadioGroup.class);
    target.brJibingS = Utils.findRequiredViewAsType(source, R.id.br_jibing_s, "field 'brJibingS'", RadioButton.class);
    target.brJibingN = Utils.findRequiredViewAsType(source, R.id.br_jibing_n, "field 'brJibingN'", RadioButton.class);
    target.radioGroupJibing = Utils.findRequiredViewAsType(source, R.id.radioGroup_jibing, "field 'radioGroupJibing'", RadioGroup.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NGridView.class);
    target.etGuoming = Utils.findRequiredViewAsType(source, R.id.et_guoming, "field 'etGuoming'", EditText.class);
    target.etJibing = Utils.findRequiredViewAsType(source, R.id.et_jibing, "field 'etJibing'", EditText.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyChufangActivity target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.etName = null;
    target.tvBirthday = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.radioGroupSex = null;
    target.etCard = null;
    target.rbGuomingS = null;
    target.rbGuomingN = null;
    target.radioGroupGuomin = null;
    target.brJibingS = null;
    target.brJibingN = null;
    target.radioGroupJibing = null;
    target.gridView = null;
    target.etGuoming = null;
    target.etJibing = null;
    target.tipLayout = null;

    // Removes the listeners so the views no longer reach the activity through them.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
  }
}
