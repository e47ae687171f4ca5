/*
 * Wires RegisterMobActivity's annotated fields and click handler to the views of a layout, and
 * later undoes that wiring. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the activity. The four clickable views also get a debouncing
 * listener that forwards to onViewClicked, and they are remembered here. unbind nulls the
 * activity's fields and detaches those listeners, and it may run only once.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsato.commonlibrary.widget.editview.FEditText;
import com.cynorel.smartnote.R;

public class RegisterMobActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already released.
   */
  private RegisterMobActivity target;

  /**
   * These four are kept only so unbind can remove their click listeners.
   */
  private View mtvTimeButtonView;
  private View mtvProtocolView;
  private View bbtnRegisterView;
  private View mbtnLoginView;

  /**
   * Binds against the window's decor view, so every id is looked up across the whole window
   * content.
   */
  public RegisterMobActivity_ViewBinding(RegisterMobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterMobActivity_ViewBinding(final RegisterMobActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.metPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'metPhoneNumber'", FEditText.class);
    target.metSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'metSmsCode'", FEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time_button, "field 'mtvTimeButton' and method 'onViewClicked'");
    target.mtvTimeButton = Utils.castView(view, R.id.tv_time_button, "field 'mtvTimeButton'", TextView.class);
    mtvTimeButtonView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been reset
    // on the main thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.metPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'metPwd'", FEditText.class);
    target.metUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'metUserName'", FEditText.class);
    target.mcbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'mcbProtocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'mtvProtocol' and method 'onViewClicked'");
    target.mtvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'mtvProtocol'", TextView.class);
    mtvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'bbtnRegister' and method 'onViewClicked'");
    target.bbtnRegister = Utils.castView(view, R.id.btn_register, "field 'bbtnRegister'", Button.class);
    bbtnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mbtnLogin' and method 'onViewClicked'");
    target.mbtnLogin = Utils.castView(view, R.id.btn_login, "field 'mbtnLogin'", Button.class);
    mbtnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterMobActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.metPhoneNumber = null;
    target.metSmsCode = null;
    target.mtvTimeButton = null;
    target.metPwd = null;
    target.metUserName = null;
    target.mcbProtocol = null;
    target.mtvProtocol = null;
    target.bbtnRegister = null;
    target.mbtnLogin = null;

    // Listeners are removed so the views no longer reference this binding or, through it, the
    // activity.
    mtvTimeButtonView.setOnClickListener(null);
    mtvTimeButtonView = null;
    mtvProtocolView.setOnClickListener(null);
    mtvProtocolView = null;
    bbtnRegisterView.setOnClickListener(null);
    bbtnRegisterView = null;
    mbtnLoginView.setOnClickListener(null);
    mbtnLoginView = null;
  }
}
