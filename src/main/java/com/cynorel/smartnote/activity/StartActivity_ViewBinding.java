/*
 * Binds StartActivity's four views from a source view and sends clicks on tv_login, tv_register
 * and btn_wchat to onViewClicked through debouncing listeners. Each clickable view is kept in a
 * field so that unbind can remove its listener. unbind also nulls the activity's bound fields, and
 * it throws IllegalStateException if called a second time.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;
import com.cynorel.smartnote.widget.DrawableHorizontalButton;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  private View tvLoginView;

  private View tvRegisterView;

  private View btnWchatView;

  /**
   * Uses the window's decor view as source, so it needs the content view to be set already.
   */
  public StartActivity_ViewBinding(StartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the description string names the
    // field in that error.
    target.mllBackground = Utils.findRequiredViewAsType(source, R.id.content, "field 'mllBackground'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mLogin' and method 'onViewClicked'");
    target.mLogin = Utils.castView(view, R.id.tv_login, "field 'mLogin'", TextView.class);
    tvLoginView = view;
    // The debouncing listener ignores a click that comes before the previous click's re-enable has
    // run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mRegisterUser' and method 'onViewClicked'");
    target.mRegisterUser = Utils.castView(view, R.id.tv_register, "field 'mRegisterUser'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wchat, "field 'mWchatLogin' and method 'onViewClicked'");
    target.mWchatLogin = Utils.castView(view, R.id.btn_wchat, "field 'mWchatLogin'", DrawableHorizontalButton.class);
    btnWchatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllBackground = null;
    target.mLogin = null;
    target.mRegisterUser = null;
    target.mWchatLogin = null;

    // Listeners are removed so that the views no longer hold the activity through their anonymous
    // listeners.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    btnWchatView.setOnClickListener(null);
    btnWchatView = null;
  }
}
