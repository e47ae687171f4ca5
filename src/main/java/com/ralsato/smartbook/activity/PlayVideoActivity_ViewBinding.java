/*
 * Butter Knife binding that fills the activity's root layout and player view fields from the view
 * tree, and clears them again on unbind.
 */
package com.ralsato.smartbook.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.ralsato.smartbooklib.R;

public class PlayVideoActivity_ViewBinding implements Unbinder {
  private PlayVideoActivity target;

  public PlayVideoActivity_ViewBinding(PlayVideoActivity target) {
    // Looks the views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PlayVideoActivity_ViewBinding(PlayVideoActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes the lookup throw, and the error message names the
    // field.
    target.mllRootPlayVideo = Utils.findRequiredViewAsType(source, R.id.ll_root_play_video, "field 'mllRootPlayVideo'", LinearLayout.class);
    target.mJzPlayer = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'mJzPlayer'", JzvdStd.class);
  }

  @Override
  public void unbind() {
    PlayVideoActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllRootPlayVideo = null;
    target.mJzPlayer = null;
  }
}
