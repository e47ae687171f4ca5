/*
 * Shows the current user's recorded micro-videos in a RecyclerView, backed by a lazily loaded
 * database list. A tap plays a video, the share button copies the file into a share folder and
 * hands it to the system share sheet, and edit mode lets items be selected and deleted. The title
 * bar's right button and the back key toggle edit mode through startEdit. In edit mode, row taps
 * go to recycleViewClick and the select-all controls go to realizeSelectedAll, and both keep each
 * item's checked flag in step with mSelectedDataList. Deletion removes rows and files, closes the
 * lazy list and queries a fresh one for the adapter; onDestroy closes whichever list is current.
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
import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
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
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.ralsato.smartbook.activity.PlayVideoActivity;
import com.ralsato.smartbook.bean.MicroClassInfo;
import com.ralsato.smartbook.config.MsgConstant;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.adapter.MyVideoAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.query.LazyList;

public class RecordVideoListActivity extends UmengFBaseActivity implements View.OnClickListener {

    private static final String TAG = "RecordVideoListActivity";

    private static final int PAGE_SIZE = 10;

    private TextView mRecordDelete;
    private TextView mRecordSelect;
    private CheckBox mRecordCheck;

    /**
     * Items whose checked flag is true; entries are added only when an item goes from unchecked to
     * checked, so it holds no duplicates and its size can be compared with mDataList's.
     */
    private List<MicroClassInfo> mSelectedDataList = new ArrayList<>();

    private boolean mIsEditMode = false;//是否是编辑模式

    /**
     * A greenDAO LazyList keeps a database cursor open, so every list assigned here is closed with
     * MicroClassDao.closeLazeList before it is replaced or the activity is destroyed.
     */
    private LazyList<MicroClassInfo> mDataList;

    /**
     * Path of the most recent copy handed to the share sheet.
     */
    private String mShareVideoFileName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_video_list;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @BindView(R.id.rv_video_list)
    RecyclerView mRecycleView;

    @BindView(R.id.ll_empty)
    LinearLayout mrlEmptyLayout;

    @BindView(R.id.rootView)
    LinearLayout mRootView;

    @BindView(R.id.ll_delete)
    LinearLayout mllDelete;


    private MyVideoAdapter mAdapter;

    /**
     * Paging state; refresh resets it to page 1 and not loading, and loadMore advances the page.
     */
    private int mPageIndex = 1;
    private boolean mIsLoaddingMore = false;

    /**
     * Message 101005 resets paging state, 101002 reapplies the empty/list visibility, and
     * MSG_CLOSE_PROCESSDLG hides the progress dialog. Unknown codes are ignored.
     */
    private WeakHandler mSafeHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 101005:
                    refresh();
                    break;
                case 101002:
                    notifyDataSetChanged();
                    break;

                case MsgConstant.MSG_CLOSE_PROCESSDLG:
                    dismissProgressDialog();
                    break;
            }
            return true;
        }
    });

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarLightMode(this, Color.WHITE);
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                RecordVideoListActivity.this.finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                // With no videos a toast is shown and edit mode is never entered, so the delete
                // bar cannot appear over an empty list.
                if (mDataList.size() == 0) {
                    ToastUtils.showToast(getApplicationContext(), "没有数据，来试试微视频功能吧！");
                    return;
                }
                // The flag is flipped first because startEdit reads it to decide whether to enter
                // or leave edit mode.
                mIsEditMode = !mIsEditMode;
                startEdit();
            }
        });
    }

    @Override
    protected void preSetContentView() {
        TitleBar.initStyle(new TitleBarLightStyle());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must run before initAdapter, which hands this same list instance to the adapter.
        mDataList = MicroClassDao.queryAllLazyByUid(UserInfoUtil.getUserInfo(this).getId());
        initAdapter();
        initRefreshLayout();
        // Chooses between the empty layout and the list for the initial data.
        notifyDataSetChanged();
    }

    private void initAdapter() {
        mAdapter = new MyVideoAdapter(this, mDataList);
        mAdapter.openLoadAnimation(5);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mAdapter);

        //条目单机
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // In edit mode a row tap toggles its selection instead of opening the player.
                if (mIsEditMode) {
                    recycleViewClick(i);
                } else {
                    // The player receives the video file path under "videoID" and the title under
                    // "videoName".
                    HashMap<String, Object> param = new HashMap<String, Object>();
                    param.put("videoID", mDataList.get(i).getVideoFileName());
                    param.put("videoName", mDataList.get(i).getTitle());
                    IntentUtils.switchActivity(RecordVideoListActivity.this, PlayVideoActivity.class, param);
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                if (mIsEditMode) {
                    recycleViewClick(i);
                } else {
                    if (view.getId() == R.id.ll_video_share) {
                        if (isFastClick()) {
                            return;
                        }
                        UserInfoUtil.getUserInfo(RecordVideoListActivity.this);
                        String save_dir_path = mDataList.get(i).getVideoFileName();
                        // The share folder is "video/share/" appended to whatever
                        // FileUtils.getDirName returns for this video's path.
                        String shareDir = FileUtils.getDirName(save_dir_path) + "video/share/";

                        // A path saved by an earlier share means an old copy may exist: the
                        // current share folder is emptied and that saved path is removed through
                        // ShareByOS before a new copy is made.
                        String paramDir =  (String)SharedPreferencesUtils.getParam(RecordVideoListActivity.this, "ShareVideoTemp", "");
                        if (!TextUtils.isEmpty(paramDir)) {
                            if (!FileUtils.deleteFilesInDir(shareDir)) {
                                Log.e(TAG, "delete file in dir failed");
                            }
                            ShareByOS.deleteFileAndMedia(RecordVideoListActivity.this, paramDir);
                        }

                        // The copy is named after the video's title, so two videos with the same
                        // title map to the same share path.
                        String videoDirPath = shareDir + mDataList.get(i).getTitle() + ".mp4";
                        boolean copyTry = FileUtils.copyFile(save_dir_path, videoDirPath);
                        if (!copyTry) {
                            Log.e(TAG, "copy file failed");
                            ToastUtils.showToast(RecordVideoListActivity.this, "文件状态不正常，无法分享!");
                            return;
                        }

                        // Checked again after copyFile reports success; if the file is not there,
                        // nothing is shared.
                        if (!FileUtils.isFileExists(videoDirPath)) {
                            Log.e(TAG, "Fatal error! copy file failed");
                            return;
                        }
                        mShareVideoFileName = videoDirPath;
                        // Saved so the next share can remove this copy.
                        SharedPreferencesUtils.setParam(RecordVideoListActivity.this, "ShareVideoTemp", videoDirPath);
                        ShareByOS.shareVideo(RecordVideoListActivity.this, videoDirPath);
                    }
                }
            }
        });
    }

    private void initRefreshLayout() {
    }

    /**
     * Only resets paging state and turns off the adapter's load-more; it does not query mDataList
     * again.
     */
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


    /**
     * Entering clears every checked flag and the selection so that no earlier choice carries over.
     * Leaving only hides the bar and leaves the flags alone, because they are cleared on the next
     * entry.
     */
    private void startEdit() {
        if (mIsEditMode) {
            mAdapter.setIsEditMode(true);
            mTitleBar.setRightIcon(getResources().getDrawable(R.mipmap.ic_editing));
            ///清除已选数据
            for (MicroClassInfo micro : mDataList) {
                micro.setChecked(false);
            }
            mSelectedDataList.clear();
            mAdapter.notifyDataSetChanged();
            //显示编辑菜单
            showEditView();
        } else {
            mAdapter.setIsEditMode(false);
            mTitleBar.setRightIcon(getResources().getDrawable(R.mipmap.ic_edit));
            closeEditView();
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * The bar's views are looked up on every entry, and the label is reset to 全选 with the box
     * unchecked to match the selection just cleared.
     */
    private void showEditView() {
        mllDelete.setVisibility(View.VISIBLE);
        mRecordDelete = (TextView) findViewById(R.id.record_delete);
        mRecordSelect = (TextView) findViewById(R.id.record_selected);
        mRecordCheck = (CheckBox) findViewById(R.id.record_checked);
        //设置监听
        mRecordSelect.setOnClickListener(this);
        mRecordDelete.setOnClickListener(this);
        mRecordCheck.setOnClickListener(this);
        //设置数据
        mRecordSelect.setText("全选");
        mRecordCheck.setChecked(false);
    }

    private void closeEditView() {
        mllDelete.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.record_selected:
                realizeSelectedAll();
                break;
            // The checkbox runs the same toggle as the label; realizeSelectedAll then sets the
            // box's checked state itself.
            case R.id.record_checked:
                realizeSelectedAll();
                break;
            case R.id.record_delete:
                // With nothing selected a toast is shown and no confirmation dialog opens.
                if (mSelectedDataList.size() == 0) {
                    ToastUtils.showToast(getApplicationContext(), getString(R.string.edit_delete_record));
                    return;
                }
                showDeleteDialog();
                break;
        }

    }


    /**
     * The label switches to 取消全选 only when the selection count equals the list size, and back to
     * 全选 only when it drops to zero. For example, with 3 items, checking the third sets 取消全选, and
     * unchecking one of them leaves 2 selected with the label unchanged.
     */
    private void recycleViewClick(int position) {
        MicroClassInfo recordVideoBean = mDataList.get(position);
        if (recordVideoBean.isChecked()) {
            //已选中
            recordVideoBean.setChecked(false);
            mSelectedDataList.remove(recordVideoBean);
            if (mSelectedDataList.size() == 0) {//未选中
                mRecordSelect.setText("全选");
                mRecordCheck.setChecked(false);
            }
        } else {
            //未选中
            recordVideoBean.setChecked(true);
            mSelectedDataList.add(recordVideoBean);
            if (mSelectedDataList.size() == mDataList.size()) {//全部选中
                mRecordSelect.setText("取消全选");
                mRecordCheck.setChecked(true);
            }

        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The branch is chosen by the label's current text, so the label must always match the
     * selection state; any other text does nothing.
     */
    private void realizeSelectedAll() {
        if ("全选".equals(mRecordSelect.getText().toString())) {
            for (MicroClassInfo micro : mDataList) {
                //检查是否已选中
                if (!micro.isChecked()) {
                    micro.setChecked(true);
                    // Guards against adding an item twice, which would break the size comparison
                    // in recycleViewClick.
                    if (!mSelectedDataList.contains(micro)) {
                        mSelectedDataList.add(micro);
                    }
                }
            }
            mRecordCheck.setChecked(true);
            mAdapter.notifyDataSetChanged();
            mRecordSelect.setText("取消全选");

        } else if ("取消全选".equals(mRecordSelect.getText().toString())) {
            for (MicroClassInfo micro : mDataList) {
                micro.setChecked(false);
            }
            mSelectedDataList.clear();
            mAdapter.notifyDataSetChanged();
            mRecordSelect.setText("全选");
            mRecordCheck.setChecked(false);
        }

    }


    /**
     * 删除对话框
     */
    private void showDeleteDialog() {
        new AlertDialog.Builder(this).setTitle("提示信息")
                .setMessage("确定要删除选择的微视频？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deletedRecord();
                dialog.dismiss();
            }
        }).show();

    }

    /**
     * 删除录像数据
     */
    private void deletedRecord() {
        // Each selected item loses its database row, its video file and its cover file.
        for (MicroClassInfo micro : mSelectedDataList) {
            MicroClassDao.deleteMicroClassInfo(micro.getId());
            FileUtils.deleteFile(micro.getVideoFileName());
            FileUtils.deleteFile(micro.getLocalCoverFileName());
        }

        // The old list is closed to release its cursor; the fresh query is then passed to
        // setNewData because the adapter still holds the old instance.
        MicroClassDao.closeLazeList(mDataList);

        mDataList = MicroClassDao.queryAllLazyByUid(UserInfoUtil.getUserInfo(this).getId());

        mAdapter.setNewData(mDataList);
        closeEditView();
        // Leaves edit mode directly rather than through startEdit; mSelectedDataList still holds
        // the deleted items until the next entry into edit mode clears it.
        mIsEditMode = false;
        mTitleBar.setRightIcon(getResources().getDrawable(R.mipmap.ic_edit));
        mAdapter.setIsEditMode(false);
        notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MicroClassDao.closeLazeList(mDataList);
    }

    /**
     * An empty list shows the empty layout and hides both the list and the delete bar; a non-empty
     * list shows the list and refreshes the adapter but leaves the delete bar as it is.
     */
    private void notifyDataSetChanged() {
        if (mDataList.size() == 0) {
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
        // In edit mode the back key only leaves edit mode and consumes the event; otherwise the
        // default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mIsEditMode) {
                mIsEditMode = !mIsEditMode;
                startEdit();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


}
