/*
 * Runs the main screen of a smart-pen note app: four tabs, pen connection, offline-dot intake, the
 * app update check and a message handler. initView builds the tabs and the permission-checked
 * pen-connect listener on the home fragment. initData creates the WeakHandler first, because the
 * offline-dot consumer, the signature-check thread and getHandler all need it, and then loads the
 * pen driver, checks for updates and starts the consumer. Pen callbacks from the base activity
 * either store live dots, or turn offline dots into OffLineDotInfo records and queue them on
 * ProductConsumerModel until an end-of-batch message swaps in a fresh model. Handler messages for
 * automatic, manual and reset connection lead to autoConnectPen or connectWithNewMacManually, and
 * autoConnectPen stops quietly when Bluetooth or permissions are missing.
 */
package com.cynorel.smartnote;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.entity.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralsato.commonlibrary.AppManager;
import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.UI.Dialog.AlertDialog;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarLightStyle;
import com.ralsato.commonlibrary.UI.handler.WeakHandler;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarUtils;
import com.ralsato.commonlibrary.logger.Logger;
import com.ralsato.commonlibrary.system.IntentUtils;
import com.ralsato.commonlibrary.system.KillProcess;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.update.IUpdateListener;
import com.ralsato.commonlibrary.update.bean.VersionModel;
import com.ralsato.commonlibrary.update.net.CheckUpdateTask;
import com.ralsato.commonlibrary.update.newupdate.UpdateUtil;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.smartbook.PregnantApplication;
import com.ralsato.smartbook.activity.Base.SmartPenActivityNew;
import com.ralsato.smartbook.bean.OffLineDotInfo;
import com.ralsato.smartbook.config.HandlerConfig;
import com.ralsato.smartbook.ralsato_pen.BLETools;
import com.ralsato.smartbook.ralsato_pen.RalsatoDot;
import com.ralsato.smartbook.ralsato_pen.entity.RalsatoBluetoothDevice;
import com.ralsato.smartbook.network.ServerURL;
import com.ralsato.smartbook.service.SignCheckThread;
import com.ralsato.smartbook.util.ProductConsumerModel;
import com.ralsato.speech.SpeechApplication;
import com.tqltech.tqlpencomm.Dot;
import com.cynorel.CynoRelApplication;
import com.cynorel.smartnote.activity.PenConnFinishActivity;
import com.cynorel.smartnote.fragment.HomeFragment;
import com.cynorel.smartnote.fragment.MyFragment;
import com.cynorel.smartnote.fragment.NoteFragment;

import java.util.ArrayList;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * The four tab fragments live in mFragments at fixed indexes: 0 is home, 1 and 2 are note lists,
 * and 3 is "my". onKeyDown, updateView and onActivityResult reach them by those indexes, so the
 * order must stay as initFragmenet builds it.
 */
public class MainHomeActivity extends SmartPenActivityNew {
    private static final String TAG = "MainHomeActivity";
    @BindView(R.id.rootView)
    LinearLayout mRootView;

    /**
     * Set by the first back press and cleared 800 ms later by a timer thread. A second back press
     * that sees it true closes the app.
     */
    private boolean mExit = false;//项目退出标识
    /**
     * Created lazily in updateApp. exitBy2Click uses it to cancel a download, and the progress
     * dialog uses it to move a download to the background.
     */
    private UpdateUtil mUpdateUtil = null;  //更新工具类

    /**
     * Only read and cleared in this class. When it is true, the "already latest" or error toast
     * from the update check is shown once and the flag is reset.
     */
    private boolean mShowUpdateTip = false;  //是否显示版本更新的提示

    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;  //tablayout布局
    private ArrayList<Fragment> mFragments = new ArrayList<>();  //fragmnet集合
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();//对应的fragmnet的标签名称数据
    /**
     * Filled when the activity object is constructed, so the application returned by
     * ApplicationUtils.getApp() must already exist. The titles, the two icon arrays and mFragments
     * are parallel by index, and initFragmenet loops mTitles.length times over all three arrays,
     * so they must stay the same length.
     */
    private String mTitles[] = {ApplicationUtils.getApp().getResources().getString(R.string.tab_title_book),
            ApplicationUtils.getApp().getResources().getString(R.string.tab_title_note),
            ApplicationUtils.getApp().getResources().getString(R.string.tab_title_ocr_note),
            ApplicationUtils.getApp().getResources().getString(R.string.tab_title_my)};   //tab标签名称
    private int[] mIconUnselectIds = {    //tab末选中的图片数据
            R.mipmap.ic_tab_book_n, R.mipmap.ic_tab_note_n, R.mipmap.ic_tab_ocr_note_n,
            R.mipmap.ic_tab_my_n
    };
    //tab被选中时的图片数据
    private int[] mIconSelectIds = {
            R.mipmap.ic_tab_book_h, R.mipmap.ic_tab_note_h,
            R.mipmap.ic_tab_ocr_note_h, R.mipmap.ic_tab_my_h
    };

    /**
     * Offline dots are queued into this model. A new one is created at the end of each offline
     * batch, so this reference changes over the activity's life.
     */
    private ProductConsumerModel mProductConsumerModel;  //生产/消费者模式对象

    @SuppressLint("ResourceType")
    private void initFragmenet() {
        //添加首页的fragment
        mFragments.add(HomeFragment.getInstance(mTitles[0], this));
        mFragments.add(NoteFragment.getInstance(mTitles[1], 1,this));
        mFragments.add(NoteFragment.getInstance(mTitles[2], 2,this));
        mFragments.add(MyFragment.getInstance(mTitles[3], this));

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        // The tab layout switches mFragments inside the R.id.fl_change container. Position i shows
        // fragment i with mTabEntities entry i.
        mTabLayout.setTabData(mTabEntities, this, R.id.fl_change, mFragments);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only the fourth tab (position 3) passes false to setStatusBarLightMode; every
                // other tab passes true. Switching back from tab 3 restores light mode.
                if(position==3){  //我的界面状态栏设置为深色模式
                    StatusBarUtils.setStatusBarLightMode(MainHomeActivity.this,false);
                }else{ //其他界面状态栏设置为浅色模式
                    StatusBarUtils.setStatusBarLightMode(MainHomeActivity.this,true);
                }
            }

            @Override
            public void onTabReselect(int position) {
                Log.d(TAG, "onTabReselect and position is " + position);
            }
        });

        mTabLayout.setCurrentTab(0);  //显示首页界面

        //原有信息权限
        final String [] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.BLUETOOTH_ADMIN,Manifest.permission.WRITE_EXTERNAL_STORAGE};
        //12版本蓝牙权限
        final String [] permissionsOS12 = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        //对首页中的连接笔监听事件
        ((HomeFragment)mFragments.get(0)).setConnectPen((firstClass, secondClass, thirdClass) -> {
            // Android 12 (API 31) and later need the separate scan, connect and advertise
            // Bluetooth permissions, so each branch checks its own array. When everything is
            // granted, the dispatcher is called directly. Otherwise an explanation dialog comes
            // first, and only its positive button goes on to the dispatcher's request. The
            // negative button does nothing, so no connection attempt is made.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                // 蓝牙12适配
                if(PermissionUtils.hasSelfPermissions(this,permissionsOS12)){
                    MainHomeActivityPermissionsDispatcher.penConnectClickOS12WithPermissionCheck(this, firstClass, secondClass, thirdClass);
                } else {
                    AlertDialog.newBuilder(this)
                            .setTitle("蓝牙、定位、存储权限申请说明")
                            .setMessage("便于您使用智能笔书写功能，需要使用“蓝牙连接、定位以及存储”权限进行连接智能笔以及书写，请您确认授权，否则无法使用该功能")
                            .setPositiveButton("确定", (dialog, which) -> MainHomeActivityPermissionsDispatcher.penConnectClickOS12WithPermissionCheck(this, firstClass, secondClass, thirdClass))
                            .setNegativeButton("取消", (dialog, which) -> {

                            })
                            .show();
                }
            } else {
                if(PermissionUtils.hasSelfPermissions(this,permissions)){
                    MainHomeActivityPermissionsDispatcher.penConnectClickWithPermissionCheck(this, firstClass, secondClass, thirdClass);
                } else {
                    AlertDialog.newBuilder(this)
                            .setTitle("蓝牙、定位、存储权限申请说明")
                            .setMessage("便于您使用智能笔书写功能，需要使用“蓝牙连接、定位以及存储”权限进行连接智能笔以及书写，请您确认授权，否则无法使用该功能")
                            .setPositiveButton("确定", (dialog, which) -> MainHomeActivityPermissionsDispatcher.penConnectClickWithPermissionCheck(this, firstClass, secondClass, thirdClass))
                            .setNegativeButton("取消", (dialog, which) -> {

                            })
                            .show();
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        // Layout that holds the rootView, tab_layout and fl_change views used in this class.
        return R.layout.activity_main_home;
    }

    @Override
    protected void preSetContentView() {
        // Sets the light TitleBar style before the content view is set, so title bars inflated
        // from the layout pick it up.
        TitleBar.initStyle(new TitleBarLightStyle());
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Starts in light status-bar mode to match tab 0, which initFragmenet selects.
        StatusBarUtils.setStatusBarLightMode(this,true);
        initFragmenet();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //处理全局异步消息
        processHandler();
        //加载笔的插件
        PregnantApplication.mCommonApplication.loadPenDriver();
        // Starts an asynchronous check. The result arrives on the UI thread through the callbacks
        // in updateApp.
        updateApp();  //更新apk软件
        //创建消费者生产者模式线程开始接收离线点数据
        if(mProductConsumerModel == null){
            // Reuses an existing model if initData runs again, then starts its receive loop. The
            // model gets mHandler, which processHandler assigned just above.
            mProductConsumerModel = new ProductConsumerModel(mHandler);
        }
        mProductConsumerModel.startReceive();
        //初始化语音服务
        SpeechApplication.initSpeech(ApplicationUtils.getApp(), "YOUR_SPEECH_APP_ID");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press is first offered to the home fragment, for example to leave a zoomed image.
        // Only if it returns false does the back press count toward the double-press exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //点击返回键时首先判断缩放的图片是否要返回等
            if(((HomeFragment)mFragments.get(0)).onKeyDown(keyCode,event)){
                return true;
            }
            exitBy2Click(); // 调用双击退出函数
        }
        return false;
    }

    /**
     * 双击退出应用程序
     */
    private void exitBy2Click() {
        // Two back presses within 800 ms exit. On the first press, a one-shot Timer clears mExit
        // after 800 ms and then cancels itself. If a second press arrives before that, the else
        // branch runs: it cancels the toast, stops any update download, finishes this activity and
        // finishes every activity tracked by AppManager.
        Timer tExit = null;
        if (!mExit) {
            mExit = true; // 准备退出
            ToastUtils.showToast(ApplicationUtils.getApp(), R.string.app_quit_confirm);
            final Timer timer = new Timer();
            tExit = timer;
            tExit.schedule(new TimerTask() {  //检测在指定的时间内是否被点击了两次
                @Override
                public void run() {
                    mExit = false; // 取消退出
                    timer.cancel();
                }
            }, 800); // 如果800ms内没有再次按下返回键，则取消退出
        } else { //两次的点击时间小于800时
            ToastUtils.cancel();
            if (mUpdateUtil != null) {
                mUpdateUtil.cancel();
            }
            finish();
            AppManager.getAppManager().finishAndRemoveAllActivity();
        }
    }

    public boolean mIsUpdating = false;

    /**
     * 显示升级包下载进度并开始下载
     *
     * @param model
     */
    private void showUpdateProgress(final VersionModel model) {
        // Horizontal progress dialog for the APK download. Its progress is set from
        // downLoadProcess.
        final ProgressDialog dialog = new ProgressDialog(MainHomeActivity.this);
        dialog.setTitle("温馨提示");
        dialog.setMessage("正在下载升级包...");
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        // The update call runs on a new thread, so the dialog is shown on the UI thread while the
        // download starts.
        new Thread() {
            @Override
            public void run() {
                super.run();
                mUpdateUtil.update(MainHomeActivity.this, model, R.mipmap.ic_launcher, new IUpdateListener() {
                    @Override
                    public void onError(String errorMsg) {
                        Log.e(TAG, errorMsg);
                        // Both onError and finishDownLoad clear mIsUpdating and dismiss the
                        // dialog. startDownLoad is the only place that sets it.
                        mIsUpdating = false;
                        dialog.dismiss();
                    }

                    @Override
                    public void startDownLoad() {
                        mIsUpdating = true;
                    }

                    @Override
                    public void downLoadProcess(int progress, long downloadLength, long size) {
                        dialog.setProgress(progress);
                    }

                    @Override
                    public void finishDownLoad() {
                        dialog.dismiss();
                        mIsUpdating = false;
                    }
                });
            }
        }.start();
        // Outside touches cannot close the dialog, but the back key still can. Closing it that way
        // triggers the dismiss listener below.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closing the dialog while a download is still running and not yet in the
                // background moves the download to the background instead of stopping it. After an
                // error or a finished download, mIsUpdating is false and nothing happens.
                if (mUpdateUtil != null && !mUpdateUtil.isBackground() && mIsUpdating) {
                    mUpdateUtil.doBackground();
                }
            }
        });
    }

    /**
     * 判断是否要显示更新
     *
     * @param model
     */
    private void showUpdateDlg(final VersionModel model) {
        // The server text marks line breaks with "###". For example, "Fix crash###New tab" shows
        // as two lines. "Ignore" just closes the dialog. "Upgrade" starts the download with
        // progress.
        String message = model.getContent().replace("###", "\n");
        AlertDialog.newBuilder(this)
                .setTitle("发现新版本")
                .setMessage(message)
                .setNegativeButton("忽略", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showUpdateProgress(model);
                    }
                })
                .show();
    }

    /**
     * 软件更新
     */
    public void updateApp() {
        // The UpdateUtil is created once and reused, so later calls to updateApp and exitBy2Click
        // share the same instance.
        if (mUpdateUtil == null) {
            mUpdateUtil = new UpdateUtil();
        }
        mUpdateUtil.checkCustoms(this, ServerURL.UPDATE_URL, null, null,
                R.mipmap.ic_launcher, new CheckUpdateTask.Callback() {
                    @Override
                    public void callBack(final VersionModel model, final boolean hasNewVersion) {
                        // Both callbacks move to the UI thread with runOnUiThread before showing
                        // dialogs or toasts.
                        MainHomeActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (hasNewVersion) {
                                    showUpdateDlg(model);
                                } else {
                                    // When there is no new version, nothing is shown unless
                                    // mShowUpdateTip was set. It is cleared after one toast.
                                    if (mShowUpdateTip) {
                                        ToastUtils.showToast(ApplicationUtils.getApp(),"您已经是最新版本了");
                                        mShowUpdateTip = false;
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void callError(final String pErrorMsg) {
                        MainHomeActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mShowUpdateTip) {
                                    ToastUtils.showToast(ApplicationUtils.getApp(),pErrorMsg);
                                    mShowUpdateTip = false;
                                }
                            }
                        });
                    }
                });
    }

    /**
     * 更新页面的view数据提示
     * @param isConnected true表示连接
     */
    @Override
    public void updateView(boolean isConnected) {
        // Called by the base activity on connect and disconnect. It updates the home tab's pen
        // icon and, on the first connection, opens the connection-finished screen.
        Log.d(TAG, "update the view when received the connnect event");
        if (isConnected) {
            // A missing battery value counts as charged. For example, 15 shows the low-power icon,
            // while 20 or null shows the normal connected icon.
            if (sTransmitMap.get("penBatteryNumber") != null
                    && (int) sTransmitMap.get("penBatteryNumber") < 20) {
                ((HomeFragment)mFragments.get(0)).updateRightIcon(R.mipmap.ic_ble_pen_conn_nopower);
            } else {
                ((HomeFragment)mFragments.get(0)).updateRightIcon(R.mipmap.ic_ble_pen_conn);
            }
            //第一次连接笔，跳转到连接成功界面
            boolean firstConnect = (boolean) SharedPreferencesUtils.getParam(ApplicationUtils.getApp(), "FIRST_CONNECT_PEN", true);
            // FIRST_CONNECT_PEN defaults to true, so until something stores false, every
            // connection logs each entry of sTransmitMap and opens PenConnFinishActivity with that
            // map.
            if(firstConnect){
                for(Map.Entry<String,Object> entry : sTransmitMap.entrySet()){
                    Logger.d("the key value key" + entry.getKey() + "="+entry.getValue().toString());
                }
                IntentUtils.switchActivity(this, PenConnFinishActivity.class, sTransmitMap);
            }

            //生产实时点数据
            //如果没有打开作业本则重新设置一次回调保证实时点接收正常
            if(!CynoRelApplication.isHaveOpenBook()){
                // With no book open, the pen data listener is set again with this activity, so
                // live dots keep arriving at processDot.
                mRalsatoPen.setPenDataLisenter(null,this);
            }
        } else {
            // On disconnect, the offline-dot counter is reset and the plain pen icon is restored.
            mOfflineDotNum = 0;
            ((HomeFragment)mFragments.get(0)).updateRightIcon(R.mipmap.ic_ble_pen);
        }
    }

    /**
     *  更新页面的view数据提示
     * @param power
     */
    @Override
    public  void updateViewNoPower(int power){
        ((HomeFragment)mFragments.get(0)).updateRightIcon(R.mipmap.ic_ble_pen_conn_nopower);
    }

    /**
     * Live dots are stored by the application under their noteId and pageId. selectedDot is not
     * used here.
     */
    @Override
    public void processDot(RalsatoDot dot,RalsatoDot selectedDot) {
        PregnantApplication.addHomeDot(dot.noteId, dot.pageId, dot);
    }

    /**
     * Hover dots and OID design codes are ignored on this screen. These three overrides are left
     * empty on purpose.
     */
    @Override
    public void onHoverDot(RalsatoDot ralsatoDot) {
    }

    @Override
    public void processHoverDot(RalsatoDot ralsatoDot) {
    }

    @Override
    public void processOIDFormat(long designcode) {
    }

    /**
     * True from the first offline dot of a batch until MSG_OFFLINE_DISPOSE. This keeps the
     * receiving progress message to one per batch.
     */
    private boolean showReceivingDlg = false;
    /**
     * Number of offline dots in the current batch. It is logged and reset to zero when the batch
     * ends.
     */
    private long receivedDotCount = 0;
    private boolean isOfflineDotReceiving = false;

    /**
     * 接收离线点数据
     * @param dot
     */
    @Override
    public synchronized void processOfflineDot(RalsatoDot dot) {
        // The method is synchronized, so the count and the first-dot check are updated together.
        // The first dot of a batch flips showReceivingDlg and posts the progress message to the UI
        // thread. Later dots skip it.
        receivedDotCount++;
        if (!showReceivingDlg) {
            Log.d(TAG, "========================> processOfflineDot dot start");
            showReceivingDlg = true;  //将进度条显示标志设置为true
            //弹出进度条
            MainHomeActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setProgressNumber("正在接收离线数据中......");
                }
            });
        }
        int pageId = dot.pageId;
        Log.e(TAG, "processOfflineDot RalsatoDot=" + dot);
        Log.e(TAG, "processOfflineDot pageId=" + pageId);
        OffLineDotInfo info = new OffLineDotInfo();
        info.setBookID(dot.noteId);
        info.setPageID(dot.pageId);
        info.setCounter(dot.counter);
        info.setSectionID(dot.sectionId);
        info.setOwnerID(dot.ownerId);
        info.setTimelong(dot.timelong);
        // Each coordinate is split into an integer part and two decimal digits. For example, fx =
        // 12.345 gives X = 12 and Fx = (int)(1234.5) % 100 = 1234 % 100 = 34. Digits past the
        // second decimal are dropped.
        info.setX((int) dot.fx);
        info.setY((int) dot.fy);
        info.setFx((int)(dot.fx * 100.0) % 100);
        info.setFy((int) (dot.fy * 100.0) % 100);
        info.setForce(dot.force);
        info.setAngle(0);

        // Pen down, move and up become "1", "2" and "3". For any other dotType, setType is never
        // called.
        if (dot.dotType == Dot.DotType.PEN_DOWN.ordinal()) {
            info.setType("1");
        } else if (dot.dotType == Dot.DotType.PEN_MOVE.ordinal()) {
            info.setType("2");
        } else if (dot.dotType == Dot.DotType.PEN_UP.ordinal()) {
            info.setType("3");
        }
        // The record is queued for the consumer thread. If the model is null, the dot is still
        // counted but not queued.
        if(mProductConsumerModel != null){
            mProductConsumerModel.offer(info);
        }
        Log.e(TAG, info.toString());
    }

    /**
     * 自动连接笔
     * @param ralsatoBluetoothDevice
     * @param isReset
     */
    @Override
    public void autoConnectPen(final RalsatoBluetoothDevice ralsatoBluetoothDevice, final boolean isReset) {
        //原有信息权限
        final String [] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.BLUETOOTH_ADMIN,Manifest.permission.WRITE_EXTERNAL_STORAGE};
        //12版本蓝牙权限
        final String [] permissionsOS12 = new String[]{Manifest.permission.BLUETOOTH_ADVERTISE,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        // This method is reached from handler messages, not from a user action. So each failed
        // check (no BLE, Bluetooth off, missing permissions) only logs and returns, with no
        // dialog. Once all checks pass, initSmartConnectPen receives the device and the isReset
        // flag unchanged.
        if (!BLETools.isSupportBLE(this)) {
            Log.e(TAG, "不支持蓝牙ble模式");
            return;
        }

        if(!BLETools.isBleOpened(this)){
            Log.e(TAG, "请打开蓝牙后进行智能笔的连接");
            return;
        }

        // Same API 31 split as the manual connect path. The Android 12 array lists the same
        // permissions as in initFragmenet, in a different order.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            // 蓝牙12适配
            if(!PermissionUtils.hasSelfPermissions(this,permissionsOS12)){
                Log.d(TAG,"权限变化后导致权限不足，不能自动连接");
                return;
            }
        } else {
            if(!PermissionUtils.hasSelfPermissions(this,permissions)){
                Log.d(TAG,"权限变化后导致权限不足，不能自动连接");
                return;
            }
        }
        initSmartConnectPen(ralsatoBluetoothDevice, isReset);
    }

    /**
     * 笔连接点击事件
     */
    @Override
    public void penConnectClick(Class selectClass, Class selectClass2, Class noOIDClass) {
        // Both penConnectClick and penConnectClickOS12 end in processPenClick with the three
        // classes from the home fragment's listener. Only the permission set checked before them
        // differs.
        processPenClick(selectClass, selectClass2,noOIDClass);
    }

    /**
     * 显示权限申请对话框
     * @param request 权限请求
     */
    void showSingleRationalePen(final PermissionRequest request) {
        // Explains the permission request. "Next" calls request.proceed() to continue with the
        // system permission request, and "Cancel" calls request.cancel() to abandon it.
        AlertDialog.newBuilder(this)
                .setMessage("是否允许墨云书写使用“蓝牙连接、定位以及存储功能”进行连接智能笔并进行书写笔记")
                .setPositiveButton("下一步", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }

    /**
     * 权限被拒绝时的处理
     */
    public void multiDeniedPen() {
        // Only shows a toast. No connection is attempted.
        ToastUtils.showToast(ApplicationUtils.getApp(),"你拒绝了墨云书写使用“蓝牙连接、定位以及存储功能”进行连接智能笔，无法使用智能笔相关功能");
    }

    /**
     * 被取消或者被选择不在询问时的处理
     */
    public void multiNeverAskPen() {
        // Shown when the permission can no longer be requested. Both buttons just close the
        // dialog, and the positive one also toasts that the permission must be enabled manually in
        // the app's settings.
        AlertDialog.newBuilder(this)
                .setMessage("是否允许墨云书写使用“蓝牙连接、定位以及存储功能”进行连接智能笔并进行书写笔记")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ToastUtils.showToast(ApplicationUtils.getApp(),"你拒绝了墨云书写使用“蓝牙连接、定位以及存储功能”进行连接智能笔，如需使用请到应用管理中权限管理中手动开通");
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    /**
     * 笔连接点击事件（Android 12及以上）
     */
    @Override
    public void penConnectClickOS12(Class selectClass, Class selectClass2, Class noOIDClass) {
        processPenClick(selectClass, selectClass2,noOIDClass);
    }

    /**
     * 显示权限申请对话框
     * @param request 权限请求
     */
    void showSingleRationalePenOS12(final PermissionRequest request) {
        // Android 12 version of showSingleRationalePen. proceed() and cancel() work the same way.
        AlertDialog.newBuilder(this)
                .setMessage("是否允许墨云书写使用“蓝牙连接、定位以及存储功能”进行连接智能笔并进行书写笔记")
                .setPositiveButton("下一步", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }

    /**
     * 权限被拒绝时的处理
     */
    public void multiDeniedPenOS12() {
        ToastUtils.showToast(ApplicationUtils.getApp(),"你拒绝了墨云书写使用“蓝牙连接、定位以及存储功能”进行连接智能笔，无法使用智能笔相关功能");
    }

    /**
     * 被取消或者被选择不在询问时的处理
     */
    public void multiNeverAskPenOS12() {
        AlertDialog.newBuilder(this)
                .setMessage("是否允许墨云书写使用“蓝牙连接、定位以及存储功能”进行连接智能笔并进行书写笔记")
                .setPositiveButton("确定", (dialog, which) -> ToastUtils.showToast(ApplicationUtils.getApp(),"你拒绝了墨云书写使用“蓝牙连接、定位以及存储功能”进行连接智能笔，如需使用请到应用管理中权限管理中手动开通"))
                .setNegativeButton("取消", (dialog, which) -> {

                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are routed by request code. Codes 3003, 9001 and 9002 go to the home tab, 9003
        // and 9004 go to mFragments index 1, and 9005 and 9006 go to index 2. Any other code is
        // only passed to super.
        if (requestCode == 3003) {
            mFragments.get(0).onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 9001) {
            mFragments.get(0).onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 9002) { //作业本信息变化
            Log.d(TAG, "receivied modify book info");
            mFragments.get(0).onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 9003 || requestCode == 9004) { //笔记页面的结果
            Log.d(TAG, "NoteOP===requestCode");
            mFragments.get(1).onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 9005 || requestCode == 9006) { //OCR笔记页面的结果
            Log.d(TAG, "NoteOP===requestCode");
            mFragments.get(2).onActivityResult(requestCode, resultCode, data);
        }
    }

    //---------------------------------------------异步消息处理机制-----------------------------------------------------------

    /**
     * 处理全局异步消息
     */
    private void processHandler() {
        // mHandler is assigned here. Everything that uses it, including the consumer model,
        // SignCheckThread, getHandler and onDestroy, depends on this running first.
        mHandler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    // 连接智能笔
                    case HandlerConfig.MSG_BLUETOOTH_CONNECT_AUTOMATICALLY://自动连接蓝牙设备
                        // Locks on the anonymous Callback, not on the activity. mIsSendConnectCmd
                        // turns repeated auto-connect messages into no-ops, so only the first
                        // MSG_BLUETOOTH_CONNECT_AUTOMATICALLY received while the flag is false
                        // reaches autoConnectPen.
                        synchronized (this) { //避免重复调用
                            if(mIsSendConnectCmd){
                                Log.e(TAG,"==============> HandlerConfig.MSG_BLUETOOTH_CONNECT_AUTOMATICALLY have received!");
                                return true;
                            } else {
                                mIsSendConnectCmd = true;
                            }
                        }
                        Log.e(TAG, "==============> HandlerConfig.MSG_BLUETOOTH_CONNECT_AUTOMATICALLY");
                        // The automatic path stores the device and connects with isReset false.
                        // msg.obj must be a RalsatoBluetoothDevice, or the cast fails.
                        mBlueToothBean = (RalsatoBluetoothDevice) msg.obj;
                        autoConnectPen(mBlueToothBean,false);
                        break;
                    case HandlerConfig.MSG_BLUETOOTH_CONNECT_MANUALLY://手动连接蓝牙设备
                        Log.e(TAG, "==============> HandlerConfig.MSG_BLUETOOTH_CONNECT_MANUALLY");
                        mBlueToothBean = (RalsatoBluetoothDevice) msg.obj;
                        connectWithNewMacManually(mBlueToothBean);
                        break;
                    case HandlerConfig.MSG_BLUETOOTH_CONNECT_RESET://重新连接蓝牙设备
                        Log.e(TAG,"==============> HandlerConfig.MSG_BLUETOOTH_CONNECT_RESET");
                        RalsatoBluetoothDevice ralsatoBluetoothDevice = (RalsatoBluetoothDevice) msg.obj;
                        // A null device or a device with an empty address is ignored. Otherwise
                        // the device replaces mBlueToothBean and goes through the same checks in
                        // autoConnectPen with isReset true.
                        if (ralsatoBluetoothDevice != null && !TextUtils.isEmpty(ralsatoBluetoothDevice.getAddress())) {
                            mBlueToothBean = ralsatoBluetoothDevice;
                            Log.d(TAG, "call connectPenWithMac:" + ralsatoBluetoothDevice.getAddress());
                            autoConnectPen(ralsatoBluetoothDevice, true);
                        }
                        break;
                    //离线数据处理完成，隐藏进度条
                    case HandlerConfig.MSG_OFFLINE_DISPOSE:
                        // Clearing the flag and the counter lets the first dot of the next batch
                        // show the receiving message again and start counting from zero.
                        showReceivingDlg = false;
                        Log.d(TAG, "offlinedot the pen offlinedot received finished in home and received count is 接收点数量：" + receivedDotCount);
                        receivedDotCount = 0;
                        if(mProductConsumerModel != null){
                            // Ends the consumer loop started by startReceive(); a new model takes
                            // the dots of the next offline batch.
                            mProductConsumerModel.setQuit(true);  //离线点接收结束通知到消费者线程退出循环
                            mProductConsumerModel = new ProductConsumerModel(mHandler);
                            mProductConsumerModel.startReceive();
                        }
                        ToastUtils.showToast(ApplicationUtils.getApp(), "离线数据接收完毕");
                        break;
                    case 12006://无效的智能设备
                        // The toast and the disconnect happen only while the activity is in the
                        // foreground. In the background, this message has no effect.
                        if (mIsForeground) {
                            ToastUtils.showToast(ApplicationUtils.getApp(), "无效的智能设备！");
                            disconnectDevice();
                        }
                        break;
                    case 12008://退出程序
                        // Ends the whole process, not just this activity.
                        KillProcess.quitAppKillProcess();
                        break;
                    case HandlerConfig.MSG_LOADING_STOP: //关闭进度条
                        dismissProgressDialog();
                        break;
                }
                return true;
            }
        });
        //在线程中校验签名
        new SignCheckThread(this, mHandler).start();
    }

    @Override
    public int getScalViewHeight() {
        return 0;
    }

    @Override
    public int getScalViewWidth() {
        return 0;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The offline-dot counter is reset each time the screen comes back to the foreground, and
        // also on disconnect in updateView.
        mOfflineDotNum = 0;
        Log.e(TAG, "==============> mainActivity onResume");
    }

    @Override
    protected void onDestroy() {
        // Pending messages and callbacks are dropped before teardown so none run against a
        // destroyed activity. The pen is then disconnected, uninitialised and released.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (mRalsatoPen != null) { //断开连接的笔
            mRalsatoPen.disconnectAll();
            mRalsatoPen.uninit();
            mRalsatoPen = null;
        }
    }

    /**
     * 获取异步处理对象
     * @return
     */
    @Override
    public Handler getHandler() {
        // Returns the Handler wrapped by the WeakHandler. mHandler is only set by processHandler,
        // so this must not be called before initData.
        return mHandler.getHandler();
    }

    /**
     * 授权回调
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results go only to the PermissionsDispatcher helper, which picks the granted, denied or
        // never-ask path from grantResults. The permissions array is not passed on.
        MainHomeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
