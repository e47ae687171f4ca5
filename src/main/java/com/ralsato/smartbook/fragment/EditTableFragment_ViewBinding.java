/*
 * Binds EditTableFragment's row and column inputs and wires its back and OK views to onClickBack
 * and onClickOK through debouncing listeners. unbind nulls the inputs and detaches both listeners.
 */
package com.ralsato.smartbook.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsato.smartbooklib.R;

public class EditTableFragment_ViewBinding implements Unbinder {
  private EditTableFragment target;

  private View viewBack;

  private View viewOk;

  public EditTableFragment_ViewBinding(final EditTableFragment target, View source) {
    this.target = target;

    View view;
    // Both inputs must exist in the layout and be EditText, or the lookup fails and names the
    // field.
    target.etRows = Utils.findRequiredViewAsType(source, R.id.et_rows, "field 'etRows'", EditText.class);
    target.etCols = Utils.findRequiredViewAsType(source, R.id.et_cols, "field 'etCols'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClickOK'");
    viewOk = view;
    // The OK view is kept in viewOk so unbind can remove this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOK();
      }
    });
  }

  @Override
  public void unbind() {
    EditTableFragment target = this.target;
    // Throws on a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRows = null;
    target.etCols = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
