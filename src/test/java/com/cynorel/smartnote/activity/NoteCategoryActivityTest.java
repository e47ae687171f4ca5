/*
 * Opens NoteCategoryActivity for note type 1 as a signed-in user and checks that the list starts
 * with the single "all notes" row. It then creates a category through the title bar's dialog,
 * waits for the server-backed list to show it, and taps it. The tapped category must come back as
 * the activity's result.
 */
package com.cynorel.smartnote.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynorel.smartnote.R;
import com.cynorel.smartnote.TestSupport;
import com.ralsato.smartbook.bean.NoteCategoryInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Note categories: "all notes" comes first, a new category is created on the server and listed,
 * and tapping a category hands it back as "select_note".
 */
@RunWith(RobolectricTestRunner.class)
public class NoteCategoryActivityTest {

    private static String nameAt(RecyclerView list, int row) {
        // getChildAt uses the visible child index, so this only works while the asked-for row is
        // on screen.
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void createsACategoryAndReturnsTheChosenOne() throws Exception {
        TestSupport.baseUrl();
        TestSupport.signIn(RuntimeEnvironment.getApplication(), "13900000107", "home123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteCategoryActivity.class).putExtra("noteType", 1);
        NoteCategoryActivity activity = Robolectric.buildActivity(NoteCategoryActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_note_category);
        TestSupport.idleUntil(() -> list.getChildCount() > 0);
        // Before any category is created, the only row is 全部笔记.
        assertEquals(1, list.getChildCount());
        assertEquals("全部笔记", nameAt(list, 0));

        activity.mTitleBar.getRightView().performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("工作");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idleUntil(() -> list.getChildCount() > 1);
        assertEquals("工作", nameAt(list, 1));

        // Row 1 is the new category, because row 0 is always 全部笔记.
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The chosen category comes back as a Serializable extra under select_note.
        NoteCategoryInfo chosen = (NoteCategoryInfo) shadowOf(activity).getResultIntent().getSerializableExtra("select_note");
        assertEquals("工作", chosen.getNotename());
    }
}
