/*
 * Wraps the static BiBiCommand calls behind an instance API for BiBiPen. It keeps one shared
 * instance along with the context and proxy from the latest getInstance call. Connection state is
 * read back from the library, which reports a single address, so at most one pen is tracked;
 * stopping a scan also notifies the proxy.
 */
package com.ralsato.smartbook.ralsato_pen.bibiPen;

import android.content.Context;
import android.util.Log;

import com.dalrilor.bpen.command.BiBiCommand;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.commonlibrary.utils.StringUtils;
import com.ralsato.smartbook.ralsato_pen.IPenConnectCallBack;

import java.util.ArrayList;
import java.util.List;

public class BiBiPenClientCtl {

    private static final String TAG = "BiBiPenClientCtl" ;

    private static Context application ;

    private static BiBiPenProxy mBiBiPenProxy ;

    private static BiBiPenClientCtl mInstance;

    public static BiBiPenClientCtl getInstance(Context application, BiBiPenProxy bubiPenProxy) {
        if (mInstance == null) {
            mInstance = new BiBiPenClientCtl();
        }

        // Overwritten on every call, even when the instance already exists, so the latest caller's
        // context and proxy are the ones used.
        BiBiPenClientCtl.application = application;
        BiBiPenClientCtl.mBiBiPenProxy = bubiPenProxy;
        return mInstance ;
    }

    private BiBiPenClientCtl() {

    }


    /**
     * 连接
     */
    public boolean connect(String addr, boolean highPriority, IPenConnectCallBack callback){
        Log.d(TAG, "connect device " + addr);

        // Returns true once the command is issued; the callback stored on the proxy reports the
        // link's actual outcome.
        BiBiCommand.connect(application,addr);
        mBiBiPenProxy.setConnectCallback(callback);
        return true;
    }

    /**
     * 断开连接
     */
    public void disconnect(String addr){
        // The library call takes no address, so the pen the library holds is disconnected whatever
        // addr is given.
        BiBiCommand.disconnect(application);
    }

    public List<String> getConnectedDevices(){
        List<String> list = new ArrayList<>();
        String conenctadd = BiBiCommand.getConnectedDevice();
        // A null or empty address means no pen is connected and gives an empty list.
        if (!StringUtils.isEmpty(conenctadd))
        list.add(conenctadd);
        return list;
    }

    /**
     * 是否已连接
     */
    public boolean isConnected(String addr){
        String conenctadd = BiBiCommand.getConnectedDevice();
        if (StringUtils.isEmpty(conenctadd) || StringUtils.isEmpty(addr)) {
            return false;
        }else {
            // A match ignores case, so lower- and upper-case forms of one MAC are equal.
            return conenctadd.equalsIgnoreCase(addr);
        }
    }

    /**
     * 扫描笔
     */
    public void scanBlePen()
    {
        // Any running scan is stopped first, which also tells the proxy to stop, before a new
        // queued scan starts.
        stopScanBlePen();
        if (!BiBiCommand.startScanWithQueue(application)){
            //failed to scan
            Log.d(TAG,"scanBlePen failed...");
        }else {
            //start scan
            Log.d(TAG,"scanBlePen start...");
        }
    }

    /**
     * 停止扫描笔
     */
    public void stopScanBlePen()
    {
        Log.d(TAG,"scanBlePen end...");
        // Uses the application from ApplicationUtils rather than the stored context; the proxy
        // check covers calls made before getInstance.
        BiBiCommand.stopscan(ApplicationUtils.getApp());
        if(mBiBiPenProxy!=null){
            mBiBiPenProxy.stopScan();
        }
    }

    /**
     * 离线数据
     */
    public void queryOffline() {
        Log.d(TAG,"queryOffline cmd send...");
        BiBiCommand.askPenToUpdateReminingDataBytes(ApplicationUtils.getApp());
    }
}
