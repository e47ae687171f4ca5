/*
 * Binds PenConnPrepareActivity's background ImageView and sends its clicks to the activity's
 * onClick, then undoes both in unbind. The lookup is required, so a missing id or a view that is
 * not an ImageView throws while the binding is being built.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;

public class PenConnPrepareActivity_ViewBinding implements Unbinder {
  private PenConnPrepareActivity target;

  private View viewBgConnPen;

  public PenConnPrepareActivity_ViewBinding(PenConnPrepareActivity target) {
    // Searches from the window's decor view, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PenConnPrepareActivity_ViewBinding(final PenConnPrepareActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup supplies both the typed field and the click target.
    view = Utils.findRequiredView(source, R.id.iv_bg_conn_pen, "field 'mCoonPenBgView' and method 'onClick'");
    target.mCoonPenBgView = Utils.castView(view, R.id.iv_bg_conn_pen, "field 'mCoonPenBgView'", ImageView.class);
    viewBgConnPen = view;
    // Debounced, so a rapid double tap on the image starts the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PenConnPrepareActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear fields through a stale
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoonPenBgView = null;

    // Removing the listener drops the closure's reference to the activity.
    viewBgConnPen.setOnClickListener(null);
    viewBgConnPen = null;
  }
}
