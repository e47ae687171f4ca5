/*
 * Wires ScoffActivity's submit button and content field to its layout, and releases them again.
 * The constructor finds both views by ID and assigns them to the activity's fields. It sends
 * button taps through a debouncing listener to onViewClicked. unbind nulls those fields and
 * removes the listener, and it may be called only once.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;

public class ScoffActivity_ViewBinding implements Unbinder {
  private ScoffActivity target;

  /**
   * Keeps the submit button so unbind can still detach its listener after the activity's field is
   * nulled.
   */
  private View view7f0900a4;

  public ScoffActivity_ViewBinding(ScoffActivity target) {
    // For an activity, the window's decor view is the root searched for the IDs.
    this(target, target.getWindow().getDecorView());
  }

  public ScoffActivity_ViewBinding(final ScoffActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit_tucao, "field 'mtbnSubmit' and method 'onViewClicked'");
    target.mtbnSubmit = Utils.castView(view, R.id.btn_submit_tucao, "field 'mtbnSubmit'", Button.class);
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.metContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'metContent'", EditText.class);
  }

  @Override
  public void unbind() {
    ScoffActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtbnSubmit = null;
    target.metContent = null;

    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
  }
}
