/*
 * Binds the RecyclerView with id rv_container from the given root view into the fragment's
 * rvContainer field, failing at construction if that view is absent; unbind() clears both that
 * field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.ralsato.smartbook.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsato.smartbooklib.R;

/*
 * 字体设置fragment
 * */
public class FontSettingFragment_ViewBinding implements Unbinder {
  private FontSettingFragment target;

  public FontSettingFragment_ViewBinding(FontSettingFragment target, View source) {
    this.target = target;

    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FontSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContainer = null;
  }
}
