/*
 * Keeps one shared instance that the BiBi service calls back on. Found devices pile up in a list
 * until stopScan reports them, and link events update the stored MAC and post app broadcasts. Each
 * point goes through onPoint, which either passes a high page number to the element-code parser or
 * extends a stroke held in mStrokeDot: the first accepted point is PEN_DOWN, later ones PEN_MOVE,
 * and a pen-lift, a new-stroke flag or a connect closes it with a PEN_UP copy of the last dot.
 * Offline progress counts against the total set by onRemainingDataBytes, so that call must come
 * before the offline points for progress to be reported.
 */
package com.ralsato.smartbook.ralsato_pen.bibiPen;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.dalrilor.bpen.callback.BlueDelegate;
import com.dalrilor.bpen.common.Constants;
import com.dalrilor.bpen.model.BasePointData;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.smartbook.ralsato_pen.IPenConnectCallBack;
import com.ralsato.smartbook.ralsato_pen.IPenScanCallBack;
import com.ralsato.smartbook.ralsato_pen.IRalsatoPenDataLisenter;
import com.ralsato.smartbook.ralsato_pen.RalsatoDot;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenBroadcast;
import com.ralsato.smartbook.ralsato_pen.entity.RalsatoBluetoothDevice;
import com.tqltech.tqlpencomm.Dot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Delegate of the BiBi BluetoothLEService: turns its scan, link and point events into the
 * RalsatoPen callbacks. Points come in millimetres and go out in the app's paper units
 * (millimetres / 1.524). The 64-bit page number holds the page in bits 0-15, the book (noteId) in
 * bits 16-31, the owner in bits 32-47 and the section above.
 */
public class BiBiPenProxy implements BlueDelegate {
    private static final String TAG = "BiBiPenProxy";

    /**
     * Divisor from millimetres to paper units, e.g. an x of 15.24 mm becomes 10.0.
     */
    private static final float MM_PER_UNIT = 1.524f;
    /**
     * Bytes per stored record, used to turn the pen's remaining byte count into a record count.
     */
    private static final int BASIC_RECORD_SIZE = 5;
    /** Pen pages above this one are printed control codes. */
    private static final int SPECIAL_PAGE_START = 199;

    /**
     * Created lazily by the synchronized getInstance, so all callers share one stroke and scan
     * state.
     */
    private static BiBiPenProxy mInstance;

    private IPenScanCallBack mScanCallBack;
    private IPenConnectCallBack mConnectCallBack;
    private IRalsatoPenDataLisenter mPenDataLisenter;
    private ElementCodeParser mElementCodeParser;

    private final List<BluetoothDevice> mScanResults = new ArrayList<>();
    private String mMacAddress;
    /**
     * Reads 100 until the pen sends its first battery report.
     */
    private int mBattery = 100;
    /**
     * Width and height stay 0 by default, which keeps every point.
     */
    private float mPaperWidth;
    private float mPaperHeight;

    /** The last point of the stroke being drawn, or null between strokes. */
    private RalsatoDot mStrokeDot;
    /**
     * Expected offline record count; mOfflineReceived counts every offline point, including
     * pen-lift records, against it.
     */
    private int mOfflineRecords;
    private int mOfflineReceived;

    public static synchronized BiBiPenProxy getInstance() {
        if (mInstance == null) {
            mInstance = new BiBiPenProxy();
        }
        return mInstance;
    }

    private BiBiPenProxy() {
    }

    /**
     * Setting a callback starts a new scan session: earlier results are dropped, and a non-null
     * callback is told the scan began.
     */
    public void setScanCallback(IPenScanCallBack scanCallBack) {
        mScanCallBack = scanCallBack;
        mScanResults.clear();
        if (mScanCallBack != null) {
            mScanCallBack.onScanStarted(true);
        }
    }

    public void setConnectCallback(IPenConnectCallBack connectCallBack) {
        mConnectCallBack = connectCallBack;
    }

    /**
     * A non-null listener is told at once that it was registered.
     */
    public void setPenDataLisenter(IRalsatoPenDataLisenter penDataLisenter) {
        mPenDataLisenter = penDataLisenter;
        if (mPenDataLisenter != null) {
            mPenDataLisenter.onPenDataLisenterSuccess();
        }
    }

    /** Takes the pages of the printed control codes (online points only): BiBiPen.parseElementCode. */
    interface ElementCodeParser {
        void parseElementCode(int pageId);
    }

    public void setElementCodeParser(ElementCodeParser elementCodeParser) {
        mElementCodeParser = elementCodeParser;
    }

    public void removePenDataLisenter() {
        mPenDataLisenter = null;
    }

    /**
     * Points beyond a paper of this size (millimetres) are dropped; 0 keeps them all.
     */
    public void setPaperSize(float width, float height) {
        mPaperWidth = width;
        mPaperHeight = height;
    }

    public String getMacAddress() {
        return mMacAddress;
    }

    public int getBattery() {
        return mBattery;
    }


    @Override
    public void onScanResult(BluetoothDevice device) {
        // The device is stored even with no callback set, so stopScan can still report it; a
        // device reported twice is stored twice.
        mScanResults.add(device);
        if (mScanCallBack == null) {
            return;
        }
        RalsatoBluetoothDevice ralsatoDevice = new RalsatoBluetoothDevice();
        ralsatoDevice.setName(device.getName());
        ralsatoDevice.setAddress(device.getAddress());
        ralsatoDevice.setBle(true);
        // Each device goes to both the onScanning and onLeScan overloads, once as the platform
        // device and once wrapped.
        mScanCallBack.onScanning(device);
        mScanCallBack.onScanning(ralsatoDevice);
        mScanCallBack.onLeScan(device, device.getAddress(), false);
        mScanCallBack.onLeScan(ralsatoDevice, device.getAddress(), false);
    }

    @Override
    public void onScanFailed(int errorCode) {
        if (mScanCallBack != null) {
            mScanCallBack.onScanError(String.valueOf(errorCode));
        }
    }

    /**
     * Reports the pens found since the scan callback was set.
     */
    public void stopScan() {
        if (mScanCallBack == null) {
            return;
        }
        // The callbacks get a new list, so later scan results do not change it; mScanResults
        // itself is only cleared by setScanCallback.
        List<BluetoothDevice> results = new ArrayList<>(mScanResults);
        List<RalsatoBluetoothDevice> ralsatoResults = new ArrayList<>();
        for (BluetoothDevice device : results) {
            RalsatoBluetoothDevice ralsatoDevice = new RalsatoBluetoothDevice();
            ralsatoDevice.setName(device.getName());
            ralsatoDevice.setAddress(device.getAddress());
            ralsatoDevice.setBle(true);
            ralsatoResults.add(ralsatoDevice);
        }
        mScanCallBack.onScanFinished(results);
        mScanCallBack.onRalsatoScanFinished(ralsatoResults);
    }

    @Override
    public void onConnected(String mac) {
        mMacAddress = mac;
        // Any stroke from before the link is dropped without a PEN_UP, so the first point after
        // connecting is PEN_DOWN.
        mStrokeDot = null;
        if (mConnectCallBack != null) {
            mConnectCallBack.onConnectStatus(mac, null, 1, "连接成功");
        }
        broadcast("ACTION_GATT_CONNECTED", mac);
    }

    @Override
    public void onConnectFailed(String mac) {
        if (mConnectCallBack != null) {
            mConnectCallBack.onConnectFail(mac, "连接失败");
        }
        broadcast("ACTION_GATT_CONNECT_FAILED", mac);
    }

    @Override
    public void onDisconnected(String mac) {
        // getMacAddress returns null while no pen is linked; an open stroke is dropped without a
        // PEN_UP.
        mMacAddress = null;
        mStrokeDot = null;
        if (mConnectCallBack != null) {
            mConnectCallBack.onDisConnected(true, mac, null, 3);
        }
        broadcast("ACTION_GATT_DISCONNECTED", mac);
    }

    @Override
    public void onBattery(int percent) {
        mBattery = percent;
        if (mPenDataLisenter != null) {
            mPenDataLisenter.onRemainBattery(percent);
        }
    }

    @Override
    public void onRemainingDataBytes(int bytes) {
        // Integer division, e.g. 1003 bytes gives 200 records; the received count restarts for the
        // new transfer.
        mOfflineRecords = bytes / BASIC_RECORD_SIZE;
        mOfflineReceived = 0;
        if (mPenDataLisenter != null) {
            mPenDataLisenter.onOfflineDotNum(mOfflineRecords);
        }
    }

    @Override
    public void onPoint(BasePointData point, boolean offline) {
        if (offline) {
            // Counted before any filtering, so dropped and pen-lift records also advance the
            // progress.
            mOfflineReceived++;
        }
        if (point.isInvalid()) {
            // the pen-lift record ends the stroke
            endStroke(offline);
        } else if (!offline && point.getPressure() >= Constants.MIN_PRESSURE_VALUE && (point.getPageNumber() & 0xFFFF) > SPECIAL_PAGE_START) {
            if (mElementCodeParser != null) {
                mElementCodeParser.parseElementCode((int) (point.getPageNumber() & 0xFFFF));
            }
        } else if (point.getPressure() >= Constants.MIN_PRESSURE_VALUE && inPaper(point)) {
            if (point.isNewStroke()) {
                // Closing the previous stroke first clears mStrokeDot, so this point is sent as
                // PEN_DOWN.
                endStroke(offline);
            }
            RalsatoDot dot = convert(point);
            dot.dotType = mStrokeDot == null ? Dot.DotType.PEN_DOWN.ordinal() : Dot.DotType.PEN_MOVE.ordinal();
            mStrokeDot = dot;
            deliver(dot, offline);
        }
        if (offline && mPenDataLisenter != null && mOfflineRecords > 0) {
            // For example 150 of 200 records gives 75; the cap at 100 covers more points arriving
            // than the byte count implied, and the guard above avoids dividing by zero.
            mPenDataLisenter.onOfflineTransProcess(Math.min(100, mOfflineReceived * 100 / mOfflineRecords));
        }
    }

    private boolean inPaper(BasePointData point) {
        // Compared in millimetres before conversion; a point exactly on the edge is kept.
        return (mPaperWidth <= 0 || point.getX() <= mPaperWidth) && (mPaperHeight <= 0 || point.getY() <= mPaperHeight);
    }

    private void endStroke(boolean offline) {
        if (mStrokeDot == null) {
            return;
        }
        // A copy is sent so the PEN_UP dot is a separate object from the move dot already
        // delivered, at the same place with force 0.
        RalsatoDot up = copy(mStrokeDot);
        up.dotType = Dot.DotType.PEN_UP.ordinal();
        up.force = 0;
        mStrokeDot = null;
        deliver(up, offline);
    }

    private void deliver(RalsatoDot dot, boolean offline) {
        if (mPenDataLisenter == null) {
            Log.d(TAG, "no listener for dot " + dot);
            return;
        }
        if (offline) {
            mPenDataLisenter.onOfflineDot(dot);
        } else {
            // Online dots are passed as both arguments of onDot.
            mPenDataLisenter.onDot(dot, dot);
        }
    }

    private RalsatoDot convert(BasePointData point) {
        long page = point.getPageNumber();
        RalsatoDot dot = new RalsatoDot();
        dot.fx = point.getX() / MM_PER_UNIT;
        dot.fy = point.getY() / MM_PER_UNIT;
        // Shifts pressure so the minimum accepted value gives force 1, e.g. minimum plus 9 gives
        // 10.
        dot.force = point.getPressure() - Constants.MIN_PRESSURE_VALUE + 1;
        dot.pageId = (int) (page & 0xFFFF);
        // For page 0x0004000300020001 this gives pageId 1, noteId 2, ownerId 3 and sectionId 4,
        // the last from the top 16 bits.
        dot.noteId = (int) (page >>> 16 & 0xFFFF);
        dot.ownerId = (int) (page >>> 32 & 0xFFFF);
        dot.sectionId = (int) (page >>> 48);
        // The point time is scaled by 1000 and truncated to a long.
        dot.timelong = (long) (point.getTime() * 1000);
        return dot;
    }

    private RalsatoDot copy(RalsatoDot from) {
        RalsatoDot dot = new RalsatoDot();
        dot.fx = from.fx;
        dot.fy = from.fy;
        dot.force = from.force;
        dot.pageId = from.pageId;
        dot.noteId = from.noteId;
        dot.ownerId = from.ownerId;
        dot.sectionId = from.sectionId;
        // counter is copied as well, though convert never sets it.
        dot.counter = from.counter;
        dot.timelong = from.timelong;
        return dot;
    }

    private void broadcast(String action, String mac) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PEN_MAC", mac);
        RalsatoPenBroadcast.broadcastUpdate(ApplicationUtils.getApp(), action, map);
    }
}
