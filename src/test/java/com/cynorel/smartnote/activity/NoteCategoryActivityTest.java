package com.cynorel.smartnote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynorel.smartnote.NoteServer;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.TestSupport;
import com.ralsato.smartbook.bean.NoteCategoryInfo;
import com.ralsato.smartbook.bean.UserInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Note categories: the list (/notebook/getNoteBookList) starts with "all notes"; a new category is
 * added on the server (addNoteBook), renamed (changeNoteName), chosen (handed back as
 * "select_note") and deleted (removeNoteBook).
 */
@RunWith(RobolectricTestRunner.class)
public class NoteCategoryActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.baseUrl();
    }

    private static String nameAt(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString();
    }

    private static void enterName(String name) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addsRenamesChoosesAndDeletesACategory() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo user = TestSupport.signIn(context, "13800001919", "secret12");
        Intent intent = new Intent(context, NoteCategoryActivity.class).putExtra("noteType", 1);
        NoteCategoryActivity activity = Robolectric.buildActivity(NoteCategoryActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_note_category);
        TestSupport.idleUntil(() -> list.getChildCount() == 1);
        assertEquals(context.getString(R.string.note_all_note), nameAt(list, 0));

        activity.mTitleBar.getRightView().performClick();
        enterName("孕早期");
        TestSupport.idleUntil(() -> list.getChildCount() == 2);
        assertEquals("孕早期", nameAt(list, 1));

        list.getChildAt(1).findViewById(R.id.iv_edit).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        enterName("孕中期");
        TestSupport.idleUntil(() -> list.getChildCount() == 2 && "孕中期".equals(nameAt(list, 1)));
        assertEquals("孕中期", nameAt(list, 1));
        String categories = NoteServer.post("getNoteBookList", user, "noteType", "1");
        assertTrue(categories, categories.contains("孕中期") && !categories.contains("孕早期"));

        list.getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        NoteCategoryInfo chosen = (NoteCategoryInfo) shadowOf(activity).getResultIntent().getSerializableExtra("select_note");
        assertEquals("孕中期", chosen.getNotename());

        NoteCategoryActivity again = Robolectric.buildActivity(NoteCategoryActivity.class, intent).setup().get();
        RecyclerView list2 = again.findViewById(R.id.rv_note_category);
        TestSupport.idleUntil(() -> list2.getChildCount() == 2);
        list2.getChildAt(1).findViewById(R.id.iv_edit).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idleUntil(() -> list2.getChildCount() == 1);
        assertEquals(1, list2.getChildCount());
        assertTrue(!NoteServer.post("getNoteBookList", user, "noteType", "1").contains("孕中期"));
    }
}
