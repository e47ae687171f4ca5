/*
 * Binds NoteFragment to its layout: the constructor stores ten views in the fragment's fields and
 * attaches debouncing click listeners to five of them, the empty-state area and the category and
 * add-note controls, each forwarding to NoteFragment.onViewClick. unbind nulls the fields, then
 * removes those five listeners through the views kept here, and may run only once.
 */
package com.cynorel.smartnote.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsato.commonlibrary.UI.Title.ftitlebar.widget.CommonTitleBar;
import com.cynorel.smartnote.R;

/*
 * desc   : 手记列表
 */
public class NoteFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; null after unbind, which is checked to reject a second unbind.
   */
  private NoteFragment target;

  /**
   * Kept only so unbind can clear the listeners on these five views.
   */
  private View emptyView;
  private View selectNoteCategoryView;
  private View addNoteView;
  private View addNoteRightnowView;
  private View addNoteIconView;

  public NoteFragment_ViewBinding(NoteFragment target, View source) {
    this.target = target;

    View view;
    // The empty-state area is clickable and routed to onViewClick like the add controls.
    view = Utils.findRequiredView(source, R.id.ll_empty, "field 'mllEmpty' and method 'onViewClick'");
    target.mllEmpty = Utils.castView(view, R.id.ll_empty, "field 'mllEmpty'", LinearLayout.class);
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the constructor parameter, so it does not depend on the target field that
        // unbind clears.
        target.onViewClick(p0);
      }
    });
    // Network-error area, refresh layout, list and title bar are stored without listeners.
    target.mllNetError = Utils.findRequiredViewAsType(source, R.id.ll_net_error, "field 'mllNetError'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_note, "field 'mRecycleView'", RecyclerView.class);
    target.mCommonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'mCommonTitleBar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.ll_select_note_category, "field 'mllSelectNoteCategory' and method 'onViewClick'");
    target.mllSelectNoteCategory = Utils.castView(view, R.id.ll_select_note_category, "field 'mllSelectNoteCategory'", LinearLayout.class);
    selectNoteCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Three separate views, the add-note text, the add-now text and the add icon, all feed the
    // same onViewClick, which receives the clicked view and can tell them apart by its id.
    view = Utils.findRequiredView(source, R.id.tv_add_note, "field 'mtvAddNote' and method 'onViewClick'");
    target.mtvAddNote = Utils.castView(view, R.id.tv_add_note, "field 'mtvAddNote'", TextView.class);
    addNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Category name text gets no listener of its own.
    target.mtvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'mtvCategoryName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_note_rightnow, "field 'mtvAddNoteRightnow' and method 'onViewClick'");
    target.mtvAddNoteRightnow = Utils.castView(view, R.id.tv_add_note_rightnow, "field 'mtvAddNoteRightnow'", TextView.class);
    addNoteRightnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_note, "field 'mIvAddNote' and method 'onViewClick'");
    target.mIvAddNote = Utils.castView(view, R.id.iv_add_note, "field 'mIvAddNote'", ImageView.class);
    addNoteIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Fetched into a local before the field is nulled, so the fragment's fields can still be
    // cleared below.
    NoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllEmpty = null;
    target.mllNetError = null;
    target.mSwipeRefreshLayout = null;
    target.mRecycleView = null;
    target.mCommonTitleBar = null;
    target.mllSelectNoteCategory = null;
    target.mtvAddNote = null;
    target.mtvCategoryName = null;
    target.mtvAddNoteRightnow = null;
    target.mIvAddNote = null;

    // Removing the listeners stops these views from calling the fragment after unbind and from
    // holding a reference to it.
    emptyView.setOnClickListener(null);
    emptyView = null;
    selectNoteCategoryView.setOnClickListener(null);
    selectNoteCategoryView = null;
    addNoteView.setOnClickListener(null);
    addNoteView = null;
    addNoteRightnowView.setOnClickListener(null);
    addNoteRightnowView = null;
    addNoteIconView.setOnClickListener(null);
    addNoteIconView = null;
  }
}
