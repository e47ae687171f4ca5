/*
 * Attaches PenConnFinishActivity's five TextView fields to views found under a root view, hooks
 * the finish button to the activity's onClick, and removes all of this in unbind. Each lookup is a
 * required one, so a missing id or a view of the wrong type throws during construction. Views
 * bound before the failing lookup stay assigned, and the ones after it stay null. One instance
 * serves one activity, and it can be unbound exactly once.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;

public class PenConnFinishActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind uses its null state to detect a second
   * call.
   */
  private PenConnFinishActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View viewFinished;

  public PenConnFinishActivity_ViewBinding(PenConnFinishActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PenConnFinishActivity_ViewBinding(final PenConnFinishActivity target, View source) {
    this.target = target;

    View view;
    target.mtvConnectDesc = Utils.findRequiredViewAsType(source, R.id.tv_connect_desc, "field 'mtvConnectDesc'", TextView.class);
    target.mtvPenTip = Utils.findRequiredViewAsType(source, R.id.tv_pen_tip, "field 'mtvPenTip'", TextView.class);
    target.mtvPenName = Utils.findRequiredViewAsType(source, R.id.tv_pen_name, "field 'mtvPenName'", TextView.class);
    target.mtvPenMac = Utils.findRequiredViewAsType(source, R.id.tv_pen_mac, "field 'mtvPenMac'", TextView.class);
    // The finish button is looked up once as a plain View. That one reference serves both the
    // typed field and the click target. The description text names both uses so a failure message
    // points to each.
    view = Utils.findRequiredView(source, R.id.tv_finished, "field 'mtvFinished' and method 'onClick'");
    target.mtvFinished = Utils.castView(view, R.id.tv_finished, "field 'mtvFinished'", TextView.class);
    viewFinished = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // one it accepted, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PenConnFinishActivity target = this.target;
    // A second unbind fails loudly instead of silently clearing fields that may belong to a new
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtvConnectDesc = null;
    target.mtvPenTip = null;
    target.mtvPenName = null;
    target.mtvPenMac = null;
    target.mtvFinished = null;

    // Removing the listener drops its captured reference to the activity, so the view no longer
    // keeps the finished activity reachable.
    viewFinished.setOnClickListener(null);
    viewFinished = null;
  }
}
