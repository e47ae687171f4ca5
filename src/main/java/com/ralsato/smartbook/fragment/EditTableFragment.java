/*
 * Table panel: onClickOK validates both counts, builds a bordered full-width table of empty cells
 * as HTML, inserts it through RichEditorAction and closes back to the menu.
 */
package com.ralsato.smartbook.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsato.commonlibrary.UI.Frament.BaseFragment;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.mricheditor.RichEditorAction;
import com.ralsato.smartbooklib.R;

/**
 * 笔记编辑的插入表格面板：填写行数和列数，确定后在编辑页面插入空表格并返回菜单面板
 */
public class EditTableFragment extends BaseFragment {
    public static final String TAG = "EditTableFragment";

    @BindView(R.id.et_rows)
    EditText etRows;
    @BindView(R.id.et_cols)
    EditText etCols;

    private RichEditorAction mRichEditorAction;

    public static EditTableFragment getInstance(RichEditorAction richEditorAction) {
        EditTableFragment fragment = new EditTableFragment();
        fragment.mRichEditorAction = richEditorAction;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_table;
    }

    @Override
    public void initUI(View view, Bundle bundle) {
    }

    @OnClick(R.id.iv_back)
    void onClickBack() {
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.btn_ok)
    void onClickOK() {
        // Both fields are trimmed before checking. Integer.parseInt throws on anything that is not
        // a whole number within int range.
        String rowsText = etRows.getText().toString().trim();
        String colsText = etCols.getText().toString().trim();
        // 输入框只接受数字，空或 0 行/列不插入
        if (TextUtils.isEmpty(rowsText) || TextUtils.isEmpty(colsText)
                || Integer.parseInt(rowsText) == 0 || Integer.parseInt(colsText) == 0) {
            ToastUtils.showToast(mContext, R.string.editor_table_empty);
            return;
        }
        // Parsed again after the check. For 2 rows and 3 columns, the loops below emit two <tr>
        // rows of three <td> cells each, six in total.
        int rows = Integer.parseInt(rowsText);
        int cols = Integer.parseInt(colsText);
        StringBuilder html = new StringBuilder("<table border=\"1\" style=\"border-collapse:collapse;width:100%\">");
        for (int i = 0; i < rows; i++) {
            html.append("<tr>");
            for (int j = 0; j < cols; j++) {
                // Each cell holds a <br> so it is not left empty in the editor.
                html.append("<td><br></td>");
            }
            html.append("</tr>");
        }
        // The <br> after the table leaves a line below it for further text.
        html.append("</table><br>");
        mRichEditorAction.insertHtml(html.toString());
        getFragmentManager().popBackStack();
    }
}
