/*
 * Butter Knife binding for RecordVideoListActivity. The one-argument constructor searches the
 * window's decor view, and the constructor finds four required views by id in the source view and
 * assigns them to the activity's annotated fields. unbind clears those fields and the stored
 * target.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;

public class RecordVideoListActivity_ViewBinding implements Unbinder {
  private RecordVideoListActivity target;

  public RecordVideoListActivity_ViewBinding(RecordVideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordVideoListActivity_ViewBinding(RecordVideoListActivity target, View source) {
    this.target = target;

    target.mrlEmptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mrlEmptyLayout'", LinearLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'mRecycleView'", RecyclerView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", LinearLayout.class);
    target.mllDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'mllDelete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecordVideoListActivity target = this.target;
    // Clearing the target first makes a second unbind call throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrlEmptyLayout = null;
    target.mRecycleView = null;
    target.mRootView = null;
    target.mllDelete = null;
  }
}
