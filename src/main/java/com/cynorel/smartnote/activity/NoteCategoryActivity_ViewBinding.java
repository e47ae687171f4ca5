/*
 * Finds the RecyclerView with id rv_note_category in the given root and assigns it to the
 * activity's mRecyclerView, failing if it is missing. unbind clears that field and may be called
 * only once.
 */
package com.cynorel.smartnote.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;

public class NoteCategoryActivity_ViewBinding implements Unbinder {
  private NoteCategoryActivity target;

  @UiThread
  public NoteCategoryActivity_ViewBinding(NoteCategoryActivity target) {
    // The one-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteCategoryActivity_ViewBinding(NoteCategoryActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_note_category, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
