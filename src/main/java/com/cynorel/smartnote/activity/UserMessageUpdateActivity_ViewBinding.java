/*
 * Connects the user-info screen's views to fields of UserMessageUpdateActivity and sends clicks on
 * the head image and three rows to its onViewClicked. The constructor looks up every view under
 * the given root and fails if one is missing or has the wrong type. It keeps the four clickable
 * views so that unbind can later detach their listeners. unbind clears the activity's fields and
 * those listeners, and it may run only once.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;

public class UserMessageUpdateActivity_ViewBinding implements Unbinder {
  private UserMessageUpdateActivity target;

  /**
   * Clickable views are kept only so that unbind can remove their click listeners.
   */
  private View view7f0903bf;

  private View view7f090022;

  private View view7f0902ac;

  private View view7f0902b6;

  @UiThread
  public UserMessageUpdateActivity_ViewBinding(UserMessageUpdateActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserMessageUpdateActivity_ViewBinding(final UserMessageUpdateActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when no view with this id exists under source,
    // so layout changes must keep these ids and view types.
    view = Utils.findRequiredView(source, R.id.user_head, "field 'mCircleImageView' and method 'onViewClicked'");
    target.mCircleImageView = Utils.castView(view, R.id.user_head, "field 'mCircleImageView'", ImageView.class);
    view7f0903bf = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. All four listeners pass the clicked view itself, so onViewClicked must tell them
    // apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mtvUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mtvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Update_user_name, "field 'mUpdateUserName' and method 'onViewClicked'");
    target.mUpdateUserName = Utils.castView(view, R.id.Update_user_name, "field 'mUpdateUserName'", RelativeLayout.class);
    view7f090022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_pwd, "field 'mrlChangePwd' and method 'onViewClicked'");
    target.mrlChangePwd = Utils.castView(view, R.id.rl_change_pwd, "field 'mrlChangePwd'", RelativeLayout.class);
    view7f0902ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pregnant_time, "field 'mrlPregnantTime' and method 'onViewClicked'");
    target.mrlPregnantTime = Utils.castView(view, R.id.rl_pregnant_time, "field 'mrlPregnantTime'", RelativeLayout.class);
    view7f0902b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mtvPregnantTime = Utils.findRequiredViewAsType(source, R.id.tv_pregnant_time, "field 'mtvPregnantTime'", TextView.class);
    target.mivChangeNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_change_name, "field 'mivChangeNameArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMessageUpdateActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleImageView = null;
    target.mtvUserName = null;
    target.mUpdateUserName = null;
    target.mrlChangePwd = null;
    target.mrlPregnantTime = null;
    target.mtvPregnantTime = null;
    target.mivChangeNameArrow = null;

    // Each anonymous listener holds the activity, so removing the listeners stops these views from
    // keeping it reachable.
    view7f0903bf.setOnClickListener(null);
    view7f0903bf = null;
    view7f090022.setOnClickListener(null);
    view7f090022 = null;
    view7f0902ac.setOnClickListener(null);
    view7f0902ac = null;
    view7f0902b6.setOnClickListener(null);
    view7f0902b6 = null;
  }
}
