/*
 * Connects the password-change screen's views to its activity. The constructor looks up three
 * FEditText inputs and the submit button in a view tree and stores them in the activity's fields,
 * then routes submit clicks to the activity's onViewClicked. unbind reverses this by clearing
 * those fields and detaching the click listener.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsato.commonlibrary.widget.editview.FEditText;
import com.cynorel.smartnote.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  /**
   * Holds the submit button so unbind can remove its click listener after the activity's fields
   * are cleared.
   */
  private View view2131296419;

  /**
   * Uses the window's decor view as the search root, so it only finds the views once the
   * activity's content view has been set.
   */
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    target.metPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'metPwd'", FEditText.class);
    target.metNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'metNewPwd'", FEditText.class);
    target.metNewPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_again, "field 'metNewPwdAgain'", FEditText.class);
    // The view is looked up first and cast afterwards because the same instance serves both as the
    // mbtnSubmit field and as the click source kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mbtnSubmit' and method 'onViewClicked'");
    target.mbtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mbtnSubmit'", Button.class);
    view2131296419 = view;
    // DebouncingOnClickListener drops a repeated click that arrives before its reset runs, so
    // rapid taps do not start duplicate submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.metPwd = null;
    target.metNewPwd = null;
    target.metNewPwdAgain = null;
    target.mbtnSubmit = null;

    view2131296419.setOnClickListener(null);
    view2131296419 = null;
  }
}
