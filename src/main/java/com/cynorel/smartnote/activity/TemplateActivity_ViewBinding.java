/*
 * Binds TemplateActivity's five views from a source view, throwing for any missing id, and sends
 * tv_submit clicks to onWidgetClick through a debouncing listener. The one-argument constructor
 * uses the window's decor view, so the content view must be set first. unbind clears every bound
 * field and the submit listener, and throws IllegalStateException if called again.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;

public class TemplateActivity_ViewBinding implements Unbinder {
  private TemplateActivity target;

  private View submitClickView;

  public TemplateActivity_ViewBinding(TemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TemplateActivity_ViewBinding(final TemplateActivity target, View source) {
    this.target = target;

    View view;
    // Only tv_submit gets a listener; the other four views are bound as fields only.
    target.mrlEmptyLayout = Utils.findRequiredViewAsType(source, R.id.sv_empty, "field 'mrlEmptyLayout'", ScrollView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_template, "field 'mRecycleView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mtvSubmit' and method 'onWidgetClick'");
    target.mtvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mtvSubmit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWidgetClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TemplateActivity target = this.target;
    // A null target means unbind has already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrlEmptyLayout = null;
    target.mRecycleView = null;
    target.mSwipeRefreshLayout = null;
    target.mRootView = null;
    target.mtvSubmit = null;

    // submitClickView is kept so that its listener can be removed here.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
