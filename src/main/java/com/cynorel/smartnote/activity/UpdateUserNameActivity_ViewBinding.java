/*
 * Binds UpdateUserNameActivity's input field and submit button from a view tree and routes button
 * clicks to its onViewClicked; unbind detaches the listener, clears both fields and may run only
 * once.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;

public class UpdateUserNameActivity_ViewBinding implements Unbinder {
  private UpdateUserNameActivity target;

  /**
   * Keeps the submit button so unbind can remove its click listener later.
   */
  private View view7f0900a5;

  public UpdateUserNameActivity_ViewBinding(UpdateUserNameActivity target) {
    // Using the window's decor view as the root lets the lookups search the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateUserNameActivity_ViewBinding(final UpdateUserNameActivity target, View source) {
    this.target = target;

    View view;
    target.mUpdateUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mUpdateUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_username, "field 'mbtnSubmitUserName' and method 'onViewClicked'");
    target.mbtnSubmitUserName = Utils.castView(view, R.id.btn_submit_username, "field 'mbtnSubmitUserName'", Button.class);
    view7f0900a5 = view;
    // The debouncing listener filters out rapid repeat clicks before handing the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateUserNameActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUpdateUserName = null;
    target.mbtnSubmitUserName = null;

    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
  }
}
