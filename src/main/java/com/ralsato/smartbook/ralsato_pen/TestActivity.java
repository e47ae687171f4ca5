/*
 * Test screen that drives a RalsatoPen from button presses and logs what the pen reports.
 * widgetClick sends each bound view id to one process method. processInit creates the pen once and
 * initializes it, and scans store their results in two lists that other commands later read.
 * Connect, disconnect and hover use the typed address; the other commands take the first scanned
 * address, and most of them also need that address to be connected. Results come back through the
 * connect, scan and data-listener callbacks, which log, show toasts, the password dialog or
 * progress text, and set mHaveOfflineDot. onDestroy releases the data listener, the connection and
 * the pen.
 */
package com.ralsato.smartbook.ralsato_pen;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsato.commonlibrary.UI.Title.OnTitleBarListener;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarLightStyle;
import com.ralsato.commonlibrary.UI.handler.WeakHandler;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarUtils;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.ralsato.smartbook.dialog.ConnectPenDialog;
import com.ralsato.smartbook.ralsato_pen.entity.RalsatoBluetoothDevice;
import com.ralsato.smartbook.ralsato_pen.neo.InputPasswordDialog;
import com.ralsato.smartbooklib.R;
import com.ralsato.smartbooklib.R2;
import com.tqltech.tqlpencomm.PenStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Test screen that drives one RalsatoPen through buttons. Connect, disconnect and hover use the
 * address in the text field. Every other pen action uses an address taken from the last scan
 * results.
 */
public class TestActivity extends UmengFBaseActivity {
    private static final String TAG = "TestActivity";

    @BindView(R2.id.btn_init)
    Button mbtnInit;

    @BindView(R2.id.btn_uninit)
    Button mbtnUninit;

    @BindView(R2.id.btn_connect)
    Button mbtnConnect;

    @BindView(R2.id.btn_disconnect)
    Button mbtnDisconnect;

    @BindView(R2.id.btn_scan_stop)
    Button mbtnStopScan;

    @BindView(R2.id.btn_scan)
    Button mbtnScan;

    @BindView(R2.id.btn_check_connect)
    Button mbtnCheckConnect;

    @BindView(R2.id.btn_close_receive_dot)
    Button mbtnCloseReceiveDot;

    @BindView(R2.id.btn_get_pen_info)
    Button mbtnGetPenInfo;

    @BindView(R2.id.btn_req_transform_offline_dot)
    Button mbtnTransOfflineDot;

    @BindView(R2.id.btn_get_offline_dot)
    Button mbtnGetOfflineDot;

    @BindView(R2.id.btn_del_offline_dot)
    Button mbtnDelOfflineDot;

    @BindView(R2.id.btn_modify_pen_name)
    Button mbtnModeifyPenName;

    @BindView(R2.id.et_mac)
    EditText metMac;

    @BindView(R2.id.btn_protocol_version)
    Button mtbnProtocolVer;

    @BindView(R2.id.dlg_connect_pen)
    Button mbtnDlgConnectPen;

    @BindView(R2.id.btn_start_hover)
    Button mbtnStartHover;
    @BindView(R2.id.btn_end_hover)
    Button mbtnEndHover;

    /**
     * Created by processInit on the first press. Every handler treats null as "init was never
     * pressed" and returns early with a log line.
     */
    RalsatoPen mRalsatoPen = null;
    /**
     * Its contents are replaced by onScanFinished. Its first entry supplies the command address
     * only while mDeviceList1 is empty.
     */
    List<BluetoothDevice> mDeviceList = new ArrayList<>();
    /**
     * Filled only by onRalsatoScanFinished. It takes priority over mDeviceList in the address
     * lookup.
     */
    List<RalsatoBluetoothDevice> mDeviceList1 = new ArrayList<>();
    /**
     * Assigned in initView; a title-bar click posts message 5 to it.
     */
    private WeakHandler mWeakHandler;

    /**
     * Set true when the pen reports a nonzero offline dot count or a note list entry matching the
     * fixed ids. Set false after a successful delete.
     */
    private boolean mHaveOfflineDot = false;
    /**
     * Fixed ids. All three are used to match the offline note list and to scope the transfer
     * request; the cache clear uses only owner and section.
     */
    private String mOwerId = "27";
    private String mSectionId = "3";
    private String mNoteId = "565";

    /**
     * Created on the first password status and reused after that; its input callback is replaced
     * each time it is shown.
     */
    InputPasswordDialog mInputPwdDlg;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Pre-fills the address field so connect can be tried without scanning. A finished scan
        // may overwrite it.
        metMac.setText("02:00:00:00:00:01");
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected void preSetContentView() {
        TitleBar.initStyle(new TitleBarLightStyle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarLightMode(this, true);

        mTitleBar = (TitleBar) findViewById(R.id.tb_main_title_bar);
        // The listener posts to mWeakHandler, which is assigned further down in this same method,
        // before any click can reach the listener.
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View titleBar) {
                finish();
            }

            @Override
            public void onTitleClick(View titleBar) {
                mWeakHandler.sendEmptyMessage(5);
            }

            @Override
            public void onRightClick(View titleBar) {

            }
        });

        mWeakHandler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Only what == 5 is handled. Returning false reports the message as not consumed
                // under the Handler.Callback contract.
                int msgCode = msg.what;
                if (msgCode == 5) {
                    ToastUtils.showToast(getApplicationContext(), "received the MSG_RECORDING_RELEASE msg");
                    Log.d(TAG, "received the MSG_RECORDING_RELEASE msg");
                }
                return false;
            }
        });
    }

    /**
     * The annotation needs R2 constants, while the method compares against R.id values at runtime.
     * btn_receive_dot is listed here even though no field binds it, and an id that matches no
     * branch does nothing.
     */
    @OnClick({R2.id.btn_init, R2.id.btn_uninit, R2.id.btn_scan, R2.id.btn_connect,
            R2.id.btn_disconnect, R2.id.btn_scan_stop, R2.id.btn_check_connect,
            R2.id.btn_receive_dot, R2.id.btn_close_receive_dot,
            R2.id.btn_get_pen_info, R2.id.btn_req_transform_offline_dot, R2.id.btn_get_offline_dot,
            R2.id.btn_del_offline_dot, R2.id.btn_modify_pen_name, R2.id.btn_protocol_version,
            R2.id.dlg_connect_pen, R2.id.btn_start_hover, R2.id.btn_end_hover})
    public void widgetClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_init) {
            processInit();
        } else if (id == R.id.btn_uninit) {
            proceeUninit();
        } else if (id == R.id.btn_scan) {
            processScan();
        } else if (id == R.id.btn_connect) {
            processConnect();
        } else if (id == R.id.btn_disconnect) {
            processDisconnect();
        } else if (id == R.id.btn_scan_stop) {
            processStopScan();
        } else if (id == R.id.btn_check_connect) {
            processCheckConnect();
        } else if (id == R.id.btn_receive_dot) {
            processRecivieDot();
        } else if (id == R.id.btn_close_receive_dot) {
            processCloseReceiveDot();
        } else if (id == R.id.btn_get_pen_info) {
            processGetPenInfo();
        } else if (id == R.id.btn_get_offline_dot) {
            processQueryOfflineDot();
        } else if (id == R.id.btn_req_transform_offline_dot) {
            processTransformOfflineDot();
        } else if (id == R.id.btn_del_offline_dot) {
            processDelOfflineDot();
        } else if (id == R.id.btn_modify_pen_name) {
            processModifyPenName();
        } else if (id == R.id.btn_protocol_version) {
            processQueryProtocolVer();
        } else if (id == R.id.dlg_connect_pen) {
            showPenConnectDlg();
        } else if (id == R.id.btn_start_hover) {
            processStartHover();
        } else if (id == R.id.btn_end_hover) {
            processEndHover();
        }
    }

    private void processInit() {
        // The factory is called only on the first press. Later presses re-run init on the same
        // instance, including after uninit.
        if (mRalsatoPen == null) {
            mRalsatoPen = RalsatoPenFactory.createInstance(RalsatoPenType.PEN_TYPE_BBB_7);
        }

        // enableLog is called only when init returns true.
        if (mRalsatoPen.init(this)) {
            Log.d(TAG, "pen init ok");
            mRalsatoPen.enableLog(true);
        } else {
            Log.d(TAG, "pen init failed");
        }
    }

    private void proceeUninit() {
        if (mRalsatoPen == null) {
            Log.d(TAG, "pen have not init");
            return;
        }

        // mRalsatoPen stays set after uninit, so a later init reuses the same instance.
        mRalsatoPen.uninit();
        Log.d(TAG, "pen uninit ok");
    }

    private void processScan() {
        if (mRalsatoPen == null) {
            Log.d(TAG, "pen have not init, you must init it first!");
            return;
        }

        // Most scan callbacks only log. The two finish callbacks copy results into the lists and
        // may update the address field.
        mRalsatoPen.scanBLEPen(new IPenScanCallBack() {

            @Override
            public void onScanStarted(boolean success) {
                Log.d(TAG, "pen onScanStarted => return " + success);
            }

            @Override
            public void onScanning(BluetoothDevice bluetoothDevice) {
                Log.d(TAG, "pen onScanning bluetoothDevice => return " + bluetoothDevice.toString());
            }

            @Override
            public void onScanning(RalsatoBluetoothDevice bluetoothDevice) {
                Log.d(TAG, "pen onScanning bluetoothDevice => return " + bluetoothDevice.toString());
            }

            @Override
            public void onScanFinished(List<BluetoothDevice> devices) {
                Log.d(TAG, "/n/npen onScanFinished return device num:" + devices.size());
                for (BluetoothDevice bluetoothDevice : devices) {
                    Log.d(TAG, "pen onScanFinished bluetoothDevice => return " + bluetoothDevice.toString());
                }

                if (devices != null) {
                    // Clearing before addAll makes each scan replace the old results. An empty
                    // result empties the list, and address lookups then fall through to
                    // mDeviceList1 or stop.
                    mDeviceList.clear();
                    mDeviceList.addAll(devices);
                }

                // The field is filled only when exactly one device was found. With two devices or
                // none, whatever was typed stays.
                if (mDeviceList.size() == 1) {
                    metMac.setText(mDeviceList.get(0).getAddress());
                }

            }

            @Override
            public void onRalsatoScanFinished(List<RalsatoBluetoothDevice> devices) {
                Log.d(TAG, "/n/npen onScanFinished return device num:" + devices.size());
                for (RalsatoBluetoothDevice bluetoothDevice : devices) {
                    Log.d(TAG, "pen onScanFinished bluetoothDevice => return " + bluetoothDevice.toString());
                }

                if (devices != null) {
                    // Same replace rule as mDeviceList. An empty result here lets the lookups fall
                    // back to the first plain scan result.
                    mDeviceList1.clear();
                    mDeviceList1.addAll(devices);
                }

                // Unlike the plain scan, the first Ralsato device is used even when several were
                // found.
                if (mDeviceList1.size() > 0) {
                    metMac.setText(mDeviceList1.get(0).getAddress());
                }
            }


            @Override
            public void onScanError(String error) {
                Log.d(TAG, "pen onScanError => return " + error);
            }


            @Override
            public void onLeScan(BluetoothDevice bluetoothDevice, String mac, boolean isRalsatoDevice) {
                Log.d(TAG, "pen onLeScan bluetoothDevice => return " + bluetoothDevice.toString());
            }

            @Override
            public void onLeScan(RalsatoBluetoothDevice bluetoothDevice, String mac, boolean isRalsatoDevice) {
                Log.d(TAG, "pen onLeScan bluetoothDevice => return " + bluetoothDevice.toString());
            }
        });
    }

    private void processStopScan() {
        if (mRalsatoPen == null) {
            Log.d(TAG, "pen have not init, you must init it first!");
            return;
        }

        mRalsatoPen.cancelScanBLEPen();
        Log.d(TAG, "pen cancelScanBLEPen finished!");
    }

    private void processConnect() {
        if (mRalsatoPen == null) {
            Log.d(TAG, "pen have not init, you must init it first!");
            return;
        }

        // The typed address is used here, not a scanned one, and it is passed as both of the first
        // two connect arguments.
        String strMac = metMac.getText().toString();
        if (TextUtils.isEmpty(strMac)) {
            Log.d(TAG, "connect pen mac must not be empty!");
            return;
        }

        // Only onConnectStatus does more than log: it shows toasts or the password dialog
        // depending on the status code.
        mRalsatoPen.connect(strMac, strMac, true, new IPenConnectCallBack() {
            @Override
            public void onStartConnect() {
                Log.d(TAG, "pen onStartConnect");
            }

            @Override
            public void onConnectFail(String bluetoothDevice, String errorMsg) {
                Log.d(TAG, "pen onConnectFail :" + errorMsg + "\nbluetoothDevice=>" + bluetoothDevice);
            }

            @Override
            public void onConnectStatus(String bluetoothDevice, BluetoothGatt gatt, int penStatus, String errorMsg) {
                Log.d(TAG, "pen onConnectSuccess status:" + penStatus + "\nbluetoothDevice=>" + bluetoothDevice);

                // Status codes are matched as literal numbers, and each log text names its case.
                // Any code not listed falls to the default log.
                if (penStatus == 1) {
                    Log.d(TAG, "pen RalsatoPen.STATUS_CONNECT_SUCESS:" + penStatus + "\nbluetoothDevice=>" + bluetoothDevice);
                } else if (penStatus == 0) {
                    Log.d(TAG, "pen RalsatoPen.STATUS_CONNECTION_PREPAIR:" + penStatus + "\nbluetoothDevice=>" + bluetoothDevice);
                } else if (penStatus == 4) {
                    Log.d(TAG, "pen RalsatoPen.STATUS_AUTHORIZED and set offlinedata allow");
                } else if (penStatus == 2) {
                    Log.e(TAG, "pen RalsatoPen.STATUS_CONNECTION_FAILURE ");
                } else if (penStatus == 12) {
                    Log.d(TAG, "pen RalsatoPen.PEN_CONNECTION_FAILURE_BTDUPLICATE ");
                    // The message tells the user the pen is already connected through the app
                    // named in errorMsg and must be disconnected there before reconnecting;
                    // errorMsg fills both %s.
                    String errMsg = String.format("该笔已经被 %s 连接，请先从 %s 应用断开之后再进行重新连接.", errorMsg, errorMsg);
                    ToastUtils.showToast(TestActivity.this, errMsg);
                } else if (penStatus == 8) {
                    Log.d(TAG, "pen RalsatoPen.STATUS_PASSWORD_REQUEST:" + errorMsg);
                    // Statuses 8 and 10 run the same steps: create the dialog once, replace its
                    // callback, and show it with this callback's device address.
                    if (mInputPwdDlg == null) {
                        mInputPwdDlg = new InputPasswordDialog(TestActivity.this);
                    }
                    mInputPwdDlg.setInputPwd(new InputPasswordDialog.IInputPwd() {
                        @Override
                        public void inputPwd(String pwd, String address) {
                            if (mRalsatoPen != null) {
                                // The entered password and the address the dialog reports are
                                // forwarded to the pen. Nothing is sent if no pen exists.
                                mRalsatoPen.inputPwd(pwd, address);
                            }
                        }
                    });
                    mInputPwdDlg.show(bluetoothDevice);
                } else if (penStatus == 10) {
                    Log.d(TAG, "pen RalsatoPen.PEN_ILLEGAL_PASSWORD_0000:" + errorMsg);
                    if (mInputPwdDlg == null) {
                        mInputPwdDlg = new InputPasswordDialog(TestActivity.this);
                    }
                    mInputPwdDlg.setInputPwd(new InputPasswordDialog.IInputPwd() {
                        @Override
                        public void inputPwd(String pwd, String address) {
                            if (mRalsatoPen != null) {
                                mRalsatoPen.inputPwd(pwd, address);
                            }
                        }
                    });
                    mInputPwdDlg.show(bluetoothDevice);
                } else if (penStatus == 6) {
                    Log.d(TAG, "pen RalsatoPen.STATUS_PEN_FW_VERSION：" + errorMsg);
                    // For status 6, errorMsg carries the firmware version text, which is shown in
                    // a toast.
                    ToastUtils.showToast(TestActivity.this, "Pen FW Version is :" + errorMsg);
                } else if (penStatus == 7) {
                    Log.d(TAG, "pen RalsatoPen.STATUS_PEN_INFO：" + errorMsg);
                } else {
                    Log.d(TAG, "pen RalsatoPen default status：" + penStatus);
                }
            }

            @Override
            public void onDisConnected(boolean activeDisconnect, String bluetoothDevice, BluetoothGatt bluetoothGatt, int status) {
                // Only logs, including whether the disconnect was requested locally.
                Log.d(TAG, "pen onDisConnected status:" + status + "\nbluetoothDevice=>" + bluetoothDevice + "\nisActiveDisConnected=>" + activeDisconnect);
            }
        });
    }

    private void processDisconnect() {
        if (mRalsatoPen == null) {
            Log.d(TAG, "pen have not init, you must init it first!");
            return;
        }

        String strMac = metMac.getText().toString();
        if (TextUtils.isEmpty(strMac)) {
            Log.d(TAG, "connect pen mac must not be empty!");
            return;
        }

        // disconnect is sent only when the typed address reports connected. Otherwise the press
        // does nothing and logs nothing.
        if (mRalsatoPen.isConnected(strMac)) {
            mRalsatoPen.disconnect(strMac);
        }
    }

    private void processCheckConnect() {
        if (mRalsatoPen == null) {
            Log.d(TAG, "pen have not init, you must init it first!");
            return;
        }

        // Stops unless at least one scan list has entries.
        if ((mDeviceList == null || mDeviceList.size() == 0) &&
                (mDeviceList1 == null || mDeviceList1.size() == 0)) {
            Log.d(TAG, "pen device list is empty!");
            return;
        }

        // The lists are read in this order, so a nonempty Ralsato list overrides. If the plain
        // list's first address is A and the Ralsato list's first is B, B is used; with only the
        // plain list filled, A is used.
        String strMac = null;
        if (mDeviceList != null && mDeviceList.size() > 0) {
            strMac = mDeviceList.get(0).getAddress();
        }

        if (mDeviceList1 != null && mDeviceList1.size() > 0) {
            strMac = mDeviceList1.get(0).getAddress();
        }

        // An empty or null address on the chosen entry stops the command here.
        if (TextUtils.isEmpty(strMac)) {
            Log.d(TAG, "pen device Mac is invalid!");
            return;
        }

        // Only logs the result; no state changes.
        if (mRalsatoPen.isConnected(strMac)) {
            Log.d(TAG, "pen device is connected!");
        } else {
            Log.d(TAG, "pen device is not connected!");
        }
    }

    private void processRecivieDot() {
        if (mRalsatoPen == null) {
            Log.d(TAG, "pen have not init, you must init it first!");
            return;
        }

        // Same address lookup as processCheckConnect. Unlike the other scanned-address commands,
        // no isConnected check follows.
        if ((mDeviceList == null || mDeviceList.size() == 0) &&
                (mDeviceList1 == null || mDeviceList1.size() == 0)) {
            Log.d(TAG, "pen device list is empty!");
            return;
        }


        String strMac = null;
        if (mDeviceList != null && mDeviceList.size() > 0) {
            strMac = mDeviceList.get(0).getAddress();
        }

        if (mDeviceList1 != null && mDeviceList1.size() > 0) {
            strMac = mDeviceList1.get(0).getAddress();
        }

        if (TextUtils.isEmpty(strMac)) {
            Log.d(TAG, "pen device Mac is invalid!");
            return;
        }

        // Registers the data listener for the scanned address. Most callbacks only log; the
        // offline count, note list, delete result and transfer progress callbacks update
        // mHaveOfflineDot or the progress text.
        mRalsatoPen.setPenDataLisenter1(strMac, new IRalsatoPenDataLisenter() {

            @Override
            public void onRemainBattery(int battery) {
                Log.d(TAG, "pen onRemainBattery :" + battery + "%");
            }

            @Override
            public void onPenDataLisenterFailure(String errorMsg) {
                Log.d(TAG, "pen onPenDataLisenterFailure :" + errorMsg);
            }

            @Override
            public void onPenDataLisenterSuccess() {
                Log.d(TAG, "pen onPenDataLisenterSuccess!");
            }

            @Override
            public void onReceiveNewPenName(String name) {
                Log.d(TAG, "pen onReceiveNewPenName :" + name);
            }

            @Override
            public void onReceivePenName(String name) {
                Log.d(TAG, "pen onReceivePenName :" + name);
            }

            @Override
            public void onMemoryFillLevel(int freeMemPercent, int totalSize) {
                // The first value is logged as a free-memory percentage and the second as a byte
                // count.
                Log.d(TAG, "pen onMemoryFillLevel :" + freeMemPercent + "%\nbyteNum:" + totalSize);
            }


            @Override
            public void onDot(RalsatoDot dot, RalsatoDot nextDot) {
                // Only the current dot is logged; nextDot is ignored.
                Log.d(TAG, dot.toString());
            }

            @Override
            public void onHoverDot(RalsatoDot dot) {
                Log.d(TAG, dot.toString());
            }

            @Override
            public void onOfflineDot(RalsatoDot dot) {

            }

            @Override
            public void onElementDot(long errorTimes) {
                Log.d(TAG, "pen onElementDot : index" + errorTimes);
            }

            @Override
            public void onOffLineDot(int type, String pageAddress, float x, float y, int force, int strokeNum, long timestamp) {
                Log.d(TAG, "pen onOffLineDot : state" + type + "\npageAddress:" + pageAddress + "\nnX:" + x + "\nnY:" + y + "\nnForce:" + force + "\nstrokeNum:" + strokeNum + "\ntime:" + timestamp);
            }

            // This overload also logs the total and already downloaded sizes of the offline
            // transfer.
            @Override
            public void onOffLineDot(int type, String name, float x, float y, int force, int strokeNum, long timestamp, int onceDownloadSize, int alreadyDownLoadSize) {
                Log.d(TAG, "pen onOffLineDot : state" + type + "\npageAddress:" + name + "\nnX:" + x + "\nnY:" + y + "\nnForce:" + force + "\nstrokeNum:" + strokeNum
                        + "\ntime:" + timestamp
                        + "\noffLineDataAllSize:" + onceDownloadSize
                        + "\noffLineDateCurrentSize:" + alreadyDownLoadSize);
            }

            @Override
            public void onOfflineDotNum(int offlineDotNum) {
                Log.d(TAG, "pen onOfflineDotNum : " + offlineDotNum);
                // Any nonzero count marks offline data. A zero count leaves the flag as it was, so
                // it is never cleared here.
                if (offlineDotNum != 0) {
                    mHaveOfflineDot = true;
                }
            }

            @Override
            public void onOfflineDotNoteList(List<HashMap<String, String>> noteIdList) {
                // An entry matches only if owner_id, section_id and note_id are all present and
                // equal to the fixed ids; compareTo == 0 is string equality. For example owner
                // "27", section "3", note "565" sets the flag and ends the loop, while an entry
                // missing any key is skipped.
                for (HashMap<String, String> hashMap : noteIdList) {
                    if (hashMap.containsKey("owner_id")) {
                        if (hashMap.get("owner_id").compareTo(mOwerId) == 0) {
                            if (hashMap.containsKey("section_id")) {
                                if (hashMap.get("section_id").compareTo(mSectionId) == 0) {
                                    if (hashMap.containsKey("note_id")) {
                                        if (hashMap.get("note_id").compareTo(mNoteId) == 0) {
                                            Log.d(TAG, "this book have offline dot!");

                                            mHaveOfflineDot = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onOfflineDotDelRet(boolean isSuccess) {
                Log.d(TAG, "pen deleteOfflineDotDelRet : " + isSuccess);
                // A failed delete leaves the flag unchanged.
                if (isSuccess) {
                    mHaveOfflineDot = false;
                }
            }

            @Override
            public void onOfflineTransProcess(int progress) {
                Log.d(TAG, "pen onOfflineTransProcess : progress" + progress);
                // The percent is shown as progress text. The dialog is dismissed only when
                // progress equals 100; any other value just updates the text.
                String tips = "离线数据处理进度：" + progress + "%";
                setProgressNumber(tips);

                if (progress == 100) {
                    TestActivity.this.dismissProgressDialog();
                }
            }

            @Override
            public void onOfflineTransFailed(String tips) {

            }

            @Override
            public void onDisConnected(boolean activeDisconnect, BluetoothDevice device) {
                // The flag logged here tells whether the disconnect was requested locally.
                Log.d(TAG, "pen onDisConnected : isActiveDisConnected" + activeDisconnect + "\ndevice:" + device.toString());
            }

            @Override
            public void onWarnActiveReport(int now) {
                Log.d(TAG, "pen onWarnActiveReport : statusNum" + now);
            }

            @Override
            public void onNewSession(String hardwareVersion, String softwareVersion, String bluetoothName) {
                Log.d(TAG, "pen onNewSession : hardVersion" + hardwareVersion + "\nsoftVersion:" + softwareVersion + "\nsyncNum:" + bluetoothName);
            }

            @Override
            public void onCurrentTime(long currentTime) {
                Log.d(TAG, "pen onCurrentTime : time" + currentTime);
            }

            @Override
            public void onReceiveAllPenStatus(PenStatus penStatus) {
                Log.d(TAG, "pen onReceiveAllPenStatus : " + penStatus.toString());
            }

            @Override
            public void onReceiveMac(String mac) {
                Log.d(TAG, "pen onReceiveMac : " + mac);
            }

        });
    }

    /**
     * The same lookup and connection check as the other commands apply. closePenDataLisenter takes
     * no address, so the scanned address is used only for that check.
     */
    private void processCloseReceiveDot() {
        if (mRalsatoPen == null) {
            Log.d(TAG, "pen have not init, you must init it first!");
            return;
        }

        if ((mDeviceList == null || mDeviceList.size() == 0) &&
                (mDeviceList1 == null || mDeviceList1.size() == 0)) {
            Log.d(TAG, "pen device list is empty!");
            return;
        }

        String strMac = null;
        if (mDeviceList != null && mDeviceList.size() > 0) {
            strMac = mDeviceList.get(0).getAddress();
        }

        if (mDeviceList1 != null && mDeviceList1.size() > 0) {
            strMac = mDeviceList1.get(0).getAddress();
        }

        if (TextUtils.isEmpty(strMac)) {
            Log.d(TAG, "pen device Mac is invalid!");
            return;
        }

        // Closing is attempted only for a connected pen; the boolean result is just logged.
        if (!mRalsatoPen.isConnected(strMac)) {
            Log.d(TAG, "pen device is not connected!");
            return;
        }

        if (mRalsatoPen.closePenDataLisenter()) {
            Log.d(TAG, "pen closePenDataLisenter sucess");
        } else {
            Log.d(TAG, "pen closePenDataLisenter failed");
        }
    }

    private void processGetPenInfo() {
        if (mRalsatoPen == null) {
            Log.d(TAG, "pen have not init, you must init it first!");
            return;
        }

        if ((mDeviceList == null || mDeviceList.size() == 0) &&
                (mDeviceList1 == null || mDeviceList1.size() == 0)) {
            Log.d(TAG, "pen device list is empty!");
            return;
        }

        String strMac = null;
        if (mDeviceList != null && mDeviceList.size() > 0) {
            strMac = mDeviceList.get(0).getAddress();
        }

        if (mDeviceList1 != null && mDeviceList1.size() > 0) {
            strMac = mDeviceList1.get(0).getAddress();
        }

        if (TextUtils.isEmpty(strMac)) {
            Log.d(TAG, "pen device Mac is invalid!");
            return;
        }

        if (!mRalsatoPen.isConnected(strMac)) {
            Log.d(TAG, "pen device is not connected!");
            return;
        }

        // Only sends the command; no result is returned here.
        mRalsatoPen.getPenInfo();
        Log.d(TAG, "pen getPenInfo cmd is sendout!");
    }

    /**
     * super runs first. The data listener is closed whenever a pen exists. The pen at the scanned
     * address, or at the typed address when no scan result exists, is disconnected if it is still
     * connected, and uninit always runs.
     */
    @Override
    protected void onDestroy() {
        // Read before super.onDestroy runs. It is used only when neither scan list yields an
        // address.
        String typedMac = metMac.getText().toString();
        super.onDestroy();
        if (mRalsatoPen != null) {
            // Called without a connection check, unlike processCloseReceiveDot.
            mRalsatoPen.closePenDataLisenter();

            String strMac = null;
            if (mDeviceList != null && mDeviceList.size() > 0) {
                strMac = mDeviceList.get(0).getAddress();
            }

            if (mDeviceList1 != null && mDeviceList1.size() > 0) {
                strMac = mDeviceList1.get(0).getAddress();
            }

            if (TextUtils.isEmpty(strMac)) {
                strMac = typedMac;
            }

            // An empty address or a pen that is not connected only logs. uninit below runs in both
            // branches.
            if (TextUtils.isEmpty(strMac) || !mRalsatoPen.isConnected(strMac)) {
                Log.d(TAG, "pen device is not connected!");
            } else {
                mRalsatoPen.disconnect(strMac);
            }

            mRalsatoPen.uninit();
        }
    }

    private void processTransformOfflineDot() {
        if (mRalsatoPen == null) {
            Log.d(TAG, "pen have not init, you must init it first!");
            return;
        }

        if ((mDeviceList == null || mDeviceList.size() == 0) &&
                (mDeviceList1 == null || mDeviceList1.size() == 0)) {
            Log.d(TAG, "pen device list is empty!");
            return;
        }

        String strMac = null;
        if (mDeviceList != null && mDeviceList.size() > 0) {
            strMac = mDeviceList.get(0).getAddress();
        }

        if (mDeviceList1 != null && mDeviceList1.size() > 0) {
            strMac = mDeviceList1.get(0).getAddress();
        }

        if (TextUtils.isEmpty(strMac)) {
            Log.d(TAG, "pen device Mac is invalid!");
            return;
        }

        // The transfer is requested only for a connected scanned address.
        if (!mRalsatoPen.isConnected(strMac)) {
            Log.d(TAG, "pen device is not connected!");
            return;
        }

        // Both the unscoped request and the one scoped to the fixed owner, section and note ids
        // are sent, in that order.
        mRalsatoPen.reqTransformOfflineDot();
        mRalsatoPen.reqTransformOfflineDot(mOwerId, mSectionId, mNoteId);
        Log.d(TAG, "pen transformOfflineDot cmd is sendout!");

        // Sets the "receiving offline data" tip as progress text. onOfflineTransProcess later
        // replaces it with the percent.
        String tips = "正在接收离线数据...";
        setProgressNumber(tips);
    }

    private void processQueryOfflineDot() {
        if (mRalsatoPen == null) {
            Log.d(TAG, "pen have not init, you must init it first!");
            return;
        }

        if ((mDeviceList == null || mDeviceList.size() == 0) &&
                (mDeviceList1 == null || mDeviceList1.size() == 0)) {
            Log.d(TAG, "pen device list is empty!");
            return;
        }

        String strMac = null;
        if (mDeviceList != null && mDeviceList.size() > 0) {
            strMac = mDeviceList.get(0).getAddress();
        }

        if (mDeviceList1 != null && mDeviceList1.size() > 0) {
            strMac = mDeviceList1.get(0).getAddress();
        }

        if (TextUtils.isEmpty(strMac)) {
            Log.d(TAG, "pen device Mac is invalid!");
            return;
        }

        // The query is sent only when the scanned address is connected.
        if (!mRalsatoPen.isConnected(strMac)) {
            Log.d(TAG, "pen device is not connected!");
            return;
        }

        mRalsatoPen.queryOfflineDot();
        Log.d(TAG, "pen queryOfflineDot cmd is sendout!");
    }

    private void processDelOfflineDot() {
        if (mRalsatoPen == null) {
            Log.d(TAG, "pen have not init, you must init it first!");
            return;
        }

        if ((mDeviceList == null || mDeviceList.size() == 0) &&
                (mDeviceList1 == null || mDeviceList1.size() == 0)) {
            Log.d(TAG, "pen device list is empty!");
            return;
        }

        String strMac = null;
        if (mDeviceList != null && mDeviceList.size() > 0) {
            strMac = mDeviceList.get(0).getAddress();
        }

        if (mDeviceList1 != null && mDeviceList1.size() > 0) {
            strMac = mDeviceList1.get(0).getAddress();
        }

        if (TextUtils.isEmpty(strMac)) {
            Log.d(TAG, "pen device Mac is invalid!");
            return;
        }

        if (!mRalsatoPen.isConnected(strMac)) {
            Log.d(TAG, "pen device is not connected!");
            return;
        }

        // Sends the unscoped clear first, then one scoped to owner and section with a null note
        // id.
        mRalsatoPen.clearMemoryCache();
        mRalsatoPen.clearMemoryCache(mOwerId, mSectionId, null);
        Log.d(TAG, "pen DelOfflineDot cmd is sendout!");
    }

    private void processModifyPenName() {
        // The new name is the first 8 digits of the millisecond clock, so 1234567890123 gives
        // "12345678". Presses within the same 100000 ms window produce the same name. It is built
        // before the checks, so it is computed even when the method returns early.
        String str = String.valueOf(System.currentTimeMillis());
        String penName = str.substring(0, 8);

        if (mRalsatoPen == null) {
            Log.d(TAG, "pen have not init, you must init it first!");
            return;
        }

        if ((mDeviceList == null || mDeviceList.size() == 0) &&
                (mDeviceList1 == null || mDeviceList1.size() == 0)) {
            Log.d(TAG, "pen device list is empty!");
            return;
        }

        String strMac = null;
        if (mDeviceList != null && mDeviceList.size() > 0) {
            strMac = mDeviceList.get(0).getAddress();
        }

        if (mDeviceList1 != null && mDeviceList1.size() > 0) {
            strMac = mDeviceList1.get(0).getAddress();
        }

        if (TextUtils.isEmpty(strMac)) {
            Log.d(TAG, "pen device Mac is invalid!");
            return;
        }

        if (!mRalsatoPen.isConnected(strMac)) {
            Log.d(TAG, "pen device is not connected!");
            return;
        }

        mRalsatoPen.modifyPenName(penName);
        Log.d(TAG, "pen modifyPenName cmd is sendout!");
    }

    private void processQueryProtocolVer() {
        if (mRalsatoPen == null) {
            Log.d(TAG, "pen have not init, you must init it first!");
            return;
        }

        // No separate empty-list check here. Empty lists leave strMac null, and the isEmpty check
        // below catches that.
        String strMac = null;
        if (mDeviceList != null && mDeviceList.size() > 0) {
            strMac = mDeviceList.get(0).getAddress();
        }

        if (mDeviceList1 != null && mDeviceList1.size() > 0) {
            strMac = mDeviceList1.get(0).getAddress();
        }

        if (TextUtils.isEmpty(strMac)) {
            Log.d(TAG, "pen device Mac is invalid!");
            return;
        }

        if (!mRalsatoPen.isConnected(strMac)) {
            Log.d(TAG, "pen device is not connected!");
            return;
        }

        // The version is fetched only to be logged.
        Log.d(TAG, "ProtocolVersion is " + mRalsatoPen.getProtocolVersion());
    }

    private void showPenConnectDlg() {
        // Does not touch mRalsatoPen; a new dialog is created on each press.
        ConnectPenDialog dlg = new ConnectPenDialog(this);
        dlg.show();

        dlg.setCanceledOnTouchOutside(false);
    }

    private void processStartHover() {
        if (mRalsatoPen == null) {
            Log.d(TAG, "pen have not init, you must init it first!");
            return;
        }

        String strMac = metMac.getText().toString();
        if (TextUtils.isEmpty(strMac)) {
            Log.d(TAG, "connect pen mac must not be empty!");
            return;
        }


        // Hover mode is set only when the typed address is connected; setHoverMode itself takes no
        // address.
        if (mRalsatoPen.isConnected(strMac)) {
            mRalsatoPen.setHoverMode();
        }
    }

    private void processEndHover() {
        if (mRalsatoPen == null) {
            Log.d(TAG, "pen have not init, you must init it first!");
            return;
        }

        String strMac = metMac.getText().toString();
        if (TextUtils.isEmpty(strMac)) {
            Log.d(TAG, "connect pen mac must not be empty!");
            return;
        }


        // Same guard as processStartHover; setStandMode also takes no address.
        if (mRalsatoPen.isConnected(strMac)) {
            mRalsatoPen.setStandMode();
        }
    }
}
