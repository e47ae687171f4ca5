/*
 * Finds the PDFView with id pdf_reader inside a source view and stores it in the PdfViewActivity's
 * mPdfReader field. unbind clears the field and throws if it is called a second time.
 */
package com.cynorel.smartnote.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.cynorel.smartnote.R;

public class PdfViewActivity_ViewBinding implements Unbinder {
  private PdfViewActivity target;

  @UiThread
  public PdfViewActivity_ViewBinding(PdfViewActivity target) {
    // With no source given, the search starts at the window's decor view, so the content view must
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PdfViewActivity_ViewBinding(PdfViewActivity target, View source) {
    this.target = target;

    target.mPdfReader = Utils.findRequiredViewAsType(source, R.id.pdf_reader, "field 'mPdfReader'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PdfViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPdfReader = null;
  }
}
