/*
 * Shows the image at the "OCR_PATH_KEY" path, passes that file to HandwritingOcrClient.recognize
 * and puts the returned text into an editable field. The copy button stays disabled until a result
 * or an error arrives. Copy puts the field's current text, including the user's edits, on the
 * clipboard. When "OCR_RETURN_TEXT" was 1, copy also returns that text under the same key and
 * closes the screen.
 */
package com.cynorel.smartnote.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynorel.smartnote.R;
import com.ralsato.commonlibrary.UI.utils.ClipboardUtils;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.StringUtils;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.tencentcloudapi.ocr.HandwritingOcrClient;

import java.io.File;

/**
 * 识别笔记图片中的手写文字：显示图片与识别结果（可修改），可复制结果；
 * 带 "OCR_RETURN_TEXT" 打开时，复制后把结果交回调用者
 */
public class ParseNoteActivity extends UmengFBaseActivity {
    public static final String TAG = "ParseNoteActivity";

    @BindView(R.id.iv_note_pic)
    ImageView mivNotePic;
    @BindView(R.id.tv_ocr_result)
    EditText mtvOcrResult;
    @BindView(R.id.btn_copy)
    Button mbtnCopy;
    @BindView(R.id.tv_prompt_processing)
    TextView mtvPrompt;

    private String mOcrPath;
    private boolean mReturnText;

    @Override
    public String getPageName() {
        return TAG;
    }

    @Override
    protected void preSetContentView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parse_note;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mOcrPath = getIntent().getStringExtra("OCR_PATH_KEY");
        // The same key is an int flag on the way in and a String result on the way out.
        mReturnText = getIntent().getIntExtra("OCR_RETURN_TEXT", 0) == 1;
        // With no path no image is shown.
        if (!StringUtils.isEmpty(mOcrPath)) {
            mivNotePic.setImageBitmap(BitmapFactory.decodeFile(mOcrPath));
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mtvPrompt.setVisibility(View.VISIBLE);
        mbtnCopy.setEnabled(false);
        // A missing path is passed as a null file rather than as a File built from an empty name.
        new HandwritingOcrClient().recognize(mOcrPath == null ? null : new File(mOcrPath), new HandwritingOcrClient.Callback() {
            @Override
            public void onResult(String text) {
                mtvPrompt.setVisibility(View.GONE);
                mtvOcrResult.setText(text);
                mbtnCopy.setEnabled(true);
            }

            @Override
            public void onError(String message) {
                // On error the prompt stays visible with the failure message, and copy is enabled
                // so any text in the field can still be copied.
                mtvPrompt.setText(getString(R.string.parse_note_failed, message));
                mbtnCopy.setEnabled(true);
            }
        });
    }

    @OnClick(R.id.btn_copy)
    void onClickView(View view) {
        String text = mtvOcrResult.getText().toString();
        ClipboardUtils.copyText(this, text);
        ToastUtils.showToast(this, R.string.parse_note_copied);
        // Without the return flag the screen stays open after copying.
        if (mReturnText) {
            Intent intent = new Intent();
            intent.putExtra("OCR_RETURN_TEXT", text);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
