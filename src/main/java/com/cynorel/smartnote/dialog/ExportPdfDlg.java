/*
 * Collects PDF export options, a file name and which pages to export, and hands them to an
 * optional callback. The constructor inflates and binds the layout, then listens to the radio
 * group so that mChooseId tracks the checked button and the custom pages field is disabled for the
 * current and all page choices. On submit, processClick checks the file name and, for custom
 * pages, validates the page list with checkPages against mMaxPage. It then maps the checked button
 * to a PAGE_TYPE constant, calls the callback and dismisses. Close reports a cancel and dismisses,
 * and each show widens the window to 80% of the screen.
 */
package com.cynorel.smartnote.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsato.commonlibrary.system.ScreenUtils;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.widget.editview.FEditText;
import com.ralsato.smartbook.widget.MyRadioGroup;
import com.cynorel.smartnote.R;

public class ExportPdfDlg extends Dialog {

    private static final String TAG = "ExportPdfDlg";

    public static final int PAGE_TYPE_1 = 1;    // the page that you curently see
    public static final int PAGE_TYPE_2 = 2;    // all the page into an pdf file
    public static final int PAGE_TYPE_3 = 3;    // the pages that you custom define

    private Context mContext;

    private Unbinder mUnbinder;
    @BindView(R.id.dialog_close) RelativeLayout mrlCloseDlg;
    @BindView(R.id.submit) TextView mtvSubmit;
    @BindView(R.id.et_custom_pages) FEditText metCustomPages;
    @BindView(R.id.rg_choice) MyRadioGroup mRadioGroup;
    @BindView(R.id.rb_cur_page) RadioButton mrbCurPage;
    @BindView(R.id.et_pdf_file_name) FEditText metFileName;

    /**
     * Id of the checked radio button, or -1 until the group reports a change; processClick maps it
     * to PAGE_TYPE_1, 2 or 3.
     */
    private int mChooseId = -1;
    /**
     * Upper bound for custom page numbers in checkPages; set it with setMaxPage before the user
     * submits.
     */
    private int mMaxPage = 192;       // the max page of document

    public ExportPdfDlg(Context context) {
        this(context, 0);
    }

    public ExportPdfDlg(Context context, int theme) {
        super(context, theme);
        mContext = context;

        View view = getView();
        setContentView(view);
        getWindow().setContentView(view);
        ButterKnife.bind(this, view);

        // Attached before the default check below, so a change the group reports for that check
        // already updates mChooseId and the field state.
        mRadioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                Log.d(TAG, "onCheckedChanged checkId=" + checkedId);

                mChooseId = checkedId;

                // Current and all pages need no page list, so the custom field is disabled; any
                // other id enables it.
                if (mChooseId == R.id.rb_cur_page || mChooseId == R.id.rb_all_page ) {
                    metCustomPages.setEnabled(false);
                } else {
                    metCustomPages.setEnabled(true);
                }
            }
        });

        // select cur page
        mrbCurPage.setChecked(true);
    }

    private View getView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dlg_cynorel_export_pdf, null);
        mUnbinder = ButterKnife.bind(view);

        return view;
    }

    private void adjustParam() {
        Window window = getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        // Only the width is changed, for example to 864 px on a screen 1080 px wide; the height
        // stays as the layout params already hold it.
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.8);
        window.setAttributes(lp);
    }

    @Override
    public void show() {
        super.show();
        adjustParam();
    }

    @OnClick({R.id.submit, R.id.dialog_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                processClick();

                break;
            case R.id.dialog_close:
                if (null != mExportPageCallBack) {
                    mExportPageCallBack.onExportPageCancel();
                }
                dismiss();
                break;
            default:
                // Ids other than the two bound views are ignored and leave the dialog open.
                return;
        }

    }

    private IExportPage mExportPageCallBack;

    public interface IExportPage {
        void onExportPage(int mChooseId, String pages, String fileName);
        void onExportPageCancel();
    }

    public void setExportPageCallBack(IExportPage exportPageCallBack) {
        this.mExportPageCallBack = exportPageCallBack;
    }


    private void processClick() {
        // An empty file name shows a toast and returns, leaving the dialog open so the user can
        // correct it; an invalid custom page list is handled the same way.
        if (TextUtils.isEmpty(metFileName.getText().toString())){
            ToastUtils.showToast(mContext, "请输入pdf文件名称");

            return;
        }

        if (mChooseId == R.id.rb_custom_page) {     // custom pages
            String pages = metCustomPages.getText().toString();
            if (!checkPages(pages)) {
                ToastUtils.showToast(mContext, "请按照规则要求输入页码！");

                return;
            }
        }

        // The dialog is dismissed even when no callback is set or no option is checked; in the
        // second case only an error is logged.
        if (null != mExportPageCallBack) {
            if (mChooseId == R.id.rb_cur_page) {    // cur page
                mExportPageCallBack.onExportPage(PAGE_TYPE_1, null, metFileName.getText().toString());
            } else if (mChooseId == R.id.rb_all_page) {
                mExportPageCallBack.onExportPage(PAGE_TYPE_2, null, metFileName.getText().toString());
            } else if (mChooseId == R.id.rb_custom_page){
                mExportPageCallBack.onExportPage(PAGE_TYPE_3, metCustomPages.getText().toString(), metFileName.getText().toString());
            } else {
                Log.e(TAG, "not select any export options");
            }

        }
        dismiss();
    }

    /**
     * Affects later checkPages calls only; pages must then lie between 1 and maxPage inclusive.
     */
    public void setMaxPage(int maxPage) {
        this.mMaxPage = maxPage;
    }

    // check custom pages input
    // 1,3-5,8,11,12-14
    private boolean checkPages(String inputData) {
        boolean isValid = true;
        byte[] data = new byte[mMaxPage] ;

        // "1,3-5,8" passes with mMaxPage 192. String.split drops trailing empty strings, so "1,3,"
        // passes, while "1,,3" and ",1" yield an empty part and fail. An empty input yields one
        // empty part and fails.
        String[] splitStrs = inputData.split(",");
        try {
            for (String str : splitStrs) {
                if (TextUtils.isEmpty(str)) {
                    isValid = false;

                    break;
                }

                String[] split = str.split("-");

                // A single part can still come from a trailing dash: "5-" splits to ["5"], so the
                // contains check rejects it.
                if (split.length == 1) {    // cur not contains '-'
                    if (str.contains("-")) {
                        isValid = false;

                        break;
                    }

                    // Spaces, as in "1, 3", make parseInt throw, and the catch below turns that
                    // into false.
                    int page = Integer.parseInt(str);
                    if (page > mMaxPage || page < 1) {
                        isValid = false;

                        break;
                    }

                    data[Integer.parseInt(str)-1] = 1;
                } else if (split.length == 2) {     // contain only one '-'
                    // A leading dash, as in "-5" or a negative number, leaves split[0] empty and
                    // is rejected.
                    if (TextUtils.isEmpty(split[0]) || TextUtils.isEmpty(split[1])) {
                        isValid = false;

                        break;
                    }

                    int begin = Integer.parseInt(split[0]);
                    int end = Integer.parseInt(split[1]);
                    // Reversed ranges are accepted: "5-3" is swapped to 3..5 before the bounds
                    // check.
                    if (begin > end) {
                        int tmp = end;
                        end = begin;
                        begin = tmp;
                    }

                    if (begin < 1 || end > mMaxPage) {
                        isValid = false;

                        break;
                    }

                    for (int j = begin; j <= end; j++) {
                        data[j-1] = 1;
                    }
                } else {
                    isValid = false;

                    break;
                }

            }
        } catch (NumberFormatException e) {
            // not a number or out of int range
            isValid = false;
        }

        return isValid;
    }

}
