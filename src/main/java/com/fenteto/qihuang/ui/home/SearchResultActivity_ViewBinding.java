/*
 * Connects SearchResultActivity's fields to views found under its decor view. These are the search
 * bar, a RecyclerView, one NListView or NGridView and one LinearLayout container per result
 * section, a FrameLayout, a paging layout, a refresh layout and a ScrollView. Only ivDeleteContent
 * and the ten "more" layouts get click listeners, each forwarding to target.onViewClicked, while
 * tvRight is bound with no listener. unbind nulls every field, then detaches those eleven
 * listeners through the saved *Clickable references, and throws if it is called a second time.
 */
package com.fenteto.qihuang.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.NGridView;
import com.library.widget.NListView;

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null first and treats null as
   * already unbound.
   */
  private SearchResultActivity target;

  /**
   * These eleven fields hold the clickable views only so that unbind can remove their listeners;
   * the same views are also stored in target's fields, which unbind nulls separately.
   */
  private View ivDeleteContentClickable;
  private View llDoctorMoreClickable;
  private View llZhengsuoMoreClickable;
  private View llYizhengMoreClickable;
  private View llArticleMoreClickable;
  private View llBookMoreClickable;
  private View llVideoMoreClickable;
  private View llZhiboMoreClickable;
  private View llChuangchengMoreClickable;
  private View llYaopinMoreClickable;
  private View llZhiyaoMoreClickable;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Searches the whole window, so the activity's content view must be set before this
    // constructor runs, or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    // target is stored before any lookup, but if a lookup throws, the constructor does not
    // complete and the caller never receives this binding.
    this.target = target;

    // Reused for each clickable view, which is found as a plain View, cast to the field type,
    // saved in its *Clickable field and then given a listener.
    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvRight is found but gets no listener here, unlike the same id in the department search
    // screen.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The description names both the field and the method, so an error for a missing view reports
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_delete_content, "field 'ivDeleteContent' and method 'onViewClicked'");
    target.ivDeleteContent = Utils.castView(view, R.id.iv_delete_content, "field 'ivDeleteContent'", ImageView.class);
    ivDeleteContentClickable = view;
    // Debounced, so a second tap that lands before the main thread re-enables the listener is
    // dropped, and onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // The RecyclerView is only looked up here, and nothing in this class configures it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Each section has a list view bound here and a container LinearLayout bound below; the ids
    // are looked up independently, so both must exist in the layout.
    target.listDoctor = Utils.findRequiredViewAsType(source, R.id.list_doctor, "field 'listDoctor'", NListView.class);
    target.listZhengsuo = Utils.findRequiredViewAsType(source, R.id.list_zhengsuo, "field 'listZhengsuo'", NListView.class);
    target.listYizheng = Utils.findRequiredViewAsType(source, R.id.list_yizheng, "field 'listYizheng'", NListView.class);
    target.listArticle = Utils.findRequiredViewAsType(source, R.id.list_article, "field 'listArticle'", NListView.class);
    target.listBook = Utils.findRequiredViewAsType(source, R.id.list_book, "field 'listBook'", NListView.class);
    target.listVideo = Utils.findRequiredViewAsType(source, R.id.list_video, "field 'listVideo'", NListView.class);
    // The zhibo section uses an NGridView where the other sections use NListView, so the view in
    // the layout must be of that class or the cast check throws.
    target.gridZhibo = Utils.findRequiredViewAsType(source, R.id.grid_zhibo, "field 'gridZhibo'", NGridView.class);
    target.listChuangcheng = Utils.findRequiredViewAsType(source, R.id.list_chuangcheng, "field 'listChuangcheng'", NListView.class);
    target.listYaoping = Utils.findRequiredViewAsType(source, R.id.list_yaoping, "field 'listYaoping'", NListView.class);
    target.listZhiyao = Utils.findRequiredViewAsType(source, R.id.list_zhiyao, "field 'listZhiyao'", NListView.class);
    // Section containers are bound without listeners; the paired *_more layouts further down carry
    // the clicks.
    target.llDoctor = Utils.findRequiredViewAsType(source, R.id.ll_doctor, "field 'llDoctor'", LinearLayout.class);
    target.llZhengsuo = Utils.findRequiredViewAsType(source, R.id.ll_zhengsuo, "field 'llZhengsuo'", LinearLayout.class);
    target.llYizheng = Utils.findRequiredViewAsType(source, R.id.ll_yizheng, "field 'llYizheng'", LinearLayout.class);
    // The article section's container id is ll_wenzhang, while its list and more-button use
    // article in their ids, so a layout rename must follow each id separately.
    target.llWenzhang = Utils.findRequiredViewAsType(source, R.id.ll_wenzhang, "field 'llWenzhang'", LinearLayout.class);
    target.llBook = Utils.findRequiredViewAsType(source, R.id.ll_book, "field 'llBook'", LinearLayout.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.llZhibo = Utils.findRequiredViewAsType(source, R.id.ll_zhibo, "field 'llZhibo'", LinearLayout.class);
    target.llChuangcheng = Utils.findRequiredViewAsType(source, R.id.ll_chuangcheng, "field 'llChuangcheng'", LinearLayout.class);
    target.llYaopin = Utils.findRequiredViewAsType(source, R.id.ll_yaopin, "field 'llYaopin'", LinearLayout.class);
    target.llZhiyao = Utils.findRequiredViewAsType(source, R.id.ll_zhiyao, "field 'llZhiyao'", LinearLayout.class);
    // fragment is bound as a FrameLayout view, not as a Fragment.
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.llPage = Utils.findRequiredViewAsType(source, R.id.ll_page, "field 'llPage'", LinearLayout.class);
    // castView checks the class, so the layout must declare MySmartRefreshLayout or a subclass of
    // it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    // Each of the following ten blocks repeats the four steps used for ivDeleteContent, and only
    // the id, the target field and the stored *Clickable change.
    view = Utils.findRequiredView(source, R.id.ll_doctor_more, "field 'llDoctorMore' and method 'onViewClicked'");
    target.llDoctorMore = Utils.castView(view, R.id.ll_doctor_more, "field 'llDoctorMore'", LinearLayout.class);
    llDoctorMoreClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onViewClicked with its own view, so the activity has to
        // branch on the view id to tell the sections apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhengsuo_more, "field 'llZhengsuoMore' and method 'onViewClicked'");
    target.llZhengsuoMore = Utils.castView(view, R.id.ll_zhengsuo_more, "field 'llZhengsuoMore'", LinearLayout.class);
    llZhengsuoMoreClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yizheng_more, "field 'llYizhengMore' and method 'onViewClicked'");
    target.llYizhengMore = Utils.castView(view, R.id.ll_yizheng_more, "field 'llYizhengMore'", LinearLayout.class);
    llYizhengMoreClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_article_more, "field 'llArticleMore' and method 'onViewClicked'");
    target.llArticleMore = Utils.castView(view, R.id.ll_article_more, "field 'llArticleMore'", LinearLayout.class);
    llArticleMoreClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_book_more, "field 'llBookMore' and method 'onViewClicked'");
    target.llBookMore = Utils.castView(view, R.id.ll_book_more, "field 'llBookMore'", LinearLayout.class);
    llBookMoreClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video_more, "field 'llVideoMore' and method 'onViewClicked'");
    target.llVideoMore = Utils.castView(view, R.id.ll_video_more, "field 'llVideoMore'", LinearLayout.class);
    llVideoMoreClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhibo_more, "field 'llZhiboMore' and method 'onViewClicked'");
    target.llZhiboMore = Utils.castView(view, R.id.ll_zhibo_more, "field 'llZhiboMore'", LinearLayout.class);
    llZhiboMoreClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chuangcheng_more, "field 'llChuangchengMore' and method 'onViewClicked'");
    target.llChuangchengMore = Utils.castView(view, R.id.ll_chuangcheng_more, "field 'llChuangchengMore'", LinearLayout.class);
    llChuangchengMoreClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yaopin_more, "field 'llYaopinMore' and method 'onViewClicked'");
    target.llYaopinMore = Utils.castView(view, R.id.ll_yaopin_more, "field 'llYaopinMore'", LinearLayout.class);
    llYaopinMoreClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhiyao_more, "field 'llZhiyaoMore' and method 'onViewClicked'");
    target.llZhiyaoMore = Utils.castView(view, R.id.ll_zhiyao_more, "field 'llZhiyaoMore'", LinearLayout.class);
    llZhiyaoMoreClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // scrollView is bound last, but nothing depends on this order because each lookup is
    // independent.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields still be cleared after this.target has been nulled.
    SearchResultActivity target = this.target;
    // A second unbind throws IllegalStateException instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases all 41 view references held by the activity, so reading any of these fields after
    // unbind gives null.
    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.etContent = null;
    target.ivDeleteContent = null;
    target.llSearch = null;
    target.recyclerView = null;
    target.listDoctor = null;
    target.listZhengsuo = null;
    target.listYizheng = null;
    target.listArticle = null;
    target.listBook = null;
    target.listVideo = null;
    target.gridZhibo = null;
    target.listChuangcheng = null;
    target.listYaoping = null;
    target.listZhiyao = null;
    target.llDoctor = null;
    target.llZhengsuo = null;
    target.llYizheng = null;
    target.llWenzhang = null;
    target.llBook = null;
    target.llVideo = null;
    target.llZhibo = null;
    target.llChuangcheng = null;
    target.llYaopin = null;
    target.llZhiyao = null;
    target.fragment = null;
    target.llPage = null;
    target.refreshLayout = null;
    target.llDoctorMore = null;
    target.llZhengsuoMore = null;
    target.llYizhengMore = null;
    target.llArticleMore = null;
    target.llBookMore = null;
    target.llVideoMore = null;
    target.llZhiboMore = null;
    target.llChuangchengMore = null;
    target.llYaopinMore = null;
    target.llZhiyaoMore = null;
    target.scrollView = null;

    // Listeners are removed after the fields are cleared, using the saved *Clickable references
    // because the matching target fields are already null.
    ivDeleteContentClickable.setOnClickListener(null);
    ivDeleteContentClickable = null;
    llDoctorMoreClickable.setOnClickListener(null);
    llDoctorMoreClickable = null;
    llZhengsuoMoreClickable.setOnClickListener(null);
    llZhengsuoMoreClickable = null;
    llYizhengMoreClickable.setOnClickListener(null);
    llYizhengMoreClickable = null;
    llArticleMoreClickable.setOnClickListener(null);
    llArticleMoreClickable = null;
    llBookMoreClickable.setOnClickListener(null);
    llBookMoreClickable = null;
    llVideoMoreClickable.setOnClickListener(null);
    llVideoMoreClickable = null;
    llZhiboMoreClickable.setOnClickListener(null);
    llZhiboMoreClickable = null;
    llChuangchengMoreClickable.setOnClickListener(null);
    llChuangchengMoreClickable = null;
    llYaopinMoreClickable.setOnClickListener(null);
    llYaopinMoreClickable = null;
    // The last of the eleven listener removals; after it, the binding holds neither a view nor the
    // target.
    llZhiyaoMoreClickable.setOnClickListener(null);
    llZhiyaoMoreClickable = null;
  }
}
