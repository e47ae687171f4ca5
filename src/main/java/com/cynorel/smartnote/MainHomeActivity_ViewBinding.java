/*
 * Looks up the tab layout and the root layout in a view tree, stores them in the activity's
 * fields, and clears them again on unbind.
 */
package com.cynorel.smartnote;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;

public class MainHomeActivity_ViewBinding implements Unbinder {
  private MainHomeActivity target;

  public MainHomeActivity_ViewBinding(MainHomeActivity target) {
    // Uses the window's decor view as the search root, so it must run after the layout is set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MainHomeActivity_ViewBinding(MainHomeActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mRootView = null;
  }
}
