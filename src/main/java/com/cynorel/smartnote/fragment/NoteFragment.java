/*
 * Shows a paged, pull-to-refresh list of the signed-in user's notes of one note type, filtered by
 * a chosen category, and lets the user open, add, delete or pin notes. Data moves from queryData,
 * which posts a list request with user id, token, page and optional category id, to onClassSucess
 * or onError, which either replace the list (refresh) or append to it (load more), steered by the
 * shared fields mPageIndex and mIsLoaddingMore. Item menu choices record mCurPosition, pass
 * through mHandler and send delete or pin requests whose success triggers a fresh reload. Child
 * screens are started for a result, and onActivityResult refreshes or switches category, saving
 * the chosen category in shared preferences under a key picked by noteType. Adding a note from the
 * floating button first goes through a runtime check for storage, camera and microphone
 * permissions.
 */
package com.cynorel.smartnote.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralsato.commonlibrary.Exception.CommonException;
import com.ralsato.commonlibrary.UI.Dialog.AlertDialog;
import com.ralsato.commonlibrary.UI.Frament.BaseFragment;
import com.ralsato.commonlibrary.UI.Title.ftitlebar.widget.CommonTitleBar;
import com.ralsato.commonlibrary.UI.handler.WeakHandler;
import com.ralsato.commonlibrary.UI.popmenu.DropPopMenu;
import com.ralsato.commonlibrary.UI.popmenu.MenuItem;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.net.core.NetException;
import com.ralsato.commonlibrary.net.javaBean.RespBase;
import com.ralsato.commonlibrary.system.IntentUtils;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.commonlibrary.utils.JsonUtil;
import com.ralsato.commonlibrary.utils.MoreDataUtil;
import com.ralsato.commonlibrary.utils.StringUtils;
import com.ralsato.smartbook.bean.NoteCategoryInfo;
import com.ralsato.smartbook.bean.NoteInfo;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bean.net.RespNoteInfoList;
import com.ralsato.smartbook.config.HandlerConfig;
import com.ralsato.smartbook.network.NetWorkData;
import com.ralsato.smartbook.network.NetWorkMsg;
import com.ralsato.smartbook.util.HtmlProcessUtil;
import com.ralsato.smartbook.util.SharedUtil;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.activity.NoteCategoryActivity;
import com.cynorel.smartnote.activity.NoteDetailActivity;
import com.cynorel.smartnote.activity.SearchNoteActivity;
import com.cynorel.smartnote.adapter.NoteAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;

/**
 * Needed for PermissionsDispatcher to provide NoteFragmentPermissionsDispatcher, which the
 * add-note button and onRequestPermissionsResult call into; without it gotoAddNote is never
 * reached through the permission check.
 */
@RuntimePermissions
public class NoteFragment extends BaseFragment implements IHttpListen {
    public static final String TAG = "NoteFragment";
    @BindView(R.id.rv_note)
    RecyclerView mRecycleView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout mllEmpty;
    @BindView(R.id.ll_select_note_category)
    LinearLayout mllSelectNoteCategory;
    @BindView(R.id.tv_category_name)
    TextView mtvCategoryName;
    @BindView(R.id.tv_add_note)
    TextView mtvAddNote;
    @BindView(R.id.tv_add_note_rightnow)
    TextView mtvAddNoteRightnow;
    @BindView(R.id.ll_net_error)
    LinearLayout mllNetError;
    @BindView(R.id.iv_add_note)
    ImageView mIvAddNote;
    @BindView(R.id.common_title_bar)
    CommonTitleBar mCommonTitleBar;

    /**
     * Sent as pageSize on every list request and compared with the first page's size to decide
     * whether load-more can still find data.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * One-based page number. refresh resets it to 1, loadMore increments it before requesting, and
     * a failed load-more decrements it again so the same page is retried; for example page 3
     * fails, the index drops back to 2, and the next loadMore asks for 3 again.
     */
    private int mPageIndex = 1;
    /**
     * Tells the list response handlers whether to append the page or replace the whole list; it
     * reflects whichever of refresh or loadMore ran last.
     */
    private boolean mIsLoaddingMore = false;
    /**
     * Held so the fragment can start activities and show dialogs; it is cast to Activity in
     * several places, so it must be one.
     */
    private Context mContext;
    private String mTitle;
    private NoteAdapter mAdapter;
    /**
     * Current category filter; an empty id stands for all notes. It is set before the first
     * request and never null afterwards, since queryData and the add-note paths read it without a
     * check.
     */
    private NoteCategoryInfo mNoteCategoryInfo;
    /**
     * The same list instance is handed to NoteAdapter, so it is only ever changed in place with
     * clear and addAll; assigning a new list here would leave the adapter showing the old one.
     */
    private List<NoteInfo> mDataList = new ArrayList<>();
    /**
     * Index into mDataList of the note whose edit menu was opened, read later by the delete and
     * pin requests and their responses; set back to -1 after a successful delete or pin.
     */
    private int mCurPosition = -1;
    /**
     * Sent with every list and pin request and chooses the preference key and request codes; 2
     * selects the ocr key and the codes 9005 and 9006.
     */
    private int noteType = 1;

    /**
     * Fields are set directly and title and type are also kept in arguments, so they return when the
     * system recreates the fragment. mContext must be an Activity, because it is cast to Activity
     * when starting child screens.
     */
    public static NoteFragment getInstance(String title, int noteType, Activity context) {
        NoteFragment myDetailFragment = new NoteFragment();
        myDetailFragment.mTitle = title;
        myDetailFragment.mContext = context;
        myDetailFragment.noteType = noteType;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("noteType", noteType);
        myDetailFragment.setArguments(args);
        return myDetailFragment;
    }

    @Override
    public void initUI(View v, Bundle savedInstanceState) {
        // Arguments win over the fields, because a fragment the system recreates through its empty
        // constructor has only its arguments; the default on getInt keeps the current field when
        // the key is missing.
        if (getArguments() != null) {
            mTitle = getArguments().getString("title");
            noteType = getArguments().getInt("noteType", noteType);
        }
        // mContext is null after such a recreation because getInstance did not run, so the hosting
        // activity fills it.
        if (mContext == null) {
            mContext = getActivity();
        }
        // Order matters: the category must exist before refresh, because queryData reads its id,
        // and the adapter must exist before refresh, because refresh calls setEnableLoadMore on
        // it.
        initTitleBar();
        initCategory();
        initAdapter();
        initRefreshLayout();
        // The spinner is turned on here since a programmatic refresh does not show it; the list
        // response or error handler turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        refresh();
    }

    /**
     * Restores the last chosen category for this note type from shared preferences, where it is
     * stored as JSON by onActivityResult.
     */
    private void initCategory() {
        if (noteType == 1) {
            String category = SharedUtil.getStringData(ApplicationUtils.getApp(), "note_category", "");
            // With nothing saved, a category named "all notes" with an empty id is built so the
            // query sends no category filter.
            if (StringUtils.isEmpty(category)) {
                mNoteCategoryInfo = new NoteCategoryInfo();
                mNoteCategoryInfo.setNotename(getString(R.string.note_all_note));
                mNoteCategoryInfo.setId("");
            } else {
                mNoteCategoryInfo = JsonUtil.getGson().fromJson(category, NoteCategoryInfo.class);
            }
        } else {
            String category = SharedUtil.getStringData(ApplicationUtils.getApp(), "note_category_ocr", "");
            if (StringUtils.isEmpty(category)) {
                mNoteCategoryInfo = new NoteCategoryInfo();
                mNoteCategoryInfo.setNotename(getString(R.string.note_all_note));
                mNoteCategoryInfo.setId("");
            } else {
                mNoteCategoryInfo = JsonUtil.getGson().fromJson(category, NoteCategoryInfo.class);
            }
        }
        mtvCategoryName.setText(mNoteCategoryInfo.getNotename());
        // The add-note text is shown only when a real category is selected; with "all notes" it is
        // hidden.
        if (StringUtils.isEmpty(mNoteCategoryInfo.getId())) {
            mtvAddNote.setVisibility(View.GONE);
        } else {
            mtvAddNote.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Used when the category screen returns a choice; it only updates the field and labels, and
     * the caller saves the choice and refreshes.
     */
    private void initCategory(NoteCategoryInfo noteCategoryInfo) {
        mNoteCategoryInfo = noteCategoryInfo;
        mtvCategoryName.setText(mNoteCategoryInfo.getNotename());
        if (StringUtils.isEmpty(mNoteCategoryInfo.getId())) {
            mtvAddNote.setVisibility(View.GONE);
        } else {
            mtvAddNote.setVisibility(View.VISIBLE);
        }
    }

    private void initTitleBar() {
        mCommonTitleBar.setSearchClickListener(new CommonTitleBar.OnSearchClickListener() {
            @Override
            public void onSearchClick() {
                // The search screen gets noteType so it searches the same kind of notes as this
                // list.
                Map<String, Object> p = new HashMap<>();
                p.put("noteType", noteType);
                IntentUtils.switchActivity(mContext, SearchNoteActivity.class, p);
            }
        });
        mCommonTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Title bar button clicks are deliberately ignored; only the search click above
                // does anything.
                return;
            }
        });
        mCommonTitleBar.getCenterSearchEditText().setHint(R.string.search_hit);
    }

    /**
     * Menu choices arrive here as messages: MSG_ITEM_DELETE opens the delete confirmation and
     * MSG_ITEM_TOP toggles pinning. Both act on mCurPosition.
     */
    private WeakHandler mHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case HandlerConfig.MSG_ITEM_DELETE: {
                    processItemDeleteConfirm();
                    break;
                }
                case HandlerConfig.MSG_ITEM_TOP: {
                    processItemTop();
                    break;
                }
            }
            // Returning false reports the message as not consumed by this callback.
            return false;
        }
    });

    private void initAdapter() {
        // The adapter wraps mDataList directly, so later changes to that list plus
        // notifyDataSetChanged are how the screen updates.
        mAdapter = new NoteAdapter(mContext, mDataList);
        mAdapter.openLoadAnimation(3);
        // Asks for the next page when the list scrolls to within one item of its end, which calls
        // loadMore through the listener below.
        mAdapter.setPreLoadNumber(1);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the edit icon inside a row opens the menu; the position is stored first
                // because the delete and pin steps run later and have no other way to know the
                // row.
                if (view.getId() == R.id.iv_edit) {
                    mCurPosition = position;
                    showDropMenu(view, position);
                }
            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        // Tapping a row opens its detail screen for a result; code 9006 for type 2 and 9004
        // otherwise, and both codes just refresh the list when the screen returns RESULT_OK.
        mRecycleView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击某个item跳转笔记详情
                Map<String, Object> p = new HashMap<>();
                p.put("noteInfo", mDataList.get(position));
                p.put("noteType", noteType);
                IntentUtils.switchActivityForResult((Activity) mContext, NoteDetailActivity.class, noteType == 2 ? 9006 : 9004, p);
            }
        });
        mRecycleView.setAdapter(mAdapter);
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * Menu item id 1 means delete and id 2 means pin or unpin; choices are posted to mHandler
     * rather than handled inline, so they run after the menu click returns.
     */
    private void showDropMenu(View view, int position) {
        DropPopMenu dropPopMenu = new DropPopMenu(mContext);
        dropPopMenu.setOnItemClickListener(new DropPopMenu.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id, MenuItem item) {
                switch (item.getItemId()) {
                    case 1: {
                        mHandler.sendEmptyMessage(HandlerConfig.MSG_ITEM_DELETE);
                        break;
                    }
                    case 2: {
                        mHandler.sendEmptyMessage(HandlerConfig.MSG_ITEM_TOP);
                        break;
                    }
                }
            }
        });
        dropPopMenu.setTriangleIndicatorViewColor(Color.argb(160, 0, 0, 0));
        dropPopMenu.setBackgroundResource(R.drawable.bg_drop_pop_menu_shap);
        dropPopMenu.setItemTextColor(Color.WHITE);
        dropPopMenu.setIsShowIcon(true);
        // The labels depend on the note at this position, so the pin item reads "cancel top" for a
        // note that is already pinned.
        dropPopMenu.setMenuList(getIconMenuList(mDataList.get(position)));
        //展示菜单
        dropPopMenu.show(view);
    }
    private List<MenuItem> getIconMenuList(NoteInfo noteInfo) {
        Log.d(TAG, noteInfo.toString());
        List<MenuItem> menuItemList = new ArrayList<>();
        menuItemList.add(new MenuItem(R.mipmap.ic_item_delete, 1, getString(R.string.item_edit_delete)));
        // top_state 1 is treated as pinned; any other value offers pinning.
        if (noteInfo.getTop_state() == 1) {
            menuItemList.add(new MenuItem(R.mipmap.ic_item_top, 2, getString(R.string.item_edit_top_cancel)));
        } else {
            menuItemList.add(new MenuItem(R.mipmap.ic_item_top, 2, getString(R.string.item_edit_top)));
        }

        return menuItemList;
    }

    /**
     * Only the positive button sends the delete request; the negative button just closes the
     * dialog and leaves mCurPosition set.
     */
    private void processItemDeleteConfirm() {
        AlertDialog.newBuilder(mContext)
                .setMessage(R.string.item_note_delete_confirm)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        processItemDelete();
                    }
                })
                .setNegativeButton(R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).show();
    }

    /**
     * Sends uid, token and the id of the note at mCurPosition; the outcome arrives in
     * onClassSucess or onError under MSG_NET_NOTE_DELETE. Exceptions thrown while sending are only
     * printed, with no message to the user.
     */
    private void processItemDelete() {
        try {
            Log.d(TAG, "processItemDelete enter =====>");
            UserInfo userInfo = UserInfoUtil.getUserInfo(ApplicationUtils.getApp());
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("uid", userInfo.getId());
            params.put("token", userInfo.getToken());
            params.put("notepageid", mDataList.get(mCurPosition).getId());
            NetWorkData.NoteManager(ApplicationUtils.getApp(),
                    NetWorkMsg.MSG_NET_NOTE_DELETE, params, null, null,
                    RespBase.class, this);
        } catch (CommonException e) {
            e.printStackTrace();
        } catch (NetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    //置顶
    private void processItemTop() {
        try {
            Log.d(TAG, "processItemTop enter =====>");
            UserInfo userInfo = UserInfoUtil.getUserInfo(ApplicationUtils.getApp());
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("uid", userInfo.getId());
            params.put("token", userInfo.getToken());
            params.put("noteType", noteType);
            params.put("notepageid", mDataList.get(mCurPosition).getId());
            if (mDataList.get(mCurPosition).getTop_state() == 1) {
                params.put("topstate", "0");
            } else {
                params.put("topstate", "1");
            }

            NetWorkData.NoteManager(ApplicationUtils.getApp(),
                    NetWorkMsg.MSG_NET_NOTE_TOP, params, null, null,
                    RespBase.class, this);
        } catch (CommonException e) {
            e.printStackTrace();
        } catch (NetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Load-more is switched off while page 1 loads so scrolling cannot start a second, overlapping
     * request; the response handlers switch it back on.
     */
    private void refresh() {
        mIsLoaddingMore = false;
        mPageIndex = 1;
        mAdapter.setEnableLoadMore(false);
        queryData(mPageIndex, PAGE_SIZE);
    }

    /**
     * The page index is raised before the request, and the failure handlers lower it again if the
     * page does not arrive.
     */
    private void loadMore() {
        mIsLoaddingMore = true;
        mPageIndex++;
        mAdapter.setEnableLoadMore(true);
        queryData(mPageIndex, PAGE_SIZE);
    }

    /**
     * The empty view doubles as a retry button that reloads page 1.
     */
    @OnClick({R.id.ll_empty, R.id.tv_add_note, R.id.ll_select_note_category, R.id.tv_add_note_rightnow, R.id.iv_add_note})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_empty: {
                refresh();
                break;
            }
            // No break here, so the "add right now" button falls through and behaves exactly like
            // tv_add_note.
            case R.id.tv_add_note_rightnow: {
            }
            case R.id.tv_add_note: {
                //笔记详情
                Map<String, Object> p = new HashMap<>();
                NoteInfo noteInfo = new NoteInfo();
                // A new note is placed in the current category, or given an empty notebook id when
                // "all notes" is selected.
                if (!StringUtils.isEmpty(mNoteCategoryInfo.getId())) {
                    noteInfo.setNotebook_id(mNoteCategoryInfo.getId());
                } else {
                    noteInfo.setNotebook_id("");
                }
                p.put("noteInfo", noteInfo);
                if (noteType == 2) {
                    p.put("noteType", 2);
                    // Type 2 starts the screen from getActivity() while other types use mContext,
                    // but both go through the same result codes handled in onActivityResult.
                    IntentUtils.switchActivityForResult(getActivity(), NoteDetailActivity.class, 9006, p);

                } else {
                    p.put("noteType", 1);
                    IntentUtils.switchActivityForResult((Activity) mContext, NoteDetailActivity.class, 9004, p);

                }
                break;
            }
            // Opens the category chooser; its result returns under 9005 for type 2 and 9003
            // otherwise, and onActivityResult saves it under the matching preference key.
            case R.id.ll_select_note_category: {
                //选择笔记类别页面
                Map<String, Object> p = new HashMap<>();
                p.put("noteType", noteType);

                if (noteType == 2) {
                    IntentUtils.switchActivityForResult((Activity) mContext, NoteCategoryActivity.class, 9005, p);
                } else {
                    IntentUtils.switchActivityForResult((Activity) mContext, NoteCategoryActivity.class, 9003, p);
                }
                break;
            }
            case R.id.iv_add_note: {

                // 提醒给予必要权限
                String[] permissionArr = {Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO};
                // When all four permissions are already granted the check call goes straight to
                // gotoAddNote; otherwise an explanation dialog is shown first and only its confirm
                // button starts the check and system request.
                if (PermissionUtils.hasSelfPermissions(mContext, permissionArr)) {
                    NoteFragmentPermissionsDispatcher.gotoAddNoteWithPermissionCheck(this);
                } else {
                    AlertDialog.newBuilder(mContext)
                            .setTitle("存储、相机、麦克风权限申请说明")
                            .setMessage("便于您使用相机进行拍照、麦克风进行语音输入以及文件保存，需要使用“存储、相机、麦克风”权限，请您确认授权，否则无法使用该功能")
                            .setPositiveButton("确定", (dialog, which) -> NoteFragmentPermissionsDispatcher.gotoAddNoteWithPermissionCheck(this))
                            .setNegativeButton("取消", ((dialog, which) -> {
                            }))
                            .show();
                }
                break;
            }
        }
    }

    /**
     * Reached only through NoteFragmentPermissionsDispatcher once all four permissions are
     * granted; callers should not call it directly if the check is to hold.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO})
    public void gotoAddNote() {
        addNote();
    }

    /**
     * Same setup as the tv_add_note branch, but it always starts from getActivity() and passes
     * noteType unchanged.
     */
    public void addNote() {
//笔记详情
        Map<String, Object> p = new HashMap<>();
        NoteInfo noteInfo = new NoteInfo();
        if (!StringUtils.isEmpty(mNoteCategoryInfo.getId())) {
            noteInfo.setNotebook_id(mNoteCategoryInfo.getId());
        } else {
            noteInfo.setNotebook_id("");
        }
        p.put("noteInfo", noteInfo);
        p.put("noteType", noteType);

        if (noteType == 2) {
            IntentUtils.switchActivityForResult(getActivity(), NoteDetailActivity.class, 9006, p);
        } else {
            IntentUtils.switchActivityForResult(getActivity(), NoteDetailActivity.class, 9004, p);
        }
    }

    /**
     * Shown when the system says a rationale is due; proceed continues the pending permission
     * request and cancel abandons it.
     */
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO})
    void gotoAddNoteSingleRationale(PermissionRequest request) {
        AlertDialog.newBuilder(mContext)
                .setMessage("是否允许示例应用使用“相册、拍照以及麦克风”用于笔记的编写")
                .setPositiveButton(R.string.permission_next, (dialog, which) -> request.proceed())
                .setNegativeButton(R.string.permission_cancel, (dialog, which) -> request.cancel())
                .show();
    }

    /**
     * Called when the user has chosen never to be asked again; the confirm button only shows a
     * toast telling the user to enable the permissions in app settings and opens nothing.
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO})
    public void gotoAddNoteNeverAsk() {
        AlertDialog.newBuilder(mContext)
                .setMessage("是否允许示例应用使用“相册、拍照以及麦克风”用于笔记的编写")
                .setPositiveButton(R.string.permission_ok, (dialog, which) ->
                        ToastUtils.showToast(mContext, "你拒绝了示例应用使用“存储、拍照以及麦克风”权限，请到应用管理的权限中手动打开进行使用"))
                .setNegativeButton(R.string.permission_cancel, (dialog, which) -> {
                })
                .show();
    }

    /**
     * Called when the user refuses the request; adding a note is simply skipped.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO})
    public void gotoAddNoteDenied() {
        ToastUtils.showToast(mContext, "你拒绝了示例应用使用“相册、拍照以及麦克风”用于笔记的编写，无法进行笔记添加");
    }

    /**
     * Forwarding the result is required, otherwise the dispatcher never learns of the grant and
     * gotoAddNote, or the denied and never-ask handlers, would not run after the system dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将请求结果传递PermissionsDispatcher处理
        NoteFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_note;
    }

    /**
     * Progress, start and finish callbacks are unused; all handling happens in onClassSucess and
     * onError.
     */
    @Override
    public void onPrcess(int requestId, int percent) {

    }

    @Override
    public void onSucess(int requestId, String t) {
    }

    /**
     * Dispatches by request id, casting the parsed response to the class that was passed when the
     * matching request was sent.
     */
    @Override
    public void onClassSucess(int requestId, Object t) {
        switch (requestId) {
            case NetWorkMsg.MSG_NET_NOTE_LIST: {
                RespNoteInfoList resp = (RespNoteInfoList) t;
                // The list accepts status "200" or "000000", while the delete and pin branches
                // below accept only "200".
                if (!resp.getStatus().equals("200") && !resp.getStatus().equals("000000")) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_query_failed);
                    // On failure a load-more restores the page index and marks the load as failed,
                    // while a refresh re-enables load-more and stops the spinner; in both cases
                    // the current list is kept.
                    if (mIsLoaddingMore) {
                        mPageIndex--;
                        mAdapter.loadMoreFail();
                    } else {
                        mAdapter.setEnableLoadMore(true);
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                    return;
                }
                if (mIsLoaddingMore) {
                    // HTML processing runs only on the new page before appending, so notes already
                    // in the list are not processed twice.
                    HtmlProcessUtil.processHtml(resp.getData().getList());
                    mDataList.addAll(resp.getData().getList());
                    mSwipeRefreshLayout.setRefreshing(false);
                    // Whether another page exists is decided by MoreDataUtil.isHaveMore from the
                    // server total, the page size and the page just loaded; if not, load-more is
                    // disabled and the end marker shown.
                    if (MoreDataUtil.isHaveMore(resp.getData().getTotal(), PAGE_SIZE,
                            mPageIndex)) {
                        mAdapter.setEnableLoadMore(true);
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.setEnableLoadMore(false);
                        mAdapter.loadMoreEnd(true);
                    }
                } else {
                    // Replace path for a refresh: the list is cleared in place and refilled, then
                    // processed as a whole.
                    mDataList.clear();
                    mDataList.addAll(resp.getData().getList());
                    HtmlProcessUtil.processHtml(mDataList);
                    mAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    // A first page shorter than PAGE_SIZE means there is nothing more; for example
                    // 7 notes ends loading, while exactly 10 keeps load-more active and the next
                    // page request decides.
                    if (mDataList.size() < PAGE_SIZE) {
                        mAdapter.loadMoreEnd(true);
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                }
                // Runs for both paths so the empty view and list visibility match the new item
                // count.
                notifyDataSetChanged();
                break;
            }
            case NetWorkMsg.MSG_NET_NOTE_DELETE: {
                RespBase resp = (RespBase) t;
                if (!resp.getStatus().equals("200")) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), getString(R.string.item_delete_failed));
                    return;
                }
                ToastUtils.showToast(ApplicationUtils.getApp(), getString(R.string.item_delete_sucess));
                // The position is cleared and page 1 reloaded, so the list reflects the server's
                // order after the deletion.
                mCurPosition = -1;
                refresh();
                break;
            }
            case NetWorkMsg.MSG_NET_NOTE_TOP: {
                RespBase resp = (RespBase) t;
                if (!resp.getStatus().equals("200")) {
                    // The list has not been reloaded yet, so top_state here is still the state
                    // before the request and picks the right failure text.
                    if (mDataList.get(mCurPosition).getTop_state() == 1) {
                        ToastUtils.showToast(ApplicationUtils.getApp(), getString(R.string.item_top_cancel_failed));
                    } else {
                        ToastUtils.showToast(ApplicationUtils.getApp(), getString(R.string.item_top_failed));
                    }
                    return;
                }
                // Same reasoning for success: the toast reads the old state, and only the refresh
                // below brings in the new one.
                if (mDataList.get(mCurPosition).getTop_state() == 1) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), getString(R.string.item_top_cancel_sucess));
                } else {
                    ToastUtils.showToast(ApplicationUtils.getApp(), getString(R.string.item_top_sucess));
                }
                mCurPosition = -1;
                refresh();
                break;
            }
        }
    }

    /**
     * The network error view is hidden in both cases; the empty view shows only when the list has
     * no items.
     */
    private void notifyDataSetChanged() {
        if (mDataList.size() == 0) {
            mllEmpty.setVisibility(View.VISIBLE);
            mllNetError.setVisibility(View.GONE);
            mRecycleView.setVisibility(View.GONE);
        } else {
            mllEmpty.setVisibility(View.GONE);
            mllNetError.setVisibility(View.GONE);
            mRecycleView.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the list request; noteid is added only for a real category, so an empty id lists all
     * notes of this type. Exceptions while sending are only printed, and the spinner and load-more
     * state are not reset by this method.
     */
    public void queryData(int pageIndex, int pageSize) {
        UserInfo userInfo = UserInfoUtil.getUserInfo(ApplicationUtils.getApp());
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", userInfo.getId());
        params.put("token", userInfo.getToken());
        params.put("pageSize", pageSize);
        params.put("pageNo", pageIndex);
        params.put("noteType", noteType);
        if (!StringUtils.isEmpty(mNoteCategoryInfo.getId())) {
            params.put("noteid", mNoteCategoryInfo.getId());
        }

        try {
            NetWorkData.NoteManager(ApplicationUtils.getApp(),
                    NetWorkMsg.MSG_NET_NOTE_LIST, params, null, null,
                    RespNoteInfoList.class, this);
        } catch (CommonException e) {
            e.printStackTrace();
        } catch (NetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProcessStart(int requestId) {

    }

    /**
     * Mirrors the failure branch of onClassSucess, adding the server message to the toast.
     */
    @Override
    public void onError(int requestId, String msg) {
        switch (requestId) {
            case NetWorkMsg.MSG_NET_NOTE_LIST: {
                if (mIsLoaddingMore) {
                    mPageIndex--;
                    mAdapter.loadMoreFail();
                } else {
                    mAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                Log.d(TAG, "upload favourite failed:" + msg);
                ToastUtils.showToast(ApplicationUtils.getApp(), getString(R.string.note_query_failed) + msg);
                break;
            }
            case NetWorkMsg.MSG_NET_NOTE_DELETE: {
                ToastUtils.showToast(ApplicationUtils.getApp(), getString(R.string.item_delete_failed) + msg);
                break;
            }
            case NetWorkMsg.MSG_NET_NOTE_TOP: {
                // Reads the note at mCurPosition to choose between the "cancel top" and "top"
                // failure texts.
                if (mDataList.get(mCurPosition).getTop_state() == 1) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), getString(R.string.item_top_cancel_failed) + msg);
                } else {
                    ToastUtils.showToast(ApplicationUtils.getApp(), getString(R.string.item_top_failed) + msg);
                }
                break;
            }
        }
    }

    @Override
    public void onFinished(int requestId) {

    }

    /**
     * Only RESULT_OK is handled; a cancelled screen leaves the list and category untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult");
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 9004: {
                    //笔记更改，列表刷新
                    Log.d(TAG, "NoteOP need refresh list");
                    refresh();
                    break;
                }
                case 9003: {
                    // The category screen returns its choice as a serializable extra named
                    // "select_note"; a missing extra is ignored.
                    NoteCategoryInfo noteCategoryInfo = (NoteCategoryInfo) data
                            .getSerializableExtra("select_note");
                    if (noteCategoryInfo != null) {
                        // The category is set before refresh because queryData reads it, and it is
                        // saved afterwards under the type-1 key so initCategory restores it next
                        // time.
                        initCategory(noteCategoryInfo);
                        refresh();
                        Log.d(TAG, "NoteOP===" + mNoteCategoryInfo.toString());
                        SharedUtil.saveStringData(ApplicationUtils.getApp(), "note_category", JsonUtil.getGson().toJson(noteCategoryInfo));
                    }
                    break;
                }
                case 9006: {
                    //笔记更改，列表刷新
                    Log.d(TAG, "NoteOP need refresh list");
                    refresh();
                    break;
                }
                // Same as 9003 but for type 2, saving under the ocr preference key that
                // initCategory reads for that type.
                case 9005: {
                    NoteCategoryInfo noteCategoryInfo = (NoteCategoryInfo) data
                            .getSerializableExtra("select_note");
                    if (noteCategoryInfo != null) {
                        initCategory(noteCategoryInfo);
                        refresh();
                        Log.d(TAG, "NoteOP===" + mNoteCategoryInfo.toString());
                        SharedUtil.saveStringData(ApplicationUtils.getApp(), "note_category_ocr", JsonUtil.getGson().toJson(noteCategoryInfo));
                    }
                    break;
                }
            }
        }
    }

}
