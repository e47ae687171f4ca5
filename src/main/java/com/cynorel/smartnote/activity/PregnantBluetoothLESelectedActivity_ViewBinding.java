/*
 * Connects the PregnantBluetoothLESelectedActivity screen's thirteen view fields to a layout and
 * routes clicks from four of those views to the activity's single onViewClicked method. That
 * method has to tell the four sources apart by view id. The bound views include the device
 * ListView, pen info labels for name, MAC, energy and memory, their containers, and the pen switch
 * and rename controls. The constructor looks views up in a fixed order, and unbind clears every
 * field and listener once.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;

public class PregnantBluetoothLESelectedActivity_ViewBinding implements Unbinder {
  private PregnantBluetoothLESelectedActivity target;

  /**
   * Each of these four fields remembers one view that received a listener, so unbind can detach
   * it.
   */
  private View viewNotHavePen;

  private View viewUpdatePenName;

  private View viewRlSwitchPen;

  private View viewBtnSwitchPen;

  public PregnantBluetoothLESelectedActivity_ViewBinding(PregnantBluetoothLESelectedActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PregnantBluetoothLESelectedActivity_ViewBinding(
      final PregnantBluetoothLESelectedActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required. A missing id or wrong type throws at that point, leaving
    // earlier fields set and later ones null.
    target.mBluetoothList = Utils.findRequiredViewAsType(source, R.id.bluetooth_list, "field 'mBluetoothList'", ListView.class);
    // The "not have pen" container is both a field and the first of four click sources.
    view = Utils.findRequiredView(source, R.id.not_have_pen, "field 'mNotHavePen' and method 'onViewClicked'");
    target.mNotHavePen = Utils.castView(view, R.id.not_have_pen, "field 'mNotHavePen'", RelativeLayout.class);
    viewNotHavePen = view;
    // All four listeners are debounced and call the same onViewClicked, so a quick double tap on
    // any of them produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Label and container fields for memory, energy, MAC and name are bound without click
    // handling.
    target.mtvPenMemory = Utils.findRequiredViewAsType(source, R.id.tv_pen_memory, "field 'mtvPenMemory'", TextView.class);
    target.mrlMemory = Utils.findRequiredViewAsType(source, R.id.rl_memory, "field 'mrlMemory'", RelativeLayout.class);
    target.mtvPenEnergy = Utils.findRequiredViewAsType(source, R.id.tv_pen_energy, "field 'mtvPenEnergy'", TextView.class);
    target.mtvPenMac = Utils.findRequiredViewAsType(source, R.id.tv_pen_mac, "field 'mtvPenMac'", TextView.class);
    target.mtvPenName = Utils.findRequiredViewAsType(source, R.id.tv_pen_name, "field 'mtvPenName'", TextView.class);
    target.mllPenInfo = Utils.findRequiredViewAsType(source, R.id.ll_pen_info, "field 'mllPenInfo'", LinearLayout.class);
    // The rename row is a RelativeLayout that serves as both the mrlUpdatePenName field and a
    // click source.
    view = Utils.findRequiredView(source, R.id.update_pen_name, "field 'mrlUpdatePenName' and method 'onViewClicked'");
    target.mrlUpdatePenName = Utils.castView(view, R.id.update_pen_name, "field 'mrlUpdatePenName'", RelativeLayout.class);
    viewUpdatePenName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pre-scan container is bound as a field only.
    target.mrlPreScan = Utils.findRequiredViewAsType(source, R.id.rl_pre_scan, "field 'mrlPreScan'", RelativeLayout.class);
    // Switching pens can start from two views, this RelativeLayout row and the button below. Both
    // report to onViewClicked with their own ids.
    view = Utils.findRequiredView(source, R.id.rl_switch_pen, "field 'mrlSwitchPen' and method 'onViewClicked'");
    target.mrlSwitchPen = Utils.castView(view, R.id.rl_switch_pen, "field 'mrlSwitchPen'", RelativeLayout.class);
    viewRlSwitchPen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This button is the second switch-pen source. Even though it shares onViewClicked with the
    // row, it has a separate listener and view field.
    view = Utils.findRequiredView(source, R.id.btn_switch_pen, "field 'mbtnSwitchPen' and method 'onViewClicked'");
    target.mbtnSwitchPen = Utils.castView(view, R.id.btn_switch_pen, "field 'mbtnSwitchPen'", Button.class);
    viewBtnSwitchPen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rename icon is bound as an ImageView field only. This binding attaches no listener to
    // it.
    target.mbtnChangePenName = Utils.findRequiredViewAsType(source, R.id.iv_change_pen_name, "field 'mbtnChangePenName'", ImageView.class);
  }

  @Override
  public void unbind() {
    PregnantBluetoothLESelectedActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen fields are set to null so the activity stops referencing its views after
    // unbinding.
    target.mBluetoothList = null;
    target.mNotHavePen = null;
    target.mtvPenMemory = null;
    target.mrlMemory = null;
    target.mtvPenEnergy = null;
    target.mtvPenMac = null;
    target.mtvPenName = null;
    target.mllPenInfo = null;
    target.mrlUpdatePenName = null;
    target.mrlPreScan = null;
    target.mrlSwitchPen = null;
    target.mbtnSwitchPen = null;
    target.mbtnChangePenName = null;

    // Each of the four listeners is removed before its field is cleared, which drops the closures'
    // references to the activity.
    viewNotHavePen.setOnClickListener(null);
    viewNotHavePen = null;
    viewUpdatePenName.setOnClickListener(null);
    viewUpdatePenName = null;
    viewRlSwitchPen.setOnClickListener(null);
    viewRlSwitchPen = null;
    viewBtnSwitchPen.setOnClickListener(null);
    viewBtnSwitchPen = null;
  }
}
