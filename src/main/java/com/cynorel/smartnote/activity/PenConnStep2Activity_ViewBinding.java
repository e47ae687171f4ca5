/*
 * Binds PenConnStep2Activity's illustration and next button, connects the button's clicks to
 * onClick, and reverses both in unbind. Each lookup is required and they run in order, so a
 * missing view throws partway through and leaves the fields after it unset.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;

public class PenConnStep2Activity_ViewBinding implements Unbinder {
  private PenConnStep2Activity target;

  /**
   * Kept so unbind can remove the listener it installed.
   */
  private View viewStep2Next;

  public PenConnStep2Activity_ViewBinding(PenConnStep2Activity target) {
    // Searches the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PenConnStep2Activity_ViewBinding(final PenConnStep2Activity target, View source) {
    this.target = target;

    View view;
    target.mCoonPenStep2BgView = Utils.findRequiredViewAsType(source, R.id.iv_bg_conn_pen_step2, "field 'mCoonPenStep2BgView'", ImageView.class);
    // A single lookup fills the tvStep2 field and provides the click target.
    view = Utils.findRequiredView(source, R.id.tv_step2_next, "field 'tvStep2' and method 'onClick'");
    target.tvStep2 = Utils.castView(view, R.id.tv_step2_next, "field 'tvStep2'", TextView.class);
    viewStep2Next = view;
    // Debounced, so a double tap opens the device selection screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PenConnStep2Activity target = this.target;
    // Unbinding twice throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoonPenStep2BgView = null;
    target.tvStep2 = null;

    // Clearing the listener releases its captured reference to the activity.
    viewStep2Next.setOnClickListener(null);
    viewStep2Next = null;
  }
}
