/*
 * Wires FreeAskActivity to its layout. It finds each bound view by id in a source view tree, casts
 * it to its field type and assigns it to the activity. It also routes clicks on tv_right,
 * tv_birthday and iv_voice to onViewClicked. Those three views are kept in fields so that unbind
 * can detach their listeners after clearing the activity's view fields.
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
import com.library.widget.CircleImageView;
import com.library.widget.NGridView;
import com.library.widget.TipLayout;

public class FreeAskActivity_ViewBinding implements Unbinder {
  private FreeAskActivity target;

  /**
   * Holds the tv_right view so that unbind can remove its click listener.
   */
  private View view2131297723;

  /**
   * Holds the tv_birthday view for the same reason.
   */
  private View view2131297583;

  /**
   * Holds the iv_voice view for the same reason.
   */
  private View view2131296856;

  @UiThread
  public FreeAskActivity_ViewBinding(FreeAskActivity target) {
    // Uses the activity window's decor view as the root, so every id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeAskActivity_ViewBinding(final FreeAskActivity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws, naming the field and method in the message, if the id is absent.
    // Its result is cast separately so the same view can also get a listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297723 = view;
    // The debouncing listener drops clicks that come in quick succession, which keeps a double tap
    // from sending the save request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // Assigns the activity's field named view; the local variable of the same name is only used
    // for the three clickable views.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view2131297583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.radioGroupSex = Utils.findRequiredViewAsType(source, R.id.radioGroup_sex, "field 'radioGroupSex'", RadioGroup.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    view2131296856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NGridView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorAge = Utils.findRequiredViewAsType(source, R.id.tv_doctor_age, "field 'tvDoctorAge'", TextView.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeAskActivity target = this.target;
    // A second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call fails the null check above.
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.etName = null;
    target.view = null;
    target.tvBirthday = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.radioGroupSex = null;
    target.etContent = null;
    target.tvLength = null;
    target.ivVoice = null;
    target.gridView = null;
    target.tvDoctorName = null;
    target.tvDoctorAge = null;
    target.tipLayout = null;
    target.ivImage = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it alive.
    view2131297723.setOnClickListener(null);
    view2131297723 = null;
    view2131297583.setOnClickListener(null);
    view2131297583 = null;
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
  }
}
