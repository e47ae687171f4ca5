/*
 * Finds the empty-state layout, the list, the root layout and the delete bar of a
 * PdfFileListActivity inside a source view and assigns them to the activity's fields. unbind
 * clears those fields and may run only once.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;

public class PdfFileListActivity_ViewBinding implements Unbinder {
  private PdfFileListActivity target;

  @UiThread
  public PdfFileListActivity_ViewBinding(PdfFileListActivity target) {
    // Searching from the window's decor view means the content view must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PdfFileListActivity_ViewBinding(PdfFileListActivity target, View source) {
    this.target = target;

    target.mrlEmptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mrlEmptyLayout'", LinearLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'mRecycleView'", RecyclerView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", LinearLayout.class);
    target.mllDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'mllDelete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PdfFileListActivity target = this.target;
    // target is set to null on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrlEmptyLayout = null;
    target.mRecycleView = null;
    target.mRootView = null;
    target.mllDelete = null;
  }
}
