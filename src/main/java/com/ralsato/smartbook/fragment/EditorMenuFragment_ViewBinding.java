/*
 * Connects EditorMenuFragment to its inflated layout. The constructor looks up each view by id and
 * stores five display views (font size, font name, spacing and two color palettes) in the
 * fragment's fields. It also puts a debouncing click listener on each clickable view. Font name,
 * the font size row and the line height row each call their own no-argument handler, while every
 * formatting, heading and insert control calls onClickAction with the clicked view. Each clickable
 * view is kept in a private field so that unbind can remove its listener.
 */
package com.ralsato.smartbook.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsato.smartbook.widget.ColorPaletteView;
import com.ralsato.smartbooklib.R;

public class EditorMenuFragment_ViewBinding implements Unbinder {
  private EditorMenuFragment target;

  /**
   * One field per clicked view, kept only so that unbind can detach its listener; these are
   * separate from the fragment's own fields.
   */
  private View fontNameView;
  private View fontSizeView;
  private View lineHeightView;
  private View boldView;
  private View italicView;
  private View underlineView;
  private View strikethroughView;
  private View justifyLeftView;
  private View justifyCenterView;
  private View justifyRightView;
  private View justifyFullView;
  private View subscriptView;
  private View superscriptView;
  private View insertNumbersView;
  private View insertBulletsView;
  private View indentView;
  private View outdentView;
  private View codeViewView;
  private View blockquoteView;
  private View codeBlockView;
  private View normalView;
  private View h1View;
  private View h2View;
  private View h3View;
  private View h4View;
  private View h5View;
  private View h6View;
  private View insertImageView;
  private View insertLinkView;
  private View tableView;
  private View lineView;

  /**
   * Every lookup is required: a missing id or a wrong view type throws with a message naming the
   * field or method. The layout must therefore hold all thirty-one clickable ids and the four
   * display-only ones.
   */
  public EditorMenuFragment_ViewBinding(final EditorMenuFragment target, View source) {
    this.target = target;

    View view;
    // Display-only view: stored in the fragment but given no click listener.
    target.tvFontSize = Utils.findRequiredViewAsType(source, R.id.tv_font_size, "field 'tvFontSize'", TextView.class);
    // One lookup serves both the field and the click binding, so tvFontName is the same view that
    // triggers onClickFontFamily.
    view = Utils.findRequiredView(source, R.id.tv_font_name, "field 'tvFontName' and method 'onClickFontFamily'");
    target.tvFontName = Utils.castView(view, R.id.tv_font_name, "field 'tvFontName'", TextView.class);
    fontNameView = view;
    // The debouncing listener drops a repeat click that comes too soon after the previous one;
    // otherwise doClick forwards to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFontFamily();
      }
    });
    // The spacing text and the two color palettes are stored only, with no listener attached here.
    target.tvFontSpacing = Utils.findRequiredViewAsType(source, R.id.tv_font_spacing, "field 'tvFontSpacing'", TextView.class);
    target.cpvFontTextColor = Utils.findRequiredViewAsType(source, R.id.cpv_font_text_color, "field 'cpvFontTextColor'", ColorPaletteView.class);
    target.cpvHighlightColor = Utils.findRequiredViewAsType(source, R.id.cpv_highlight_color, "field 'cpvHighlightColor'", ColorPaletteView.class);
    // The whole font size row is clickable, while its tvFontSize text is only stored; the row's
    // handler takes no view.
    view = Utils.findRequiredView(source, R.id.ll_font_size, "method 'onClickFontSize'");
    fontSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFontSize();
      }
    });
    // The line height row also calls a no-argument handler and gets no field on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_line_height, "method 'onClickLineHeight'");
    lineHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLineHeight();
      }
    });
    // From here on, every control calls onClickAction with the clicked view, so the fragment must
    // tell them apart by id. Adding a control needs a lookup, a listener, a stored field and a
    // matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.iv_action_bold, "method 'onClickAction'");
    boldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_italic, "method 'onClickAction'");
    italicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_underline, "method 'onClickAction'");
    underlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_strikethrough, "method 'onClickAction'");
    strikethroughView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    // Four alignment controls follow: left, center, right and full.
    view = Utils.findRequiredView(source, R.id.iv_action_justify_left, "method 'onClickAction'");
    justifyLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_justify_center, "method 'onClickAction'");
    justifyCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_justify_right, "method 'onClickAction'");
    justifyRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_justify_full, "method 'onClickAction'");
    justifyFullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    // Subscript and superscript use the same single handler.
    view = Utils.findRequiredView(source, R.id.iv_action_subscript, "method 'onClickAction'");
    subscriptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_superscript, "method 'onClickAction'");
    superscriptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    // List and indentation controls: numbered list, bullets, indent and outdent.
    view = Utils.findRequiredView(source, R.id.iv_action_insert_numbers, "method 'onClickAction'");
    insertNumbersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_insert_bullets, "method 'onClickAction'");
    insertBulletsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_indent, "method 'onClickAction'");
    indentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_outdent, "method 'onClickAction'");
    outdentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    // Code view, blockquote and code block controls.
    view = Utils.findRequiredView(source, R.id.iv_action_code_view, "method 'onClickAction'");
    codeViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_blockquote, "method 'onClickAction'");
    blockquoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_code_block, "method 'onClickAction'");
    codeBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    // The paragraph style rows for normal text and headings 1 to 6 are ll_ containers rather than
    // iv_ icons, yet they go to the same onClickAction.
    view = Utils.findRequiredView(source, R.id.ll_normal, "method 'onClickAction'");
    normalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_h1, "method 'onClickAction'");
    h1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_h2, "method 'onClickAction'");
    h2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_h3, "method 'onClickAction'");
    h3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_h4, "method 'onClickAction'");
    h4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_h5, "method 'onClickAction'");
    h5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_h6, "method 'onClickAction'");
    h6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    // The insert controls for image, link, table and line close the list.
    view = Utils.findRequiredView(source, R.id.iv_action_insert_image, "method 'onClickAction'");
    insertImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_insert_link, "method 'onClickAction'");
    insertLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_table, "method 'onClickAction'");
    tableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_line, "method 'onClickAction'");
    lineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
  }

  /**
   * Reverses the constructor: first clears the fragment's view fields, then removes each listener
   * and drops the stored view.
   */
  @Override
  public void unbind() {
    EditorMenuFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's five view fields are null, so any fragment code that runs later
    // must not rely on them.
    target.tvFontSize = null;
    target.tvFontName = null;
    target.tvFontSpacing = null;
    target.cpvFontTextColor = null;
    target.cpvHighlightColor = null;

    // Each listener is detached before its field is nulled, because that field is the only
    // reference to the view held here.
    fontNameView.setOnClickListener(null);
    fontNameView = null;
    fontSizeView.setOnClickListener(null);
    fontSizeView = null;
    lineHeightView.setOnClickListener(null);
    lineHeightView = null;
    boldView.setOnClickListener(null);
    boldView = null;
    italicView.setOnClickListener(null);
    italicView = null;
    underlineView.setOnClickListener(null);
    underlineView = null;
    strikethroughView.setOnClickListener(null);
    strikethroughView = null;
    justifyLeftView.setOnClickListener(null);
    justifyLeftView = null;
    justifyCenterView.setOnClickListener(null);
    justifyCenterView = null;
    justifyRightView.setOnClickListener(null);
    justifyRightView = null;
    justifyFullView.setOnClickListener(null);
    justifyFullView = null;
    subscriptView.setOnClickListener(null);
    subscriptView = null;
    superscriptView.setOnClickListener(null);
    superscriptView = null;
    insertNumbersView.setOnClickListener(null);
    insertNumbersView = null;
    insertBulletsView.setOnClickListener(null);
    insertBulletsView = null;
    indentView.setOnClickListener(null);
    indentView = null;
    outdentView.setOnClickListener(null);
    outdentView = null;
    codeViewView.setOnClickListener(null);
    codeViewView = null;
    blockquoteView.setOnClickListener(null);
    blockquoteView = null;
    codeBlockView.setOnClickListener(null);
    codeBlockView = null;
    // Paragraph style rows, in the same order as in the constructor.
    normalView.setOnClickListener(null);
    normalView = null;
    h1View.setOnClickListener(null);
    h1View = null;
    h2View.setOnClickListener(null);
    h2View = null;
    h3View.setOnClickListener(null);
    h3View = null;
    h4View.setOnClickListener(null);
    h4View = null;
    h5View.setOnClickListener(null);
    h5View = null;
    h6View.setOnClickListener(null);
    h6View = null;
    // The insert controls come last, matching the end of the constructor.
    insertImageView.setOnClickListener(null);
    insertImageView = null;
    insertLinkView.setOnClickListener(null);
    insertLinkView = null;
    tableView.setOnClickListener(null);
    tableView = null;
    lineView.setOnClickListener(null);
    lineView = null;
  }
}
