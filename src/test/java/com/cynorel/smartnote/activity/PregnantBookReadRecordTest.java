/*
 * Records audio notes and micro-videos from the reader under Robolectric against the backend
 * reached through TestSupport's base URL. Before each test, external storage is mounted and every
 * AudioRecord reads from a silent microphone that sleeps as long as the samples it returns would
 * last. The storage, audio and camera permissions are granted, and the user signs in with book 21
 * activated. Each test drives the reader's toolbar buttons, its recording dialogs and its "more"
 * menu, then follows the started intents into the list and player screens and checks the DAO rows
 * and files left behind.
 */
package com.cynorel.smartnote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioRecord;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynorel.smartnote.R;
import com.cynorel.smartnote.TestSupport;
import com.ralsato.commonlibrary.utils.JsonUtil;
import com.ralsato.smartbook.activity.PlayVideoActivity;
import com.ralsato.smartbook.DB.MicroClassDao;
import com.ralsato.smartbook.DB.RecordDao;
import com.ralsato.smartbook.bean.MicroClassInfo;
import com.ralsato.smartbook.bean.MyBookBean;
import com.ralsato.smartbook.bean.PenDotBean;
import com.ralsato.smartbook.bean.RecordBean;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bean.net.RespMyBookList;
import com.ralsato.smartbook.dialog.CountDownProgressDialog;
import com.ralsato.smartbook.dialog.RecordDialog;
import com.ralsato.smartbook.dialog.RecordVideoDialog;
import com.ralsato.smartbook.dialog.RecordVideoSaveDialog;
import com.ralsato.smartbook.dialog.SaveRecordDialog;
import com.ralsato.smartbook.ralsato_pen.RalsatoDot;
import com.ralsato.smartbook.util.FileHelper;
import com.ralsato.smartbook.util.PathCofig;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

/**
 * Recording on the reader: an audio note with its pen track saved, listed and opened in the player
 * (job 33); a micro-video of the page saved, listed, played and deleted from the video list (34). The
 * test plays the device: a mounted SD card, a microphone that delivers in real time, and the media
 * framework's length and cover frame of the recorded video.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PregnantBookReadRecordTest {

    private Context context;
    private UserInfo user;
    private MyBookBean book;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Calls baseUrl once before any test and ignores the result, so whatever it sets up is
        // ready before sign-in.
        TestSupport.baseUrl();
    }

    @Before
    public void signInWithBook() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Mounted storage for every test. audioNoteDoesNotStartWithoutStorage switches it to
        // unmounted after this runs.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Every AudioRecord created from here on reads through microphone(), which paces its reads
        // in wall time.
        ShadowAudioRecord.setSourceProvider(PregnantBookReadRecordTest::microphone);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        user = TestSupport.signIn(context, "13811116666", "secret12");
        // Activation comes before the list request, so get(0) below finds the book.
        postBook("activeBook", "bookId=21&booknameForUser=A5");
        RespMyBookList list = JsonUtil.getGson().fromJson(postBook("mybooklists", "pageNO=1&pageSize=10"), RespMyBookList.class);
        book = list.getData().getBookInfos().get(0);
    }

    /**
     * Posts a URL-encoded form to the bookService action with the user's uid and token appended.
     * It returns the whole UTF-8 body, or "" when the body is empty.
     */
    private String postBook(String action, String form) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(TestSupport.baseUrl() + "api.php/1_3/bookService/" + action).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = conn.getOutputStream()) {
            out.write((form + "&uid=" + user.getId() + "&token=" + user.getToken()).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = conn.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    /**
     * Runs the reader through setup with the book and a zero-based page index.
     */
    private PregnantBookReadActivity open(int pageId) {
        Intent intent = new Intent(context, PregnantBookReadActivity.class);
        intent.putExtra("bookInfo", book);
        intent.putExtra("pageId", pageId);
        return Robolectric.buildActivity(PregnantBookReadActivity.class, intent).setup().get();
    }

    /** A quiet microphone that, like a device's, delivers its samples in real time. */
    private static ShadowAudioRecord.AudioRecordSource microphone(AudioRecord record) {
        // Counts samples over all channels. For example, 44100 Hz stereo gives 88200 per second,
        // so a read of 4410 shorts sleeps 4410*1000/88200 = 50 ms.
        int samplesPerSecond = record.getSampleRate() * record.getChannelCount();
        return new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                // A 16-bit sample takes two bytes, so half the byte count is paced and the count
                // is doubled back to bytes.
                return pace(sizeInBytes / 2) * 2;
            }

            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                return pace(sizeInShorts);
            }

            // Sleeps at least 1 ms, even for tiny reads, and reports every requested sample as
            // read. On interrupt it sets the thread's interrupt flag again and still returns the
            // full count.
            private int pace(int samples) {
                try {
                    Thread.sleep(Math.max(1, samples * 1000L / samplesPerSecond));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return samples;
            }
        };
    }

    /** Lets the reader run for about ms milliseconds (its recording threads keep going meanwhile). */
    private static void runFor(long ms) throws InterruptedException {
        // Waits on the wall clock, not the looper clock, because the recording threads run in real
        // time while idleUntil keeps the main looper moving.
        long end = System.currentTimeMillis() + ms;
        TestSupport.idleUntil(() -> System.currentTimeMillis() >= end);
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Lays out the list so its first row exists, then sends DOWN and UP 50 ms apart at a point 10
     * px inside that row's top-left corner.
     */
    private static void tapRow(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        View row = rv.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        float x = row.getX() + 10, y = row.getY() + 10;
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Opens the reader's "more" menu and picks the entry with this title. */
    private static void pickMenu(PregnantBookReadActivity activity, int title) throws Exception {
        TestSupport.allowClicks();
        activity.findViewById(R.id.rl_more).performClick();
        // The popup's content view is expected to hold the entry list as child 1, and each row its
        // title TextView as its last child.
        ListView items = (ListView) ((ViewGroup) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(1);
        for (int i = 0; i < items.getCount(); i++) {
            // getView builds a fresh row for each position. performItemClick fires the list's item
            // listener with that row and its id.
            ViewGroup row = (ViewGroup) items.getAdapter().getView(i, null, items);
            if (((TextView) row.getChildAt(row.getChildCount() - 1)).getText().toString().equals(activity.getString(title))) {
                items.performItemClick(row, i, items.getAdapter().getItemId(i));
                return;
            }
        }
        // No row's title matched, so the test fails with the title it looked for.
        throw new AssertionError("no menu entry " + activity.getString(title));
    }

    @Test
    public void audioNoteWithItsPenTrackIsSavedListedAndReplayed() throws Exception {
        PregnantBookReadActivity activity = open(0);
        // The toolbar's audio icon starts the audio note, and a second tap pauses it into its dialog.
        TestSupport.allowClicks();
        // The first tap starts the audio note. The dots below arrive while it records.
        activity.findViewById(R.id.iv_audio_record).performClick();
        // Twelve dots on page index 0, down first, up last and moves between. The saved pen track
        // must hold all twelve.
        for (int i = 0; i < 12; i++) {
            RalsatoDot dot = new RalsatoDot();
            dot.noteId = 21;
            dot.pageId = book.getPageOffset();
            dot.fx = 30 + i;
            dot.fy = 40;
            dot.force = 300;
            dot.dotType = i == 0 ? 0 : i == 11 ? 2 : 1;
            activity.onDot(dot, dot);
        }
        TestSupport.allowClicks();
        activity.findViewById(R.id.iv_audio_record).performClick();
        RecordDialog recordDialog = (RecordDialog) latestDialog();
        recordDialog.findViewById(R.id.btn_save_record).performClick();
        // The save dialog replaces the record dialog later than the button click, so the test
        // polls for it.
        TestSupport.idleUntil(() -> latestDialog() instanceof SaveRecordDialog);
        SaveRecordDialog save = (SaveRecordDialog) latestDialog();
        // Writes the name straight into the dialog's public name field.
        save.mSaveRecordName.setText("lesson");
        save.findViewById(R.id.btn_submit).performClick();

        List<RecordBean> records = RecordDao.queryRecordByMyBookId(user.getId(), book.getMybookid());
        assertEquals(1, records.size());
        RecordBean record = records.get(0);
        assertEquals("lesson", record.getName());
        assertTrue("the mp3 is written", new File(record.getPath()).length() > 0);
        // Reads the pen track file back as a list of dots.
        List<PenDotBean> track = FileHelper.getObjFromFile(record.getPenTrackName());
        assertEquals("the pen track holds the dots written meanwhile", 12, track.size());

        pickMenu(activity, R.string.menu_audio_list);
        // The audio-list menu entry starts MyPregnantRecordActivity, which the shadow keeps as the
        // next started intent.
        Intent listIntent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MyPregnantRecordActivity.class.getName(), listIntent.getComponent().getClassName());
        MyPregnantRecordActivity list = Robolectric.buildActivity(MyPregnantRecordActivity.class, listIntent).setup().get();
        tapRow(list.findViewById(R.id.rv_record_list));
        Intent play = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(PregnantRecordPlayActivity.class.getName(), play.getComponent().getClassName());
        // The player receives the mp3 path of the saved record as recordPath.
        assertEquals(record.getPath(), play.getStringExtra("recordPath"));
        PregnantRecordPlayActivity player = Robolectric.buildActivity(PregnantRecordPlayActivity.class, play).setup().get();
        assertFalse(player.isFinishing());
    }

    @Test
    public void audioNoteDoesNotStartWithoutStorage() throws Exception {
        // Overrides the mounted state that signInWithBook set.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        PregnantBookReadActivity activity = open(0);
        TestSupport.allowClicks();
        activity.findViewById(R.id.iv_audio_record).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("没有设备无法录音!", ShadowToast.getTextOfLatestToast());
        // nothing is being recorded, so a second tap does not offer to pause and save a recording
        TestSupport.allowClicks();
        activity.findViewById(R.id.iv_audio_record).performClick();
        // A RecordDialog would mean a recording was running, so its absence shows that nothing
        // started.
        assertFalse(latestDialog() instanceof RecordDialog);
    }

    @Test
    public void microVideoOfThePageIsSavedListedAndDeleted() throws Exception {
        File videoDir = new File(PathCofig.FILE_VIDEO_PATH);
        // The names already in the video folder are kept, so the new recording is the only .mp4
        // missing from this list.
        List<String> before = videoDir.exists() ? Arrays.asList(videoDir.list()) : Collections.emptyList();
        PregnantBookReadActivity activity = open(0);
        TestSupport.allowClicks();
        activity.findViewById(R.id.iv_record).performClick();
        // Records for half a second of wall time while the main looper keeps running.
        runFor(500);
        TestSupport.allowClicks();
        activity.findViewById(R.id.iv_record).performClick();
        // The second tap on the record button brings up the stop dialog, and its save button leads
        // to the naming dialog.
        RecordVideoDialog stop = (RecordVideoDialog) latestDialog();
        stop.findViewById(R.id.btn_save_record).performClick();
        TestSupport.idleUntil(() -> latestDialog() instanceof RecordVideoSaveDialog);
        RecordVideoSaveDialog save = (RecordVideoSaveDialog) latestDialog();

        // The device's media framework reads the encoded video's length and cover frames.
        File[] videos = videoDir.listFiles((dir, name) -> name.endsWith(".mp4") && !before.contains(name));
        assertEquals(1, videos.length);
        DataSource source = DataSource.toDataSource(videos[0].getAbsolutePath());
        // The shadow retriever knows nothing about the file by itself. A duration of 3000 ms and a
        // 64x48 frame at time 1000 are registered for its path before saving, and the saved row's
        // duration and cover come from them.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaMetadataRetriever.addFrame(source, 1000, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));

        save.mSaveRecordName.setText("lesson video");
        save.findViewById(R.id.btn_submit).performClick();
        // The micro-class row is written after the save finishes, so the test polls for it.
        TestSupport.idleUntil(() -> !MicroClassDao.queryAll().isEmpty());

        List<MicroClassInfo> rows = MicroClassDao.queryAll();
        assertEquals(1, rows.size());
        assertEquals("lesson video", rows.get(0).getTitle());
        assertEquals(3000, rows.get(0).getDuration());
        assertTrue("the cover is written", new File(rows.get(0).getLocalCoverFileName()).exists());

        pickMenu(activity, R.string.menu_video_list);
        Intent listIntent = Shadows.shadowOf(activity).getNextStartedActivity();
        RecordVideoListActivity list = Robolectric.buildActivity(RecordVideoListActivity.class, listIntent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_video_list);
        // Exactly one video is listed, the one just saved.
        assertEquals(1, rv.getAdapter().getItemCount());
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(0).performClick();
        Intent play = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        // The play intent carries the video's absolute path as the videoID extra.
        assertEquals(videos[0].getAbsolutePath(), play.getStringExtra("videoID"));
        assertFalse(Robolectric.buildActivity(PlayVideoActivity.class, play).setup().get().isFinishing());

        // The title bar's right button, the select control and the delete control are tapped in
        // that order before the confirmation dialog.
        list.mTitleBar.getRightView().performClick();
        list.findViewById(R.id.record_selected).performClick();
        list.findViewById(R.id.record_delete).performClick();
        ((android.app.AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming removes the row, the video file and the list entry alike.
        assertTrue(MicroClassDao.queryAll().isEmpty());
        assertFalse(videos[0].exists());
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    /** The countdown dialog tells its caller when its 10 s have run. */
    @Test
    public void countDownDialogNotifiesWhenItEnds() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        final boolean[] finished = new boolean[1];
        // showAndNotify takes the end callback. Idling the main looper for 11 s of looper time
        // carries it past the dialog's 10 s.
        new CountDownProgressDialog(activity).showAndNotify(() -> finished[0] = true);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(finished[0]);
    }
}
