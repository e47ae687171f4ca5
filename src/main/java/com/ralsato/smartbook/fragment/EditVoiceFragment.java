/*
 * Records speech through SpeechHelper while showing a volume-driven wave and a seconds countdown,
 * and passes each recognized text to an IVoice2TextCallback. A tap on btn_voice starts listening.
 * The helper's begin() callback then starts the wave and posts mTimeRunable, which re-posts itself
 * every second and counts mTimeCount down from 59 until it reaches zero. A tap on tv_voice_text
 * sets mboFinished; after that, onReceivedText and onEnd also stop the countdown, and onEnd
 * reports finishedSpeech. The binding class nulls the views on unbind, so several speech callbacks
 * check them before use.
 */
package com.ralsato.smartbook.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsato.commonlibrary.UI.Frament.BaseFragment;
import com.ralsato.commonlibrary.UI.handler.WeakHandler;
import com.ralsato.smartbook.widget.LineWaveVoiceView;
import com.ralsato.smartbooklib.R;
import com.ralsato.smartbooklib.R2;
import com.ralsato.speech.core.ISpeechInit;
import com.ralsato.speech.core.ISpeechProcess;
import com.ralsato.speech.core.SpeechHelper;

public class EditVoiceFragment extends BaseFragment {
    public static final String TAG = "EditVoiceFragment";

    /**
     * Starting value of the countdown. mTimeRunable subtracts one per second, so the label runs
     * from 58 down to 1, and the count resets to 59 on the 59th tick, 59 seconds after begin().
     */
    public static final int DEFAULT_TIME_COUNT = 59;

    @BindView(R2.id.line_wave_voice_view)
    LineWaveVoiceView mLineWaveVoiceView;

    @BindView(R2.id.btn_voice)
    ImageView mbtnVoice;

    @BindView(R2.id.tv_voice_text)
    TextView mtvVoiceText;

    private Context mActivity;
    private String mTitle;
    private int layoutContainer;
    private SpeechHelper mSpeechHelper;
    /**
     * Loudest volume seen so far. It only grows and is never reset in this class, so later
     * sessions are also scaled against earlier peaks.
     */
    private int mMaxVolume = 0;
    private IVoice2TextCallback mVoice2TextCallback;

    /**
     * Set only by a tap on tv_voice_text and never cleared in this class; once it is true,
     * onReceivedText and onEnd treat the session as done.
     */
    private boolean mboFinished = false;
    /**
     * Seconds left in the countdown, shared by mTimeRunable and the speech callbacks; each of
     * those puts it back to DEFAULT_TIME_COUNT when a session stops.
     */
    private int mTimeCount = DEFAULT_TIME_COUNT;

    /**
     * Stores the title, context and container id straight into fields of the new instance; no
     * arguments Bundle is set.
     */
    public static EditVoiceFragment getInstance(String title, Context context, int
            layoutContainer) {
        EditVoiceFragment sampleFragment = new EditVoiceFragment();
        sampleFragment.mTitle = title;
        sampleFragment.mActivity = context;
        sampleFragment.layoutContainer = layoutContainer;
        return sampleFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_editor_voice;
    }

    /**
     * Receiver for results: receivedText gets each recognized string, and finishedSpeech is called
     * once the user has tapped tv_voice_text and listening has either ended or was not running.
     */
    public interface IVoice2TextCallback {
        void receivedText(String text);

        void finishedSpeech();
    }

    /**
     * 在onDestroy中一定要记得移除延时操作，否则会出现内存泄漏
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops any pending countdown tick, so mTimeRunable, which touches the views, does not run
        // after destruction.
        if (mHandler != null) {
            mHandler.removeCallbacks(mTimeRunable);
        }
        // stop() is called only for an active session, never on an idle helper.
        if (mSpeechHelper != null && mSpeechHelper.isListening()) {
            mSpeechHelper.stop();
        }
    }

    /**
     * Used only to post and remove mTimeRunable; its message callback handles no message codes and
     * returns false.
     */
    private WeakHandler mHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
            }
            return false;
        }
    });


    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        initView();

    }

    private void initView() {
        // A new helper is created each time initUI runs. Both listeners are set here, before any
        // click can call start().
        mSpeechHelper = new SpeechHelper();
        mSpeechHelper.setSpeechInit(new ISpeechInit() {
            @Override
            public void initResult(boolean bActive, String strInit) {
                if (bActive) {
                    Log.d(TAG, "speech init sucess ");
                } else {
                    Log.d(TAG, "speech init failed " + strInit);
                }
            }
        });
        mSpeechHelper.setSpeechProcess(new ISpeechProcess() {
            @Override
            public void begin() {
                Log.d(TAG, "speech begin");
                // Shows the listening state: a different icon, a grey text button and a running
                // wave.
                mbtnVoice.setImageResource(R.mipmap.ic_voice_input_n);
                mtvVoiceText.setBackgroundResource(R.drawable.btn_smartpen_grey_drawable);
                mLineWaveVoiceView.startRecord();
                // First countdown tick, one second after listening begins.
                mHandler.postDelayed(mTimeRunable, 1000);
            }

            @Override
            public void onError(String strError) {
                Log.d(TAG, "speech error " + strError);
                // mbtnVoice is null after unbind, and the error can arrive after the views are
                // gone.
                if (mbtnVoice != null) {
                    mbtnVoice.setImageResource(R.mipmap.ic_voice_input_h);
                    mLineWaveVoiceView.stopRecord();
                }
                mHandler.removeCallbacks(mTimeRunable);
                // Reset so that the next begin() counts down from 59 again.
                mTimeCount = DEFAULT_TIME_COUNT;

            }

            @Override
            public void onReceivedText(String strText) {
                Log.d(TAG, "speech text " + strText);
                if (mtvVoiceText == null) {
                    // views are already unbound
                    return;
                }
                mtvVoiceText.setBackgroundResource(R.drawable.btn_shape_green);
                if (mVoice2TextCallback != null) {
                    mVoice2TextCallback.receivedText(strText);
                }
                // A result also ends the countdown and the wave only after the user has tapped
                // tv_voice_text.
                if (mboFinished) {
                    if (mLineWaveVoiceView != null) {
                        mHandler.removeCallbacks(mTimeRunable);
                        mTimeCount = DEFAULT_TIME_COUNT;
                        mLineWaveVoiceView.stopRecord();
                    }
                }
            }

            @Override
            public void onEnd() {
                Log.d(TAG, "speech end ");
                mTimeCount = DEFAULT_TIME_COUNT;
                mHandler.removeCallbacks(mTimeRunable);
                if (mbtnVoice != null) {
                    mbtnVoice.setImageResource(R.mipmap.ic_voice_input_h);
                    mtvVoiceText.setBackgroundResource(R.drawable.btn_shape_green);
                    mLineWaveVoiceView.stopRecord();
                }
                // When the end follows the user's finish tap, it is reported and the label is
                // restored to 59.
                if (mboFinished) {
                    if (mVoice2TextCallback != null) {
                        mVoice2TextCallback.finishedSpeech();
                    }
                    if (mLineWaveVoiceView != null) {
                        mLineWaveVoiceView.stopRecord();
                        mLineWaveVoiceView.setText(String.valueOf(DEFAULT_TIME_COUNT));
                    }
                }
            }

            @Override
            public void onVolumeChanged(int iVolume, byte[] bufferArray) {
                Log.d(TAG, "speech onVolumeChanged " + iVolume);
                if (iVolume > mMaxVolume) {
                    mMaxVolume = iVolume;
                }
                // Scales the current volume by the peak so far into the range 0 to 1; for example,
                // a peak of 20 and a volume of 5 give 0.25. The zero check avoids 0/0, which would
                // give NaN while every volume so far has been 0.
                mLineWaveVoiceView.setVoiceVolume(mMaxVolume == 0 ? 0f : iVolume * 1.0f / mMaxVolume);
            }
        });
    }


    /**
     * Both views share this handler and are told apart by id.
     */
    @OnClick({R2.id.btn_voice, R2.id.tv_voice_text})
    void onClickFontSize(View view) {
        int id = view.getId();
        if (id == R.id.btn_voice) {
            mSpeechHelper.start();
        } else if (id == R.id.tv_voice_text) {
            mboFinished = true;
            // While listening, the finish report is left to onEnd, which calls finishedSpeech
            // because mboFinished is now true; otherwise the finish is reported at once.
            if (mSpeechHelper.isListening()) {
                mSpeechHelper.stop();
            } else {
                if (mVoice2TextCallback != null) {
                    mVoice2TextCallback.finishedSpeech();
                }
            }
        }
    }

    Runnable mTimeRunable = new Runnable() {
        @Override
        public void run() {
            // The count is decremented first, so the first tick shows 58.
            mTimeCount--;
            // At zero the runnable is not re-posted, the icon, text background and wave return to
            // idle, and the count goes back to 59.
            if (mTimeCount == 0) {
                mHandler.removeCallbacks(mTimeRunable);
                if (mbtnVoice != null) {
                    mbtnVoice.setImageResource(R.mipmap.ic_voice_input_h);
                    mtvVoiceText.setBackgroundResource(R.drawable.btn_shape_green);
                    mLineWaveVoiceView.stopRecord();
                }
                mTimeCount = DEFAULT_TIME_COUNT;
            } else {
                // Schedules the next tick; the chain ends only at zero or when a callback removes
                // it.
                mHandler.postDelayed(this, 1000);
                if (mLineWaveVoiceView != null) {
                    mLineWaveVoiceView.setText(String.valueOf(mTimeCount));
                }
            }
        }
    };

    /**
     * Replaces any earlier callback. Null turns off all reporting, since every use checks for
     * null.
     */
    public void setVoiceTextCallback(IVoice2TextCallback callback) {
        mVoice2TextCallback = callback;
    }
}
