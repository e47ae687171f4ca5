/*
 * Connects a ParseNoteActivity to its views. The constructor finds the picture view, the editable
 * result text, the copy button and the prompt text inside a source view and stores them in the
 * activity's fields. It also routes the copy button's clicks to the activity's onClickView. unbind
 * undoes all of this and can run only once.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;

public class ParseNoteActivity_ViewBinding implements Unbinder {
  private ParseNoteActivity target;

  private View viewBtnCopy;

  @UiThread
  public ParseNoteActivity_ViewBinding(ParseNoteActivity target) {
    // With no source given, the search starts at the window's decor view, so the content view must
    // be set first or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParseNoteActivity_ViewBinding(final ParseNoteActivity target, View source) {
    this.target = target;

    View view;
    target.mivNotePic = Utils.findRequiredViewAsType(source, R.id.iv_note_pic, "field 'mivNotePic'", ImageView.class);
    target.mtvOcrResult = Utils.findRequiredViewAsType(source, R.id.tv_ocr_result, "field 'mtvOcrResult'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'mbtnCopy' and method 'onClickView'");
    target.mbtnCopy = Utils.castView(view, R.id.btn_copy, "field 'mbtnCopy'", Button.class);
    // The button is kept so that unbind can remove its click listener.
    viewBtnCopy = view;
    // The debouncing listener drops a click that arrives too soon after the one before it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.mtvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt_processing, "field 'mtvPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParseNoteActivity target = this.target;
    // The first unbind sets target to null, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mivNotePic = null;
    target.mtvOcrResult = null;
    target.mbtnCopy = null;
    target.mtvPrompt = null;

    viewBtnCopy.setOnClickListener(null);
    viewBtnCopy = null;
  }
}
