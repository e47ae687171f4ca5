/*
 * Wires SettingActivity's layout into its fields: each view is looked up by id under a root view,
 * cast to the field's type and stored on the activity. Each clickable row also gets a debounced
 * listener that passes the clicked view to target.onClickView, so that one method must tell the
 * rows apart by the view it receives. The row views are kept in this object as well, so that
 * unbind can later detach those listeners. Construction has to follow the activity's
 * setContentView, since every lookup is required, and unbind may run only once.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;

/**
 * Binds SettingActivity's rows and routes the clicks of its twelve entries to onClickView; unbind
 * undoes this.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SettingActivity target;

  /**
   * This and the other View fields below hold the same views as the activity's row fields. They
   * are kept here because unbind clears the activity's fields before it removes the listeners.
   */
  private View llPenSettingView;

  private View llLogOffView;

  private View llJudgeView;

  private View llScoffView;

  private View llShareView;

  private View llUserInfoView;

  private View llCheckUpdateView;

  private View llMyHelpView;

  private View llMyProtocolView;

  private View btnLogoutView;

  private View llMyAboutView;

  private View llPrivacyProtocolView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the window's decor view, so any view in the window's hierarchy can be found by its
    // id.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if ll_pen_setting is absent from the hierarchy; the description string only names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_pen_setting, "field 'mllPenSetting' and method 'onClickView'");
    // castView throws when the found view is not a LinearLayout, so changing this row's type in
    // the layout must be matched in the activity's field.
    target.mllPenSetting = Utils.castView(view, R.id.ll_pen_setting, "field 'mllPenSetting'", LinearLayout.class);
    llPenSettingView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on bound views until the main
    // thread runs again after the first one, so a burst of taps reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Only looked up: the pen type text gets no listener and stays out of unbind's listener
    // clearing.
    target.mtvPenType = Utils.findRequiredViewAsType(source, R.id.tv_pen_type, "field 'mtvPenType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_check_update, "field 'mllCheckUpdate' and method 'onClickView'");
    target.mllCheckUpdate = Utils.castView(view, R.id.ll_check_update, "field 'mllCheckUpdate'", LinearLayout.class);
    llCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_protocol, "field 'mllMyProtocol' and method 'onClickView'");
    target.mllMyProtocol = Utils.castView(view, R.id.ll_my_protocol, "field 'mllMyProtocol'", LinearLayout.class);
    llMyProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy_protocol, "field 'mllPrivacyProtocol' and method 'onClickView'");
    target.mllPrivacyProtocol = Utils.castView(view, R.id.ll_privacy_protocol, "field 'mllPrivacyProtocol'", LinearLayout.class);
    llPrivacyProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_help, "field 'mllMyHelp' and method 'onClickView'");
    target.mllMyHelp = Utils.castView(view, R.id.ll_my_help, "field 'mllMyHelp'", LinearLayout.class);
    llMyHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_about, "field 'mllMyAbout' and method 'onClickView'");
    target.mllMyAbout = Utils.castView(view, R.id.ll_my_about, "field 'mllMyAbout'", LinearLayout.class);
    llMyAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_info, "field 'mllUserInfo' and method 'onClickView'");
    target.mllUserInfo = Utils.castView(view, R.id.ll_user_info, "field 'mllUserInfo'", LinearLayout.class);
    llUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'mbtnLogout' and method 'onClickView'");
    // The logout entry is a Button rather than a LinearLayout, but its clicks go to the same
    // onClickView.
    target.mbtnLogout = Utils.castView(view, R.id.btn_logout, "field 'mbtnLogout'", Button.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'mllShare' and method 'onClickView'");
    target.mllShare = Utils.castView(view, R.id.ll_share, "field 'mllShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scoff, "field 'mllScoff' and method 'onClickView'");
    target.mllScoff = Utils.castView(view, R.id.ll_scoff, "field 'mllScoff'", LinearLayout.class);
    llScoffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_judge, "field 'mllJudge' and method 'onClickView'");
    target.mllJudge = Utils.castView(view, R.id.ll_judge, "field 'mllJudge'", LinearLayout.class);
    llJudgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Kept as a plain View, with no cast and no listener.
    target.mPenSettingLine = Utils.findRequiredView(source, R.id.pen_setting_line, "field 'mPenSettingLine'");
    view = Utils.findRequiredView(source, R.id.ll_log_off, "field 'mllLogOff' and method 'onClickView'");
    target.mllLogOff = Utils.castView(view, R.id.ll_log_off, "field 'mllLogOff'", LinearLayout.class);
    llLogOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, including mtvPenType and mPenSettingLine, so
    // using them after unbind gives a NullPointerException rather than a stale view.
    target.mllPenSetting = null;
    target.mtvPenType = null;
    target.mllCheckUpdate = null;
    target.mllMyProtocol = null;
    target.mllPrivacyProtocol = null;
    target.mllMyHelp = null;
    target.mllMyAbout = null;
    target.mllUserInfo = null;
    target.mbtnLogout = null;
    target.mllShare = null;
    target.mllScoff = null;
    target.mllJudge = null;
    target.mPenSettingLine = null;
    target.mllLogOff = null;

    // Each listener captured target, so removing it stops the views from keeping the activity
    // reachable and from calling onClickView after unbind.
    llPenSettingView.setOnClickListener(null);
    llPenSettingView = null;
    llLogOffView.setOnClickListener(null);
    llLogOffView = null;
    llJudgeView.setOnClickListener(null);
    llJudgeView = null;
    llScoffView.setOnClickListener(null);
    llScoffView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llUserInfoView.setOnClickListener(null);
    llUserInfoView = null;
    llCheckUpdateView.setOnClickListener(null);
    llCheckUpdateView = null;
    llMyHelpView.setOnClickListener(null);
    llMyHelpView = null;
    llMyProtocolView.setOnClickListener(null);
    llMyProtocolView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    llMyAboutView.setOnClickListener(null);
    llMyAboutView = null;
    llPrivacyProtocolView.setOnClickListener(null);
    llPrivacyProtocolView = null;
  }
}
