/*
 * Finds five views on the favourites screen and stores them in the activity's fields: an
 * empty-state ScrollView, the RecyclerView list, its SwipeRefreshLayout, the root LinearLayout and
 * a delete bar. No listeners are registered here, so unbind only has to null the fields, and
 * calling it twice throws.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;

public class FavoriteActivity_ViewBinding implements Unbinder {
  private FavoriteActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set; any missing id
   * makes findRequiredViewAsType throw.
   */
  public FavoriteActivity_ViewBinding(FavoriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FavoriteActivity_ViewBinding(FavoriteActivity target, View source) {
    this.target = target;

    target.mrlEmptyLayout = Utils.findRequiredViewAsType(source, R.id.sv_empty, "field 'mrlEmptyLayout'", ScrollView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_favourite, "field 'mRecycleView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", LinearLayout.class);
    target.mllDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'mllDelete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FavoriteActivity target = this.target;
    // target is nulled before the fields are cleared, which is what makes any later call fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrlEmptyLayout = null;
    target.mRecycleView = null;
    target.mSwipeRefreshLayout = null;
    target.mRootView = null;
    target.mllDelete = null;
  }
}
