/*
 * Binds ExportPdfDlg's view fields from a source view and routes clicks on the close and submit
 * views to the dialog's onClick. Those two views are kept so that unbind can detach their
 * listeners and null every bound field.
 */
package com.ralsato.smartbook.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsato.commonlibrary.widget.editview.FEditText;
import com.ralsato.smartbook.widget.MyRadioGroup;
import com.ralsato.smartbooklib.R;

public class ExportPdfDlg_ViewBinding implements Unbinder {
    private ExportPdfDlg target;

    private View closeView;
    private View submitView;

    public ExportPdfDlg_ViewBinding(ExportPdfDlg exportPdfDlg) {
        // When no source view is given, the dialog window's decor view is searched.
        this(exportPdfDlg, exportPdfDlg.getWindow().getDecorView());
    }

    public ExportPdfDlg_ViewBinding(final ExportPdfDlg target, View source) {
        this.target = target;

        // The findRequired calls throw if an id is missing from the source, so the layout must
        // contain every one of these ids.
        target.metFileName = Utils.findRequiredViewAsType(source, R.id.et_pdf_file_name, "field 'metFileName'", FEditText.class);

        View closeViewSource = Utils.findRequiredView(source, R.id.dialog_close, "field 'mrlCloseDlg' and method 'onClick'");
        target.mrlCloseDlg = Utils.castView(closeViewSource, R.id.dialog_close, "field 'mrlCloseDlg'", RelativeLayout.class);
        closeView = closeViewSource;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap reaches onClick once.
        closeViewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View submitViewSource = Utils.findRequiredView(source, R.id.submit, "field 'mtvSubmit' and method 'onClick'");
        target.mtvSubmit = Utils.castView(submitViewSource, R.id.submit, "field 'mtvSubmit'", TextView.class);
        submitView = submitViewSource;
        submitViewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.metCustomPages = Utils.findRequiredViewAsType(source, R.id.et_custom_pages, "field 'metCustomPages'", FEditText.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_choice, "field 'mRadioGroup'", MyRadioGroup.class);
        target.mrbCurPage = Utils.findRequiredViewAsType(source, R.id.rb_cur_page, "field 'mrbCurPage'", RadioButton.class);
    }

    @Override
    public void unbind() {
        ExportPdfDlg dlg = target;
        // A second unbind throws, because target is cleared on the first call.
        if (dlg == null)
            throw new IllegalStateException("Bindings already cleared.");

        target = null;

        dlg.metFileName = null;
        dlg.mrlCloseDlg = null;
        dlg.mtvSubmit = null;
        dlg.metCustomPages = null;
        dlg.mRadioGroup = null;
        dlg.mrbCurPage = null;

        // The listeners are removed so these views no longer call into the dialog after unbinding.
        closeView.setOnClickListener(null);
        closeView = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
