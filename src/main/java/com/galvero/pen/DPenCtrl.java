/*
 * Singleton controller that finds pens over Bluetooth LE and forwards connection, listener and pen
 * requests to the BTLEAdt connection obtained in its constructor. Scan hits from either scan
 * callback go through onDeviceFound. It keeps only devices whose advertised name starts with a
 * profile prefix, stores them in devices under prefix plus address, and reports each key once per
 * scan to the connection. connect(key) then reuses a stored entry, while connect(address, name)
 * builds its own entry. The constructor also installs a default paper-size table, and paper sizes
 * live in static PenUtils state, so they apply process-wide.
 */
package com.galvero.pen;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.galvero.pen.penmsg.IAFPenBLEDataListener;
import com.galvero.pen.penmsg.IAFPenDotListener;
import com.galvero.pen.penmsg.IAFPenMsgListener;
import com.galvero.pen.penmsg.IAFPenOfflineDataListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DPenCtrl implements PenController
{
    /**
     * Assigned BTLEAdt.getInstance() in the constructor; CustomWrite, DataFromPen,
     * requestAllOfflineData and getOfflineAvailableCnt cast it back to BTLEAdt.
     */
    PenConnection connection;
    /**
     * Devices keyed by profile prefix plus address, filled by onDeviceFound and connect(address,
     * name); an entry is replaced when the same key is seen again and is never removed in this
     * class.
     */
    HashMap<String, PenDevice> devices;
    /**
     * Keys already reported during the current scan; btStartForPeripheralsList clears it, so each
     * pen is reported again once per new scan.
     */
    ArrayList<String> foundAddresses;
    Handler handler;
    /**
     * Holds the object returned by ObjectCloner.deepCopy in setAFPenConnSetting, not the caller's
     * object.
     */
    AFPenConnSetting connSetting;
    /**
     * Created lazily by getInstance.
     */
    private static DPenCtrl instance;

    private BluetoothAdapter bluetoothAdapter;
    /**
     * Re-read from the adapter on each scan start; while it is null, btStopSearchPeripheralsList
     * falls back to the legacy stopLeScan.
     */
    private BluetoothLeScanner leScanner;
    private ScanCallback scanCallback;
    /**
     * Left empty, so scans are unfiltered and model filtering happens by name in onDeviceFound.
     */
    private List<ScanFilter> scanFilters;
    private ScanSettings scanSettings;

    /**
     * Profile map from PenUtils.createProfiles; its keys are the name prefixes that decide which
     * devices count as pens.
     */
    protected HashMap<String, PenProfile> profiles;

    /**
     * Synchronized so concurrent first calls cannot build two controllers.
     */
    public static synchronized DPenCtrl getInstance()
    {
        if (instance == null)
            instance = new DPenCtrl();
        return instance;
    }

    private DPenCtrl()
    {
        connection = null;
        handler = new Handler(Looper.getMainLooper());
        // The fresh settings object is replaced at once by the copy that setAFPenConnSetting
        // stores.
        setAFPenConnSetting(connSetting = new AFPenConnSetting());

        // Default paper table of five page ranges, each with a width, height and book number; the
        // last range covers pages 1201 to 1000000.
        List<PaperSize> paperSizes = new ArrayList<PaperSize>();
        PaperSize paperSize1 = new PaperSize();
        paperSize1.width = 3496;
        paperSize1.height = 4961;
        paperSize1.pageFrom = 1;
        paperSize1.pageTo = 300;
        paperSize1.bookNum = 1;
        PaperSize paperSize2 = new PaperSize();
        paperSize2.width = 4960;
        paperSize2.height = 7040;
        paperSize2.pageFrom = 301;
        paperSize2.pageTo = 600;
        paperSize2.bookNum = 2;
        PaperSize paperSize3 = new PaperSize();
        paperSize3.width = 2480;
        paperSize3.height = 3496;
        paperSize3.pageFrom = 601;
        paperSize3.pageTo = 900;
        paperSize3.bookNum = 3;

        PaperSize paperSize4 = new PaperSize();
        paperSize4.width = 7016;
        paperSize4.height = 9921;
        paperSize4.pageFrom = 901;
        paperSize4.pageTo = 1200;
        paperSize4.bookNum = 4;

        PaperSize paperSize5 = new PaperSize();
        paperSize5.width = 3496;
        paperSize5.height = 4961;
        paperSize5.pageFrom = 1201;
        paperSize5.pageTo = 1000000;
        paperSize5.bookNum = 5;

        // Added from the highest page range down to the lowest; PenUtils.setPaperSizes keeps this
        // order when it copies the list.
        paperSizes.add(paperSize5);
        paperSizes.add(paperSize4);
        paperSizes.add(paperSize3);
        paperSizes.add(paperSize2);
        paperSizes.add(paperSize1);

        connection = BTLEAdt.getInstance();
        connection.setController(this);
        SetPaperSize(paperSizes);
        devices = new HashMap<>();
        profiles = PenUtils.createProfiles();
        foundAddresses = new ArrayList<>();

        scanCallback = new ScanCallback() {
            @Override
            public void onBatchScanResults(List<ScanResult> results)
            {
                super.onBatchScanResults(results);
                for (ScanResult result : results) {
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                super.onScanFailed(errorCode);
            }

            @Override
            public void onScanResult(int callbackType, ScanResult result)
            {
                // Each non-null device from a single scan result goes to onDeviceFound, which does
                // the name filtering.
                super.onScanResult(callbackType, result);
                BluetoothDevice device = result.getDevice();
                if (device != null)
                    onDeviceFound(device);
            }
        };
        // May be null on hardware without Bluetooth; btStartForPeripheralsList then retries
        // through BluetoothManager.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        scanFilters = new ArrayList<>();
    }

    /**
     * Returns true only when the BTLEAdt connection has a connectedThread, which then receives the
     * bytes through manuallyWrite; otherwise nothing is sent.
     */
    @Override
    public boolean CustomWrite(byte[] buffer)
    {
        BTLEAdt connection = (BTLEAdt)this.connection;
        if (connection.connectedThread != null)
        {
            connection.connectedThread.manuallyWrite(buffer);
            return true;
        }
        return false;
    }

    /**
     * Same check as CustomWrite, but the buffer goes to manuallyInput on the connected thread.
     */
    @Override
    public boolean DataFromPen(byte[] buffer)
    {
        BTLEAdt connection = (BTLEAdt)this.connection;
        if (connection.connectedThread != null)
        {
            connection.connectedThread.manuallyInput(buffer);
            return true;
        }
        return false;
    }

    @Override
    public int disconnect()
    {
        return connection.disconnect();
    }

    /**
     * Passes 1 to AFRawDevice.settmp1 when enabled and 2 when disabled.
     */
    @Override
    public void enableJitter(boolean enabled)
    {
        AFRawDevice.settmp1(enabled ? 1 : 2);
    }

    @Override
    public long GetFlashCapacity()
    {
        return connection.GetFlashCapacity();
    }

    @Override
    public void GetFlashUsedAmount()
    {
        connection.GetFlashUsedAmount();
    }

    @Override
    public String getVersion()
    {
        return PenConstants.sdkVersion;
    }

    @Override
    public void setBLEDataListener(IAFPenBLEDataListener listener)
    {
        BTLEAdt.getInstance().setBLEDataListener(listener);
    }

    /**
     * Creates the sdkvar directory first, then hands the context to the connection singleton.
     */
    @Override
    public void setContext(Context context)
    {
        PenUtils.initDirectory(context);
        BTLEAdt.getInstance().setContext(context);
    }

    @Override
    public void setDotListener(IAFPenDotListener listener)
    {
        BTLEAdt.getInstance().setDotListener(listener);
    }

    @Override
    public void setListener(IAFPenMsgListener listener)
    {
        BTLEAdt.getInstance().setListener(listener);
    }

    @Override
    public void setOffLineDataListener(
            IAFPenOfflineDataListener offLineDataLis)
    {
        BTLEAdt.getInstance().setOffLineDataListener(offLineDataLis);
    }

    public void SetPaperSize(List<PaperSize> paperSizesOri)
    {
        PenUtils.setPaperSizes(paperSizesOri);
    }

    /**
     * Converts each size from millimetres to units of 1/600 inch and stores the new objects,
     * leaving the caller's list untouched. The constant named dpi is 25.4, the millimetres per
     * inch. Example: a width of 210 gives 210 / 25.4 * 600 = 4960.6, which truncates to 4960.
     */
    public void SetPaperSizeMillimeter(List<PaperSize> paperSizesOri) {
        List<PaperSize> paperSizesSub = new ArrayList<PaperSize>();
        float dpi = 25.4f;

        for (PaperSize paperSize : paperSizesOri) {
            PaperSize paperSize1 = new PaperSize();
            paperSize1.pageFrom = paperSize.pageFrom;
            paperSize1.pageTo = paperSize.pageTo;
            paperSize1.width = (int) (paperSize.width / dpi * 600);
            paperSize1.height = (int) (paperSize.height / dpi * 600);
            paperSize1.bookNum = paperSize.bookNum;

            paperSizesSub.add(paperSize1);
        }
        PenUtils.setPaperSizes(paperSizesSub);
    }

    public int requestAllOfflineData()
    {
        return ((BTLEAdt)connection).requestAllOfflineData();
    }

    @Override
    public void requestBatInfo()
    {
        connection.requestBatInfo();
    }

    @Override
    public void requestDeleteOfflineData()
    {
        connection.requestDeleteOfflineData();
    }

    @Override
    public void requestFWVer()
    {
        connection.requestFWVer();
    }

    @Override
    public void requestOfflineDataInfo()
    {
        connection.requestOfflineDataInfo();
    }

    @Override
    public boolean requestOfflineDataWithRange(int sessionID, long ownerID)
    {
        return connection.requestOfflineDataWithRange(sessionID, ownerID);
    }

    public int getOfflineAvailableCnt()
    {
        return ((BTLEAdt)connection).getOfflineAvailableCnt();
    }

    public IAFPenDotListener getDotListener()
    {
        return connection.getDotListener();
    }

    public int getPenStatus()
    {
        return connection.getPenStatus();
    }

    /**
     * Starts an LE scan and returns a code: 3 for a null context, 4 when fine location permission
     * is denied, 2 when there is no adapter, no LE scanner, or Bluetooth is off, and 0 once the
     * scan has started.
     */
    @Override
    public int btStartForPeripheralsList(Context context)
    {
        if (context == null) {
            return 3;
        }
        if (checkLocationPermission(context) == PackageManager.PERMISSION_DENIED) {
            return 4; //Location permission not granted
        }
        // Falls back to BluetoothManager when the default adapter was null at construction.
        if (this.bluetoothAdapter == null) {
            this.bluetoothAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        }
        if (this.bluetoothAdapter == null) {
            return 2; //no LE scanner or bluetooth off
        }

        // getBluetoothLeScanner returns null while Bluetooth is off, which ends in code 2.
        this.leScanner = this.bluetoothAdapter.getBluetoothLeScanner();
        if (leScanner != null && this.bluetoothAdapter.isEnabled()) {
            // Cleared so that pens already reported in an earlier scan are reported again.
            foundAddresses.clear();
            this.leScanner.startScan(this.scanFilters, this.scanSettings, this.scanCallback);
            return 0; //success
        }
        return 2; //no LE scanner or bluetooth off
    }

    /**
     * Stops whichever scan applies. Without an adapter it does nothing. With a scanner it calls
     * stopScan with the same callback object passed to startScan. Otherwise it calls the legacy
     * stopLeScan with leScanCallback.
     */
    @Override
    public void btStopSearchPeripheralsList()
    {
        if (this.bluetoothAdapter == null) {
        } else if (this.leScanner != null) {
            this.leScanner.stopScan(this.scanCallback);
        } else {
            this.bluetoothAdapter.stopLeScan(this.leScanCallback);
        }
    }

    /**
     * Returns PERMISSION_GRANTED or PERMISSION_DENIED for fine location.
     */
    int checkLocationPermission(Context context){
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Looks up a device stored by a scan or by an earlier connect call; the key is profile prefix
     * plus address. An unknown key returns false without touching the scan. Otherwise scanning
     * stops, and true means only that the connect request was issued.
     */
    @Override
    public boolean connect(String key)
    {
        if (!devices.containsKey(key))
            return false;
        if (leScanner != null)
            leScanner.stopScan(scanCallback);
        connection.connect(devices.get(key));
        return true;
    }

    /**
     * Builds the device entry from the caller's data instead of a scan, so a pen can be connected
     * without scanning; unlike connect(key), it does not stop a running scan.
     */
    @Override
    public boolean connect(String address, String name) {
        String penProfileKey = null;

        if (address == null || name == null) {
            return false;
        }

        // Keeps the last matching prefix; with the prefixes from createProfiles at most one can
        // match, since none of them starts with another.
        for (String profileKey : profiles.keySet()) {
            if (name.startsWith(profileKey)) {
                penProfileKey = profileKey;
            }
        }

        if(penProfileKey == null) {
            return false;
        }

        // The address is upper-cased before it forms the key, so the same address in either case
        // maps to one key.
        PenDevice device = new PenDevice(address.toUpperCase(), name, penProfileKey);
        String key = device.key;
        devices.put(key, device);

        // Recording the key means a scan hit for the same pen is not reported to the connection
        // until the next scan start clears the list.
        if (!"".equals(key) && !foundAddresses.contains(key)) {
            foundAddresses.add(key);
        }
        connection.connect(device);
        return true;
    }

    public IAFPenMsgListener getListener()
    {
        return connection.getListener();
    }

    public IAFPenOfflineDataListener getOffLineDataListener()
    {
        return connection.getOffLineDataListener();
    }

    public void setAFPenConnSetting(AFPenConnSetting penConnSetting)
    {
        this.connSetting = (AFPenConnSetting) ObjectCloner.deepCopy(penConnSetting);
    }

    protected AFPenConnSetting getConnSetting()
    {
        return this.connSetting;
    }

    @Override
    public String getConnectedDevice()
    {
        return connection.getConnectedDevice();
    }

    /**
     * Legacy-API scan callback that forwards each non-null device to onDeviceFound;
     * btStopSearchPeripheralsList passes it to stopLeScan.
     */
    BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (device != null) {
                onDeviceFound(device);
            }
        }
    };

    /**
     * Devices without an advertised name are skipped. For a name with a known prefix, the entry in
     * devices is refreshed on every sighting, but onDeviceDiscovered fires only the first time a
     * key is seen in a scan. For example, a pen that advertises ten times in one scan is reported
     * once.
     */
    void onDeviceFound(BluetoothDevice device) {
        if (device.getName() != null) {
            String penProfileKey = null;

            for (String profileKey : profiles.keySet()) {
                if (device.getName().startsWith(profileKey)) {
                    penProfileKey = profileKey;
                }
            }

            if (penProfileKey != null) {
                PenDevice afDevice = new PenDevice(
                        device.getAddress(), device.getName(), penProfileKey);
                String key = afDevice.key;
                devices.put(key, afDevice);
                if (!"".equals(key) && !foundAddresses.contains(key)) {
                    foundAddresses.add(key);
                    this.connection.onDeviceDiscovered(afDevice);
                }
            }
        }
    }

    /**
     * Returns the connection's pen address.
     */
    String getConnectionInfo() {
        return this.connection.getPenAddress();
    }
}
