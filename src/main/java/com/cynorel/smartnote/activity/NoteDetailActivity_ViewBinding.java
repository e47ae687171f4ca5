/*
 * Binds the note detail screen's title field, web view, keyboard icon, action frame, action bar
 * container and title bar to the activity's fields. It also wires eight views to the activity's
 * click handlers through debouncing listeners. Each required view is looked up in the given root,
 * and a missing one fails with a message naming the field or method. References to the clickable
 * views are kept so unbind can detach their listeners, and unbind may run only once.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;
import com.ralsato.commonlibrary.UI.Title.ftitlebar.widget.CommonTitleBar;

public class NoteDetailActivity_ViewBinding implements Unbinder {
  private NoteDetailActivity target;

  /**
   * These are kept only so unbind can remove the listeners set on them.
   */
  private View viewIvKeyboard;
  private View viewFlAction;
  private View viewTextColor;
  private View viewBgColor;
  private View viewLineHeight;
  private View viewInsertImage;
  private View viewInsertLink;
  private View viewInsertCheckbox;

  public NoteDetailActivity_ViewBinding(NoteDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoteDetailActivity_ViewBinding(final NoteDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mtvNoteTitle = Utils.findRequiredViewAsType(source, R.id.et_note_title, "field 'mtvNoteTitle'", EditText.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_container, "field 'mWebView'", WebView.class);
    // The keyboard icon is both a field and a click target; its click passes the tapped view on to
    // keyBoardOP.
    view = Utils.findRequiredView(source, R.id.iv_keyboard, "field 'mivKeyboard' and method 'keyBoardOP'");
    target.mivKeyboard = Utils.castView(view, R.id.iv_keyboard, "field 'mivKeyboard'", ImageView.class);
    viewIvKeyboard = view;
    // A click on one debounced view blocks further clicks on all of them until the main thread
    // handles its next message, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keyBoardOP(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_action, "field 'flAction' and method 'onClickAction'");
    target.flAction = Utils.castView(view, R.id.fl_action, "field 'flAction'", FrameLayout.class);
    viewFlAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction();
      }
    });
    target.llActionBarContainer = Utils.findRequiredViewAsType(source, R.id.ll_action_bar_container, "field 'llActionBarContainer'", LinearLayout.class);
    target.mCommonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'mCommonTitleBar'", CommonTitleBar.class);
    // The text color action has no field; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.action_text_color, "method 'onClickTextColor'");
    viewTextColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextColor();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_bg_color, "method 'onClickHighlight'");
    viewBgColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHighlight();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_line_height, "method 'onClickLineHeight'");
    viewLineHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLineHeight();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_insert_image, "method 'onClickInsertImage'");
    viewInsertImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInsertImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_insert_link, "method 'onClickInsertLink'");
    viewInsertLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInsertLink();
      }
    });
    // The view with id action_insert_checkbox is wired to onClickInsertTable.
    view = Utils.findRequiredView(source, R.id.action_insert_checkbox, "method 'onClickInsertTable'");
    viewInsertCheckbox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInsertTable();
      }
    });
  }

  @Override
  public void unbind() {
    NoteDetailActivity target = this.target;
    // A second unbind throws, because target is cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtvNoteTitle = null;
    target.mWebView = null;
    target.mivKeyboard = null;
    target.flAction = null;
    target.llActionBarContainer = null;
    target.mCommonTitleBar = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    viewIvKeyboard.setOnClickListener(null);
    viewIvKeyboard = null;
    viewFlAction.setOnClickListener(null);
    viewFlAction = null;
    viewTextColor.setOnClickListener(null);
    viewTextColor = null;
    viewBgColor.setOnClickListener(null);
    viewBgColor = null;
    viewLineHeight.setOnClickListener(null);
    viewLineHeight = null;
    viewInsertImage.setOnClickListener(null);
    viewInsertImage = null;
    viewInsertLink.setOnClickListener(null);
    viewInsertLink = null;
    viewInsertCheckbox.setOnClickListener(null);
    viewInsertCheckbox = null;
  }
}
