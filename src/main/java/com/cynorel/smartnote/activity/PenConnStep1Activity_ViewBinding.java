/*
 * Binds PenConnStep1Activity's illustration and next button, sends the button's clicks to onClick,
 * and reverses this in unbind. Lookups run in order and each one is required. If the button is
 * missing, construction throws after the illustration field has already been set.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;

public class PenConnStep1Activity_ViewBinding implements Unbinder {
  private PenConnStep1Activity target;

  /**
   * Held so unbind can detach the listener from the same view it was attached to.
   */
  private View viewStep1Next;

  public PenConnStep1Activity_ViewBinding(PenConnStep1Activity target) {
    // Finds views under the decor view, which requires the content view to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public PenConnStep1Activity_ViewBinding(final PenConnStep1Activity target, View source) {
    this.target = target;

    View view;
    target.mCoonPenStep1BgView = Utils.findRequiredViewAsType(source, R.id.iv_bg_conn_pen_step1, "field 'mCoonPenStep1BgView'", ImageView.class);
    // One lookup of the next button supplies both the tvStep1 field and the click target.
    view = Utils.findRequiredView(source, R.id.tv_step1_next, "field 'tvStep1' and method 'onClick'");
    target.tvStep1 = Utils.castView(view, R.id.tv_step1_next, "field 'tvStep1'", TextView.class);
    viewStep1Next = view;
    // Debouncing stops a fast double tap from opening PenConnStep2Activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PenConnStep1Activity target = this.target;
    // A repeated unbind throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoonPenStep1BgView = null;
    target.tvStep1 = null;

    // Detaching the listener frees its captured reference to the activity.
    viewStep1Next.setOnClickListener(null);
    viewStep1Next = null;
  }
}
