/*
 * Wires AfterWriteWenZhengActivity's annotated fields to views under a root view, and routes
 * clicks on the save, birthday and voice views to its onViewClicked. The constructor looks up each
 * view by id, and Utils fails the lookup if a view is missing or has another type. It keeps the
 * three clickable views so that unbind can detach their listeners. unbind clears every bound field
 * and can run only once.
 */
package com.fenteto.qihuang.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class AfterWriteWenZhengActivity_ViewBinding implements Unbinder {
  private AfterWriteWenZhengActivity target;

  private View tvRightView;

  private View tvBirthdayView;

  private View ivVoiceView;

  /**
   * Uses the window's decor view as the root, so the activity's layout has to be in place before
   * this runs.
   */
  @UiThread
  public AfterWriteWenZhengActivity_ViewBinding(AfterWriteWenZhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterWriteWenZhengActivity_ViewBinding(final AfterWriteWenZhengActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the click handler; the message names both in case the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding the clicked
    // view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.radioGroupSex = Utils.findRequiredViewAsType(source, R.id.radioGroup_sex, "field 'radioGroupSex'", RadioGroup.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    ivVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NGridView.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterWriteWenZhengActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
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
    target.etContent = null;
    target.tvLength = null;
    target.ivVoice = null;
    target.gridView = null;
    target.tipLayout = null;

    // Detaching the listeners drops the anonymous classes that hold a reference to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
  }
}
