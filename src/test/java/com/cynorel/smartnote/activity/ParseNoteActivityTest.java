/*
 * Drives ParseNoteActivity end to end under Robolectric. A small white JPEG is written to the
 * cache directory, and its path and a return flag go in the launching intent. After the main
 * looper drains, the test checks the prompt and the enabled copy button. Editing the result field
 * and tapping copy must then fill the clipboard and finish the activity with RESULT_OK. The edited
 * text comes back under the same extra key that asked for it.
 */
package com.cynorel.smartnote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.cynorel.smartnote.R;
import com.cynorel.smartnote.TestSupport;
import com.ralsato.commonlibrary.UI.utils.ClipboardUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Recognising a note image: the screen shows the picture, asks the recognition service (a stand-in
 * that always answers "unavailable", shown to the user) and lets the text be corrected; copy puts it
 * on the clipboard and, when the editor asked for it, hands it back.
 */
@RunWith(RobolectricTestRunner.class)
public class ParseNoteActivityTest {

    @Test
    public void showsServiceAnswerAndHandsTheCopiedTextBack() throws Exception {
        TestSupport.allowClicks();
        Context context = RuntimeEnvironment.getApplication();
        File image = new File(context.getCacheDir(), "ocr.jpg");
        // A 40x20 bitmap filled with white and saved as JPEG gives the activity a real, decodable
        // file to show; its content does not matter, since the assertions look only at the prompt
        // and the result.
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // OCR_RETURN_TEXT set to 1 asks for the text to be handed back; the result intent later
        // reuses that key for the returned string.
        Intent intent = new Intent(context, ParseNoteActivity.class)
                .putExtra("OCR_PATH_KEY", image.getAbsolutePath()).putExtra("OCR_RETURN_TEXT", 1);

        ParseNoteActivity activity = Robolectric.buildActivity(ParseNoteActivity.class, intent).setup().get();
        View copy = activity.findViewById(R.id.btn_copy);
        // Recognition answers asynchronously, so the main looper is drained before the copy
        // button's enabled state and the prompt text are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(copy.isEnabled());
        assertTrue(activity.mtvPrompt.getText().toString().contains("recognition service unavailable"));

        EditText result = activity.findViewById(R.id.tv_ocr_result);
        // The field is overwritten after recognition to show that copy takes whatever the field
        // holds now, not the recognised text.
        result.setText("手写的第一行");
        copy.performClick();

        assertEquals("手写的第一行", ClipboardUtils.getText(context).toString());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("手写的第一行", shadowOf(activity).getResultIntent().getStringExtra("OCR_RETURN_TEXT"));
    }
}
