/*
 * Seeds PdfFileDao with PDF rows, each backed by a tiny file in the app's files directory, and
 * drives PdfFileListActivity and PdfViewActivity over them. The list test stores a user id through
 * UserInfoUtil and adds two rows for that user and one for another uid. It then checks ordering,
 * the open intent, the share chooser and deletion in edit mode, in that order, because each step
 * acts on the same second row. The viewer test checks the title taken from the intent and that a
 * launch without extras finishes at once.
 */
package com.cynorel.smartnote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynorel.smartnote.R;
import com.ralsato.smartbook.DB.PdfFileDao;
import com.ralsato.smartbook.bean.PdfFileInfo;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.util.UserInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Exported PDFs: the list shows the signed-in user's files from the database, a tap opens the
 * viewer, the share button hands a copy to the OS share sheet, and edit mode deletes row and file.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfFileListActivityTest {

    /**
     * Writes a minimal PDF header and end marker so the file exists, then inserts a row pointing
     * at it; the file name is built from id, so two calls with the same id in one test would
     * overwrite each other's file.
     */
    private static PdfFileInfo savePdf(Context context, String uid, long id, String name, long createTime) throws Exception {
        File file = new File(context.getFilesDir(), "pdf_" + id + ".pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("%PDF-1.4\n%%EOF\n".getBytes("UTF-8"));
        }
        PdfFileInfo info = new PdfFileInfo();
        info.setPdfId(id);
        info.setUid(uid);
        info.setPdfFileName(name);
        info.setFileFullPath(file.getAbsolutePath());
        // Size, book ids and page count are fixed values no assertion reads; id, uid, name, path
        // and creation time are what the tests depend on.
        info.setFileSize("15B");
        info.setBookId("3");
        info.setMyBookId("7");
        info.setFilePages("1");
        info.setCreateTime(createTime);
        PdfFileDao.insertData(info);
        return info;
    }

    /**
     * Reads the title of the i-th child view, which matches the i-th row only after the list has
     * been laid out, so callers idle the looper first.
     */
    private static String titleAt(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.tv_pdf_title)).getText().toString();
    }

    @Test
    public void listsOpensSharesAndDeletesTheUsersPdfs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo user = new UserInfo();
        user.setId("41");
        UserInfoUtil.saveUserInfo(context, user);
        PdfFileInfo older = savePdf(context, "41", 1L, "第一页", 1600000000L);
        savePdf(context, "41", 2L, "第二页", 1600000100L);
        // This row belongs to uid 99, not the signed-in 41, so the child count of 2 below shows it
        // is filtered out.
        savePdf(context, "99", 3L, "别人的", 1600000200L);

        PdfFileListActivity activity = Robolectric.buildActivity(PdfFileListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_video_list);
        assertEquals(2, list.getChildCount());
        // Rows are newest first: createTime 1600000100 sorts ahead of 1600000000.
        assertEquals("第二页", titleAt(list, 0));
        assertEquals("第一页", titleAt(list, 1));

        // Index 1 is the older file, so the started intent must carry its path and name.
        list.getChildAt(1).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(older.getFileFullPath(), open.getStringExtra("pdfFullPath"));
        assertEquals("第一页", open.getStringExtra("pdfFileName"));

        list.getChildAt(1).findViewById(R.id.ll_file_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share button starts a chooser; the actual ACTION_SEND intent is nested inside it
        // under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());

        // The title bar's right view switches to edit mode and shows the delete bar; in that mode
        // a row tap marks the row for the delete button instead of opening it.
        activity.mTitleBar.getRightView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_delete).getVisibility());
        list.getChildAt(1).performClick();
        activity.findViewById(R.id.record_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Confirming removes the file from disk and its row from the database: three rows minus
        // one leaves 2, counting the other user's row.
        assertFalse(new File(older.getFileFullPath()).exists());
        assertEquals(2, PdfFileDao.queryAll().size());
        assertEquals(1, list.getChildCount());
        assertEquals("第二页", titleAt(list, 0));
        // After the delete the screen leaves edit mode and hides the bar, while the other file of
        // the same user is untouched on disk.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_delete).getVisibility());
        assertTrue(new File(context.getFilesDir(), "pdf_2.pdf").exists());
    }

    @Test
    public void viewerShowsTheChosenFileAndClosesWithoutOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PdfFileInfo info = savePdf(context, "41", 5L, "导出", 1600000000L);
        Intent intent = new Intent(context, PdfViewActivity.class)
                .putExtra("pdfFullPath", info.getFileFullPath()).putExtra("pdfFileName", "导出");
        PdfViewActivity viewer = Robolectric.buildActivity(PdfViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(viewer.isFinishing());
        // The title text is the title bar's second child, set from the pdfFileName extra.
        assertEquals("导出", ((TextView) viewer.mTitleBar.getChildAt(1)).getText().toString());

        // Built without extras, so there is no path and the viewer finishes during setup.
        PdfViewActivity empty = Robolectric.buildActivity(PdfViewActivity.class).setup().get();
        assertTrue(empty.isFinishing());
    }
}
