/*
 * Looks up the activity's views by id and assigns them to its fields, and routes clicks on the
 * play/pause container to onClickView. unbind reverses both and may run only once. Each lookup
 * fails with an exception naming the field if the layout lacks that id.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;

public class PregnantRecordPlayActivity_ViewBinding implements Unbinder {
    private PregnantRecordPlayActivity target;

    private View llPlayPauseView;

    public PregnantRecordPlayActivity_ViewBinding(PregnantRecordPlayActivity target) {
        // Binds against the window's decor view, so ids are searched in the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public PregnantRecordPlayActivity_ViewBinding(final PregnantRecordPlayActivity target, View source) {
        this.target = target;

        target.mivBookPage = Utils.findRequiredViewAsType(source, R.id.iv_book_page,
                "field 'mivBookPage'", ImageView.class);
        target.mllBookPage = Utils.findRequiredViewAsType(source, R.id.fl_book_page,
                "field 'mllBookPage'", FrameLayout.class);
        target.mivPlayPause = Utils.findRequiredViewAsType(source, R.id.iv_play_pause,
                "field 'mivPlayPause'", ImageView.class);
        // The container is found once and serves both the field and the click listener; it is kept
        // in llPlayPauseView so unbind can detach the listener.
        View view = Utils.findRequiredView(source, R.id.ll_play_pause,
                "field 'mllPlayPause' and method 'onClickView'");
        target.mllPlayPause = Utils.castView(view, R.id.ll_play_pause,
                "field 'mllPlayPause'", LinearLayout.class);
        llPlayPauseView = view;
        // The debouncing listener drops a second click arriving before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        target.mtvAudioPosition = Utils.findRequiredViewAsType(source, R.id.tv_audio_position,
                "field 'mtvAudioPosition'", TextView.class);
        target.mtvAudioTotal = Utils.findRequiredViewAsType(source, R.id.tv_audio_total,
                "field 'mtvAudioTotal'", TextView.class);
        target.mSeekBarProgress = Utils.findRequiredViewAsType(source, R.id.sk_progress_audio,
                "field 'mSeekBarProgress'", SeekBar.class);
    }

    @Override
    public void unbind() {
        PregnantRecordPlayActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mivBookPage = null;
        target.mllBookPage = null;
        target.mivPlayPause = null;
        target.mllPlayPause = null;
        target.mtvAudioPosition = null;
        target.mtvAudioTotal = null;
        target.mSeekBarProgress = null;

        llPlayPauseView.setOnClickListener(null);
        llPlayPauseView = null;
    }
}
