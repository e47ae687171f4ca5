/*
 * Binds the forgot-password screen's views to its activity. Two code inputs, the password input,
 * the code TextView and the submit button are looked up in a view tree and assigned to the
 * activity's fields. Both clickable views get a debounced listener that forwards to the activity's
 * single onViewClicked, which tells them apart by id. unbind clears all five fields and both
 * listeners. Calling unbind a second time throws, because target is nulled on the first call.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsato.commonlibrary.widget.editview.FEditText;
import com.cynorel.smartnote.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * Keeps the code-request view so unbind can detach its listener; the field below does the same
   * for the submit button.
   */
  private View view2131297193;

  private View view2131296419;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.metPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'metPhoneNumber'", FEditText.class);
    target.metSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'metSmsCode'", FEditText.class);
    // The code view is looked up, cast to TextView and stored, and the same instance gets the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_time_button, "field 'mtvTimeButton' and method 'onViewClicked'");
    target.mtvTimeButton = Utils.castView(view, R.id.tv_time_button, "field 'mtvTimeButton'", TextView.class);
    view2131297193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.metPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'metPwd'", FEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mbtnSubmit' and method 'onViewClicked'");
    target.mbtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mbtnSubmit'", Button.class);
    view2131296419 = view;
    // Submit clicks go to the same onViewClicked as the code button, with the clicked view passed
    // through for the id switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.metPhoneNumber = null;
    target.metSmsCode = null;
    target.mtvTimeButton = null;
    target.metPwd = null;
    target.mbtnSubmit = null;

    // Listeners are removed so the views no longer forward clicks to the cleared activity.
    view2131297193.setOnClickListener(null);
    view2131297193 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
  }
}
