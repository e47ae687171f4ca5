/*
 * Lets the user find a smart pen over Bluetooth LE and see the connected pen's MAC, name, memory
 * and power. From here the user can rename the pen, drop it, or pick another one from a scan list.
 * A row tap goes through showBlueToothDialog to preConnectNew, which checks the MAC with the
 * server on a worker thread and only then asks for confirmation in connectNew. Confirming posts
 * MSG_PEN_SELECT_CALLBACK, and processCallBack and clickCallBack hand the chosen device on, either
 * as an activity result or by opening the next screen. Scan callbacks, the GATT broadcast
 * receiver, the dialogs and the worker thread hand their work to the main thread, where mList (the
 * adapter's backing list) is changed. Whether the pen info panel is visible doubles as the
 * connected flag that updateUI reads.
 */
package com.cynorel.smartnote.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.UI.Title.OnTitleBarListener;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarLightStyle;
import com.ralsato.commonlibrary.UI.handler.WeakHandler;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarUtils;
import com.ralsato.commonlibrary.net.core.HttpUtils;
import com.ralsato.commonlibrary.net.core.NetException;
import com.ralsato.commonlibrary.net.javaBean.RespBase;
import com.ralsato.commonlibrary.system.IntentUtils;
import com.ralsato.commonlibrary.system.MessageUtil;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.JsonUtil;
import com.ralsato.smartbook.PregnantApplication;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bean.net.ReqAddPen;
import com.ralsato.smartbook.bean.net.RespAddPen;
import com.ralsato.smartbook.config.ChannelConfig;
import com.ralsato.smartbook.config.MsgConstant;
import com.ralsato.smartbook.ralsato_pen.BLETools;
import com.ralsato.smartbook.ralsato_pen.RalsatoPen;
import com.ralsato.smartbook.ralsato_pen.IPenScanCallBack;
import com.ralsato.smartbook.ralsato_pen.LocationException;
import com.ralsato.smartbook.ralsato_pen.PenInfo;
import com.ralsato.smartbook.ralsato_pen.entity.RalsatoBluetoothDevice;
import com.ralsato.smartbook.network.NetWorkUrl;
import com.ralsato.smartbook.util.LocationCheck;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.cynorel.smartnote.MainHomeActivity;
import com.cynorel.smartnote.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PregnantBluetoothLESelectedActivity extends UmengFBaseActivity {

    /**
     * MAC of the pen shown in the info panel. initView and processPenChangedUI set it from
     * getPenInfoEx, and the receiver clears it to null on disconnect or connect failure. Row taps
     * pass it as the old MAC, which decides which dialog appears.
     */
    String mConnectedPenMac = null;

    private RalsatoPen mRalsatoPen;


    @BindView(R.id.rl_pre_scan)
    RelativeLayout mrlPreScan;


    @BindView(R.id.not_have_pen)
    RelativeLayout mNotHavePen;


    @BindView(R.id.bluetooth_list)
    ListView mBluetoothList;

    @BindView(R.id.ll_pen_info)
    LinearLayout mllPenInfo;

    @BindView(R.id.rl_memory)
    RelativeLayout mrlMemory;

    @BindView(R.id.rl_switch_pen)
    RelativeLayout mrlSwitchPen;



    @BindView(R.id.btn_switch_pen)
    Button mbtnSwitchPen;

    @BindView(R.id.tv_pen_mac)
    TextView mtvPenMac;

    @BindView(R.id.tv_pen_name)
    TextView mtvPenName;

    @BindView(R.id.tv_pen_memory)
    TextView mtvPenMemory;

    @BindView(R.id.tv_pen_energy)
    TextView mtvPenEnergy;

    @BindView(R.id.iv_change_pen_name)
    ImageView mbtnChangePenName;


    @BindView(R.id.update_pen_name)
    RelativeLayout mrlUpdatePenName;


    public static final String TAG = "PBluetoothLESelectedAct";
    /**
     * Device picked in clickCallBack on the QUIT_BROADCAST path; it is read back when
     * MSG_BLE_DELAY_CONNECT is handled.
     */
    RalsatoBluetoothDevice mNewBlueToothBean = null;

    /**
     * Row index saved by showBlueToothDialog when a row is tapped. processCallBack reads it after
     * the dialog is confirmed, which can be after the list has changed.
     */
    private int mCurPosition = 0;

    /**
     * Scan results, at most one entry per address string. The adapter holds this same list object,
     * so adds, removes and clears here need a notifyDataSetChanged on the main thread before the
     * ListView draws again.
     */
    private ArrayList<RalsatoBluetoothDevice> mList = new ArrayList<>();

    private LeDeviceListAdapter mLeDeviceListAdapter;

    /**
     * These two values choose where clickCallBack sends the picked device: back to the caller
     * through setResult, or on to the next screen through delayConnect.
     */
    private final static int QUIT_ACTIVITY_RESULT = 1; //返回Activity
    private final static int QUIT_BROADCAST = 2; //广播连接

    /**
     * Set in initView from the FIRST_CONNECT_PEN preference, which defaults to true, so a missing
     * entry selects QUIT_BROADCAST.
     */
    private int mQuitType = QUIT_ACTIVITY_RESULT;

    /**
     * Cases run on the main thread, which lets worker-thread, scan and broadcast code hand off UI
     * and mList work by posting here; onDestroy empties its queue.
     */
    private WeakHandler mSafeHandler = new WeakHandler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what)
            {

                // Posted with a delay by initView (1000 ms) and scanReset (1500 ms).
                case MsgConstant.MSG_DEVICE_SCAN: // scan for pens
                {
                    scanLeDevice(true);
                    break;
                }
                case MsgConstant.MSG_DEVICE_NAME_CHANGED: // modify the pen name
                {
                    processModifyPenName((String)msg.obj);

                    break;
                }

                // Posted one second after the GATT connected broadcast arrives.
                case MsgConstant.MSG_DEVICE_CONNECTED: // pen connected
                {
                    processPenChangedUI(true);
                    break;
                }

                case MsgConstant.MSG_DEVICE_DISCONNECTED: // pen disconnected
                {
                    processPenChangedUI(false);
                    break;
                }
                // Posted by every scan callback after adding a row, and on scan error or scan
                // finish.
                case MsgConstant.MSG_BLE_SCAN_UPDATE_UI: // refresh the device list
                {

                    updateUI();

                    break;

                }

                case MsgConstant.MSG_BLE_DELAY_CONNECT: // connect the new pen
                {

                    // Uses the bean saved in mNewBlueToothBean, so that field must be set before
                    // MSG_BLE_DELAY_CONNECT is sent.
                    delayConnect(mNewBlueToothBean);
                    break;
                }


                // Both confirm dialogs, connectNew and disConnectCurrent, post this;
                // processCallBack then decides from the two MACs which action follows.
                case MsgConstant.MSG_PEN_SELECT_CALLBACK: // dialog confirmed
                {
                    processCallBack();
                    break;
                }
                // Sent by preConnectNew from its worker thread when the server reply is parsed but
                // is not a valid-pen reply; the toast is shown here because it needs the main
                // thread.
                case 301021: // pen validation failed
                {
                    ToastUtils.showLong("无效智能笔，请联系购买商确认是否正规渠道获取！");

                    break;

                }
                default:
                    break;
            }
            return false;

        }


    });

    /**
     * Runs on the main thread when a confirmation dialog posts MSG_PEN_SELECT_CALLBACK. It repeats
     * the three-way split of showBlueToothDialog on the row stored in mCurPosition. With both MACs set, it
     * switches pens. With only the connected MAC set, it disconnects and empties the scan list.
     * With only the new MAC set, it connects without a prior disconnect.
     */
    private void processCallBack()
    {
          // A rescan started after the tap empties mList, so the tapped row can be gone by the
          // time the dialog is confirmed.
          if (mCurPosition > mList.size() - 1)
          {
              return;
          }
          // Example: the user taps row 2 while pen A is connected. newMac is row 2's address and
          // mConnectedPenMac is A's, so the first branch runs and switches pens.
          String newMac = mList.get(mCurPosition).getAddress();

         if (!TextUtils.isEmpty(mConnectedPenMac) && !TextUtils.isEmpty(newMac))
         {
             clickCallBack(mCurPosition, mConnectedPenMac);
         }
         else
         if (!TextUtils.isEmpty(mConnectedPenMac))
         {
             if (null != mRalsatoPen)
             {
                 if (mRalsatoPen.isHasDeviceConnected())
                 {
                     mRalsatoPen.disconnectAll();
                 }

             }
             mList.clear();
         }
         else
         if (!TextUtils.isEmpty(newMac))
         {
             clickCallBack(mCurPosition, null);
         }
    }

    @Override
    protected void preSetContentView() {
        TitleBar.initStyle(new TitleBarLightStyle());
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        StatusBarUtils.setStatusBarLightMode(this,true);


        mTitleBar = (TitleBar)this.findViewById(R.id.tb_main_title_bar);

        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {


            @Override
            public void onLeftClick(View v) {


                PregnantBluetoothLESelectedActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

                // The title bar's right button is the rescan action. It is hidden while a pen is
                // connected and shown again when the user switches pens.
                scanReset();
            }
        });


        // A null pen object from the application closes the screen before any view is bound to
        // data.
        mRalsatoPen = PregnantApplication.mCommonApplication.getRalsatoPen();
        if (null == mRalsatoPen) {
            ToastUtils.showShort("you need restart u application");
            this.finish();
            return;
        }

        // Make sure Bluetooth is enabled on the current platform.
        try {

            // Anything in this block that throws LocationException lands in the catch at the end
            // of the method.
            if (!mRalsatoPen.checkBLE(this)) {
                ToastUtils.showShort("please open your bluetooth or u device is too old!");
                this.finish();
                return;
            }

            // The adapter wraps mList itself, so later changes to mList show up after
            // notifyDataSetChanged.
            mLeDeviceListAdapter = new LeDeviceListAdapter(this, mList);
            mBluetoothList.setAdapter(mLeDeviceListAdapter);
            mBluetoothList.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    // Taps that isFastClick reports are ignored, so one row tap does not start two
                    // server checks and two dialogs.
                    if (isFastClick())
                    {
                        return;
                    }
                    // mConnectedPenMac is passed as the old MAC. It is null when no pen is
                    // connected, which leads to a plain connect question instead of a replace
                    // question.
                    showBlueToothDialog(position, mConnectedPenMac, mList.get(position).getAddress());
                }
            });

            // Connected: the info panel is filled from getPenInfoEx, the rescan button and
            // pre-scan view are hidden, and no automatic scan starts. Not connected: the pre-scan
            // view shows and a scan starts one second later through the handler.
            if (mRalsatoPen.isHasDeviceConnected())
            {
                PenInfo penInfo = mRalsatoPen.getPenInfoEx();
                mConnectedPenMac = penInfo.getPenMac();

                mllPenInfo.setVisibility(View.VISIBLE);

                mtvPenMac.setText(penInfo.getPenMac());


                mtvPenName.setText(penInfo.getPenName().trim());

                // The memory row hides when the pen reports no memory value, such as an empty
                // string; otherwise it shows the reported text.
                if (TextUtils.isEmpty(penInfo.getPenLeftMemory()))
                {
                    mrlMemory.setVisibility(View.GONE);
                }
                else
                {
                    mrlMemory.setVisibility(View.VISIBLE);
                    mtvPenMemory.setText(penInfo.getPenLeftMemory());
                }

                mtvPenEnergy.setText(penInfo.getPenLeftPower());

                mrlSwitchPen.setVisibility(View.VISIBLE);

                mTitleBar.getRightView().setVisibility(View.GONE);

                mrlPreScan.setVisibility(View.GONE);

                // The rename icon appears only for pens that support renaming; onViewClicked
                // checks the same flag again before opening the dialog.
                if (mRalsatoPen.isChangePenNameSupported())
                {
                    mbtnChangePenName.setVisibility(View.VISIBLE);

                }
                else
                {
                    mbtnChangePenName.setVisibility(View.GONE);
                }
            }
            else
            {
                mllPenInfo.setVisibility(View.GONE);

                mrlSwitchPen.setVisibility(View.GONE);


                mrlPreScan.setVisibility(View.VISIBLE);

                mTitleBar.getRightView().setVisibility(View.VISIBLE);


                // The delay goes through mSafeHandler, so onDestroy's removeCallbacksAndMessages
                // cancels the scan if the screen closes within that second.
                MessageUtil.SendDelayedMSG(mSafeHandler.getHandler(), MsgConstant.MSG_DEVICE_SCAN, 1000);
            }

            // getParam returns the stored value or the given default true, and the cast expects a
            // Boolean back.
            boolean isFirstModifyValue = (boolean) SharedPreferencesUtils.getParam(PregnantBluetoothLESelectedActivity.this, "FIRST_CONNECT_PEN", true);

            if (isFirstModifyValue)
            {
                mQuitType = QUIT_BROADCAST;

            }
            else
            {
                mQuitType = QUIT_ACTIVITY_RESULT;
            }


        } catch (LocationException e) {
            e.printStackTrace();

            // Setup above was skipped, so the screen closes as it does with Bluetooth off.
            ToastUtils.showShort(getString(R.string.device_need_location));
            this.finish();
        }

    }

    /////////////////////////////////////////////////////////////////
    // 重新扫描笔
    /////////////////////////////////////////////////////////////////
    private void scanReset()
    {
        // The list is emptied and the adapter notified before the delayed scan, so rows from the
        // last scan are gone when new results arrive. The pre-scan view stays until updateUI swaps
        // it for the list or the empty view.
        mList.clear();
        mrlPreScan.setVisibility(View.VISIBLE);
        mNotHavePen.setVisibility(View.GONE);
        mBluetoothList.setVisibility(View.GONE);
        mLeDeviceListAdapter.notifyDataSetChanged();

        MessageUtil.SendDelayedMSG(mSafeHandler.getHandler(), MsgConstant.MSG_DEVICE_SCAN, 1500);
    }


    /**
     * enable true starts a scan whose results are added to mList; false cancels a running scan
     * while the adapter is on. checkBLE runs first in both cases and can end the call with a
     * toast.
     */
    private void scanLeDevice(final boolean enable)
    {


        try {

            if (!mRalsatoPen.checkBLE(this)) {
                ToastUtils.showToast(getApplicationContext(), "请打开蓝牙并且确保您手机蓝牙是低功耗，否则不能进行设备连接！");
                return;
            }

            if (enable)
            {
                // The onScanning and onLeScan handlers below that build rows follow the same steps
                // on the main thread. They skip an address already in mList, set status "1" for
                // the connected pen, append the row and post a UI refresh.
                mRalsatoPen.scanBLEPen(new IPenScanCallBack() {

                    @Override
                    public void onScanStarted(boolean success)
                    {
                        Log.d(TAG, "pen onScanStarted => return " + success);
                    }

                    @Override
                    public void onScanError(String errorCode)
                    {
                        Log.d(TAG, "pen onScanError => return " + errorCode);
                        //当错误时，需要对列表进行刷新。
                        mSafeHandler.sendEmptyMessage(MsgConstant.MSG_BLE_SCAN_UPDATE_UI);
                    }

                    @Override
                    public void onScanning(final BluetoothDevice bluetoothDevice)
                    {
                        runOnUiThread(new Runnable()
                        {

                            @Override
                            public void run()
                            {
                                // The duplicate check compares exact address strings, so the first
                                // sighting of each device is kept and later ones are dropped.
                                for (RalsatoBluetoothDevice bluetoothDeviceTemp : mList)
                                {
                                    if (bluetoothDeviceTemp.getAddress().equals(bluetoothDevice.getAddress()))
                                    {
                                        return;
                                    }
                                }

                                RalsatoBluetoothDevice bluetoothBean = new RalsatoBluetoothDevice();
                                bluetoothBean.setAddress(bluetoothDevice.getAddress());


                                // BluetoothDevice.getName needs BLUETOOTH_CONNECT on newer Android
                                // versions; without that permission the address is used as the
                                // display name.
                                if (ActivityCompat.checkSelfPermission(PregnantBluetoothLESelectedActivity.this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED)
                                {
                                    bluetoothBean.setName(bluetoothDevice.getName());

                                }
                                else
                                {
                                    bluetoothBean.setName(bluetoothDevice.getAddress());

                                }

                                // This callback gives no separate SPP MAC, so the BLE address
                                // fills that field too and the row is marked BLE.
                                bluetoothBean.setSppMac(bluetoothDevice.getAddress());
                                bluetoothBean.setBle(true);

                                // Status is worked out for each new row. Example: the connected
                                // pen is "AA:BB" and the scanned address is "aa:bb"; they match
                                // under compareToIgnoreCase and the row gets "1". Any other
                                // device, or any device while nothing is connected, gets "0".
                                PenInfo penInfo = mRalsatoPen.getPenInfoEx();
                                boolean isConnected = false;

                                String connectedDevice = null;
                                if (null != penInfo)
                                {
                                    connectedDevice = penInfo.getPenMac();
                                    isConnected = mRalsatoPen.isHasDeviceConnected();
                                }


                                if (!TextUtils.isEmpty(connectedDevice) && (bluetoothDevice.getAddress().compareToIgnoreCase(connectedDevice) == 0) && isConnected)
                                {

                                    bluetoothBean.setStatus("1");
                                }
                                else
                                {
                                    bluetoothBean.setStatus("0");
                                }
                                mList.add(bluetoothBean);

                                // The refresh goes through the handler, so updateUI can choose
                                // between the list and the empty view.
                                mSafeHandler.sendEmptyMessage(MsgConstant.MSG_BLE_SCAN_UPDATE_UI);
                            }
                        });

                    }

                    @Override
                    public void onScanning(final RalsatoBluetoothDevice bluetoothDevice)
                    {
                        runOnUiThread(new Runnable()
                        {

                            @Override
                            public void run()
                            {
                                for (RalsatoBluetoothDevice bluetoothDeviceTemp : mList)
                                {
                                    if (bluetoothDeviceTemp.getAddress().equals(bluetoothDevice.getAddress()))
                                    {
                                        return;
                                    }
                                }

                                PenInfo penInfo = mRalsatoPen.getPenInfoEx();
                                boolean isConnected = false;

                                String connectedDevice = null;
                                if (null != penInfo)
                                {
                                    connectedDevice = penInfo.getPenMac();
                                    isConnected = mRalsatoPen.isHasDeviceConnected();
                                }


                                if (!TextUtils.isEmpty(connectedDevice) && (bluetoothDevice.getAddress().compareToIgnoreCase(connectedDevice) == 0) && isConnected)
                                {

                                    // This callback receives a ready RalsatoBluetoothDevice, so
                                    // only its status is set before that same object is stored in
                                    // mList.
                                    bluetoothDevice.setStatus("1");
                                }
                                else
                                {
                                    bluetoothDevice.setStatus("0");
                                }
                                mList.add(bluetoothDevice);

                                mSafeHandler.sendEmptyMessage(MsgConstant.MSG_BLE_SCAN_UPDATE_UI);
                            }
                        });
                    }

                    @Override
                    public void onScanFinished(List<BluetoothDevice> bluetoothDeviceList)
                    {
                        for (BluetoothDevice bluetoothDevice : bluetoothDeviceList)
                        {
                            // Only logs here, because the per-device callbacks already filled the
                            // list. The final refresh lets updateUI show the empty view when
                            // nothing was found.
                            Log.d(TAG, "pen onScanFinished bluetoothDevice => return " + bluetoothDevice.toString());
                        }

                        mSafeHandler.sendEmptyMessage(MsgConstant.MSG_BLE_SCAN_UPDATE_UI);
                    }

                    @Override
                    public void onLeScan(final BluetoothDevice bluetoothDevice, String SppMac, boolean isBle)
                    {
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                for (RalsatoBluetoothDevice bluetoothDeviceTemp : mList)
                                {
                                    if (bluetoothDeviceTemp.getAddress().equals(bluetoothDevice.getAddress()))
                                    {
                                        return;
                                    }
                                }

                                RalsatoBluetoothDevice bluetoothBean = new RalsatoBluetoothDevice();
                                bluetoothBean.setAddress(bluetoothDevice.getAddress());

                                if (ActivityCompat.checkSelfPermission(PregnantBluetoothLESelectedActivity.this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED)
                                {

                                    bluetoothBean.setName(bluetoothDevice.getName());

                                }
                                else
                                {
                                    bluetoothBean.setName(bluetoothDevice.getAddress());

                                }


                                // Here the SPP MAC and BLE flag come from the callback instead of
                                // being copied from the address.
                                bluetoothBean.setSppMac(SppMac);
                                bluetoothBean.setBle(isBle);

                                PenInfo penInfo = mRalsatoPen.getPenInfoEx();
                                boolean isConnected = false;

                                String connectedDevice = null;
                                if (null != penInfo)
                                {
                                    connectedDevice = penInfo.getPenMac();
                                    isConnected = mRalsatoPen.isHasDeviceConnected();
                                }


                                if (!TextUtils.isEmpty(connectedDevice) && (bluetoothDevice.getAddress().compareToIgnoreCase(connectedDevice) == 0) && isConnected)
                                {

                                    bluetoothBean.setStatus("1");
                                }
                                else
                                {
                                    bluetoothBean.setStatus("0");
                                }
                                mList.add(bluetoothBean);

                                mSafeHandler.sendEmptyMessage(MsgConstant.MSG_BLE_SCAN_UPDATE_UI);
                            }
                        });

                    }

                    @Override
                    public void onLeScan(RalsatoBluetoothDevice bluetoothDevice, String SppMac, boolean isBle)
                    {

                    }

                    @Override
                    public void onRalsatoScanFinished(List<RalsatoBluetoothDevice> ralsatoBluetoothDevice)
                    {

                    }
                });
            }
            else
            {
                // Cancelling is skipped when the Bluetooth adapter is off; the call only logs in
                // that case.
                if (BLETools.getBleAdapter(this).isEnabled())
                {
                    mRalsatoPen.cancelScanBLEPen();
                }
                else
                {
                    Log.d(TAG, "scanLeDevice start but ble is closed...");
                }


            }
        } catch (RuntimeException ex) {
            // A RuntimeException is only logged, while a LocationException opens a dialog asking
            // the user to turn on location.
            ex.printStackTrace();
        } catch (LocationException le) {
            le.printStackTrace();

            showOpenLocation(this);

        }
    }

    /**
     * Confirm opens the location settings through LocationCheck; the neutral button only dismisses
     * the dialog.
     */
    private void showOpenLocation(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // 设置基本信息
        builder.setMessage(R.string.device_need_location);

        // 设置确定取消按钮
        builder.setPositiveButton(R.string.tv_submit, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // 确定
                LocationCheck.openLocation(context);
            }
        });

        builder.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // 取消
                dialog.dismiss();
            }
        });

        builder.show();
    }

    /**
     * Four bound views. The empty-list view rescans, the name row opens the rename dialog, and
     * both switch controls drop the current pen and rescan.
     */
    @OnClick({R.id.not_have_pen,R.id.update_pen_name,R.id.rl_switch_pen,R.id.btn_switch_pen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.not_have_pen:

                scanReset();


                break;
            case R.id.update_pen_name:

                // The pen object is read again from the application before use; a null one shows a
                // toast and nothing else happens.
                mRalsatoPen = PregnantApplication.mCommonApplication.getRalsatoPen();
                if (null == mRalsatoPen) {
                    ToastUtils.showShort("you need restart u application");
                }
                else
                {
                    if (mRalsatoPen.isChangePenNameSupported())
                    {
                        showChangePenNameDlg();
                    }
                }





                break;

            case R.id.rl_switch_pen:
            case R.id.btn_switch_pen: {



                mRalsatoPen = PregnantApplication.mCommonApplication.getRalsatoPen();
                if (null == mRalsatoPen) {
                    ToastUtils.showShort("you need restart u application");
                    return;
                }
                else
                {
                    // The stored pen address preference is removed along with the disconnect. The
                    // info panel is hidden, which updateUI then reads as not connected.
                    mRalsatoPen.disconnectAll();

                    SharedPreferencesUtils.removeString(this, "blueToothPenAddress");

                    mllPenInfo.setVisibility(View.GONE);

                    mrlSwitchPen.setVisibility(View.GONE);

                    mTitleBar.getRightView().setVisibility(View.VISIBLE);

                    scanReset();

                }

            }
            break;

        }
    }


    private void showChangePenNameDlg()
    {


        EditText dlgEdit = new EditText(this);
        // The hint shows the current name without the "Ralsato-" prefix.
        dlgEdit.setHint(mtvPenName.getText().toString().replace("Ralsato-",""));


        // Two limits apply: at most 16 characters while typing and, on confirm, at most 18 UTF-8
        // bytes. Example: 16 ASCII letters are 16 bytes and pass. Six Chinese characters are 18
        // bytes and pass, while seven are 21 bytes and are rejected.
        dlgEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(60, 0, 60, 0);


        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.addView(dlgEdit);
        dlgEdit.setLayoutParams(layoutParams);


        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("请输入新的笔名")
                .setView(linearLayout)
                .setNegativeButton("取消", new DialogInterface.OnClickListener()
                {


                    @Override
                    public void onClick(DialogInterface dialogInterface,
                                        int i)
                    {

                    }
                })
                .setPositiveButton("确认", null);

        // This second setPositiveButton call replaces the label of the first. Neither sets a
        // listener, because the real one is attached after show().
        builder.setPositiveButton("确定", null);

        final AlertDialog penNameDialog = builder.create();
        //不可以取消弹框
        penNameDialog.setCancelable(false);
        penNameDialog.show();

        // getButton returns the button only after show(). Replacing its click listener keeps the
        // dialog open on an empty or too-long name; it closes only through the cancel() at the
        // end.
        penNameDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                String newName = dlgEdit.getText().toString();


                if (TextUtils.isEmpty(newName))
                {
                    ToastUtils.showToast(getApplicationContext(), "笔名不能为空");
                    return;
                }

                try
                {
                    byte[] rawBytes = newName.getBytes("UTF-8");

                    if (rawBytes.length > 18)
                    {
                        ToastUtils.showToast(getApplicationContext(), "笔名长度超出，请重新设置");
                        return;
                    }

                    Log.d(TAG, "new PenName is :"+newName);

                    // The rename itself runs in processModifyPenName on the main thread once the
                    // handler takes this message.
                    MessageUtil.SendMSG(mSafeHandler.getHandler(), MsgConstant.MSG_DEVICE_NAME_CHANGED, newName);

                }
                catch (UnsupportedEncodingException e)
                {
                    e.printStackTrace();
                }

                penNameDialog.cancel();
            }
        });
    }

    /**
     * The name is sent to the pen and shown only while a pen is connected. The success toast
     * follows the call without reading back any result.
     */
    private void processModifyPenName(String newPenName)
    {
        Log.d(TAG, "new pen name is :"+newPenName);

        if (mRalsatoPen.isHasDeviceConnected())
        {
            mRalsatoPen.modifyPenName(newPenName);

            mtvPenName.setText(newPenName.trim());

            ToastUtils.showToast(getApplicationContext(), "笔名称修改成功");
        }
        else
        {
            ToastUtils.showToast(getApplicationContext(), "笔已经断开，无法进行修改笔的名称");
        }


    }

    /**
     * Saves the row for processCallBack, then picks a path. Both MACs set: server check, then the
     * replace question (type 2). Only the old MAC set: disconnect question with no server check.
     * Only the new MAC set: server check, then the connect question (type 3). Both empty: nothing
     * happens.
     */
    private void showBlueToothDialog(int position, String oldMac, String newMac)
    {


        mCurPosition = position;

        if (!TextUtils.isEmpty(oldMac) && !TextUtils.isEmpty(newMac))
        {
            preConnectNew(newMac, 2);            //两个mac都不为空，重新连接新笔
        }
        else
        if (!TextUtils.isEmpty(oldMac))
        {
            //老mac不为空，新mac为空
            disConnectCurrent();
        }
        else
        if (!TextUtils.isEmpty(newMac))
        {
            preConnectNew(newMac, 3);                //正常点击，连接新笔

        }


    }

    /**
     * Only dialogType 2 gets the replace wording. Any other value gets the plain connect question.
     * Confirming posts MSG_PEN_SELECT_CALLBACK, which is handled in processCallBack.
     */
    public void connectNew(String newMac, int dialogType)
    {

        String showInfo ="";
        if (dialogType == 2)
        {
            showInfo = "确定断开当前设备并且连接一个新设备吗？";
        }
        else
        {
            showInfo = "确定连接吗？";
        }


        // Touching outside does not close the dialog. Cancel only dismisses, and only the positive
        // button posts the message.
        new AlertDialog.Builder(this)
                .setTitle("提示信息")
                .setMessage(showInfo)
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();

                })
                .setPositiveButton("连接", (dialog, which) -> {

                    // 发送消息。
                    mSafeHandler.sendEmptyMessage(MsgConstant.MSG_PEN_SELECT_CALLBACK);
                    dialog.dismiss();


                }).show().setCanceledOnTouchOutside(false);


    }


    /**
     * Runs on a worker thread because doPostSyn returns the response body directly. Empty,
     * non-JSON or data-less replies end without a message. Status "200" with isValid "1001" opens
     * the confirm dialog on the main thread. Any other parsed reply clears the stored pen address
     * and SPP MAC preferences and posts message 301021.
     */
    public void preConnectNew(final String newMac, final int dialogType)
    {
        new Thread(() -> {

            mRalsatoPen.getPenInfo();

            if (TextUtils.isEmpty(newMac))
            {
                Log.d(TAG, "the pen connect the mac value should not be empty!");

                return;
            }


            // The request carries the user's token and id, plus the channel id from ChannelConfig.
            UserInfo user = UserInfoUtil.getUserInfo(getApplication());
            ReqAddPen mappingModel = new ReqAddPen();
            mappingModel.setToken(user.getToken());
            mappingModel.setUid(user.getId());


            // The MAC goes to the server without colons and in upper case. For example,
            // "a4:c1:38:0f:12:ab" becomes "A4C1380F12AB".
            String strSppMac = newMac.replace(":", "").toUpperCase();
            mappingModel.setDeviceMac(strSppMac);


            Log.d(TAG, "the pen connect SPPMAC:" + strSppMac);

            mappingModel.setChannelId(ChannelConfig.CHANNEL_CYNOREL.getChannel());


            try {
                Map<String, Object> parameters = ReqAddPen.toMapParam(mappingModel);

                String url = NetWorkUrl.URL_ADD_PEN;

                Log.d(TAG, "the pen connect valid req " + mappingModel.toString());

                String resp = HttpUtils.doPostSyn(getApplication(), url, null, parameters, null);

                Log.d(TAG, "the pen valid json " + resp);
                if (TextUtils.isEmpty(resp)) {
                    Log.d(TAG, "the pen connect valid the mac value is legal");
                    return;

                }

                if (!JsonUtil.isGoodJson(resp)) {
                    Log.e(TAG, "the pen connect check the pen mac input paramters is error");

                    return;
                }


                // The body is parsed twice: first as RespBase to read the status, then as
                // RespAddPen to read the data.
                RespBase respBase = JsonUtil.getGson().fromJson(resp, RespBase.class);

                if (respBase.getStatus().equals("200"))
                {

                    RespAddPen respAddPen = JsonUtil.getGson().fromJson(resp, RespAddPen.class);
                    // A "200" reply without data ends with a log line only, with no toast and no
                    // dialog.
                    if (respAddPen.getData() == null) {
                        Log.d(TAG, "the pen data is null????");

                        return;
                    }

                    if (respAddPen.getData().getIsValid().equals("1001")) {
                        Log.d(TAG, "the pen connect the mac value is legal");

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The user may have left the screen while the server answered.
                                if (isFinishing() || isDestroyed()) {
                                    return;
                                }
                                connectNew(newMac, dialogType);
                            }
                        });


                        return;
                    }
                }
                // Reached for a status other than "200", or for an isValid other than "1001".
                SharedPreferencesUtils.removeString(PregnantBluetoothLESelectedActivity.this, "blueToothPenAddress");
                SharedPreferencesUtils.removeString(PregnantBluetoothLESelectedActivity.this, "SPP_MAC");

                mSafeHandler.sendEmptyMessage(301021);

            } catch (NetException e) {
                // Network and parameter-mapping failures are only logged; no dialog or toast
                // follows.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }).start();

    }
    /**
     * Confirming posts the same MSG_PEN_SELECT_CALLBACK message as connectNew. processCallBack then
     * disconnects, because no new MAC applies in this case.
     */
    public void disConnectCurrent()
    {
        // Touching outside does not close this dialog; its positive button posts the same message
        // that the connect dialog uses.
        new AlertDialog.Builder(this)
                .setTitle("提示信息")
                .setMessage("确定断开连接吗？")
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();

                })
                .setPositiveButton("连接", (dialog, which) -> {

                    // 发送消息。
                    mSafeHandler.sendEmptyMessage(MsgConstant.MSG_PEN_SELECT_CALLBACK);
                    dialog.dismiss();


                }).show().setCanceledOnTouchOutside(false);

    }


    // 切换连接状态。
    private void clickCallBack(int position, String mac)
    {
        // An empty list or a position past the end returns before any scan stop, preference change
        // or disconnect.
        if (mList.size() == 0)
        {
            return;
        }
        if (position > mList.size() - 1)
        {
            return;
        }

        RalsatoBluetoothDevice devInfo = mList.get(position);

        if (devInfo == null)
        {
            return;
        }

        // The scan is stopped and the saved pen address preference is removed before any
        // disconnect or hand-off.
        scanLeDevice(false);

        SharedPreferencesUtils.removeString(this, "blueToothPenAddress");

        // mac is non-null only when a pen was connected at tap time, and only then is the current
        // pen disconnected first.
        if (!TextUtils.isEmpty(mac))
        {
            if (null != mRalsatoPen)
            {
                if (mRalsatoPen.isHasDeviceConnected())
                {
                    mRalsatoPen.disconnectAll();
                }
            }

            Log.d("PenConnect", "disconnect mac=" + mac);
        }

        Bundle bundle = new Bundle();
        // The device is stored as a Serializable under the platform's EXTRA_DEVICE key, so the
        // receiver must read it back as a RalsatoBluetoothDevice, not as a BluetoothDevice.
        bundle.putSerializable(BluetoothDevice.EXTRA_DEVICE, mList.get(position));

        Intent mIntent = new Intent();
        mIntent.putExtras(bundle);

        // The action and bundle reach a caller only on the QUIT_ACTIVITY_RESULT path, where the
        // intent is returned with RESULT_OK.
        mIntent.setAction("com.ralsato.penmac.conn");

        // QUIT_BROADCAST keeps the device in mNewBlueToothBean and opens the next screen at once.
        // Otherwise the screen returns the device to its caller and finishes.
        if (mQuitType == QUIT_BROADCAST)
        {
            mNewBlueToothBean = mList.get(position);

            delayConnect(mNewBlueToothBean);
        }
        else
        {
            setResult(RESULT_OK, mIntent);

            finish();
        }


    }

    /**
     * Opens the next screen with the device under EXTRA_DEVICE. MainHomeActivity is opened when
     * the application's intent-from value equals its simple class name, and
     * PregnantBookReadActivity for any other non-empty value. An empty value, a null bean or a
     * bean without an address opens nothing.
     */
    private void delayConnect(RalsatoBluetoothDevice bean)
    {


        if (null != bean && !TextUtils.isEmpty(bean.getAddress()))
        {
            Log.d("PenConnect", "delayConnect mac=" + bean.getAddress());


            Map<String, Object> params = new HashMap<>();
            params.put(BluetoothDevice.EXTRA_DEVICE, bean);


            String strIntentFromName = PregnantApplication.mCommonApplication.getIntentFrom();
            if (TextUtils.isEmpty(strIntentFromName))
            {
                Log.d(TAG, "the strIntentFromName shouled not be empty");
                return;
            }
            String activityName = MainHomeActivity.class.getSimpleName();

            if (strIntentFromName.equals(activityName))
            {
                IntentUtils.switchActivity(this, MainHomeActivity.class, params);

            }
            else
            {
                IntentUtils.switchActivity(PregnantBluetoothLESelectedActivity.this, PregnantBookReadActivity.class, params);
            }


        }
        else
        {
            Log.d(TAG, "the strIntentFromName newPenMac shouled not be empty");
        }



    }

    /**
     * Holds the three text views of one recycled row, so getView does not look them up again.
     */
    static class ViewHolder {
        TextView deviceAddress;
        TextView deviceName;
        TextView mBlueToothStatus;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops every pending message and delayed scan, so nothing posted by callbacks, dialogs or
        // the worker thread runs on a destroyed activity.
        mSafeHandler.removeCallbacksAndMessages(null);
        try
        {
            // The scan is cancelled only while the adapter is on. A RuntimeException is logged and
            // the destroy goes on.
            if (BLETools.getBleAdapter(this).isEnabled())
            {
                mRalsatoPen.cancelScanBLEPen();
            }
            else
            {
                Log.d(TAG, "scanLeDevice start but ble is closed...");
            }




        }
        catch (RuntimeException ex)
        {
            ex.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();


        // Registration here and removal in onPause form a pair, so the receiver gets connection
        // broadcasts only while the screen is in the foreground.
        registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter());
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mGattUpdateReceiver);
    }


    ///////////////////////////////////////////////////////////////////
    //
    // 处理广播接收。
    //
    ///////////////////////////////////////////////////////////////////
    protected final static String ACTION_GATT_CONNECTED = "ACTION_GATT_CONNECTED";
    /**
     * Plain action strings, not platform constants; a sender must use exactly these names to reach
     * the receiver.
     */
    protected final static String ACTION_GATT_DISCONNECTED = "ACTION_GATT_DISCONNECTED";
    protected final static String ACTION_GATT_CONNECT_FAILED = "ACTION_GATT_CONNECT_FAILED";


    /**
     * The filter matches the three GATT actions declared above.
     */
    protected static IntentFilter makeGattUpdateIntentFilter()
    {
        final IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction(ACTION_GATT_CONNECTED);
        intentFilter.addAction(ACTION_GATT_DISCONNECTED);
        intentFilter.addAction(ACTION_GATT_CONNECT_FAILED);


        return intentFilter;
    }


    protected final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            // A successful connect refreshes the panel one second later; processPenChangedUI(true)
            // then reads getPenInfoEx.
            if (ACTION_GATT_CONNECTED.equals(action)) {
                Log.d(TAG, "pen connected sucess");
                // 根据接收的广播类型，更改UI
                mSafeHandler.sendEmptyMessageDelayed(MsgConstant.MSG_DEVICE_CONNECTED,1000);

            }
            // Disconnect and connect failure share one path. The MAC is cleared at once, before
            // the handler runs processPenChangedUI(false).
            if (ACTION_GATT_DISCONNECTED.equals(action) ||
                    ACTION_GATT_CONNECT_FAILED.equals(action)) {


                mConnectedPenMac = null;
                mSafeHandler.sendEmptyMessage(MsgConstant.MSG_DEVICE_DISCONNECTED);

            }
        }
    };

    /**
     * Decides from two facts: whether the info panel shows and whether mList is empty. Panel
     * shown: the empty view stays hidden, and the list shows only if it has rows. Panel hidden: an
     * empty list shows the empty view, otherwise the list shows. The pre-scan view is hidden in
     * every case.
     */
    private void updateUI()
    {
        // Scan callbacks can still post after finish(), so a finishing screen skips the refresh.
        if (this.isFinishing())
        {
            return;
        }

        if (null == mllPenInfo)
        {
            return;
        }
        boolean isPenConnected = (mllPenInfo.getVisibility() == View.VISIBLE);

        if (isPenConnected)
        {
            mNotHavePen.setVisibility(View.GONE);

            if (mList.size() <= 0)
            {
                mBluetoothList.setVisibility(View.GONE);
                mrlPreScan.setVisibility(View.GONE);
            }
            else
            {
                mrlPreScan.setVisibility(View.GONE);
                mBluetoothList.setVisibility(View.VISIBLE);
                mLeDeviceListAdapter.notifyDataSetChanged();
            }
        }
        else
        {
            if (mList.size() <= 0)
            {
                mNotHavePen.setVisibility(View.VISIBLE);


                mrlPreScan.setVisibility(View.GONE);
                mBluetoothList.setVisibility(View.GONE);
            }
            else
            {
                mNotHavePen.setVisibility(View.GONE);
                mBluetoothList.setVisibility(View.VISIBLE);
                mrlPreScan.setVisibility(View.GONE);

                mLeDeviceListAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * isConnect false hides the panel, removes the row matching mConnectedPenMac, and shows the
     * list or the empty view. isConnect true reloads the panel from getPenInfoEx and removes the
     * connected pen's row, so that pen appears in the panel and not in the list.
     */
    private void processPenChangedUI(boolean isConnect)
    {



        if (!isConnect)
        {
            mllPenInfo.setVisibility(View.GONE);

            for (RalsatoBluetoothDevice bluetoothDevice : mList)
            {
                // The break right after remove ends the for-each before its iterator advances
                // again, which would otherwise throw ConcurrentModificationException.
                if (bluetoothDevice.getAddress().equalsIgnoreCase(mConnectedPenMac))
                {
                    mList.remove(bluetoothDevice);

                    break;
                }
            }

            // 刷新列表。
            if (mList.size() <= 0)
            {
                mNotHavePen.setVisibility(View.VISIBLE);


                mrlPreScan.setVisibility(View.GONE);
                mBluetoothList.setVisibility(View.GONE);
            }
            else
            {
                mNotHavePen.setVisibility(View.GONE);
                mBluetoothList.setVisibility(View.VISIBLE);
                mrlPreScan.setVisibility(View.GONE);

                mLeDeviceListAdapter.notifyDataSetChanged();
            }

        }
        else
        {
            PenInfo penInfo = mRalsatoPen.getPenInfoEx();
            // A null PenInfo leaves both the panel and the list unchanged.
            if (null != penInfo)
            {
                mConnectedPenMac = penInfo.getPenMac();

                mllPenInfo.setVisibility(View.VISIBLE);




                mtvPenMac.setText(penInfo.getPenMac());


                mtvPenName.setText(penInfo.getPenName().trim());

                if (TextUtils.isEmpty(penInfo.getPenLeftMemory()))
                {
                    mrlMemory.setVisibility(View.GONE);
                }
                else
                {
                    mrlMemory.setVisibility(View.VISIBLE);
                    mtvPenMemory.setText(penInfo.getPenLeftMemory());
                }


                mtvPenEnergy.setText(penInfo.getPenLeftPower());

                for (RalsatoBluetoothDevice bluetoothDevice : mList)
                {
                    if (bluetoothDevice.getAddress().equalsIgnoreCase(mConnectedPenMac))
                    {
                        mList.remove(bluetoothDevice);

                        break;
                    }
                }

                mLeDeviceListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pregnant_bluetoothle_selected;
    }



    @Override
    public String getPageName() {
        return TAG;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    //////////////////////////////////////////////////////
    //
    // 列表
    //
    //////////////////////////////////////////////////////
    private class LeDeviceListAdapter extends BaseAdapter {
        /**
         * This is the same list object as mList, so clear() here empties the activity's list too.
         */
        private ArrayList<RalsatoBluetoothDevice> mLeDevices;
        private LayoutInflater mInflator;

        public LeDeviceListAdapter(Context context, ArrayList<RalsatoBluetoothDevice> leDevices) {
            super();
            mLeDevices = leDevices;
            mInflator = LayoutInflater.from(context);
        }

        public void clear()
        {
            mLeDevices.clear();
        }

        @Override
        public int getCount()
        {
            return mLeDevices.size();
        }

        @Override
        public Object getItem(int i)
        {
            return mLeDevices.get(i);
        }

        @Override
        public long getItemId(int i)
        {
            // The row id is the position, so ids shift when earlier rows are removed.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup)
        {
            ViewHolder viewHolder;
            // General ListView optimization code.
            if (view == null) {
                view = mInflator.inflate(R.layout.bluetooth_list_item, null);
                viewHolder = new ViewHolder();
                viewHolder.deviceAddress =
                        (TextView) view.findViewById(R.id.device_address);
                viewHolder.deviceName = (TextView) view.findViewById(R.id.device_name);
                viewHolder.mBlueToothStatus = (TextView) view.findViewById(R.id.tv_status);

                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            RalsatoBluetoothDevice bluetoothDevice = mLeDevices.get(i);
            // The scan callbacks set status "1" for the connected pen. Any other value shows as
            // not connected, in the list line color.
            if (bluetoothDevice.getStatus().equals("1"))
            {
                viewHolder.mBlueToothStatus.setText("已连接");
                viewHolder.mBlueToothStatus.setTextColor(getResources().getColor(R.color.blueTooth));
            }
            else
            {
                viewHolder.mBlueToothStatus.setText("未连接");
                viewHolder.mBlueToothStatus.setTextColor(getResources().getColor(R.color.list_line));
            }


            String deviceName = bluetoothDevice.getName();

            // unnamed devices have a null name
            if (deviceName != null && deviceName.startsWith("EWR"))
            {
                // String.replace changes every "EWR" in the name, not only the leading one.
                deviceName = deviceName.replace("EWR", "RalsaTo-");
            }


            viewHolder.deviceName.setText(deviceName);
            viewHolder.deviceAddress.setText(bluetoothDevice.getAddress());

            return view;
        }
    }

}
