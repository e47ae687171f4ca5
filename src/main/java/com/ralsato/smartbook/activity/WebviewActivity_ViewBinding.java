/*
 * ButterKnife-style binder that sets WebviewActivity's ProgressBarWebView and container fields by
 * resource id and clears them on unbind. Using the activity-only constructor binds against the
 * window's decor view.
 */
package com.ralsato.smartbook.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsato.commonlibrary.fbrowser.view.ProgressBarWebView;
import com.ralsato.smartbooklib.R;

public class WebviewActivity_ViewBinding implements Unbinder {
  private WebviewActivity target;

  public WebviewActivity_ViewBinding(WebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebviewActivity_ViewBinding(WebviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has the wrong type, so a bad layout
    // fails at bind time rather than later with a null field.
    target.mProgressBarWebView = Utils.findRequiredViewAsType(source, R.id.process_webview, "field 'mProgressBarWebView'", ProgressBarWebView.class);
    target.mWebContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'mWebContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebviewActivity target = this.target;
    // Unbinding twice is rejected, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBarWebView = null;
    target.mWebContainer = null;
  }
}
