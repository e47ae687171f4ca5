/*
 * Checks ShareByOS against Robolectric's record of started activities. Each share starts a chooser
 * whose wrapped ACTION_SEND intent carries a content Uri from the app's FileProvider, with read
 * permission granted. The PDF test checks the MIME type, the flags and the Uri's authority and
 * path. The video test checks the MP4 type and that deleteFileAndMedia removes the file.
 */
package com.ralsato.sharesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/**
 * ShareByOS hands a file to the system share sheet through the app's FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareByOSTest {

    @Test
    public void pdfCopyInTheTempFolderIsSharedAsAReadableContentUri() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // PdfFileListActivity shares a copy under <data dir>/ralsato/temp/pdf/.../share/.
        File dir = new File(activity.getApplicationInfo().dataDir, "ralsato/temp/pdf/pdf_note_3/share");
        // mkdirs returns false when the folder already exists, so either result is accepted.
        assertTrue(dir.mkdirs() || dir.isDirectory());
        File pdf = new File(dir, "note.pdf");
        // The content is a few header bytes; the assertions look only at the intent that is sent.
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());

        ShareByOS.sharePdfFile(activity, pdf.getPath());

        // The started activity is the system chooser, with the real send intent inside
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        // Without read permission, the receiving app could not open the content Uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The authority is the package name plus .fileprovider, which has to match the provider
        // the app declares.
        assertEquals(activity.getPackageName() + ".fileprovider", uri.getAuthority());
        // Only the end of the path is fixed; the prefix depends on how the provider maps the data
        // folder.
        assertTrue(uri.getPath().endsWith("/ralsato/temp/pdf/pdf_note_3/share/note.pdf"));
    }

    @Test
    public void videoIsSharedAsMp4AndItsCopyDeleted() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The video lives under the app's external files folder, not its data folder.
        File dir = new File(activity.getExternalFilesDir(null), "ralsato/video/video/share");
        assertTrue(dir.mkdirs() || dir.isDirectory());
        File video = new File(dir, "lesson.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});

        ShareByOS.shareVideo(activity, video.getPath());
        // Unwraps the chooser in one step to reach the send intent.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/mp4", send.getType());

        ShareByOS.deleteFileAndMedia(activity, video.getPath());
        assertFalse(video.exists());
    }
}
