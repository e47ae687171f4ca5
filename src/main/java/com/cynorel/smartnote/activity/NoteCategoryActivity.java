/*
 * Lists the note categories of one note type from the server and lets the user pick, add, rename
 * or delete one. Every action goes through request with its own request code. Each successful
 * answer other than the list triggers a fresh list query, so after an edit the screen shows the
 * server's list again. The list is rebuilt with a local first entry standing for all notes, and
 * picking any row returns it as "select_note" with RESULT_OK.
 */
package com.cynorel.smartnote.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.adapter.NoteCategoryAdapter;
import com.ralsato.commonlibrary.UI.Title.OnTitleBarListener;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.net.javaBean.RespBase;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.commonlibrary.utils.StringUtils;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.ralsato.smartbook.bean.NoteCategoryInfo;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bean.net.RespNoteCategoryList;
import com.ralsato.smartbook.network.NetWorkData;
import com.ralsato.smartbook.util.UserInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 笔记类别：列出某类笔记（noteType）的类别，新建、重命名、删除类别；选中的类别以 "select_note" 返回
 */
public class NoteCategoryActivity extends UmengFBaseActivity implements IHttpListen {
    public static final String TAG = "NoteCategoryActivity";

    @BindView(R.id.rv_note_category)
    RecyclerView mRecyclerView;

    private NoteCategoryAdapter mAdapter;
    private List<NoteCategoryInfo> mDataList = new ArrayList<>();
    /**
     * Note type sent with list and create requests, read from the "noteType" extra; it is 1 when
     * the extra is missing.
     */
    private int noteType = 1;

    @Override
    public String getPageName() {
        return TAG;
    }

    @Override
    protected void preSetContentView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_note_category;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        noteType = getIntent().getIntExtra("noteType", 1);
        mAdapter = new NoteCategoryAdapter(this, mDataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Position 0 is the local all-notes entry, not a server category, and it is
                // returned like any other row.
                intent.putExtra("select_note", mDataList.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child click on a row opens the rename/delete menu for that row's category.
                showEditMenu(mDataList.get(position));
            }
        });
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
                // The right title button starts a create, because a null info means a new
                // category.
                showNameDialog(null);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        queryCategories();
    }

    private void showEditMenu(final NoteCategoryInfo info) {
        // Item 0 renames; item 1 asks for confirmation and only then sends delete request 10246
        // with the category id.
        new AlertDialog.Builder(this)
                .setItems(new String[]{getString(R.string.note_category_rename), getString(R.string.item_edit_delete)}, (dialog, which) -> {
                    if (which == 0) {
                        showNameDialog(info);
                    } else {
                        new AlertDialog.Builder(this)
                                .setMessage(R.string.note_category_delete_confirm)
                                .setPositiveButton(R.string.ok, (d, w) -> request(10246, info.getId(), null))
                                .setNegativeButton(R.string.cancel, null)
                                .show();
                    }
                }).show();
    }

    /**
     * 输入类别名称：info 为空时新建，否则重命名
     */
    private void showNameDialog(final NoteCategoryInfo info) {
        final EditText editText = new EditText(this);
        editText.setHint(R.string.note_category_name_hint);
        if (info != null) {
            editText.setText(info.getNotename());
        }
        new AlertDialog.Builder(this)
                .setTitle(info == null ? R.string.note_category_add : R.string.note_category_rename)
                .setView(editText)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // The text is trimmed, so a name of only spaces counts as empty. The dialog
                    // still closes after the toast, because the positive button dismisses it.
                    String name = editText.getText().toString().trim();
                    if (StringUtils.isEmpty(name)) {
                        ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_category_name_hint);
                        return;
                    }
                    if (info == null) {
                        // Create sends only the name; rename sends both the id and the new name.
                        request(10243, null, name);
                    } else {
                        request(10247, info.getId(), name);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void queryCategories() {
        request(10242, null, null);
    }

    /**
     * 10242 类别列表，10243 新建，10246 删除，10247 重命名
     */
    private void request(int requestCode, String noteId, String name) {
        // The stored user's uid and token go with every request.
        UserInfo userInfo = UserInfoUtil.getUserInfo(ApplicationUtils.getApp());
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("uid", userInfo.getId());
        paramMap.put("token", userInfo.getToken());
        // Only list and create carry noteType; delete and rename address the category by noteid.
        if (requestCode == 10242 || requestCode == 10243) {
            paramMap.put("noteType", noteType);
        }
        if (noteId != null) {
            paramMap.put("noteid", noteId);
        }
        if (name != null) {
            paramMap.put("notename", name);
        }
        try {
            // The list request is parsed as RespNoteCategoryList and the others as RespBase, and
            // onClassSucess casts by the same rule.
            NetWorkData.NoteManager(ApplicationUtils.getApp(), requestCode, paramMap, null, null,
                    requestCode == 10242 ? RespNoteCategoryList.class : RespBase.class, this);
        } catch (Exception e) {
            // A failure to start a request is only logged; no toast or retry follows.
            e.printStackTrace();
        }
    }

    @Override
    public void onProcessStart(int requestId) {
    }

    @Override
    public void onPrcess(int requestId, int prcess) {
    }

    @Override
    public void onSucess(int requestId, String result) {
    }

    @Override
    public void onClassSucess(int requestId, Object respModel) {
        // Answers that arrive while the screen is finishing or destroyed are dropped, so the
        // adapter is not touched.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        RespBase resp = (RespBase) respModel;
        // A non-200 status shows the server message, or a generic failure text when that message
        // is empty.
        if (!"200".equals(resp.getStatus())) {
            ToastUtils.showToast(ApplicationUtils.getApp(), StringUtils.isEmpty(resp.getMsg()) ? getString(R.string.note_category_failed) : resp.getMsg());
            return;
        }
        if (requestId == 10242) {
            mDataList.clear();
            //第一项为全部笔记
            NoteCategoryInfo all = new NoteCategoryInfo();
            all.setId("");
            all.setNotename(getString(R.string.note_all_note));
            mDataList.add(all);
            // A null list leaves only the all-notes entry; for example, a user with no categories
            // sees a single row.
            if (((RespNoteCategoryList) resp).getData().getList() != null) {
                mDataList.addAll(((RespNoteCategoryList) resp).getData().getList());
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // Create, rename and delete answers reload the whole list instead of patching it
            // locally.
            queryCategories();
        }
    }

    @Override
    public void onError(int requestId, String ret) {
        // Runs for every request id and appends the network layer's error text to the generic
        // failure message.
        ToastUtils.showToast(ApplicationUtils.getApp(), getString(R.string.note_category_failed) + ret);
    }

    @Override
    public void onFinished(int requestId) {
    }
}
