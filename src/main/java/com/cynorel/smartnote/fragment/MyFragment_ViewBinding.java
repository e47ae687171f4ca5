/*
 * Binds MyFragment to its layout: the constructor finds fifteen views by id, type-checks them and
 * stores them in the fragment's fields, and gives six of the rows a debouncing click listener that
 * forwards to MyFragment.onClick. Those six views are also kept here so unbind can remove their
 * listeners after nulling the fragment's fields. Construction must happen after the layout exists,
 * and unbind may run only once.
 */
package com.cynorel.smartnote.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;

/*
 * desc   : 我的
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; set to null by unbind, which makes a second unbind throw.
   */
  private MyFragment target;

  /**
   * Clickable rows kept only so unbind can take their listeners off again.
   */
  private View videoHomeView;
  private View collectView;
  private View myPdfView;
  private View shoppingView;
  private View settingView;
  private View userInfoView;

  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    View view;
    // Clickable rows are found first as plain views and then cast, since the same view is both
    // stored in the field and given a listener; the description names both for the error raised if
    // it is missing.
    view = Utils.findRequiredView(source, R.id.ll_video_home, "field 'mllVideoHome' and method 'onClick'");
    target.mllVideoHome = Utils.castView(view, R.id.ll_video_home, "field 'mllVideoHome'", LinearLayout.class);
    videoHomeView = view;
    // ButterKnife's debouncing listener drops further clicks on any debounced view until the
    // current click has been handled, so a quick double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the constructor's target parameter, not the field that unbind nulls, so this call
        // keeps working until unbind removes the listener.
        target.onClick(p0);
      }
    });
    // Audio row is stored as a field only; no click listener is attached.
    target.mllAudioHome = Utils.findRequiredViewAsType(source, R.id.ll_audio_home, "field 'mllAudioHome'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.collect, "field 'mllCollect' and method 'onClick'");
    target.mllCollect = Utils.castView(view, R.id.collect, "field 'mllCollect'", LinearLayout.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_pdf, "field 'mllMyPdf' and method 'onClick'");
    target.mllMyPdf = Utils.castView(view, R.id.ll_my_pdf, "field 'mllMyPdf'", LinearLayout.class);
    myPdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopping, "field 'mllShopping' and method 'onClick'");
    target.mllShopping = Utils.castView(view, R.id.ll_shopping, "field 'mllShopping'", LinearLayout.class);
    shoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'mllSetting' and method 'onClick'");
    target.mllSetting = Utils.castView(view, R.id.ll_setting, "field 'mllSetting'", LinearLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Help, version and agreement rows are plain fields too, with no listener set here.
    target.mllHelp = Utils.findRequiredViewAsType(source, R.id.help, "field 'mllHelp'", LinearLayout.class);
    target.mtvVersionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'mtvVersionName'", TextView.class);
    target.mllVersionChecking = Utils.findRequiredViewAsType(source, R.id.Version_checking, "field 'mllVersionChecking'", LinearLayout.class);
    target.mllUserAgreement = Utils.findRequiredViewAsType(source, R.id.user_agreement, "field 'mllUserAgreement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_user_info, "field 'mllUserInfo' and method 'onClick'");
    target.mllUserInfo = Utils.castView(view, R.id.ll_user_info, "field 'mllUserInfo'", LinearLayout.class);
    userInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mCircleImageView'", ImageView.class);
    target.mtvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mtvUserName'", TextView.class);
    target.mllAbout = Utils.findRequiredViewAsType(source, R.id.ll_about, "field 'mllAbout'", LinearLayout.class);
    target.mllExit = Utils.findRequiredViewAsType(source, R.id.ll_exit, "field 'mllExit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target before nulling the field so the remaining lines can still clear it.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllVideoHome = null;
    target.mllAudioHome = null;
    target.mllCollect = null;
    target.mllMyPdf = null;
    target.mllShopping = null;
    target.mllSetting = null;
    target.mllHelp = null;
    target.mtvVersionName = null;
    target.mllVersionChecking = null;
    target.mllUserAgreement = null;
    target.mllUserInfo = null;
    target.mCircleImageView = null;
    target.mtvUserName = null;
    target.mllAbout = null;
    target.mllExit = null;

    // Listeners are removed so these views stop forwarding clicks to the fragment and no longer
    // hold it through the anonymous listeners.
    videoHomeView.setOnClickListener(null);
    videoHomeView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    myPdfView.setOnClickListener(null);
    myPdfView = null;
    shoppingView.setOnClickListener(null);
    shoppingView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
  }
}
