/*
 * Drives NoteDetailActivity for a signed-in user, with the test playing the editor page's part.
 * The activity's calls to the page show up as the WebView's last loaded URL. The test answers with
 * returnHtml on the registered MRichEditor bridge from its own thread, then waits for the
 * main-looper work that follows. Results are checked on the backend: the notes list, the uploaded
 * image URL and the shared page. Note type 1 gets the voice action and no OCR action; type 2 is
 * the reverse, and its OCR result is added to the page's html.
 */
package com.cynorel.smartnote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.cynorel.smartnote.NoteServer;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.TestSupport;
import com.ralsato.commonlibrary.UI.Title.ftitlebar.widget.CommonTitleBar;
import com.ralsato.commonlibrary.UI.utils.ClipboardUtils;
import com.ralsato.mricheditor.ActionType;
import com.ralsato.mricheditor.RichEditorCallback;
import com.ralsato.smartbook.bean.NoteInfo;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.fragment.EditVoiceFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

/**
 * The note editor: save (/notebook/upLoadNote) with the html the editor page hands back, insert a
 * picture (/notebook/upLoadNoteImage), share (/notebook/shareNotehandle) and voice dictation.
 * The editor page runs in a WebView, which the host does not run: the test answers for the page
 * through the "MRichEditor" bridge the activity registers, as the page's script does.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteDetailActivityTest {

    private Context context;
    /**
     * Signed in before each test; NoteServer.post uses it to query the notes list directly.
     */
    private UserInfo user;

    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.baseUrl();
    }

    @Before
    public void signIn() throws Exception {
        TestSupport.allowClicks();
        context = RuntimeEnvironment.getApplication();
        user = TestSupport.signIn(context, "13800002020", "secret12");
    }

    private static NoteDetailActivity open(NoteInfo note, int noteType) {
        // noteType decides which actions the bar shows: 1 for the voice tests and 2 for the OCR
        // test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteDetailActivity.class)
                .putExtra("noteInfo", note).putExtra("noteType", noteType);
        return Robolectric.buildActivity(NoteDetailActivity.class, intent).setup().get();
    }

    private static NoteInfo newNote() {
        NoteInfo note = new NoteInfo();
        note.setNotebook_id("");
        return note;
    }

    /** What the editor page last got to run. */
    private static String lastScript(NoteDetailActivity activity) {
        // Idling first lets queued loadUrl calls run, so the last javascript: URL is the newest
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((WebView) activity.findViewById(R.id.wv_container)).getLastLoadedUrl();
    }

    /** The editor page answers RE.getHtml() through MRichEditor, on its own thread. */
    private static void pageReturnsHtml(NoteDetailActivity activity, String html) throws Exception {
        // Checks that the activity has just asked the page for its html before the answer is sent.
        assertTrue(lastScript(activity).contains("MRichEditor.returnHtml(RE.getHtml())"));
        RichEditorCallback bridge = (RichEditorCallback) shadowOf((WebView) activity.findViewById(R.id.wv_container))
                .getJavascriptInterface("MRichEditor");
        // The bridge is called off the main thread, as a page's script would call it. join only
        // waits for that call to return, so callers still idle the looper for the work it posts.
        Thread page = new Thread(() -> bridge.returnHtml(html));
        page.start();
        page.join();
    }

    private static View rightView(NoteDetailActivity activity, int id) {
        // Save and share sit in the title bar's custom right view, not in the activity layout.
        return ((CommonTitleBar) activity.findViewById(R.id.common_title_bar)).getRightCustomView().findViewById(id);
    }

    private static View action(NoteDetailActivity activity, ActionType type) {
        // Each action button carries its ActionType as a tag; a missing action gives null.
        return activity.findViewById(R.id.ll_action_bar_container).findViewWithTag(type);
    }

    private String notesList() throws Exception {
        // The first page of up to 20 type-1 notes, straight from the backend.
        return NoteServer.post("getNotesList", user, "pageNo", "1", "pageSize", "20", "noteType", "1", "noteid", "");
    }

    @Test
    public void savesTheNoteAndReturns() throws Exception {
        NoteDetailActivity activity = open(newNote(), 1);
        ((EditText) activity.findViewById(R.id.et_note_title)).setText("第一次产检");
        // Save first asks the page for html, which pageReturnsHtml supplies.
        rightView(activity, R.id.tv_save).performClick();
        pageReturnsHtml(activity, "<p>血压正常</p>");

        TestSupport.idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String list = notesList();
        assertTrue(list, list.contains("第一次产检") && list.contains("<p>血压正常</p>"));
    }

    @Test
    public void backKeyLeavesAnEmptyNote() throws Exception {
        NoteDetailActivity activity = open(newNote(), 1);
        ((EditText) activity.findViewById(R.id.et_note_title)).setText("空笔记");
        // The back key also asks the page for html; an empty body still lets the activity finish.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        pageReturnsHtml(activity, "");

        TestSupport.idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void insertsAnUploadedPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, so the image flow goes straight to the album without a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File picture = new File(context.getCacheDir(), "picked.png");
        // A 30 by 20 red PNG in the cache dir serves as both the album pick and the crop result.
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        NoteDetailActivity activity = open(newNote(), 1);

        action(activity, ActionType.IMAGE).performClick();
        PopupWindow chooser = shadowOf(app).getLatestPopupWindow();
        chooser.getContentView().findViewById(R.id.tv_gallery).performClick();
        Intent album = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, album.getAction());
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        // The crop result carries the file under imageFile as a Uri.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("imageFile", Uri.fromFile(picture)));

        TestSupport.idleUntil(() -> lastScript(activity).contains("RE.insertImageUrl"));
        String script = lastScript(activity);
        String url = script.substring(script.indexOf("(\"") + 2, script.indexOf("\")")).replace("\\/", "/");
        assertTrue(script, url.startsWith(TestSupport.baseUrl()));
        try (InputStream in = new URL(url).openStream()) {
            // 0x89 is the first byte of the PNG signature, so the uploaded picture is served back
            // as a PNG.
            assertEquals((byte) 0x89, (byte) in.read());
        }
    }

    @Test
    public void sharesTheSavedNoteLink() throws Exception {
        NoteDetailActivity activity = open(newNote(), 1);
        ((EditText) activity.findViewById(R.id.et_note_title)).setText("胎动记录");
        rightView(activity, R.id.iv_share).performClick();
        pageReturnsHtml(activity, "<p>今天动了十次</p>");

        TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(panel);
        assertFalse(activity.isFinishing());
        ShadowAlertDialog shadowPanel = shadowOf(panel);
        String copyLink = context.getString(R.string.copy_link);
        // Copy link must be the last item of the share panel.
        int last = shadowPanel.getItems().length - 1;
        assertEquals(copyLink, shadowPanel.getItems()[last].toString());
        shadowPanel.clickOnItem(last);

        // Copying puts the note's share link on the clipboard; the page it serves must hold the
        // title and body.
        String link = ClipboardUtils.getText(context).toString();
        try (InputStream in = new URL(link).openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes the first token the whole stream.
            String page = s.useDelimiter("\\A").next();
            assertTrue(page, page.contains("胎动记录") && page.contains("今天动了十次"));
        }
    }

    @Test
    public void voicePanelRunsASessionAndCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NoteDetailActivity activity = open(newNote(), 1);
        assertNull(action(activity, ActionType.OCR));

        action(activity, ActionType.VOICE_CONVERT_TEXT).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditVoiceFragment voice = (EditVoiceFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(EditVoiceFragment.class.getName());
        assertNotNull(voice);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_action).getVisibility());

        // Tapping the voice button must not send anything new to the page.
        String before = lastScript(activity);
        voice.getView().findViewById(R.id.btn_voice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, lastScript(activity));

        TestSupport.allowClicks();
        voice.getView().findViewById(R.id.tv_voice_text).performClick();
        // 200 ms of looper time lets the delayed close run, after which the fragment is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(EditVoiceFragment.class.getName()));
    }

    @Test
    public void recognisedTextIsAppendedToAnOcrNote() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(context.getCacheDir(), "page.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        NoteDetailActivity activity = open(newNote(), 2);
        assertNull(action(activity, ActionType.VOICE_CONVERT_TEXT));

        action(activity, ActionType.OCR).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_gallery).performClick();
        // the album asks for storage first; the user allows it
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent album = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, album.getAction());
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("imageFile", Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();

        Intent parse = shadowOf(activity).getNextStartedActivity();
        assertEquals(ParseNoteActivity.class.getName(), parse.getComponent().getClassName());
        assertEquals(photo.getAbsolutePath(), parse.getStringExtra("OCR_PATH_KEY"));
        // The OCR request carries 1 under OCR_RETURN_TEXT, and the result carries the recognised
        // text under the same key.
        assertEquals(1, parse.getIntExtra("OCR_RETURN_TEXT", 0));
        shadowOf(activity).receiveResult(parse, Activity.RESULT_OK, new Intent().putExtra("OCR_RETURN_TEXT", "识别的文字"));
        // After the OCR result the activity asks the page for its current html, and the recognised
        // text is added after it.
        pageReturnsHtml(activity, "<p>原有内容</p>");
        shadowOf(Looper.getMainLooper()).idle();

        // The new html is the page's html followed by the text, with </p> written as <\/p> inside
        // the script string.
        assertEquals("javascript:RE.setHtml(\"<p>原有内容<\\/p>识别的文字\");void(0)", lastScript(activity));
    }
}
