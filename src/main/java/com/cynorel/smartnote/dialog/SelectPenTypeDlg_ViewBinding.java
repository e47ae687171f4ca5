/*
 * Binds the views of SelectPenTypeDlg: it looks up the confirm, close and three check box views in
 * a source view, stores them in the dialog's fields and routes confirm and close clicks to the
 * dialog's onClick. unbind reverses this and may run only once.
 */
package com.cynorel.smartnote.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;

public class SelectPenTypeDlg_ViewBinding implements Unbinder {
  private SelectPenTypeDlg target;

  private View btnConfirmView;
  private View dialogCloseView;

  public SelectPenTypeDlg_ViewBinding(SelectPenTypeDlg target) {
    // Without an explicit source, views are looked up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPenTypeDlg_ViewBinding(final SelectPenTypeDlg target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source. The debouncing listener drops
    // clicks that arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mbtnConfirm' and method 'onClick'");
    target.mbtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mbtnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_close, "field 'mivCloseDlg' and method 'onClick'");
    target.mivCloseDlg = Utils.castView(view, R.id.dialog_close, "field 'mivCloseDlg'", RelativeLayout.class);
    dialogCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mcbPenD = Utils.findRequiredViewAsType(source, R.id.cb_pen_d, "field 'mcbPenD'", CheckBox.class);
    target.mcbPenG = Utils.findRequiredViewAsType(source, R.id.cb_pen_g, "field 'mcbPenG'", CheckBox.class);
    target.mcbPenB = Utils.findRequiredViewAsType(source, R.id.cb_pen_b, "field 'mcbPenB'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SelectPenTypeDlg target = this.target;
    // A second unbind throws because target was already cleared. The click listeners are removed
    // after the fields, so the views stop calling into the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mbtnConfirm = null;
    target.mivCloseDlg = null;
    target.mcbPenD = null;
    target.mcbPenG = null;
    target.mcbPenB = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    dialogCloseView.setOnClickListener(null);
    dialogCloseView = null;
  }
}
