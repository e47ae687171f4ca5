package com.cynorel.smartnote.activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.record.RecordNotify;
import com.ralsato.record.camera.CameraView;
import com.ralsato.smartbook.activity.Base.SmartPenActivityNew;
import com.ralsato.smartbook.bean.MyBookBean;
import com.ralsato.smartbook.bean.OffLineDotInfo;
import com.ralsato.smartbook.bean.ToolBean;
import com.ralsato.smartbook.bluetooth_pen.BookView;
import com.ralsato.smartbook.bluetooth_pen.TimeSleepThread;
import com.ralsato.smartbook.dialog.EraserDialog;
import com.ralsato.smartbook.fragment.toolbar.IWhiteBoardAction;
import com.ralsato.smartbook.ralsato_pen.RalsatoDot;
import com.ralsato.smartbook.util.ProductConsumerModel;
import com.ralsato.smartbook.widget.CustomAlertDialog;
import com.tqltech.tqlpencomm.Dot;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.dialog.ExportPdfDlg;
import com.cynorel.smartnote.dialog.PenSettingDialog;
import com.cynorel.smartnote.fragment.toolbar.TopToolBar;
import java.util.HashMap;

public class PregnantBookReadActivity extends SmartPenActivityNew
        implements View.OnClickListener, IWhiteBoardAction,
        PenSettingDialog.SetPenColor, EraserDialog.SetEraserSize, IHttpListen, BookView.TouchEventCallBack, RecordNotify, ExportPdfDlg.IExportPage {

    @BindView(R.id.rl_book)
    BookView mBook;
    private CameraView mCameraView;
    @BindView(R.id.topToolBar)
    TopToolBar mTopToolBar;

    private boolean mOfflineDotProcessing = false; //正在处理离线点
    private boolean mHomeDotProcessing = false;

    private int mPageId = 0;
    private double mPaperWidth = 0;
    private double mPaperHeight = 0;
    private boolean mIsProcessedElementCode = false;

    private PowerManager.WakeLock wakeLock;

    CustomAlertDialog mCustomAlertDialog;
    private boolean showReceivingDlg;
    private long receivedDotCount;
    private MyBookBean mMyBookBean;

    private long mPrevOIDCodeIndex;
    private ProductConsumerModel mProductConsumerModel; //负责处理生产离线点信息

    private int DEFAULT_TIME_INTERVAL;
    private HashMap<Long, Long> mElementCodeMap;

    TimeSleepThread mTimeSleepThread;
    protected final BroadcastReceiver mPhoneCallReceiver;

    public void releaseWakeLock() {
        // Releasing only a held lock avoids an exception; clearing the field makes later calls do
        // nothing.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.d("PBookReadAct", "=====> PregnantBookReadActivity onResume");
        acquireWakeLock(PregnantBookReadActivity.this);

        registerReceiver(mPhoneCallReceiver, makePhoneCallIntentFilter());
        mIsProcessedElementCode = false;
        // Cleared so the next connect event asks the pen for its offline data again.
        mQueryOfflineDataFromDevice = false;

        // -1 can never equal a valid code (1..4095), so the first code after resuming is never
        // treated as a repeat.
        mPrevOIDCodeIndex = -1;
        checkRalsatoPen();
        if (mRalsatoPen != null) {
            mRalsatoPen.setPaperSize((float) mPaperWidth, (float) mPaperHeight);
        }

        // The timer thread starts only with a connected pen, and at most one runs at a time.
        if (mRalsatoPen != null && mRalsatoPen.isHasDeviceConnected()
                && mTimeSleepThread == null) {
            mTimeSleepThread = new TimeSleepThread(mHandler.getHandler());
            mTimeSleepThread.start();
        }

        // A new queue model is built and started on every resume.
        mProductConsumerModel = new ProductConsumerModel(mHandler);
        mProductConsumerModel.startReceive();
        Log.d("PBookReadAct", "PregnantBookReadActivity onResume =====>");
    }




    @Override
    public void processDot(RalsatoDot lastDot, RalsatoDot currentDot) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Live dots are ignored while a picture insert is unfinished or offline or
                    // home dots are being processed, so strokes don't mix.
                    if (!isFinishedInsertPicture()) {
                        return;
                    }

                    if (mOfflineDotProcessing) {
                        return;
                    }
                    if (mHomeDotProcessing) {
                        return;
                    }
                    ProcessEachDot(lastDot, currentDot);
                } catch (Exception e) {
                    Log.e("OidActivity", e.toString());
                }
            }
        });
    }


    @Override
    public void processOfflineDot(RalsatoDot dot) {
        //其他笔记本或其他页的点放入离线队列，当前页的点直接绘制
        int bookId = dot.noteId;
        // Converts the pen's page id to a page index in this book, e.g. pageId 105 with offset 100
        // gives index 5.
        int pageIndex = dot.pageId - mMyBookBean.getPageOffset();
        Log.e("PBookReadAct", "processOfflineDot RalsatoDot=" + dot);
        Log.e("PBookReadAct", "processOfflineDot pageId=" + pageIndex);
        Log.e("PBookReadAct", "processOfflineDot mPageId=" + mPageId);
        Log.e("PBookReadAct", "processOfflineDot bookId=" + bookId);
        Log.e("PBookReadAct", "processOfflineDot rawBookId=" + mMyBookBean.getRawbookId());
        // Dots from another book (book id 12 is accepted like the current one) or from another
        // page go to the offline queue. Only dots for the open page are drawn straight away.
        if ((bookId != mMyBookBean.getRawbookId() && bookId != 12)
                || dot.pageId - mMyBookBean.getPageOffset() != mPageId) {
            receivedDotCount++;

            // The progress text is shown only for the first queued dot; later dots just increase
            // the count.
            if (!showReceivingDlg) {
                Log.d("PBookReadAct", "========================> processOfflineDot dot start");
                showReceivingDlg = true;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setProgressNumber("正在接收离线数据中......");
                    }
                });
            }

            Log.e("PBookReadAct", "processOfflineDot RalsatoDot=" + dot);
            Log.e("PBookReadAct", "点数据：写入查询页索引 "+dot.pageId);
            OffLineDotInfo dotInfo = new OffLineDotInfo();
            dotInfo.setBookID(dot.noteId);
            dotInfo.setPageID(dot.pageId);
            dotInfo.setCounter(dot.counter);
            dotInfo.setSectionID(dot.sectionId);
            dotInfo.setOwnerID(dot.ownerId);
            dotInfo.setTimelong(dot.timelong);
            dotInfo.setX((int) dot.fx);
            dotInfo.setY((int) dot.fy);
            // Keeps the first two decimals as a separate value, e.g. fx 12.345 gives X 12 and Fx
            // 34.
            dotInfo.setFx((int) (dot.fx * 100.0) % 100);
            dotInfo.setFy((int) (dot.fy * 100.0) % 100);
            dotInfo.setForce(dot.force);
            dotInfo.setAngle(0);
            // Pen down, move and up map to "1", "2" and "3"; any other dot type leaves the type
            // unset.
            if (dot.dotType == Dot.DotType.PEN_DOWN.ordinal()) {
                dotInfo.setType("1");
            } else if (dot.dotType == Dot.DotType.PEN_MOVE.ordinal()) {
                dotInfo.setType("2");
            } else if (dot.dotType == Dot.DotType.PEN_UP.ordinal()) {
                dotInfo.setType("3");
            }

            // Dots that arrive before onResume creates the queue model are dropped.
            if (mProductConsumerModel != null) {
                mProductConsumerModel.offer(dotInfo);
            }

            Log.e("PBookReadAct", dotInfo.toString());
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        ProcessEachDot(dot, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    @Override
    public void processOIDFormat(final long index) {
        Log.i("OidActivity", "-------processOIDFormat index：" + index + "mPrevOIDCodeIndex:" + mPrevOIDCodeIndex);
        // Codes outside 1..4095 are logged and dropped before they can touch the dedup state.
        if (index < 1 || index > 0xFFF) {
            Log.e("OidActivity", "-------processOIDFormat index is wrong：" + index);
            return;
        }


        // Dedup state is shared by every pen callback, so the repeat check, the interval map and
        // the last index must change together under this lock.
        synchronized (this) {
            //忽略重复OID
            if (index == mPrevOIDCodeIndex && index != 0x6b && index != 0x70 && index != 0x6f && index != 0x33 && index != 0x34 && index != 0x3d && index != 0x3c) {
                Log.d("PBookReadAct", "processOIDFormat the pre index is the same to the current's index");
                return;
            }
            //同一OID在时间间隔内只处理一次
            Long l = mElementCodeMap.get(index);
            if (l != null) {
                long preTime = l;
                long currentTime = System.currentTimeMillis();
                long difTime = currentTime - preTime;
                if (difTime < DEFAULT_TIME_INTERVAL) {
                    Log.d("PBookReadAct", "processOIDFormat the time interval is not arrival, need to wait...");
                    return;
                } else {
                    mElementCodeMap.put(index, currentTime);
                }
            } else {
                mElementCodeMap.put(index, System.currentTimeMillis());
            }

            mPrevOIDCodeIndex = index;
            Log.d("PBookReadAct", "processOIDFormat dispatch index :" + index);
            // Handlers change views and show toasts, so dispatch runs on the UI thread, after the
            // dedup state is already updated.
            runOnUiThread(() -> dispatchOIDFormat(index));
        }
    }

    private void dispatchOIDFormat(long index) {
        Log.d("PBookReadAct", "dispatchOIDFormat :" + index);
        switch ((int) index) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                //线条宽度设置
                ToolBean widthSetToolBean = ToolBean.getToolBeanSetting(this);
                // The width equals the code, e.g. code 3 gives width 3.
                long lineWidth = index - 1 + 1;
                widthSetToolBean.setLineWidth(lineWidth);
                onSetPenColorCallback(widthSetToolBean);
                ToastUtils.showToast(ApplicationUtils.getApp(), String.format(getString(R.string.note_tag_line_width), widthSetToolBean.getLineWidth()));
                break;
            case 21:
                ToolBean toolBean = ToolBean.getToolBeanSetting(this);
                toolBean.setClear(true);
                onSetEraserSizeCallback(toolBean);
                break;
            case 22:
                ToolBean eraserToolBean = ToolBean.getToolBeanSetting(this);
                eraserToolBean.setClear(false);
                onSetEraserSizeCallback(eraserToolBean);
                ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_tag_eraser);
                break;
            case 31://线条颜色 黑色
            case 32://线条颜色 天蓝色
            case 33://线条颜色 红色
            case 34://线条颜色 黄色
            case 35://线条颜色 蓝色
            case 36://线条颜色 绿色
            case 37://线条颜色 紫色
            case 38://线条颜色 橙色
            case 39://线条颜色 白色
            case 40://线条颜色 灰色
                // Each color code picks a color number and the toast text shown after the pen
                // setting is applied.
                int colorNum = 0;
                int tipId = 0;
                switch ((int) index) {
                    case 31:
                        colorNum = 1005;
                        tipId = R.string.note_tag_color_black;
                        break;
                    case 32://天蓝色
                        colorNum = 1002;
                        tipId = R.string.note_tag_color_skyblue;
                        break;
                    case 33://红色
                        colorNum = 1006;
                        tipId = R.string.note_tag_color_red;
                        break;
                    case 34://黄色
                        colorNum = 1010;
                        tipId = R.string.note_tag_color_yellow;
                        break;
                    case 35://蓝色
                        colorNum = 1001;
                        tipId = R.string.note_tag_color_blue;
                        break;
                    case 36://绿色
                        colorNum = 1004;
                        tipId = R.string.note_tag_color_green;
                        break;
                    case 37://紫色
                        colorNum = 1008;
                        tipId = R.string.note_tag_color_puple;
                        break;
                    case 38://橙色
                        colorNum = 1007;
                        tipId = R.string.note_tag_color_orange;
                        break;
                    case 39://白色
                        colorNum = 1012;
                        tipId = R.string.note_tag_color_white;
                        break;
                    case 40://灰色
                        colorNum = 1002;
                        tipId = R.string.note_tag_color_gray;
                        break;
                }

                ToolBean colorSetToolBean = ToolBean.getToolBeanSetting(this);
                colorSetToolBean.setColorNum(colorNum);
                onSetPenColorCallback(colorSetToolBean);
                ToastUtils.showToast(ApplicationUtils.getApp(), tipId);
                break;
            case 51:
                onActionEvent(180001, null);
                break;
            case 52:
                onActionEvent(180002, null);
                break;
            case 53://查询第一页
                onActionEvent(180004, "1");
                break;
            case 54://查询最后一页
                // The last page is the book's page count.
                onActionEvent(180004, String.valueOf(mMyBookBean.getPages()));
                break;

            case 60://切换画面
                switchCameraView();
                break;
            case 61://打开或关闭画面
                if (mCameraView == null) {
                    openCameraView();
                } else {
                    closeCameraView();
                }
                break;
            case 75:
                // Actions that change the on-screen view are ignored while the activity is in the
                // background.
                if (!mIsForeground) {
                    return;
                }
                onActionEvent(170014, null);
                break;
            case 80:
                if (!mIsForeground) {
                    return;
                }
                onActionEvent(170017, null);
                break;
            case 81:
                if (!mIsForeground) {
                    return;
                }
                onActionEvent(170018, null);
                break;
            case 101:
                onActionEvent(110001, null);
                break;
            case 102:
                onActionEvent(110003, null);
                break;
            case 103:
                saveNoteData(mPageId);
                shareBookPage();
                break;
            case 104:
                mHandler.sendEmptyMessage(1003);
                break;
            case 107://录像
                recordVideoPauseOrResume();
                break;
            case 111: //缩小
                if (!mIsForeground) {
                    return;
                }
                mBook.viewZoomOut();
                break;
            case 112: //放大
                if (!mIsForeground) {
                    return;
                }
                mBook.viewZoomIn();
                break;
            case 113: //复位
                if (!mIsForeground) {
                    return;
                }
                mBook.resetView();
                break;
            case 115: //圆珠笔
                ToastUtils.showToast(ApplicationUtils.getApp(), R.string.pen_is_ballpen);
                break;

            case 130:
            case 131:
            case 132:
            case 133:
            case 134:
            case 135:
            case 136:
            case 137:
            case 138:
            case 139:
                if (!mIsForeground) {
                    return;
                }
                // The tapped code travels with the message so the handler can tell which of
                // 130..139 was pressed.
                mHandler.sendMessage(12014, index);
                onActionEvent(170016, null);
                break;

            case 140:
                break;
            case 142:
            case 143:
                break;
            case 3000:
            case 3001:
            case 3002:
            case 3003:
            case 3004:
            case 3005:
            case 3006:
            case 3007:
            case 3008:
            case 3009:
                if (!mIsForeground) {
                    return;
                }
                // Like 130..139, the code itself is passed so the handler knows which of
                // 3000..3009 was tapped.
                mHandler.sendMessage(12013, index);
                break;
            case 4000:
                break;
            case 600:
                if (!mIsForeground) {
                    return;
                }
                onActionEvent(170016, null);
                break;

            default:
                Log.e("PBookReadAct", "the index has not come true");
                break;
        }
    }


    @Override
    public void updateView(boolean isConn) {
        Log.d("PBookReadAct", "update the view when received the connnect event and connected is " + isConn);
        if (isConn) {
            // Below 20 the connected icon switches to the low-power version; with no battery value
            // the normal icon is shown.
            if (sTransmitMap.get("penBatteryNumber") != null && ((Integer) sTransmitMap.get("penBatteryNumber")).intValue() < 20) {
                mTopToolBar.mBluetoothPenImage.setImageResource(R.mipmap.ic_ble_pen_conn_nopower);
            } else {
                mTopToolBar.mBluetoothPenImage.setImageResource(R.mipmap.ic_ble_pen_conn);
            }

            if (mTimeSleepThread == null) {
                mTimeSleepThread = new TimeSleepThread(mHandler.getHandler());
                mTimeSleepThread.start();
            }

            // Offline data is requested only once per connection cycle. A known dot count is sent
            // right away; otherwise message 12007 is posted after 2 seconds.
            if (!mQueryOfflineDataFromDevice) {
                mQueryOfflineDataFromDevice = true;
                if (mOfflineDotNum > 0) {
                    mHandler.sendMessage(3001, mOfflineDotNum);
                } else {
                    mHandler.sendEmptyMessageDelayed(12007, 2000);
                }
            }
        } else {
            mTopToolBar.mBluetoothPenImage.setImageResource(R.mipmap.ic_ble_pen);
            // The thread is cleared on disconnect so a later connect starts a new one.
            if (mTimeSleepThread != null) {
                mTimeSleepThread.closeThread();
                mTimeSleepThread = null;
            }
            // Any open dialog is closed once the pen disconnects.
            if (mCustomAlertDialog != null) mCustomAlertDialog.dismiss();
        }
    }

    @Override
    public void updateViewNoPower(int power) {
        mTopToolBar.mBluetoothPenImage.setImageResource(R.mipmap.ic_ble_pen_conn_nopower);
    }

    private boolean mQueryOfflineDataFromDevice; //保证只请求一次离线数据

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("PBookReadAct", "=====> onNewIntent");
        // A new intent allows another offline data request on the next connect.
        mQueryOfflineDataFromDevice = false;
    }

    @Override
    public void penConnectClick(Class btClass, Class bleClass, Class likeClass) {
        processPenClick(btClass,bleClass,likeClass);

    }



}
