/*
 * Binds SearchActivity's views to its layout and releases them, following the same pattern as the
 * feedback screen's binding. The constructor looks up eleven views by ID in the source view: the
 * title bar, the empty-state layout, the result list, the refresh layout, the history-clear icon,
 * the tag container, and the tag input controls. Each view is cast to the type its field expects.
 * Only the history-clear icon gets a click listener, which forwards taps to onViewClick. unbind
 * nulls every field and detaches that listener, and it may run only once.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsato.commonlibrary.UI.TagView.TagContainerLayout;
import com.ralsato.commonlibrary.UI.Title.ftitlebar.widget.CommonTitleBar;
import com.cynorel.smartnote.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Holds the history-clear icon so its listener can be removed in unbind after target fields are
   * cleared.
   */
  private View view7f0901b7;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // An activity is bound against its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain every listed ID. Each description string names the field and is used in
   * the error reported when a view is missing or has the wrong type.
   */
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'mCommonTitleBar'", CommonTitleBar.class);
    target.mllEmptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mllEmptyLayout'", LinearLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRecycleView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // This lookup is shared by the mivClearHistory field and the onViewClick handler, so the icon
    // is found once and kept in view7f0901b7.
    view = Utils.findRequiredView(source, R.id.iv_history_del, "field 'mivClearHistory' and method 'onViewClick'");
    target.mivClearHistory = Utils.castView(view, R.id.iv_history_del, "field 'mivClearHistory'", ImageView.class);
    view7f0901b7 = view;
    // The debouncing wrapper drops rapid repeated taps before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTagGroup = Utils.findRequiredViewAsType(source, R.id.tg_view, "field 'mTagGroup'", TagContainerLayout.class);
    target.mllTagView = Utils.findRequiredViewAsType(source, R.id.ll_tagview, "field 'mllTagView'", LinearLayout.class);
    target.mllHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'mllHistory'", LinearLayout.class);
    // The add and clean buttons are bound only as fields; no listener is attached to them here.
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add_tag, "field 'mBtnAdd'", Button.class);
    target.mBtnClean = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'mBtnClean'", Button.class);
    target.metTag = Utils.findRequiredViewAsType(source, R.id.text_tag, "field 'metTag'", EditText.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Guards against unbinding twice; the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleBar = null;
    target.mllEmptyLayout = null;
    target.mRecycleView = null;
    target.mSwipeRefreshLayout = null;
    target.mivClearHistory = null;
    target.mTagGroup = null;
    target.mllTagView = null;
    target.mllHistory = null;
    target.mBtnAdd = null;
    target.mBtnClean = null;
    target.metTag = null;

    // Removing the listener stops the icon from still calling into the released activity.
    view7f0901b7.setOnClickListener(null);
    view7f0901b7 = null;
  }
}
