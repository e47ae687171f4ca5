/*
 * Connects an EditFontFragment to the views of its layout and clears those links again. The
 * constructor looks up each view under source by id and stores it in the fragment's fields. It
 * also attaches click listeners to the three font size views, and unbind reverses all of this. The
 * stored View references exist so unbind can detach the listeners after the fragment fields are
 * nulled. unbind may run only once; a second call throws.
 */
package com.ralsato.smartbook.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsato.smartbook.widget.CustomRadioButton;
import com.ralsato.smartbooklib.R;

public class EditFontFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are cleared.
   */
  private EditFontFragment target;

  /**
   * Kept so unbind can remove the click listener from the small-size view.
   */
  private View viewFontSetSmall;

  private View viewFontSetNormal;

  private View viewFontSetLarge;

  /**
   * If any id is missing from source, findRequiredView fails and uses the quoted text to name the
   * field in the error. The layout must therefore contain every view listed here.
   */
  public EditFontFragment_ViewBinding(final EditFontFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_font_set_small, "field 'mtvFontSetSmall' and method 'onClickFontSize'");
    // castView checks the view against TextView and fails with a similar message if it is another
    // type.
    target.mtvFontSetSmall = Utils.castView(view, R.id.tv_font_set_small, "field 'mtvFontSetSmall'", TextView.class);
    viewFontSetSmall = view;
    // The debouncing listener ignores further clicks until the main thread has finished handling
    // the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three size views call the same handler, so onClickFontSize has to tell them apart by
        // the view it receives.
        target.onClickFontSize(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_font_set_normal, "field 'mtvFontSetNormal' and method 'onClickFontSize'");
    target.mtvFontSetNormal = Utils.castView(view, R.id.tv_font_set_normal, "field 'mtvFontSetNormal'", TextView.class);
    viewFontSetNormal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFontSize(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_font_set_large, "field 'mtvFontSetLarge' and method 'onClickFontSize'");
    target.mtvFontSetLarge = Utils.castView(view, R.id.tv_font_set_large, "field 'mtvFontSetLarge'", TextView.class);
    viewFontSetLarge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFontSize(v);
      }
    });
    // The eighteen color buttons and three radio groups are only stored; no listener is attached
    // to them here. findRequiredViewAsType checks both presence and type in one call.
    target.color1 = Utils.findRequiredViewAsType(source, R.id.color_1, "field 'color1'", CustomRadioButton.class);
    target.color2 = Utils.findRequiredViewAsType(source, R.id.color_2, "field 'color2'", CustomRadioButton.class);
    target.color3 = Utils.findRequiredViewAsType(source, R.id.color_3, "field 'color3'", CustomRadioButton.class);
    target.color4 = Utils.findRequiredViewAsType(source, R.id.color_4, "field 'color4'", CustomRadioButton.class);
    target.color5 = Utils.findRequiredViewAsType(source, R.id.color_5, "field 'color5'", CustomRadioButton.class);
    target.color6 = Utils.findRequiredViewAsType(source, R.id.color_6, "field 'color6'", CustomRadioButton.class);
    target.mFirstLine = Utils.findRequiredViewAsType(source, R.id.rg_first_line, "field 'mFirstLine'", RadioGroup.class);
    target.color7 = Utils.findRequiredViewAsType(source, R.id.color_7, "field 'color7'", CustomRadioButton.class);
    target.color8 = Utils.findRequiredViewAsType(source, R.id.color_8, "field 'color8'", CustomRadioButton.class);
    target.color9 = Utils.findRequiredViewAsType(source, R.id.color_9, "field 'color9'", CustomRadioButton.class);
    target.color10 = Utils.findRequiredViewAsType(source, R.id.color_10, "field 'color10'", CustomRadioButton.class);
    target.color11 = Utils.findRequiredViewAsType(source, R.id.color_11, "field 'color11'", CustomRadioButton.class);
    target.color12 = Utils.findRequiredViewAsType(source, R.id.color_12, "field 'color12'", CustomRadioButton.class);
    target.mSecondLine = Utils.findRequiredViewAsType(source, R.id.rg_second_line, "field 'mSecondLine'", RadioGroup.class);
    target.color13 = Utils.findRequiredViewAsType(source, R.id.color_13, "field 'color13'", CustomRadioButton.class);
    target.color14 = Utils.findRequiredViewAsType(source, R.id.color_14, "field 'color14'", CustomRadioButton.class);
    target.color15 = Utils.findRequiredViewAsType(source, R.id.color_15, "field 'color15'", CustomRadioButton.class);
    target.color16 = Utils.findRequiredViewAsType(source, R.id.color_16, "field 'color16'", CustomRadioButton.class);
    target.color17 = Utils.findRequiredViewAsType(source, R.id.color_17, "field 'color17'", CustomRadioButton.class);
    target.color18 = Utils.findRequiredViewAsType(source, R.id.color_18, "field 'color18'", CustomRadioButton.class);
    target.mThirdLine = Utils.findRequiredViewAsType(source, R.id.rg_third_line, "field 'mThirdLine'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    EditFontFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment fields leaves the fragment with no references to these views after
    // unbind.
    target.mtvFontSetSmall = null;
    target.mtvFontSetNormal = null;
    target.mtvFontSetLarge = null;
    target.color1 = null;
    target.color2 = null;
    target.color3 = null;
    target.color4 = null;
    target.color5 = null;
    target.color6 = null;
    target.mFirstLine = null;
    target.color7 = null;
    target.color8 = null;
    target.color9 = null;
    target.color10 = null;
    target.color11 = null;
    target.color12 = null;
    target.mSecondLine = null;
    target.color13 = null;
    target.color14 = null;
    target.color15 = null;
    target.color16 = null;
    target.color17 = null;
    target.color18 = null;
    target.mThirdLine = null;

    // Listeners are removed through the stored views, since the fragment fields no longer reach
    // them.
    viewFontSetSmall.setOnClickListener(null);
    viewFontSetSmall = null;
    viewFontSetNormal.setOnClickListener(null);
    viewFontSetNormal = null;
    viewFontSetLarge.setOnClickListener(null);
    viewFontSetLarge = null;
  }
}
