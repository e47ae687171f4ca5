/*
 * ButterKnife-style binder that fills the two view fields of SampleWebViewACT by resource id and
 * clears them again on unbind. Binding through the activity-only constructor searches the window's
 * decor view.
 */
package com.ralsato.smartbook.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsato.smartbooklib.R;

public class SampleWebViewACT_ViewBinding implements Unbinder {
  private SampleWebViewACT target;

  public SampleWebViewACT_ViewBinding(SampleWebViewACT target) {
    this(target, target.getWindow().getDecorView());
  }

  public SampleWebViewACT_ViewBinding(SampleWebViewACT target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // activity never sees a null binding.
    target.mProgressBarWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mProgressBarWebView'", ProgressWebView.class);
    target.mWebContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'mWebContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SampleWebViewACT target = this.target;
    // A second unbind call fails here, because the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBarWebView = null;
    target.mWebContainer = null;
  }
}
