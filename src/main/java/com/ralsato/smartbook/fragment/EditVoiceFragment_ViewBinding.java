/*
 * Connects EditVoiceFragment to its inflated layout. The constructor fills the wave view, voice
 * button and text view fields and sends clicks on the button and text view to onClickFontSize;
 * unbind undoes all of it.
 */
package com.ralsato.smartbook.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsato.smartbook.widget.LineWaveVoiceView;
import com.ralsato.smartbooklib.R;

public class EditVoiceFragment_ViewBinding implements Unbinder {
  private EditVoiceFragment target;

  private View voiceButtonView;
  private View voiceTextView;

  /**
   * Each lookup throws if its id is missing or the view has the wrong type, with a message naming
   * the field.
   */
  public EditVoiceFragment_ViewBinding(final EditVoiceFragment target, View source) {
    this.target = target;

    View view;
    target.mLineWaveVoiceView = Utils.findRequiredViewAsType(source, R.id.line_wave_voice_view, "field 'mLineWaveVoiceView'", LineWaveVoiceView.class);
    view = Utils.findRequiredView(source, R.id.btn_voice, "field 'mbtnVoice' and method 'onClickFontSize'");
    target.mbtnVoice = Utils.castView(view, R.id.btn_voice, "field 'mbtnVoice'", ImageView.class);
    voiceButtonView = view;
    // Debounced, so a rapid second tap is ignored before it reaches the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFontSize(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voice_text, "field 'mtvVoiceText' and method 'onClickFontSize'");
    target.mtvVoiceText = Utils.castView(view, R.id.tv_voice_text, "field 'mtvVoiceText'", TextView.class);
    voiceTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFontSize(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditVoiceFragment target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineWaveVoiceView = null;
    // The fragment's null checks on mbtnVoice and mtvVoiceText in late speech callbacks depend on
    // these fields being cleared here.
    target.mbtnVoice = null;
    target.mtvVoiceText = null;

    voiceButtonView.setOnClickListener(null);
    voiceButtonView = null;
    voiceTextView.setOnClickListener(null);
    voiceTextView = null;
  }
}
