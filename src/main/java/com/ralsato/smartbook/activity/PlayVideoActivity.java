/*
 * Plays one video in a full-screen activity using the JZ video player, taking either a video id or
 * a local file path from the launching intent. initData checks the input, starts playback and
 * installs a static player callback that closes the screen when playback completes. The lifecycle
 * methods pause and resume the player, and onDestroy releases it and drops that callback. The back
 * and full-screen buttons inside the player layout both close the activity.
 */
package com.ralsato.smartbook.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.jzvd.JZUserAction;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.ralsato.commonlibrary.UI.statusBar.NotchPhoneUtils;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.FileUtils;
import com.ralsato.smartbook.activity.Base.UmengBaseActivity;
import com.ralsato.smartbooklib.R;

/**
 * 播放视频
 *
 */
public class PlayVideoActivity extends UmengBaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_root_play_video)
    LinearLayout mllRootPlayVideo;

    //视频 播放控件
    @BindView(R.id.jz_video)
    JzvdStd mJzPlayer;

    ImageView mBack;        //返回
    ImageView mFullScreenImageView; //全屏

    @Override
    public int getLayoutId() {
        // Full screen is switched on as a side step of handing out the layout id.
        setFullScreen();
        return R.layout.activity_play_video;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        NotchPhoneUtils.onConfigurationChanged(this, mllRootPlayVideo);
    }

    @Override
    public void initView() {

    }

    @Override
    protected void initData() {
        boolean isLocal = false;
        String videoID = getIntent().getExtras().getString("videoID");//视频ID 或者本地路径
        String videoName = getIntent().getExtras().getString("videoName");
        // A missing videoLocal extra reads as false, and then no file check is made.
        isLocal = getIntent().getExtras().getBoolean("videoLocal");//本地视频

        // An empty or missing id ends the activity with a message before the player is touched.
        if (TextUtils.isEmpty(videoID)) {
            ToastUtils.showToast(this.getApplicationContext(), R.string.play_video_invlid_url);
            finish();
            return;
        }

        // File existence is checked only for local videos.
        if (isLocal && !FileUtils.isFileExists(videoID)) {
            ToastUtils.showToast(this.getApplicationContext(), R.string.play_video_file_not_exist);
            finish();
            return;
        }

        // screen mode 0: normal (not fullscreen)
        this.mJzPlayer.setUp(videoID,
                videoName, 0);
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Requests transient audio focus for the music stream, with the player's shared focus
        // listener.
        am.requestAudioFocus(Jzvd.onAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // Keeps the screen on while the activity's window shows the video.
        JZUtils.scanForActivity(this).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        this.mJzPlayer.startVideo();

        // The callback is static on Jzvd, which is why onDestroy clears it. Here it closes the
        // screen when playback ends on its own.
        Jzvd.setJzUserAction(new JZUserAction() {
            @Override
            public void onEvent(int type, Object url, int screen, Object... objects) {
                if (type == JZUserAction.ON_AUTO_COMPLETE) {
                    finish();
                }
            }
        });

        // The back and full-screen buttons are looked up by id and may be absent, hence the null
        // checks. The back button is shown and the full-screen button is hidden.
        mBack = findViewById(R.id.back);
        if (mBack != null) {
            mBack.setOnClickListener(this);
            mBack.setVisibility(View.VISIBLE);
        }
        mFullScreenImageView = findViewById(R.id.fullscreen);
        if (mFullScreenImageView != null) {
            mFullScreenImageView.setOnClickListener(this);
            mFullScreenImageView.setVisibility(View.GONE);
        }

        NotchPhoneUtils.onConfigurationChanged(this, mllRootPlayVideo);
    }

    @Override

    public void onBackPressed() {

        // backPress returns true when the player handled the press itself, for example by leaving
        // its full-screen mode; the activity then stays open.
        if (Jzvd.backPress()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity directly and consumes the event, without going
        // through the player's own back handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                this.finish();
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {

        super.onPause();
        // Pauses the current video while the activity is not in front; onResume resumes it.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
        // Reattaches the back button's listener and makes it visible again on each resume.
        if (mBack != null) {
            mBack.setOnClickListener(this);
            mBack.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Releases all player instances and drops the static callback so that it no longer refers
        // to this activity.
        Jzvd.releaseAllVideos();
        Jzvd.setJzUserAction(null);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            // Leaves any full-screen or tiny window first, so the player is back in normal mode
            // before the activity finishes.
            JzvdStd.quitFullscreenOrTinyWindow();
            this.finish();
        } else if (view.getId() == R.id.fullscreen) {
            Jzvd.backPress();
            this.finish();
        }
    }
}
