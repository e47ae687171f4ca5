/*
 * Binds TopToolBar's six view fields from source and attaches debounced click listeners that call
 * onViewClicked(View) to the back, Bluetooth pen and more layouts. unbind nulls the fields,
 * detaches those three listeners and clears the stored views, and a second call throws
 * IllegalStateException.
 */
package com.cynorel.smartnote.fragment.toolbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsato.commonlibrary.widget.editview.FEditText;
import com.cynorel.smartnote.R;

public class TopToolBar_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private TopToolBar target;

  /**
   * Back layout, kept only so unbind can detach its click listener.
   */
  private View view2131296936;

  /**
   * Bluetooth pen layout, kept for unbind.
   */
  private View view2131296937;

  /**
   * More layout, kept for unbind.
   */
  private View view2131296945;

  public TopToolBar_ViewBinding(TopToolBar target) {
    // The toolbar is its own search root, since its layout was inflated into it.
    this(target, target);
  }

  public TopToolBar_ViewBinding(final TopToolBar target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source, and the description names the field and handler in
    // that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.rl_back, "field 'mBack'", LinearLayout.class);
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The note name layout and edit field get no listener, so unbind only nulls their fields.
    target.mrlNoteName = Utils.findRequiredViewAsType(source, R.id.rl_note_name, "field 'mrlNoteName'", LinearLayout.class);
    target.metNoteName = Utils.findRequiredViewAsType(source, R.id.et_note_name, "field 'metNoteName'", FEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_pen, "field 'mBluetoothPen' and method 'onViewClicked'");
    target.mBluetoothPen = Utils.castView(view, R.id.rl_bluetooth_pen, "field 'mBluetoothPen'", LinearLayout.class);
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBluetoothPenImage = Utils.findRequiredViewAsType(source, R.id.iv_bluetooth_pen, "field 'mBluetoothPenImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'mrlMore' and method 'onViewClicked'");
    target.mrlMore = Utils.castView(view, R.id.rl_more, "field 'mrlMore'", LinearLayout.class);
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopToolBar target = this.target;
    // Fails fast on a second call, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mrlNoteName = null;
    target.metNoteName = null;
    target.mBluetoothPen = null;
    target.mBluetoothPenImage = null;
    target.mrlMore = null;

    // Removing the listeners drops the inner classes that keep a reference to the toolbar.
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
  }
}
