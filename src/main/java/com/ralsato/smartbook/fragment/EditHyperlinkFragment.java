/*
 * Link panel: onClickOK checks the address, falls back to it as the label, inserts an escaped
 * anchor tag through RichEditorAction and closes. Back closes without inserting.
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
 * 笔记编辑的插入链接面板：填写链接地址和显示文字（不填时显示地址），确定后插入编辑页面并返回菜单面板
 */
public class EditHyperlinkFragment extends BaseFragment {
    public static final String TAG = "EditHyperlinkFragment";

    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_display_text)
    EditText etDisplayText;

    private RichEditorAction mRichEditorAction;

    public static EditHyperlinkFragment getInstance(RichEditorAction richEditorAction) {
        EditHyperlinkFragment fragment = new EditHyperlinkFragment();
        fragment.mRichEditorAction = richEditorAction;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_hyperlink;
    }

    @Override
    public void initUI(View view, Bundle bundle) {
    }

    @OnClick(R.id.iv_back)
    void onClickBack() {
        // Pops the transaction EditorMenuFragment.showPanel added, which also shows the menu panel
        // again.
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.btn_ok)
    void onClickOK() {
        // Spaces around the input are trimmed first, so an address of only spaces counts as empty.
        String address = etAddress.getText().toString().trim();
        // An empty address only shows a toast and keeps the panel open.
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToast(mContext, R.string.editor_link_empty);
            return;
        }
        String text = etDisplayText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            text = address;
        }
        // htmlEncode escapes &, <, > and quotes, so a quote in the address cannot close the href
        // attribute; for example, a&b becomes a&amp;b.
        mRichEditorAction.insertHtml("<a href=\"" + TextUtils.htmlEncode(address) + "\">" + TextUtils.htmlEncode(text) + "</a>");
        getFragmentManager().popBackStack();
    }
}
