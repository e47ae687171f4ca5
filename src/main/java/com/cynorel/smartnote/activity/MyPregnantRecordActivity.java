/*
 * Loads the current user's records for the book passed in the intent from RecordDao and lists
 * them, or shows an empty view when there are none. A gesture detector on the list catches taps on
 * rows. Each tap opens the playback screen with that record's audio path, pen-track name and book
 * data. The list is read once in initData, so records added later appear only when the screen is
 * created again.
 */
package com.cynorel.smartnote.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynorel.smartnote.R;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarLightStyle;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarHelper;
import com.ralsato.commonlibrary.system.IntentUtils;
import com.ralsato.smartbook.DB.RecordDao;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.ralsato.smartbook.adapter.RecordAdapter;
import com.ralsato.smartbook.bean.MyBookBean;
import com.ralsato.smartbook.bean.RecordBean;
import com.ralsato.smartbook.util.UserInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 一本书的录音笔记列表（从阅读页进入，extra "bookInfo"），点一条在 PregnantRecordPlayActivity 中
 * 回放录音与笔迹
 */
public class MyPregnantRecordActivity extends UmengFBaseActivity {

    private RecyclerView mRecycleView;
    private LinearLayout mllEmpty;
    private RecordAdapter mAdapter;
    /**
     * This is the same list instance handed to RecordAdapter, so it is cleared and refilled rather
     * than replaced.
     */
    private List<RecordBean> mDataList = new ArrayList<>();
    private MyBookBean mMyBookBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_pregnant_record;
    }

    @Override
    public String getPageName() {
        return "MyPregnantRecordActivity";
    }

    @Override
    protected void preSetContentView() {
        TitleBar.initStyle(new TitleBarLightStyle());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarLightMode(this, Color.WHITE);
        mRecycleView = findViewById(R.id.rv_record_list);
        mllEmpty = findViewById(R.id.ll_empty);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mMyBookBean = (MyBookBean) getIntent().getSerializableExtra("bookInfo");
        // Without the book there is nothing to query, so the screen closes at once.
        if (mMyBookBean == null) {
            finish();
            return;
        }
        mDataList.clear();
        mDataList.addAll(RecordDao.queryRecordByMyBookId(UserInfoUtil.getUserInfo(this).getId(), mMyBookBean.getMybookid()));
        mAdapter = new RecordAdapter(this, mDataList);
        // The adapter's own item listener does nothing; taps are handled by the touch listener
        // below.
        mAdapter.setOnShowItemClickListener(record -> {
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mAdapter);
        // onSingleTapUp maps the tap point to the child under it. A tap on a gap with no row finds
        // no child and is not consumed.
        GestureDetector detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = mRecycleView.findChildViewUnder(e.getX(), e.getY());
                if (child == null) return false;
                playRecord(mRecycleView.getChildAdapterPosition(child));
                return true;
            }
        });
        mRecycleView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                detector.onTouchEvent(e);
                // Returning false feeds every event to the detector without intercepting it, so
                // the list still scrolls and rows still get their own touches.
                return false;
            }
        });
        mllEmpty.setVisibility(mDataList.isEmpty() ? View.VISIBLE : View.GONE);
        mRecycleView.setVisibility(mDataList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void playRecord(int position) {
        // getChildAdapterPosition returns -1 for a row with no adapter position; the range check
        // drops that and any index past the list.
        if (position < 0 || position >= mDataList.size()) return;
        RecordBean record = mDataList.get(position);
        HashMap<String, Object> param = new HashMap<>();
        param.put("recordPath", record.getPath());
        param.put("penDotPath", record.getPenTrackName());
        param.put("bookId", record.getBookId());
        // book_size is held as text and parsed here; a non-numeric value throws
        // NumberFormatException.
        param.put("book_size", Integer.parseInt(record.getBookSize()));
        param.put("MY_BOOK_ID", record.getMyBookId());
        IntentUtils.switchActivity(this, PregnantRecordPlayActivity.class, param);
    }
}
