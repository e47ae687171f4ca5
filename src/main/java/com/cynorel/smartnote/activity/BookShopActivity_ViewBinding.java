/*
 * Binds BookShopActivity's list, refresh layout, root layout, empty image and submit button by id,
 * and routes submit clicks to onViewClicked through a debouncing listener. The submit view is kept
 * so that unbind can remove that listener after clearing the activity's fields. The one-argument
 * constructor binds against the window's decor view.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;

public class BookShopActivity_ViewBinding implements Unbinder {
  private BookShopActivity target;

  /**
   * Kept only so unbind can detach the click listener, since the activity's mSubmit field is
   * cleared separately.
   */
  private View submitView;

  public BookShopActivity_ViewBinding(BookShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookShopActivity_ViewBinding(final BookShopActivity target, View source) {
    this.target = target;

    View view;
    target.mBookRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'mBookRecycleView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", LinearLayout.class);
    target.mivEmptyView = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mivEmptyView'", ImageView.class);
    // The lookup is split into findRequiredView and castView so the same view can serve as both
    // the field and the click target.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.tv_submit, "field 'mSubmit'", TextView.class);
    submitView = view;
    // The debouncing listener collapses rapid repeated clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookShopActivity target = this.target;
    // A second unbind fails here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookRecycleView = null;
    target.mSwipeRefreshLayout = null;
    target.mRootView = null;
    target.mivEmptyView = null;
    target.mSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
