/*
 * Connects a HomeFragment to its inflated layout: the constructor finds seven views by id in the
 * source hierarchy, checks each against the expected widget type and stores it in the fragment's
 * field, and unbind sets those fields back to null. The fields are only valid between construction
 * and unbind, and unbind may run once.
 */
package com.cynorel.smartnote.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsato.commonlibrary.UI.Title.ftitlebar.widget.CommonTitleBar;
import com.cynorel.smartnote.R;

/*
 * desc   : 主页
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null after unbind, which is how a second unbind is detected.
   */
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type; the quoted
    // text names the field in that error.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_home_book, "field 'mRecyclerView'", RecyclerView.class);
    target.mllDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'mllDelete'", LinearLayout.class);
    target.mCommonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'mCommonTitleBar'", CommonTitleBar.class);
    target.mbtnCheck = Utils.findRequiredViewAsType(source, R.id.cb_checked, "field 'mbtnCheck'", CheckBox.class);
    target.mtvSelect = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'mtvSelect'", TextView.class);
    target.mtvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mtvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mllDelete = null;
    target.mCommonTitleBar = null;
    target.mbtnCheck = null;
    target.mtvSelect = null;
    target.mtvDelete = null;
  }
}
