/*
 * Collects a PDF file name and a page choice (current page, all pages or a custom list) and
 * reports them through IExportPage. The radio group listener stores the chosen id in mChooseId and
 * enables the custom-pages field only for the custom choice. Submit checks the name and, for a
 * custom list, the pages, then calls back with a PAGE_TYPE code and dismisses.
 */
package com.ralsato.smartbook.dialog;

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
import com.ralsato.smartbooklib.R;

public class ExportPdfDlg extends Dialog {

    private static final String TAG = "ExportPdfDlg";

    /**
     * Page-type codes passed to onExportPage: 1 for the current page, 2 for all pages, 3 for a
     * custom list.
     */
    public static final int PAGE_TYPE_1 = 1;
    public static final int PAGE_TYPE_2 = 2;
    public static final int PAGE_TYPE_3 = 3;


    private Context mContext;
    @BindView(R.id.et_pdf_file_name)
    FEditText metFileName;
    @BindView(R.id.dialog_close)
    RelativeLayout mrlCloseDlg;
    @BindView(R.id.submit)
    TextView mtvSubmit;
    @BindView(R.id.et_custom_pages)
    FEditText metCustomPages;
    @BindView(R.id.rg_choice)
    MyRadioGroup mRadioGroup;
    @BindView(R.id.rb_cur_page)
    RadioButton mrbCurPage;
    /**
     * Stays -1 until the radio group listener reports a checked id.
     */
    private int mChooseId = -1;

    private IExportPage mExportPageCallBack;

    private Unbinder mUnbinder;

    /**
     * Upper page bound used by checkPages; it is 192 unless setMaxPage is called before submit.
     */
    private int mMaxPage = 192;

    public ExportPdfDlg(Context context) {
        this(context, 0);
    }

    public ExportPdfDlg(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        View view = getView();
        setContentView(view);
        getWindow().setContentView(view);
        // ButterKnife.bind(this, view) fills the @BindView fields and wires onClick through
        // ExportPdfDlg_ViewBinding, so the radio group listener can only be set after this call.
        ButterKnife.bind(this, view);
        mRadioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                Log.d(TAG, "onCheckedChanged checkId=" + checkedId);
                mChooseId = checkedId;
                if (mChooseId == R.id.rb_cur_page || mChooseId == R.id.rb_all_page) {
                    metCustomPages.setEnabled(false);
                } else {
                    metCustomPages.setEnabled(true);
                }
            }
        });
        // Checking the current-page button here makes it the default choice.
        mrbCurPage.setChecked(true);
    }

    private View getView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dlg_cynorel_export_pdf, null);
        mUnbinder = ButterKnife.bind(view);

        return view;
    }

    private void adjustParam() {
        Window mWindow = getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.8); //设置宽度
        // Height is 1.25 times the width: a 1080-pixel-wide screen gives a width of 864 and a
        // height of 1080.
        params.height = (int) (params.width * 1.25); //设置高度
        mWindow.setAttributes(params);
    }

    public void show() {
        super.show();
        adjustParam();
    }

    @OnClick({R.id.submit, R.id.dialog_close})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.submit) {
            processClick();
        } else if (id == R.id.dialog_close) {
            dismiss();

        }
    }

    public void setExportPageCallBack(IExportPage iExportPage) {
        mExportPageCallBack = iExportPage;
    }

    private void processClick() {
        // An empty name shows a toast and returns without dismissing, so the user can correct it.
        if (TextUtils.isEmpty(metFileName.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入pdf文件名称");
            return;
        }

        if (mChooseId == R.id.rb_custom_page) {
            if (!checkPages(metCustomPages.getText().toString())) {
                ToastUtils.showToast(mContext, "请按照规则要求输入页码！");
                return;
            }
        }

        // With no callback set, the choice is dropped but the dialog still dismisses.
        if (mExportPageCallBack != null) {
            if (mChooseId == R.id.rb_cur_page) {
                mExportPageCallBack.onExportPage(PAGE_TYPE_1, null, metFileName.getText().toString());
            } else if (mChooseId == R.id.rb_all_page) {
                mExportPageCallBack.onExportPage(PAGE_TYPE_2, null, metFileName.getText().toString());
            } else if (mChooseId == R.id.rb_custom_page) {
                mExportPageCallBack.onExportPage(PAGE_TYPE_3, metCustomPages.getText().toString(),  metFileName.getText().toString());
            } else {
                // If no option was ever chosen, the error is logged and the dialog still closes.
                Log.e(TAG, "not select any export options");
            }
        }
        dismiss();
    }

    public void setMaxPage(int maxPage) {
        mMaxPage = maxPage;
    }

    /**
     * Accepts comma-separated items, each a single page or a range a-b, with every page between 1
     * and mMaxPage; a reversed range such as "7-5" is swapped and passes like "5-7". For "3,5-7"
     * with the default 192, "3" passes the single-page check and "5-7" passes the range check,
     * giving true. An empty item, a non-integer part or three or more dash parts returns false.
     */
    private boolean checkPages(String pageStr){
        boolean pageExists[] = new boolean[mMaxPage];
        String[] patternStrArray = pageStr.split(",");
        try {
            for (String item : patternStrArray) {
                if (TextUtils.isEmpty(item)) {
                    return false;
                }
                String[] patternArray = item.split("-");

                if(patternArray.length == 1) {
                    // String.split drops trailing empty strings, so "5-" splits into one part;
                    // this check rejects it because the item still contains a dash.
                    if (!item.contains("-")) {
                        int array0 = Integer.parseInt(item);
                        if (array0 > mMaxPage || array0 < 1) {
                            return false;
                        } else {
                            pageExists[Integer.parseInt(item) - 1] = true;
                        }

                    } else {
                        return false;
                    }
                }else if(patternArray.length == 2){
                    // A leading dash, as in "-5", gives an empty first part, so negative numbers
                    // and ranges with no start are rejected here.
                    if (TextUtils.isEmpty(patternArray[0]) || TextUtils.isEmpty(patternArray[1])) {
                        return false;
                    }
                    int startPage = Integer.parseInt(patternArray[0]);
                    int endPage = Integer.parseInt(patternArray[1]);

                    if(startPage>endPage){
                        int temp = startPage;
                        startPage = endPage;
                        endPage = temp;
                    }

                    if (startPage < 1 || endPage > mMaxPage) {
                        return false;
                    } else {
                        for (int page = startPage; page <= endPage; page++) {
                            pageExists[page - 1] = true;
                        }
                    }
                }else{
                    return false;
                }
            }
        } catch (NumberFormatException e) {
            // 非数字或超出范围的页码视为格式错误
            return false;
        }
        return true;
    }

    public interface IExportPage {
        void onExportPage(int pageType, String customPage, String pdfFileName);
    }
}
