/*
 * Inflates the bottom toolbar layout into itself, binds its views through ButterKnife and turns
 * button taps into IWhiteBoardAction events. Pen and eraser taps go through
 * setCurrentPenColorOrEraser. It redraws both icons from the stored ToolBean color number and uses
 * mSelectedIndex to tell a first selection from a repeat tap. updatePenColorOrEraser sets the same
 * icons and index without sending anything. The two chronometers are public fields that nothing in
 * this class starts or stops.
 */
package com.cynorel.smartnote.fragment.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsato.smartbook.DrawAction;
import com.ralsato.smartbook.bean.ToolBean;
import com.ralsato.smartbook.bluetooth_pen.DrawView;
import com.ralsato.smartbook.fragment.toolbar.IWhiteBoardAction;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.config.CynorelPenColor;

/**
 * Bottom toolbar with pen, eraser, video record and audio record buttons. Taps become numeric action codes sent
 * to the IWhiteBoardAction listener; with no listener set, the icons still change but no event is
 * sent.
 */
public class BottomToolBar extends FrameLayout {

    @BindView(R.id.iv_eraser)
    ImageView mivEraser;
    @BindView(R.id.iv_pen)
    ImageView mivPen;
    @BindView(R.id.iv_record)
    public ImageView mVideoRecordView;
    @BindView(R.id.chronometer_video)
    public Chronometer mVideoRecordTime;
    @BindView(R.id.iv_audio_record)
    public ImageView mAudioRecordView;
    @BindView(R.id.chronometerTime)
    public Chronometer mChronometerTime;

    private IWhiteBoardAction mWhiteBoardAction;
    private Context mContext;
    private View mLayoutView;
    private Unbinder mUbinder;

    /**
     * Selected tool: 0 before any choice, 2 for pen, 1 for eraser. Because it starts at 0, the
     * first tap on either tool sends that tool's select event, not its repeat event.
     */
    private int mSelectedIndex = 0;

    public void setWhiteBoardAction(IWhiteBoardAction whiteBoardAction){
        mWhiteBoardAction = whiteBoardAction;
    }

    public BottomToolBar(Context context) {
        this(context,null);
    }

    public BottomToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the layout is inflated and the fields are bound
     * before any other method can reach them.
     */
    public BottomToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        initView();
    }

    private void initView(){
        // With attachToRoot true, the layout is added as a child of this FrameLayout and inflate
        // returns this bar, so the binding below searches the bar's own children.
        mLayoutView = LayoutInflater.from(mContext).inflate(getLayoutId(),this, true);
        mUbinder = ButterKnife.bind(this, mLayoutView);
    }

    /**
     * A subclass in this package may override this, but its layout must still hold every id bound
     * here, or the required-view lookup in the binding throws.
     */
    int getLayoutId(){
        return R.layout.tool_bar_bottom;
    }

    @OnClick({R.id.iv_eraser, R.id.iv_pen, R.id.iv_record, R.id.iv_audio_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pen:
                setCurrentPenColorOrEraser(DrawView.Mode.DRAW);
                break;
            case R.id.iv_eraser:
                setCurrentPenColorOrEraser(DrawView.Mode.ERASER);
                break;
            case R.id.iv_record:
                // The icon changes before the listener check, so it switches even when no event
                // goes out, and nothing in this class switches it back.
                mVideoRecordView.setImageResource(R.mipmap.ic_record_h_2);
                if (mWhiteBoardAction != null)
                    mWhiteBoardAction.onActionEvent(DrawAction.ACTION_RECORD_START, null);
                break;
            case R.id.iv_audio_record:
                // Starts an audio note, or pauses the running one; the activity switches the icon.
                if (mWhiteBoardAction != null)
                    mWhiteBoardAction.onActionEvent(DrawAction.ACTION_DOWN_RECORD, null);
                break;
        }
    }

    /**
     * Tapping a tool that isn't selected sends its select event (ACTION_USE_PEN_ONLY pen,
     * ACTION_USE_ERASER_ONLY eraser). Tapping the tool that is already selected sends a different
     * code instead (ACTION_DOWN_PEN pen, ACTION_DOWN_ERASER eraser).
     */
    public void setCurrentPenColorOrEraser(DrawView.Mode mode) {
        // Fetched on every call instead of being cached, so the pen icon follows the color number
        // stored at the time of the tap.
        ToolBean mToolBean = ToolBean.getToolBeanSetting(mContext);
        // Any mode other than DRAW or ERASER leaves the icons, the index and the listener
        // untouched.
        if (mode == DrawView.Mode.DRAW) {
            int colNum = mToolBean.getColorNum();
            // Example: color number 3 shows CYNOREL_ICON_LIST[3]. A negative value, or 18 or more,
            // shows ic_pen_1 instead.
            if (colNum >= 0 && colNum < 18) {
                mivPen.setImageResource(CynorelPenColor.CYNOREL_ICON_LIST[colNum]);
            } else {
                mivPen.setImageResource(R.mipmap.ic_pen_1);
            }
            mivEraser.setImageResource(R.mipmap.ic_earse_n);

            // Example: from index 0 or 1, a pen tap sets 2 and sends ACTION_USE_PEN_ONLY. The next
            // pen tap finds 2 and sends ACTION_DOWN_PEN.
            if (mSelectedIndex != 2) {
                mSelectedIndex = 2;
                if (mWhiteBoardAction != null)
                    mWhiteBoardAction.onActionEvent(DrawAction.ACTION_USE_PEN_ONLY, null);
            } else {
                if (mWhiteBoardAction != null)
                    mWhiteBoardAction.onActionEvent(DrawAction.ACTION_DOWN_PEN, null);
            }
        } else if (mode == DrawView.Mode.ERASER) {
            mivEraser.setImageResource(R.mipmap.ic_earse_h);
            mivPen.setImageResource(R.mipmap.ic_pen_n);

            // Same two-step rule for the eraser with index 1, so a pen tap in between makes the
            // next eraser tap a fresh selection again.
            if (mSelectedIndex != 1) {
                mSelectedIndex = 1;
                if (mWhiteBoardAction != null)
                    mWhiteBoardAction.onActionEvent(DrawAction.ACTION_USE_ERASER_ONLY, null);
            } else {
                if (mWhiteBoardAction != null)
                    mWhiteBoardAction.onActionEvent(DrawAction.ACTION_DOWN_ERASER, null);
            }
        }
    }

    /**
     * Sets the same icons and index as setCurrentPenColorOrEraser but sends no event, so the bar
     * can mirror a mode chosen elsewhere without echoing it to the listener. After this, a tap on
     * the same tool counts as a repeat tap.
     */
    public void updatePenColorOrEraser(DrawView.Mode mode) {
        ToolBean mToolBean = ToolBean.getToolBeanSetting(mContext);
        if (mode == DrawView.Mode.DRAW) {
            int colNum = mToolBean.getColorNum();
            if (colNum >= 0 && colNum < 18) {
                mivPen.setImageResource(CynorelPenColor.CYNOREL_ICON_LIST[colNum]);
            } else {
                mivPen.setImageResource(R.mipmap.ic_pen_1);
            }
            mivEraser.setImageResource(R.mipmap.ic_earse_n);

            mSelectedIndex = 2;

        } else if (mode == DrawView.Mode.ERASER) {
            mivEraser.setImageResource(R.mipmap.ic_earse_h);
            mivPen.setImageResource(R.mipmap.ic_pen_n);
            mSelectedIndex = 1;
        }
    }

}
