/*
 * Looks up the nine views that PregnantBookReadActivity uses by resource id and assigns them to
 * its fields, then nulls them again on unbind. Every lookup is required, so a missing id or a view
 * of the wrong class throws while binding instead of leaving a null field; binding must therefore
 * happen after the layout is set.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsato.smartbook.bluetooth_pen.BookView;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.fragment.toolbar.BottomToolBar;
import com.cynorel.smartnote.fragment.toolbar.PregnantLeftToolBar;
import com.cynorel.smartnote.fragment.toolbar.TopToolBar;

public class PregnantBookReadActivity_ViewBinding implements Unbinder {
  private PregnantBookReadActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public PregnantBookReadActivity_ViewBinding(PregnantBookReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PregnantBookReadActivity_ViewBinding(PregnantBookReadActivity target, View source) {
    this.target = target;

    target.mTopToolBar = Utils.findRequiredViewAsType(source, R.id.topToolBar, "field 'mTopToolBar'", TopToolBar.class);
    target.mLeftToolBar = Utils.findRequiredViewAsType(source, R.id.leftToolBar, "field 'mLeftToolBar'", PregnantLeftToolBar.class);
    target.mBottomToolBar = Utils.findRequiredViewAsType(source, R.id.bottomToolBar, "field 'mBottomToolBar'", BottomToolBar.class);
    target.mLeftLayoutMenu = Utils.findRequiredViewAsType(source, R.id.left_layout_menu, "field 'mLeftLayoutMenu'", LinearLayout.class);
    target.mMainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mMainDrawerLayout'", DrawerLayout.class);
    target.mBook = Utils.findRequiredViewAsType(source, R.id.rl_book, "field 'mBook'", BookView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'mTopBar'", LinearLayout.class);
    target.mBookDetail = Utils.findRequiredViewAsType(source, R.id.book_detail, "field 'mBookDetail'", ImageView.class);
    target.mrlBookParent = Utils.findRequiredViewAsType(source, R.id.rl_book_parent, "field 'mrlBookParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PregnantBookReadActivity target = this.target;
    // A second unbind is an error. Clearing target first is what lets this check catch that second
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields read null, so it no longer keeps those
    // views alive.
    target.mTopToolBar = null;
    target.mLeftToolBar = null;
    target.mBottomToolBar = null;
    target.mLeftLayoutMenu = null;
    target.mMainDrawerLayout = null;
    target.mBook = null;
    target.mTopBar = null;
    target.mBookDetail = null;
    target.mrlBookParent = null;
  }
}
