/*
 * Connects BottomToolBar's fields and click handler to the views in its inflated layout. Each view
 * is found by id in source and cast to its field's type. The four clickable views are also kept in
 * this object so unbind can take their listeners off again.
 */
package com.cynorel.smartnote.fragment.toolbar;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;

/**
 * Binds BottomToolBar's view fields and sends eraser, pen, record and audio record clicks to
 * onViewClicked(View). unbind undoes both.
 */
public class BottomToolBar_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null here marks the binding as already undone.
   */
  private BottomToolBar target;

  /**
   * Eraser view, kept only so unbind can detach its click listener.
   */
  private View view2131296690;

  /**
   * Video record view, kept for unbind.
   */
  private View view2131296713;

  /**
   * Pen view, kept for unbind.
   */
  private View view2131296710;

  private View viewAudioRecord;

  public BottomToolBar_ViewBinding(BottomToolBar target) {
    // The toolbar itself is the search root, since its layout was inflated into it.
    this(target, target);
  }

  public BottomToolBar_ViewBinding(final BottomToolBar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_eraser, "field 'mivEraser' and method 'onViewClicked'");
    target.mivEraser = Utils.castView(view, R.id.iv_eraser, "field 'mivEraser'", ImageView.class);
    view2131296690 = view;
    // The debouncing listener suppresses a rapid repeat click, so a quick double tap produces one
    // onViewClicked call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pen, "field 'mivPen' and method 'onViewClicked'");
    target.mivPen = Utils.castView(view, R.id.iv_pen, "field 'mivPen'", ImageView.class);
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'mVideoRecordView' and method 'onViewClicked'");
    target.mVideoRecordView = Utils.castView(view, R.id.iv_record, "field 'mVideoRecordView'", ImageView.class);
    view2131296713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The chronometers get no listener, so no view reference is kept for them.
    target.mVideoRecordTime = Utils.findRequiredViewAsType(source, R.id.chronometer_video, "field 'mVideoRecordTime'", Chronometer.class);
    view = Utils.findRequiredView(source, R.id.iv_audio_record, "field 'mAudioRecordView' and method 'onViewClicked'");
    target.mAudioRecordView = Utils.castView(view, R.id.iv_audio_record, "field 'mAudioRecordView'", ImageView.class);
    viewAudioRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mChronometerTime = Utils.findRequiredViewAsType(source, R.id.chronometerTime, "field 'mChronometerTime'", Chronometer.class);
  }

  @Override
  public void unbind() {
    BottomToolBar target = this.target;
    // A second unbind throws at once instead of failing later on the cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mivEraser = null;
    target.mivPen = null;
    target.mVideoRecordView = null;
    target.mVideoRecordTime = null;
    target.mAudioRecordView = null;
    target.mChronometerTime = null;

    // Removing the listeners drops the inner classes that hold the toolbar through target.
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    viewAudioRecord.setOnClickListener(null);
    viewAudioRecord = null;
  }
}
