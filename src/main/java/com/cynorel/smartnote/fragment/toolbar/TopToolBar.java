/*
 * Inflates the top toolbar into itself, forwards back, Bluetooth pen and more taps to the
 * IWhiteBoardAction listener, and manages the note name field. Both setNoteName overloads record a
 * default name, either the one passed in or the current time. isNoteNameChanged compares the
 * field's text with that default. One setNoteName call must come before isNoteNameChanged sees
 * non-empty text, or mDefaultNoteName is still null when compared.
 */
package com.cynorel.smartnote.fragment.toolbar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsato.commonlibrary.time.TimeTools;
import com.ralsato.commonlibrary.widget.editview.FEditText;
import com.ralsato.smartbook.DrawAction;
import com.ralsato.smartbook.fragment.toolbar.IWhiteBoardAction;
import com.cynorel.smartnote.R;

import java.text.SimpleDateFormat;

public class TopToolBar extends FrameLayout {

    @BindView(R.id.rl_back)
    LinearLayout mBack;
    @BindView(R.id.rl_note_name)
    LinearLayout mrlNoteName;
    @BindView(R.id.rl_bluetooth_pen)
    LinearLayout mBluetoothPen;
    @BindView(R.id.rl_more)
    LinearLayout mrlMore;
    @BindView(R.id.et_note_name)
    FEditText metNoteName;
    @BindView(R.id.iv_bluetooth_pen)
    public ImageView mBluetoothPenImage;

    private Context mContext;
    private View mLayoutView;
    /**
     * The name the field was last set to by setNoteName, and the baseline for isNoteNameChanged.
     */
    private String mDefaultNoteName;

    private IWhiteBoardAction mWhiteBoardAction;

    public void setWhiteBoardAction(IWhiteBoardAction whiteBoardAction) {
        mWhiteBoardAction = whiteBoardAction;
    }

    private Unbinder mUbinder;

    public TopToolBar(Context context) {
        this(context, null);
    }

    public TopToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        // Layout is inflated and views bound here, before any setter can touch metNoteName.
        initView();
    }

    private void initView(){
        mLayoutView = LayoutInflater.from(mContext).inflate(getLayoutId(), this, true);
        mUbinder = ButterKnife.bind(this, mLayoutView);
    }

    int getLayoutId(){
        return R.layout.tool_bar_top;
    }

    @OnClick({R.id.rl_back, R.id.rl_bluetooth_pen, R.id.rl_more})
    public void onViewClicked(View view) {
        int type;
        switch (view.getId()) {
            case R.id.rl_back:
                type = DrawAction.ACTION_DOWN_BACK;
                break;
            case R.id.rl_bluetooth_pen :
                type = DrawAction.ACTION_DOWN_BLUETOOTH_PEN;
                break;
            case R.id.rl_more:
                type = DrawAction.ACTION_DOWN_MORE;
                break;
            default:
                // -1 marks an id with no action, and the check below keeps any event from going
                // out for it.
                type = -1;
                break;
        }
        if (type != -1) {
            if (mWhiteBoardAction != null)
                mWhiteBoardAction.onActionEvent(type, null);
        }
    }

    /**
     * Returns the bound more layout, which unbind sets to null.
     */
    public View getMoreLayout(){
        return mrlMore;
    }

    public void setNoteName() {
        // Zero-padded month and day, each followed by its 月 or 日 character, then a 24-hour clock
        // with minutes, formatted in the default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
        mDefaultNoteName = TimeTools.getNowString(dateFormat);
        // The default is stored before the text is set, so a freshly set name counts as unchanged.
        metNoteName.setText(mDefaultNoteName);
    }

    public void setNoteName(String noteName) {
        // Setting the text and the default to the same value makes isNoteNameChanged return false
        // until the user edits it.
        metNoteName.setText(noteName);
        mDefaultNoteName = noteName;
    }

    public String getNoteName() {
        return metNoteName.getText().toString();
    }

    /**
     * Example: with default name "A", field text "B" gives true, "A" gives false, and an empty
     * field gives false because a blank name never counts as a change.
     */
    public boolean isNoteNameChanged() {
        String s = getNoteName();
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        // compareTo returns 0 only for identical strings, so a name that differs only in letter
        // case still counts as changed.
        if (mDefaultNoteName.compareTo(s) == 0) {
            return false;
        }
        return true;
    }
}
