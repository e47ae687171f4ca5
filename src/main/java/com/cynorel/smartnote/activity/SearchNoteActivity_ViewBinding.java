/*
 * Finds each bound view of SearchNoteActivity in a source view and assigns it to the activity's
 * field. A missing id or a view of the wrong type fails with a message that names the field. The
 * clear-history icon also gets a debouncing click listener that passes clicks to onViewClick.
 * unbind reverses all of this: it sets every field to null and removes that listener, and it may
 * run only once.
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

public class SearchNoteActivity_ViewBinding implements Unbinder {
  private SearchNoteActivity target;

  private View mivClearHistoryView;

  public SearchNoteActivity_ViewBinding(SearchNoteActivity target) {
    // The window's decor view is used as the source, so the activity's layout must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchNoteActivity_ViewBinding(final SearchNoteActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'mCommonTitleBar'", CommonTitleBar.class);
    target.mllEmptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mllEmptyLayout'", LinearLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRecycleView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The error text names both the field and onViewClick, because this one view backs both of
    // them.
    view = Utils.findRequiredView(source, R.id.iv_history_del, "field 'mivClearHistory' and method 'onViewClick'");
    target.mivClearHistory = Utils.castView(view, R.id.iv_history_del, "field 'mivClearHistory'", ImageView.class);
    // The view is kept here so unbind can still remove its listener after the activity's field has
    // been set to null.
    mivClearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTagGroup = Utils.findRequiredViewAsType(source, R.id.tg_view, "field 'mTagGroup'", TagContainerLayout.class);
    target.mllTagView = Utils.findRequiredViewAsType(source, R.id.ll_tagview, "field 'mllTagView'", LinearLayout.class);
    target.mllHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'mllHistory'", LinearLayout.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add_tag, "field 'mBtnAdd'", Button.class);
    target.mBtnClean = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'mBtnClean'", Button.class);
    target.metTag = Utils.findRequiredViewAsType(source, R.id.text_tag, "field 'metTag'", EditText.class);
  }

  @Override
  public void unbind() {
    SearchNoteActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of silently doing
    // nothing.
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

    mivClearHistoryView.setOnClickListener(null);
    mivClearHistoryView = null;
  }
}
