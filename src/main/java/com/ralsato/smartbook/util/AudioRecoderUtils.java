/*
 * Plays one file at a time: playSound releases any earlier player and its polling, prepares the
 * new file synchronously, reports its length and then starts a polling task on the caller's
 * handler. The task keeps rescheduling itself while player and handler exist, but sends a position
 * only while playing, so a pause silences reports without stopping the loop. Polling stops only in
 * release.
 */
package com.ralsato.smartbook.util;

import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;

import com.ralsato.commonlibrary.system.MessageUtil;

/**
 * 播放录音文件：开始播放时把总时长（毫秒）以消息 12003 发给 handler，
 * 播放中每 200 毫秒把当前位置以消息 12002 发出
 */
public class AudioRecoderUtils {

    private static final String TAG = "AudioRecoderUtils";
    private static final int MSG_POSITION = 12002;
    private static final int MSG_DURATION = 12003;
    private static final long POSITION_INTERVAL = 200;

    private MediaPlayer mMediaPlayer;
    private Handler mHandler;

    private final Runnable mPositionTask = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer == null || mHandler == null) return;
            if (mMediaPlayer.isPlaying()) {
                MessageUtil.SendMSG(mHandler, MSG_POSITION, mMediaPlayer.getCurrentPosition());
            }
            // Rescheduled even while paused, so resumeSound brings reports back without posting
            // the task again.
            mHandler.postDelayed(this, POSITION_INTERVAL);
        }
    };

    public void playSound(String path, Handler handler) {
        release();
        mHandler = handler;
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepare();
        } catch (Exception e) {
            Log.e(TAG, "play sound failed: " + path, e);
            // On a failed prepare the player is released and no duration message is sent.
            release();
            return;
        }
        MessageUtil.SendMSG(mHandler, MSG_DURATION, mMediaPlayer.getDuration());
        // On completion the full duration is sent as the last position, so a progress display
        // reaches its end.
        mMediaPlayer.setOnCompletionListener(mp -> MessageUtil.SendMSG(mHandler, MSG_POSITION, mp.getDuration()));
        mMediaPlayer.start();
        mHandler.postDelayed(mPositionTask, POSITION_INTERVAL);
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    public void pauseSound() {
        if (isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public void resumeSound() {
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
        }
    }

    public void seekTo(int position) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(position);
        }
    }

    public void release() {
        if (mHandler != null) {
            // The polling task is removed before the player is released, which ends the loop.
            mHandler.removeCallbacks(mPositionTask);
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
