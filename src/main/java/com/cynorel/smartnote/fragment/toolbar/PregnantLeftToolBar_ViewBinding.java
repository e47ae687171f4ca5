/*
 * Binds PregnantLeftToolBar's menu button field and sends its debounced clicks to the toolbar's
 * no-argument onViewClicked. unbind clears the field and the listener, and throws
 * IllegalStateException if called twice.
 */
package com.cynorel.smartnote.fragment.toolbar;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;

public class PregnantLeftToolBar_ViewBinding implements Unbinder {
  private PregnantLeftToolBar target;

  /**
   * The menu button, kept only so unbind can detach its click listener.
   */
  private View view2131296741;

  public PregnantLeftToolBar_ViewBinding(PregnantLeftToolBar target) {
    this(target, target);
  }

  public PregnantLeftToolBar_ViewBinding(final PregnantLeftToolBar target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_menu, "field 'mLeftMenu' and method 'onViewClicked'");
    target.mLeftMenu = Utils.castView(view, R.id.left_menu, "field 'mLeftMenu'", ImageView.class);
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the toolbar's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PregnantLeftToolBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftMenu = null;

    view2131296741.setOnClickListener(null);
    view2131296741 = null;
  }
}
