/*
 * Connects an ExportPdfDlg to its views. It finds six views by id in a root view and stores them
 * in the dialog's fields; the close and submit views also get debounced click listeners that
 * forward to the dialog's onClick. The two clickable views are kept so unbind can remove their
 * listeners. unbind clears all six fields and may run only once.
 */
package com.cynorel.smartnote.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsato.commonlibrary.widget.editview.FEditText;
import com.ralsato.smartbook.widget.MyRadioGroup;
import com.cynorel.smartnote.R;

public class ExportPdfDlg_ViewBinding implements Unbinder {
    private ExportPdfDlg target;

    private View view2131296541;
    private View view2131296810;

    public ExportPdfDlg_ViewBinding(ExportPdfDlg target) {
        // With no root given, the lookups search the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ExportPdfDlg_ViewBinding(final ExportPdfDlg target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description if the id is absent or the view
        // is not of the named class.
        target.metFileName = Utils.findRequiredViewAsType(source, R.id.et_pdf_file_name, "field 'metFileName'", FEditText.class);
        view = Utils.findRequiredView(source, R.id.dialog_close, "field 'mrlCloseDlg' and method 'onClick'");
        target.mrlCloseDlg = Utils.castView(view, R.id.dialog_close, "field 'mrlCloseDlg'", RelativeLayout.class);
        view2131296541 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "field 'mtvSubmit' and method 'onClick'");
        target.mtvSubmit = Utils.castView(view, R.id.submit, "field 'mtvSubmit'", TextView.class);
        view2131296810 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These are plain lookups without listeners, because the dialog itself reads or drives
        // these fields.
        target.metCustomPages = Utils.findRequiredViewAsType(source, R.id.et_custom_pages, "field 'metCustomPages'", FEditText.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_choice, "field 'mRadioGroup'", MyRadioGroup.class);
        target.mrbCurPage = Utils.findRequiredViewAsType(source, R.id.rb_cur_page, "field 'mrbCurPage'", RadioButton.class);
    }

    @Override
    public void unbind() {
        ExportPdfDlg target = this.target;
        // Nulling target before the cleanup makes any repeat call throw rather than dereference
        // the cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.metFileName = null;
        target.mrlCloseDlg = null;
        target.mtvSubmit = null;
        target.metCustomPages = null;
        target.mRadioGroup = null;
        target.mrbCurPage = null;

        view2131296541.setOnClickListener(null);
        view2131296541 = null;
        view2131296810.setOnClickListener(null);
        view2131296810 = null;
    }
}
