/*
 * Binds the about screen's logo and phone text views into the activity and wires their clicks to
 * onClick and clickView through debounced listeners. unbind undoes both.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View logoView;

  private View telephoneView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'mLogoImageView' and method 'onClick'");
    target.mLogoImageView = Utils.castView(view, R.id.iv_logo, "field 'mLogoImageView'", ImageView.class);
    // The view is kept so unbind can detach its click listener, not only clear the activity field.
    logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_telephone, "field 'mtvTelephone' and method 'clickView'");
    target.mtvTelephone = Utils.castView(view, R.id.tv_telephone, "field 'mtvTelephone'", TextView.class);
    telephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogoImageView = null;
    target.mtvTelephone = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    logoView.setOnClickListener(null);
    logoView = null;
    telephoneView.setOnClickListener(null);
    telephoneView = null;
  }
}
