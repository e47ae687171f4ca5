/*
 * Bridges the pen SDK's DPenCtrl singleton to the app by registering one shared instance as its
 * message, live-dot and offline-data listener. Numbered pen messages become calls on the connect
 * callback, the data listener or the scan callback, and most also go out as broadcasts through
 * RalsatoPenBroadcast. A connection is tied to an address in two steps: connect records
 * lastTryConnectAddr, and it becomes mCurPenAddress only when message type 2 arrives. Offline sync
 * runs in order: requestOfflineDataInfo, then a type 9 reply stores lastDotsCount, then
 * requestTransformOfflineData, then batches arrive in offlineDataDidReceivePenData. Live and
 * offline dots both pass through converters that share the mboFirstPoint stroke flag.
 */
package com.ralsato.smartbook.ralsato_pen.afpen;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galvero.pen.DPenCtrl;
import com.galvero.pen.PaperSize;
import com.galvero.pen.penmsg.IAFPenDotListener;
import com.galvero.pen.penmsg.IAFPenMsgListener;
import com.galvero.pen.penmsg.IAFPenOfflineDataListener;
import com.galvero.pen.penmsg.PenMsg;
import com.galvero.structure.AFDot;
import com.galvero.util.LogUtil;
import com.ralsato.smartbook.ralsato_pen.RalsatoDot;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenBroadcast;
import com.ralsato.smartbook.ralsato_pen.IRalsatoPenDataLisenter;
import com.ralsato.smartbook.ralsato_pen.IPenConnectCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AFPenClientCtrl implements IAFPenMsgListener, IAFPenOfflineDataListener, IAFPenDotListener {
    public static final String TAG = "AFPenClientCtrl";
    /**
     * Created lazily by getInstance, and the Context from the first call is kept for every later
     * caller.
     */
    public static AFPenClientCtrl myInstance;
    private Context mContext;
    private DPenCtrl iPenCtrl;
    private IAFPenScanCallBack mAFPenScanCallback;
    private IRalsatoPenDataLisenter mPenDataLisenter;
    private IPenConnectCallBack mPenConnectCallBack;


    /**
     * Stamped unchanged into every converted dot as ownerId and sectionId.
     */
    public static final int OWER_ID = 4;
    public static final int SECTION_ID = 0;

    /**
     * Force given to every pressed dot, while lifted dots get 0.
     */
    public static final int MAX_PRESSURE = 1024 ;
    /**
     * Static caches: the version is cleared on a type 4 disconnect so requestFWVer asks the pen
     * again, sLeftPower holds the battery reading times ten, and sFlashCapacity is kept once it is
     * nonzero.
     */
    private static String sProtocolVersion = "";
    private static int sLeftPower = 100;
    private static long sFlashCapacity;
    private static int sFlashUsed;
    /**
     * True until the first press of a stroke and set back to true by an up dot, so the next press
     * is reported as a stroke start.
     */
    public static boolean mboFirstPoint = true;
    private float mPaperWidth;
    private float mPaperHeight;
    private String mCurPenAddress = "";
    /**
     * Set by connect and copied to mCurPenAddress on message type 2, because that handler takes
     * the address from here and not from the message.
     */
    public String lastTryConnectAddr;
    public String lastTryConnectName;
    /**
     * Filled by message type 9 and reset by type 11, and used as the end of the range requested in
     * requestTransformOfflineData.
     */
    public int lastDotsCount = 0;
    /**
     * Percentage of free flash, which stays at its last value while either flash figure is zero.
     */
    private int sLeftMemory = 100;

    private boolean isConnected = false;

    /**
     * Private, so only getInstance builds it, and it registers this object for all three SDK
     * listener roles.
     */
    private AFPenClientCtrl(Context context) {
        this.mContext = context;
        iPenCtrl = DPenCtrl.getInstance();
        iPenCtrl.setContext(mContext);
        iPenCtrl.setListener(this);
        iPenCtrl.setDotListener(this);
        iPenCtrl.setOffLineDataListener(this);
    }

    public void setPenConnectCallBack(IPenConnectCallBack callBack){
        this.mPenConnectCallBack = callBack;
    }

    /**
     * 设置笔数据回调
     *
     * @param listener
     */
    public synchronized void setPenDataLisenter(IRalsatoPenDataLisenter listener) {
        Log.d(TAG,"setPenDataLisenter " + listener);
        this.mPenDataLisenter = listener;
    }


    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized AFPenClientCtrl getInstance(Context context) {
        if (myInstance == null) {
            myInstance = new AFPenClientCtrl(context);
        }
        return myInstance;
    }


    /**
     * start ble search
     */
    public int btStartForPeripheralsList() {
        Log.d(TAG,"pen ready to call btStartForPeripheralsList");
        return iPenCtrl.btStartForPeripheralsList(mContext);
    }

    public void btStopSearchPeripheralsList() {
        Log.d(TAG,"pen ready to call btStopSearchPeripheralsList");
        iPenCtrl.btStopSearchPeripheralsList();
    }

    public boolean connect(String macAddress) {
        // Stored before the SDK call so a later connected message is attributed to this address.
        lastTryConnectAddr = macAddress;

        return iPenCtrl.connect(macAddress);
    }

    public boolean connect(String name,String macAddress) {
        lastTryConnectName = name;
        lastTryConnectAddr = macAddress;
        // The one-argument overload stores the same address again and then makes the SDK call.
        return connect(macAddress);
    }

    public void disconnect() {

        iPenCtrl.disconnect();
    }



    @Override
    public void onReceiveMessage(PenMsg penMsg) {
        Log.e(TAG, "onReceiveMessage mac: " + penMsg.pen_mac_address +"   msgType:"+ penMsg.getPenMsgType() +"   pen Msg:" +penMsg.getContent());

        final JSONObject jo;
        switch (penMsg.penMsgType) {
            // Type 1 is accepted and ignored, so it is not logged a second time by the default
            // branch.
            case 1:
                break;
            case 5: { // scan result
                String macAddress = "";
                String device_name = "";
                JSONObject jobj = penMsg.getContentByJSONObject();

                try {
                    // A missing MAC key throws JSONException, which is caught, so the scan
                    // callback is skipped, while the device name key is optional.
                    macAddress = jobj.getString("STRING_PEN_MAC_ADDRESS");
                    if (jobj.has("STRING_DEVICE_NAME"))
                        device_name = jobj.getString("STRING_DEVICE_NAME");

                    // An empty name is built from the MAC text, a name with a dash keeps the
                    // prefix plus the part after the first dash ("X-12" gives the prefix plus
                    // "12"), and any other name gets the prefix added.
                    if (TextUtils.isEmpty(device_name)) {
                        device_name = "Acmepen-"+macAddress.substring(17,19)+macAddress.substring(20);
                    }else {
                        int index = device_name.indexOf("-");
                        if (index != -1) {
                            device_name = "Acmepen-"+device_name.substring(index+1);
                        }else {
                            device_name = "Acmepen-"+device_name;
                        }
                    }

                    LogUtil.e("afble find : pen name=" + device_name + " addr="
                            + macAddress);

                    if (mAFPenScanCallback != null) {
                        mAFPenScanCallback.AFPenScanCallBack(macAddress, device_name);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            break;

            case 2: // connected
                // Status code 1 is reported with the remembered address, not with
                // penMsg.pen_mac_address.
                isConnected = true;
                mCurPenAddress = lastTryConnectAddr;
                if (mPenConnectCallBack != null){
                    mPenConnectCallBack.onConnectStatus(mCurPenAddress,null,1,null);
                }
                HashMap<String,Object> map = new HashMap<String,Object>();
                map.put("PEN_MAC",mCurPenAddress);

                RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_GATT_CONNECTED",map);
                break;
            case 4: // disconnected
                // Clearing the version makes the next requestFWVer go back to the pen.
                sProtocolVersion = "";
                if (mPenConnectCallBack != null)
                    mPenConnectCallBack.onDisConnected(true,mCurPenAddress,null,3);

                HashMap<String,Object> map1 = new HashMap<String,Object>();
                map1.put("PEN_MAC",mCurPenAddress);

               RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_GATT_DISCONNECTED",map1);
                isConnected = false;
                mCurPenAddress = "";
                break;
            case 176: { // disconnected, reported with the pen's own address
                // Unlike type 4, this leaves mCurPenAddress and the version cache as they are, and
                // it reports false with code 13 and the message's own address.
                isConnected = false;
                if (mPenConnectCallBack != null)
                    mPenConnectCallBack.onDisConnected(false,penMsg.pen_mac_address,null,13);

                HashMap<String,Object> map3 = new HashMap<String,Object>();
                map3.put("PEN_MAC",penMsg.pen_mac_address);

                RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_GATT_DISCONNECTED",map3);
            }
            break;
            case 8: // firmware version
                jo = penMsg.getContentByJSONObject();

                try {
                    // Cached so that requestFWVer can answer without a round trip.
                    sProtocolVersion = jo.getString("STRING_FWVER");
                    if (null!= mPenConnectCallBack)
                        mPenConnectCallBack.onConnectStatus(penMsg.pen_mac_address,null,6,sProtocolVersion);

                    HashMap<String,Object> map2 = new HashMap<String,Object>();
                    map2.put("PEN_MAC",penMsg.pen_mac_address);
                    map2.put("PEN_FW_VERSION",sProtocolVersion);

                    RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_PEN_FW_VERSION",map2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case 7: // battery
                jo = penMsg.getContentByJSONObject();
                try {
                    int power = jo.getInt("INT_BATT_VAL");

                    if (null != mPenConnectCallBack)
                        mPenConnectCallBack.onConnectStatus(penMsg.pen_mac_address,null,7,String.valueOf(power));

                    // The callback gets the raw reading, but the broadcast and getLeftPower get
                    // ten times it: a reading of 8 gives "8" and "80".
                    sLeftPower = power * 10;
                    HashMap<String,Object> map2 = new HashMap<String,Object>();
                    map2.put("PEN_MAC",penMsg.pen_mac_address);
                    map2.put("PEN_POWER",String.valueOf(sLeftPower));

                    RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_PEN_POWER",map2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 10: // flash used
                jo = penMsg.getContentByJSONObject();
                try {
                    // Cached for getLeftMemory.
                    sFlashUsed = jo.getInt("LONG_FLASH_USED");

                    if (null != mPenConnectCallBack)
                        mPenConnectCallBack.onConnectStatus(penMsg.pen_mac_address,null,15,String.valueOf(sFlashUsed));

                    HashMap<String,Object> map2 = new HashMap<String,Object>();
                    map2.put("PEN_MAC",penMsg.pen_mac_address);
                    map2.put("PEN_FLASH_USED",String.valueOf(sFlashUsed));

                    RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_PEN_FLASH_USED",map2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 9: // offline dot count
                jo = penMsg.getContentByJSONObject();
                try {
                    // Only stored and reported here, and the transfer is started by a separate
                    // requestTransformOfflineData call.
                    lastDotsCount = jo.getInt("INT_DOTS_MEMORY_OFFSET");

                    if (null != mPenDataLisenter)
                        mPenDataLisenter.onOfflineDotNum(lastDotsCount);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 11: // offline data deleted
                // A zero count makes requestTransformOfflineData return early until a new type 9
                // message arrives.
                lastDotsCount = 0;
                if (null != mPenDataLisenter)
                    mPenDataLisenter.onOfflineDotDelRet(true);
                break;
            default:
                Log.e(TAG, "onReceiveMessage mac: " + penMsg.pen_mac_address +"   msgType:"+ penMsg.getPenMsgType() +"   pen Msg:" +penMsg.getContent());
                break;
        }
    }


    public String getConnectDevice() {
        return iPenCtrl.getConnectedDevice();
    }

    /**
     * Returns the part of mCurPenAddress after its first dash, or the whole value if it has no
     * dash ("P-AB12" gives "AB12"), and returns "" while no pen is connected.
     */
    public String getConnectDeviceMac() {
        if (TextUtils.isEmpty(mCurPenAddress)){
            return "";
        }else {
            String name = mCurPenAddress;
            int index = name.indexOf("-");
            if (index != -1) {
                name = name.substring(index + 1);
            }
            return name;
        }
    }


    public DPenCtrl getIPenCtrl() {
        return iPenCtrl;
    }


    public void requestOfflineDataInfo() {
        iPenCtrl.requestOfflineDataInfo();
    }

    public void requestTransformOfflineData() {
        // Without a stored count from message type 9, nothing is sent to the pen.
        if (lastDotsCount == 0){
            Log.e(TAG,"there is no offline dots");
            return;
        }

        // Requests dots 0 to lastDotsCount, and a false return is passed to the listener as a
        // failure, while a true return means the dots come later through
        // offlineDataDidReceivePenData.
        if (!iPenCtrl.requestOfflineDataWithRange( 0,lastDotsCount)) {
            if (mPenDataLisenter != null){
                mPenDataLisenter.onOfflineTransFailed("failed to call requestOfflineDataWithRange with range!");
            }
            return;
        }
    }

    public void requestDeleteOfflineData(){
        iPenCtrl.requestDeleteOfflineData();
    }

    public String requestFWVer() {
        // Returns the cached version, or sends a request and returns "" because the answer arrives
        // later as message type 8.
        if (!TextUtils.isEmpty(sProtocolVersion))
            return sProtocolVersion;

        iPenCtrl.requestFWVer();
        return "";
    }

    public void requestBatInfo() {
        iPenCtrl.requestBatInfo();
    }

    public long getFlashCapacity() {
        // Zero means not yet known, so the SDK is asked again on each call until it gives a
        // nonzero value.
        if (sFlashCapacity != 0L) {
            return sFlashCapacity;
        }
        sFlashCapacity = iPenCtrl.GetFlashCapacity();
        return sFlashCapacity;
    }

    public void getFlashUsed() {
        // The amount comes back later as message type 10, which fills sFlashUsed, not through a
        // return value.
        iPenCtrl.GetFlashUsedAmount();
    }

    public void setAFPenScanCallback(
            IAFPenScanCallBack penScanCallback) {
        this.mAFPenScanCallback = penScanCallback;
    }

    public int getLeftPower() {
        return sLeftPower;
    }

    public int getLeftMemory(){
        Log.d(TAG,"sFlashUsed=" + sFlashUsed);
        Log.d(TAG,"sFlashCapacity=" + sFlashCapacity);
        // Only cached values are used, so getFlashCapacity must have run: 250 used of 1000 gives
        // 100 - 25 = 75, computed in long arithmetic.
        if ((sFlashUsed != 0) && (sFlashCapacity != 0L)){
            sLeftMemory =   100 - (int)((sFlashUsed *100)/sFlashCapacity);
        }
        return sLeftMemory;
    }



    public String getDeviceName(){
        // Same dash stripping as getConnectDeviceMac, with the fixed prefix added, or a default
        // name while disconnected.
        if (TextUtils.isEmpty(mCurPenAddress)) {
            return "Acmepen-Pen";
        }else {
            String name = mCurPenAddress;
            int index = name.indexOf("-");
            if (index != -1) {
                name = name.substring(index + 1);
            }
            return "Acmepen-"+name;
        }
    }

    public boolean isConnected(){
        return isConnected;
    }

    @Override
    public void onReceiveDot(AFDot dot) {
        // The flag is restored after convertRalsatoDot, so on the first press both the scaled
        // dot and the raw dot get type 0.
        if (mPenDataLisenter != null){
            // Without a listener the dot is dropped and mboFirstPoint is left unchanged.
            boolean firstPoint = mboFirstPoint;
            RalsatoDot ralsatoDot = convertRalsatoDot(dot);
            mboFirstPoint = firstPoint;
            RalsatoDot rawdot = convertRawRalsatoDot(dot);
            // The listener gets the scaled dot and the raw dot for the same pen event.
            mPenDataLisenter.onDot(ralsatoDot,rawdot);
        }
    }


    @Override
    public void offlineDataDidReceivePenData(List<AFDot> afDots, JSONObject jsonObject) {
        LogUtil.e(jsonObject.toString());
        try {
            // All three keys must be present, because a missing one throws JSONException and skips
            // progress and dots for the whole batch.
            jsonObject.getInt("readCnt");
            long mOfflineSyncedCount = jsonObject.getInt("readedCnt");
            long mTotalCnt  = jsonObject.getInt("totalCnt");

            if (null != mPenDataLisenter){
                // The percentage is readedCnt*100/totalCnt, so 300 of 1200 gives 25.
                mPenDataLisenter.onOfflineTransProcess((int)(mOfflineSyncedCount *100/mTotalCnt));
            }

            for (int i = 0; i < afDots.size(); i++) {
                AFDot dot = afDots.get(i);
                if (mPenDataLisenter != null){
                    // Offline dots share the live converter and its stroke flag, so their down,
                    // move and up types follow the same rule.
                    RalsatoDot ralsatoDot = convertRalsatoDot(dot);
                    mPenDataLisenter.onOfflineDot(ralsatoDot);
                }
            }
            // Reports 100 again after the final batch once every dot has been read.
            if (mTotalCnt == mOfflineSyncedCount){
                if (null != mPenDataLisenter){
                    mPenDataLisenter.onOfflineTransProcess(100);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    // dot types: 0 = down, 1 = moving, 2 = up
    private RalsatoDot convertRalsatoDot(AFDot dot) {
        // Any dot type other than 1 or 2 stays a move with default force and leaves the flag
        // untouched.
        int dotType = 1;
        RalsatoDot ralsatoDot = new RalsatoDot();

        if (dot.type == 1){ //press
            // Only the first press after an up, or after startup, becomes type 0, and clearing the
            // flag makes later presses type 1.
            if (mboFirstPoint) {
                dotType = 0;
                mboFirstPoint = false;
                ralsatoDot.force = MAX_PRESSURE;
            }else {
                dotType = 1;
                ralsatoDot.force = MAX_PRESSURE;
            }
        }else if (dot.type == 2){  //up
            mboFirstPoint = true;
            dotType = 2;
            ralsatoDot.force = 0;
        }
        ralsatoDot.dotType = dotType;
        // Divides by 1.524 and then by 23.66, about 36.06 in all, so X = 3606 gives roughly 100.0,
        // and setPaperSize multiplies by the same 23.66.
        ralsatoDot.fx = dot.X/1.524f/23.66f;
        ralsatoDot.fy = dot.Y/1.524f/23.66f;
        // The conversion time is stored, so offline dots carry the time of transfer, not the time
        // they were written.
        ralsatoDot.timelong = System.currentTimeMillis();
        ralsatoDot.sectionId = SECTION_ID;
        ralsatoDot.ownerId = OWER_ID;
        ralsatoDot.noteId = dot.book_no;
        // Page numbers become zero-based, so page 1 gives pageId 0.
        ralsatoDot.pageId = dot.page - 1;

        return ralsatoDot;
    }

    /**
     * Same as convertRalsatoDot but keeps X and Y unscaled. It shares mboFirstPoint with it.
     */
    private RalsatoDot convertRawRalsatoDot(AFDot dot) {
        int dotType = 1;
        RalsatoDot ralsatoDot = new RalsatoDot();

        // This converter also changes mboFirstPoint, which is why onReceiveDot saves and restores
        // the flag around the scaled conversion.
        if (dot.type == 1){ //press
            if (mboFirstPoint) {
                dotType = 0;
                mboFirstPoint = false;
                ralsatoDot.force = MAX_PRESSURE;
            }else {
                dotType = 1;
                ralsatoDot.force = MAX_PRESSURE;
            }
        }else if (dot.type == 2){  //up
            mboFirstPoint = true;
            dotType = 2;
            ralsatoDot.force = 0;
        }
        ralsatoDot.dotType = dotType;
        // Coordinates are kept in the pen's own units without scaling.
        ralsatoDot.fx = dot.X;
        ralsatoDot.fy = dot.Y;
        ralsatoDot.timelong = System.currentTimeMillis();
        ralsatoDot.sectionId = SECTION_ID;
        ralsatoDot.ownerId = OWER_ID;
        ralsatoDot.noteId = dot.book_no;
        ralsatoDot.pageId = dot.page - 1;

        return ralsatoDot;
    }


    /**
     * Sends the SDK one size entry for book 1 and pages 1 to 50000, scaled by 23.66 and truncated,
     * so a width of 210 becomes 4968.
     */
    protected void setPaperSize(float width, float height) {
        mPaperWidth = width;
        mPaperHeight = height;
        Log.d(TAG,"setPaperSize width is" + width + "   height is " + height);
        ArrayList<PaperSize> mPaperSizeList = new ArrayList<PaperSize>();
        PaperSize initsize = new PaperSize();
        initsize.width = (int) (width * 23.66f);
        initsize.height = (int) (height * 23.66f);
        initsize.pageFrom = 1;
        initsize.pageTo = 50000;
        initsize.bookNum = 1;
        mPaperSizeList.add(initsize);
        iPenCtrl.SetPaperSize(mPaperSizeList);
    }

}
