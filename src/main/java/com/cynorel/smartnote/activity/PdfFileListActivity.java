/*
 * Lists the current user's exported PDF files and lets the user open, share or delete them. It
 * shows either all of the user's files or only those of the book id passed in the intent. initData
 * queries a lazy list from PdfFileDao and gives it to a PdfFileAdapter, and notifyDataSetChanged
 * switches between that list and an empty placeholder. The title bar's right button and the Back
 * key toggle an edit mode, in which taps change each item's checked flag and fill
 * mSelectedDataList. Deleting removes the database rows and the files, then reloads the list and
 * leaves edit mode.
 */
package com.cynorel.smartnote.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsato.commonlibrary.UI.Title.OnTitleBarListener;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarLightStyle;
import com.ralsato.commonlibrary.UI.handler.WeakHandler;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarHelper;
import com.ralsato.commonlibrary.system.IntentUtils;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.FileUtils;
import com.ralsato.sharesdk.ShareByOS;
import com.ralsato.smartbook.DB.MicroClassDao;
import com.ralsato.smartbook.DB.PdfFileDao;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.ralsato.smartbook.bean.PdfFileInfo;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.config.MsgConstant;
import com.ralsato.smartbook.util.PathCofig;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.adapter.PdfFileAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.query.LazyList;

public class PdfFileListActivity extends UmengFBaseActivity implements View.OnClickListener{
    private static final String TAG = "PdfFileListActivity";
    @BindView(R.id.rv_video_list)
    RecyclerView mRecycleView;


    @Override
    public String getPageName() {
        return null;
    }

    @BindView(R.id.ll_empty)
    LinearLayout mrlEmptyLayout;



    @BindView(R.id.rootView)
    LinearLayout mRootView;

    @BindView(R.id.ll_delete)
    LinearLayout mllDelete;




    private String mMyBookId;
    private PdfFileAdapter mAdapter;
    /**
     * The query result the adapter shows; after a delete it is closed, a new query replaces it,
     * and the adapter is given the new list.
     */
    private LazyList<PdfFileInfo> mDataList;
    /**
     * The items checked in edit mode; startEdit, recycleViewClick and realizeSelectedAll keep it
     * in step with each item's checked flag.
     */
    private List<PdfFileInfo> mSelectedDataList = new ArrayList<>();
    /**
     * Toggled by the title bar's right button and by the Back key; startEdit then applies it to
     * the adapter, the icon and the delete bar.
     */
    private boolean mIsEditMode = false;
    /**
     * Looked up in showEditView, so these stay null until edit mode has been entered at least
     * once.
     */
    private TextView mRecordDelete, mRecordSelect;
    private CheckBox mRecordCheck;


    /**
     * Paging state: refresh sets it back to page 1 and turns the adapter's load-more off, while
     * loadMore steps to the next page and turns it on.
     */
    private int mPageIndex = 1;
    private static final int PAGE_SIZE = 10;
    private boolean mIsLoaddingMore = false;


    /**
     * MSG_CLOSE_PROCESSDLG dismisses the progress dialog, 101002 re-runs notifyDataSetChanged and
     * 101005 runs refresh; returning true marks every message as handled, unknown codes included.
     */
    private WeakHandler mSafeHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MsgConstant.MSG_CLOSE_PROCESSDLG:
                    // 初始化完成
                    dismissProgressDialog();
                    break;
                case 101002:
                    // 数据变化
                    notifyDataSetChanged();
                    break;
                case 101005:
                    // 刷新数据
                    refresh();
                    break;
            }
            return true;
        }
    });


    @Override
    public void initView(Bundle savedInstanceState) {
        //设置状态栏
        StatusBarHelper.setStatusBarLightMode(this, Color.WHITE);

        //设置监听器
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // With no files there is nothing to edit, so a toast is shown and edit mode stays
                // off.
                if (mDataList .size() == 0){
                    ToastUtils.showToast(getApplicationContext(),"没有数据，赶快来试试将笔记导出PDF吧！");
                }else {
                    // The flag is flipped first because startEdit reads it to decide whether to
                    // enter or leave edit mode.
                    mIsEditMode = !mIsEditMode;
                    startEdit();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //查询PDF文件列表
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);


        // An empty or missing MY_BOOK_ID lists every file of the user; otherwise only the files of
        // that book are listed.
        mMyBookId = getIntent().getStringExtra("MY_BOOK_ID");
        if (TextUtils.isEmpty(mMyBookId)){
            mDataList = PdfFileDao.queryAllLazyByUid(userInfo.getId());
        }else {
            mDataList = PdfFileDao.queryAllLazyByUid(userInfo.getId(), mMyBookId);
        }


        // The adapter must exist before notifyDataSetChanged, which calls it when the list is not
        // empty.
        initAdapter();
        initRefreshLayout();
        notifyDataSetChanged();
    }

    private void initAdapter() {
        mAdapter = new PdfFileAdapter(this, mDataList );
        mAdapter.openLoadAnimation(5);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In edit mode a tap toggles the selection; otherwise it opens PdfViewActivity and
                // passes the file's full path and name under the keys that activity reads.
                if (mIsEditMode) {
                    recycleViewClick(position);
                }else {
                    HashMap<String,String> params = new HashMap<>();
                    params.put("pdfFullPath", mDataList.get(position).getFileFullPath());
                    params.put("pdfFileName", mDataList.get(position).getPdfFileName());
                    IntentUtils.switchActivity(PdfFileListActivity.this, PdfViewActivity.class, params);
                }

            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (mIsEditMode) {
                    recycleViewClick(position);
                }else {
                    // Sharing runs only for the share view and only when isFastClick returns
                    // false.
                    if (view.getId() == R.id.ll_file_share && !isFastClick()){
                            UserInfo userInfo = UserInfoUtil.getUserInfo(PdfFileListActivity.this);

                            String oriFilePath = mDataList.get(position).getFileFullPath(); //拷贝的源文件
                            // The share folder depends on the user and the book; the book id is
                            // parsed with Integer.parseInt, so a non-numeric id throws
                            // NumberFormatException here.
                            String shareDir =  PathCofig.getPdfSharePath(
                                                PdfFileListActivity.this,
                                                userInfo.getId(), Integer.parseInt(mDataList.get(position).getBookId()));//分享文件所在文件夹

                            // Emptying the folder first leaves only the file being shared; if the
                            // clear fails it is only logged and sharing goes on.
                            if (!FileUtils.deleteFilesInDir(shareDir)) {
                                //删除文件夹内所有的文件
                                Log.e(TAG, "delete file in dir failed");
                            }

                            // The copy is named after the display name, so a file called "Notes"
                            // becomes shareDir + "Notes.pdf".
                            String filePathToShare = shareDir + mDataList.get(position).getPdfFileName() + ".pdf";//分享的文件

                            // If the copy fails, the user sees a toast and nothing is shared.
                            if (!FileUtils.copyFile(oriFilePath, filePathToShare)) {
                                Log.e(TAG, "copy file failed");
                                ToastUtils.showToast(PdfFileListActivity.this, "文件状态不正常，无法分享!");
                                return;
                            }

                            ShareByOS.sharePdfFile(PdfFileListActivity.this, filePathToShare);

                    }
                }
            }
        });
    }

    private void initRefreshLayout() {
    }

    private void refresh() {
        mIsLoaddingMore = false;
        mPageIndex = 1;
        mAdapter.setEnableLoadMore(false);
    }

    private void loadMore() {
        mIsLoaddingMore = true;
        mPageIndex++;
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    protected void preSetContentView() {
        //设置style
        TitleBar.initStyle(new TitleBarLightStyle());
    }


    private void startEdit() {
        // Entering edit mode clears every checked flag and the selection, so no earlier choice
        // carries over; leaving it only hides the delete bar and redraws the list.
        if (mIsEditMode) {
            //进入编辑模式
            mAdapter.setIsEditMode(true);
            mTitleBar.setRightIcon(getResources().getDrawable(R.mipmap.ic_editing));
            for (PdfFileInfo mfile : mDataList) {
                mfile.setChecked(false);
            }
            mSelectedDataList.clear();
            mAdapter.notifyDataSetChanged();
            showEditView();
        } else {
            //退出编辑模式
            mAdapter.setIsEditMode(false);
            mTitleBar.setRightIcon(getResources().getDrawable(R.mipmap.ic_edit));
            closeEditView();
            mAdapter.notifyDataSetChanged();
        }
    }

    private void showEditView() {
        mllDelete.setVisibility(View.VISIBLE);
        mRecordDelete = (TextView) findViewById(R.id.record_delete);
        mRecordSelect = (TextView) findViewById(R.id.record_selected);
        mRecordCheck = (CheckBox) findViewById(R.id.record_checked);

        mRecordSelect.setOnClickListener(this);
        mRecordDelete.setOnClickListener(this);
        mRecordCheck.setOnClickListener(this);

        // The label is reset to the unselected state; realizeSelectedAll chooses its branch from
        // this label text, so the label and the selection have to stay in step.
        mRecordSelect.setText("全选");
        mRecordCheck.setChecked(false);
    }

    private void closeEditView() {
        mllDelete.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.record_selected:
                // 全选
                realizeSelectedAll();
                break;
            // The checkbox does the same as the label, and both go through realizeSelectedAll,
            // which reads the label and not the checkbox.
            case R.id.record_checked:
                //全选
                realizeSelectedAll();
                break;
            case R.id.record_delete:
                // 删除
                if (mSelectedDataList.size() == 0){
                    ToastUtils.showToast(getApplicationContext(), getString(R.string.edit_delete_record));
                } else {
                    showDeleteDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Toggles one item and updates the select-all controls at the edges. Unchecking the last
     * selected item resets them to "全选". Checking the item that makes the selection as large as
     * the list switches them to "取消全选": with 3 files and 2 selected, a tap on the third brings the
     * size to 3.
     */
    private void recycleViewClick(int pos){
        PdfFileInfo mfile = mDataList.get(pos);
        //点击recycleview时，改变是否选中状态，实现相互关联
        if (mfile.isChecked()) {
            mfile.setChecked(false);
            mSelectedDataList.remove(mfile);
            if (mSelectedDataList.size() == 0){
                mRecordSelect.setText("全选");
                mRecordCheck.setChecked(false);
            }
        } else {
            mfile.setChecked(true);
            mSelectedDataList.add(mfile);
            if (mSelectedDataList.size() == mDataList.size()){
                mRecordSelect.setText("取消全选");
                mRecordCheck.setChecked(true);
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    private void realizeSelectedAll(){
        // In the "全选" branch every unchecked item is checked and added only if it is not already
        // in the selection, so no item is listed twice; the "取消全选" branch unchecks all and empties
        // the selection.
        if ("全选".equals(mRecordSelect.getText().toString())){
            for (PdfFileInfo msic : mDataList) {
                if (!msic.isChecked()) {
                    msic.setChecked(true);
                    if (!mSelectedDataList.contains(msic)){
                        mSelectedDataList.add(msic);
                    }
                }
            }
            mRecordCheck.setChecked(true);
            mAdapter.notifyDataSetChanged();
            mRecordSelect.setText("取消全选");
        }else if ("取消全选".equals(mRecordSelect.getText().toString())){
            for (PdfFileInfo mrecord : mDataList) {
                mrecord.setChecked(false);
            }
            mSelectedDataList.clear();
            mAdapter.notifyDataSetChanged();
            mRecordSelect.setText("全选");
            mRecordCheck.setChecked(false);
        }
    }

    private void showDeleteDialog() {
        new AlertDialog.Builder(this).setTitle("提示信息").setMessage("确定要删除选择的PDF文件？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The positive button deletes before it closes the dialog; the negative
                        // button only closes it.
                        deletedRecord();
                        dialog.dismiss();
                    }
                }).show();
    }

    private void deletedRecord(){
        // For each selected item the row is removed by id and the file is deleted; neither result
        // is checked.
        for (PdfFileInfo mrecord : mSelectedDataList) {
            //数据库删除
            PdfFileDao.deleteData(mrecord.getPdfId());
            //文件删除
            FileUtils.deleteFile(mrecord.getFileFullPath());
        }
        //重新加载数据源
        closeEditView();
        // The old lazy list is closed, and a new query with the same user and book filter as
        // initData replaces it, so the deleted rows no longer appear.
        PdfFileDao.closeLazeList(mDataList);
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        if (TextUtils.isEmpty(mMyBookId)){
            mDataList = PdfFileDao.queryAllLazyByUid(userInfo.getId());
        }else {
            mDataList = PdfFileDao.queryAllLazyByUid(userInfo.getId(), mMyBookId);
        }
        mAdapter.setNewData(mDataList );

        // Edit mode is ended here directly rather than through startEdit; the stale selection is
        // cleared the next time startEdit enters edit mode.
        mIsEditMode = false;
        mAdapter.setIsEditMode(false);
        mTitleBar.setRightIcon(getResources().getDrawable(R.mipmap.ic_edit));
        notifyDataSetChanged();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        MicroClassDao.closeLazeList(mDataList);
    }

    private void notifyDataSetChanged(){
        // An empty list shows the placeholder and hides both the list and the delete bar;
        // otherwise the list is shown and redrawn.
        if (mDataList .size() == 0){
            mrlEmptyLayout.setVisibility(View.VISIBLE);
            mRecycleView.setVisibility(View.GONE);
            mllDelete.setVisibility(View.GONE);
        } else {
            mrlEmptyLayout.setVisibility(View.GONE);
            mRecycleView.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In edit mode Back only leaves edit mode and consumes the key; otherwise the activity
        // handles the key as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && mIsEditMode) {
            mIsEditMode = !mIsEditMode;
            startEdit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
