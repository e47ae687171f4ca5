/*
 * Wraps the pen SDK's shared controller as a process-wide singleton that forwards app requests to
 * the pen and turns its callbacks into app events. Requests for connecting, passwords, settings,
 * firmware and offline data pass straight through to iPenCtrl. Replies arrive in onReceiveMessage,
 * onReceiveDot and onReceiveOfflineStrokes, because the constructor registers this object as all
 * three listeners. Connection and status messages update the connection flags and cached pen
 * details, then are reported both to IPenConnectCallBack with a numeric status code and as a
 * broadcast built by RalsatoPenBroadcast. Pen dots, live or offline, are converted to RalsatoDot
 * and handed to the IRalsatoPenDataLisenter, and are dropped when no listener is set.
 */
package com.ralsato.smartbook.ralsato_pen.neo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.utils.StringUtils;
import com.ralsato.smartbook.ralsato_pen.RalsatoDot;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenBroadcast;
import com.ralsato.smartbook.ralsato_pen.IRalsatoPenDataLisenter;
import com.ralsato.smartbook.ralsato_pen.IPenConnectCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kr.neolab.sdk.ink.structure.Dot;
import kr.neolab.sdk.ink.structure.DotType;
import kr.neolab.sdk.ink.structure.Stroke;
import kr.neolab.sdk.metadata.structure.Symbol;
import kr.neolab.sdk.pen.IPenCtrl;
import kr.neolab.sdk.pen.PenCtrl;
import kr.neolab.sdk.pen.bluetooth.BLENotSupportedException;
import kr.neolab.sdk.pen.bluetooth.BTLEAdt;
import kr.neolab.sdk.pen.bluetooth.lib.ProtocolNotSupportedException;
import kr.neolab.sdk.pen.offline.OfflineFileParser;
import kr.neolab.sdk.pen.penmsg.IOfflineDataListener;
import kr.neolab.sdk.pen.penmsg.IPenDotListener;
import kr.neolab.sdk.pen.penmsg.IPenMsgListener;
import kr.neolab.sdk.pen.penmsg.PenMsg;
import kr.neolab.sdk.util.NLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PenClientCtrl implements IPenMsgListener, IOfflineDataListener, IPenDotListener{
	
	public static final String TAG = "PenClientCtrl"; 
	
	public static int USING_OWNER_ID = 27;
	public static int USING_SECTION_ID= 3;
	public static int[] USING_NOTES = {301, 302, 303, 28, 50, 101, 102, 103, 201, 202, 203, 600, 601, 602, 603, 605,
			606, 607, 608};
	
	/**
	 * Set true by message type 2 and false by types 3 and 4. isAuthorized is cleared by the same
	 * two types but set only by type 5, so a pen that is linked but not yet authorized reads true
	 * here and false there.
	 */
	private boolean isConnected = false;
	private boolean isAuthorized = false;
	public static PenClientCtrl myInstance = null;
	private Context mContext = null;
	private IPenConnectCallBack mPenConnectCallBack = null; 
	private IRalsatoPenDataLisenter mPenDataLisenter = null; 
	
	/**
	 * Updated by inputPassword and reqSetupPassword before each request goes out.
	 */
	private String mCurPwd = DEFAULT_PWD;
	/**
	 * Held until message type 82 arrives, when it is saved as the stored password for that pen's
	 * address.
	 */
	private String mNewPwd = null;
	/**
	 * Recorded by the two single-address connect overloads; the three-argument overload leaves it
	 * unchanged.
	 */
	private String mCurSppMac = null;
	/**
	 * Limits the automatic password retry in message type 81 to one attempt per connection. Types
	 * 3 and 4 reset it, so the next connection may retry again.
	 */
	private boolean mAutoPwdSent = false;
	private static final String DEFAULT_PWD = "0000";
	private SharedPreferences mPref;
	private String mPenFWVersion = null;
	private String mPenSubName = null;
	private String mPenName = null;
	/**
	 * Cached from status message type 17. mLeftMemory holds the free percentage, which is 100
	 * minus the used percentage the pen reports.
	 */
	private int mLeftPower = 0;
	private int mLeftMemory = 0;

	private IPenCtrl iPenCtrl = null;

	private boolean mIsLeMode = false;


	/**
	 * Private, so getInstance is the only way to get an instance. It binds to the SDK's shared
	 * PenCtrl and registers this object as its message, offline-data and dot listener.
	 */
	private PenClientCtrl(Context context) {

		mContext = context;
		iPenCtrl = PenCtrl.getInstance();
		iPenCtrl.setListener(this);
		iPenCtrl.setOffLineDataListener(this);
		iPenCtrl.setDotListener(this);
		mPref = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public void setPenConnectCallBack(IPenConnectCallBack callBack){

		mPenConnectCallBack = callBack;
	}

	/**
	 * A null argument is logged and ignored, so once a listener is set this method cannot clear
	 * it.
	 */
	public synchronized void setPenDataLisenter(IRalsatoPenDataLisenter lisenter){

		Log.d(TAG, "setPenDataLisenter " + lisenter);

		Log.d(TAG, "setPenDataLisenter " + (lisenter == null? " is null" : "not null"));
		if (lisenter == null) {
			return;
		}
		mPenDataLisenter = lisenter;
	}
	
	public IRalsatoPenDataLisenter getPenDataLisenter() {

		return mPenDataLisenter;
	}

	/**
	 * Reads the password saved under this address, or DEFAULT_PWD for a pen with nothing saved.
	 * Entries are written in message types 5 and 82, keyed by pen address.
	 */
	public String getCurrentPassword(String macAddress){

		return (String) SharedPreferencesUtils.getParam(mContext, macAddress, DEFAULT_PWD);
	}

	/**
	 * The flag is kept here only so connect can log it; the SDK's returned result is what reports
	 * whether the mode was set.
	 */
	public boolean setLeMode(boolean enable) {

		Log.d(TAG, "connect pen isLe="+ enable);
		mIsLeMode = enable;
		return iPenCtrl.setLeMode(enable);
	}

	/**
	 * Synchronized lazy singleton. The context from the first call is kept for preferences and
	 * broadcasts, and contexts passed on later calls are ignored.
	 */
	public static synchronized PenClientCtrl getInstance(Context context){

		if (myInstance == null) {
			myInstance = new PenClientCtrl(context);
		}
		return myInstance;
	}

	/**
	 * Only the SDK controller gets the new context. mContext, which this class uses for
	 * preferences and broadcasts, stays the one given to getInstance.
	 */
	public void setContext(Context context) {

		iPenCtrl.setContext(context);
	}

	public void registerBroadcastBTDuplicate(){

		iPenCtrl.registerBroadcastBTDuplicate();
	}

	public void unregisterBroadcastBTDuplicate(){

		iPenCtrl.unregisterBroadcastBTDuplicate();
	}

	public boolean  isAuthorized(){
		return isAuthorized;
	}
	
	public boolean isConnected(){
		
		return isConnected;
	}

	public boolean isSupportPenProfile() {

		return iPenCtrl.isSupportPenProfile();
	}
	
	/**
	 * Records the address in mCurSppMac before connecting; the outcome arrives later as messages
	 * to onReceiveMessage.
	 */
	public void connect(String address) throws BLENotSupportedException {

		Log.d(TAG, "connect pen sppAddress="+address);
		mCurSppMac = address;
		Log.d(TAG, "connect pen isLeMode="+ mIsLeMode);
		iPenCtrl.connect(address);
	}

	public void connect(String address, String blName) {

		mCurSppMac = address;
		Log.d(TAG, "connect pen sppAddress="+address);
		Log.d(TAG, "connect pen sppAddress="+ address);
		Log.d(TAG, "connect pen isLeMode="+ mIsLeMode);
		iPenCtrl.connect(address, blName);
	}
	
	/**
	 * Picks the UUID version from the memory flag, VER_2 when true and VER_5 otherwise, and passes
	 * the app type and requested protocol version from Const. This overload does not update
	 * mCurSppMac.
	 */
	public void connect(String address, String macAddress, boolean memory){

		BTLEAdt.UUID_VER _uuid_ver;
		// uuid 선택
		if (memory) {
			_uuid_ver = BTLEAdt.UUID_VER.VER_2;
		}  else {
			_uuid_ver = BTLEAdt.UUID_VER.VER_5;
		}
		iPenCtrl.connect(address,macAddress,_uuid_ver, Const.APP_TYPE_FOR_PEN, Const.REQ_PROTOCOL_VER);
	}

	public void disconnect(){

		iPenCtrl.disconnect();
	}
	
	/**
	 * If the SDK throws ProtocolNotSupportedException, it is caught and the method returns
	 * normally. Both upgradePen2 overloads and the cap and hover setters below behave the same
	 * way.
	 */
	public void upgradePen(File firmwareFile){

		try {
			iPenCtrl.upgradePen(firmwareFile);
		} catch (ProtocolNotSupportedException e) {

		}
	}

	public void upgradePen2(File firmwareFile, String zipPwd){

		try {
			iPenCtrl.upgradePen2(firmwareFile, zipPwd);
		} catch (ProtocolNotSupportedException e) {

		}
	}

	public void upgradePen2(File firmwareFile, String zipPwd, boolean isZipFile){

		try {
			iPenCtrl.upgradePen2(firmwareFile, zipPwd, isZipFile);
		} catch (ProtocolNotSupportedException e) {

		}
	}

	public void suspendPenUpgrade(){

		iPenCtrl.suspendPenUpgrade();
	}

	/**
	 * The password is stored in mCurPwd before it is sent; the pen's answer comes later as a
	 * message.
	 */
	public void inputPassword(String password){

		mCurPwd = password;
		iPenCtrl.inputPassword(password);
	}

	/**
	 * The new password is held in mNewPwd and written to preferences only when message type 82
	 * arrives.
	 */
	public void reqSetupPassword(String oldPassword, String newPassword){

		mNewPwd = newPassword;
		mCurPwd = oldPassword;
		iPenCtrl.reqSetupPassword(oldPassword, newPassword);
	}
	
	public void reqOfflineDataList(){

		iPenCtrl.reqOfflineDataList();
	}
	
	/**
	 * Unlike the no-argument form, these filtered requests declare ProtocolNotSupportedException
	 * and leave it to the caller.
	 */
	public void reqOfflineDataList(int ownerId, int sectionId) throws ProtocolNotSupportedException{

		iPenCtrl.reqOfflineDataList(ownerId, sectionId);
	}
	
	public void reqOfflineDataPageList(int ownerId, int sectionId, int noteId) throws ProtocolNotSupportedException{
		
		iPenCtrl.reqOfflineDataPageList(ownerId, sectionId, noteId);
	}
	
	public void reqOfflineNoteInfo(int ownerId, int sectionId, int noteId) throws ProtocolNotSupportedException{

		iPenCtrl.reqOfflineNoteInfo(ownerId, sectionId, noteId);
	}
	
	public void reqPenStatus(){

		iPenCtrl.reqPenStatus();
	}
	
	public void reqSetupAutoPowerOnOff(boolean isPowerOn){

		iPenCtrl.reqSetupAutoPowerOnOff(isPowerOn);
	}
	
	public void reqSetupPenBeepOnOff(boolean isBeepOn){

		iPenCtrl.reqSetupPenBeepOnOff(isBeepOn);
	}
	
	public void reqSetupPenTipColor(int nRGB){

		iPenCtrl.reqSetupPenTipColor(nRGB);
	}

	public void reqSetupAutoShutdownTime(short shutdownTime){

		iPenCtrl.reqSetupAutoShutdownTime(shutdownTime);
	}

	public void reqSetupPenSensitivity(short sensitivity){

		iPenCtrl.reqSetupPenSensitivity(sensitivity);
	}

	public void reqSetupPenCapOnOff(boolean enable){

		try {
			iPenCtrl.reqSetupPenCapOff(enable);
		} catch (ProtocolNotSupportedException e) {

		}
	}

	public void reqSetupPenHover(boolean enable){

		try {
			iPenCtrl.reqSetupPenHover(enable);
		} catch (ProtocolNotSupportedException e) {

		}
	}

	/**
	 * Message type 5 turns this on automatically once a pen is authorized.
	 */
	public void setAllowOfflineData(boolean isAllow){

		iPenCtrl.setAllowOfflineData(isAllow);
	}

		/**
		 * Central dispatcher that switches on the numeric message type. Connection cases report a
		 * status code to mPenConnectCallBack and broadcast an action carrying PEN_MAC.
		 * Offline-data cases report to mPenDataLisenter. Types without a case fall through to a
		 * generic broadcast.
		 */
		@Override
	public void onReceiveMessage(String macAddress, PenMsg penMsg)
	{
		NLog.d("PenClientCtrl onReceiveMessage penMsg="+penMsg.getPenMsgType()+",getContent:"+penMsg.getContent());
		// Both locals are shared by all cases; each case builds a fresh values map before it
		// broadcasts.
		JSONObject jsonContent;
		HashMap<String, Object> values;
		switch (penMsg.getPenMsgType()) {
		case 	1 : { // connection prepare

				if(mPenConnectCallBack != null){

					mPenConnectCallBack.onConnectStatus(macAddress, null, 0, null);
				}
				values = new HashMap<>();
				values.put("PEN_MAC", macAddress);
				RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_GATT_CONNECT_PREPAIR", values);
			}
			break;
		// Marks the link as connected and reports status 1. Authorization stays false until type 5
		// arrives.
		case 	2 : // PEN_CONNECTION_SUCCESS
			NLog.d("PenClientCtrl PEN_CONNECTION_SUCCESS getConnectingDevice" +getConnectingDevice());
			isConnected = true;
			if(mPenConnectCallBack != null){

				mPenConnectCallBack.onConnectStatus(macAddress, null, 1, null);
			}
			values = new HashMap<>();
			values.put("PEN_MAC", macAddress);
			break;
		// Failure and disconnect (type 4) clear the same three flags, so the next connection
		// starts unauthorized and may auto-retry the password again. They differ only in the
		// reason code given to onDisConnected, 2 here and 3 there, and in the broadcast action.
		case 	3 : // connection failure
			isConnected = false;
			isAuthorized = false;
			mAutoPwdSent = false;
			if (mPenConnectCallBack != null)
				mPenConnectCallBack.onDisConnected(true, macAddress, null, 2);
			values = new HashMap<>();
			values.put("PEN_MAC", macAddress);
			RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_GATT_CONNECT_FAILED", values);
			break;
		case 	4 : // disconnected
			isConnected = false;
			isAuthorized = false;
			mAutoPwdSent = false;

			if (mPenConnectCallBack != null)
				mPenConnectCallBack.onDisConnected(true, macAddress, null, 3);
			values = new HashMap<>();
			values.put("PEN_MAC", macAddress);
			RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_GATT_DISCONNECTED", values);
			break;

			// Reports status 8 with both counters joined by ###; retry_count 3 and reset_count 10
			// give "3###10". A missing key throws JSONException, which skips the callback, the
			// broadcast map and the retry.
			case    81 : { // current password wrong

				jsonContent = penMsg.getContentByJSONObject();
				try {
					int passwordCount = jsonContent.getInt("retry_count");
					int resetPasswordCount = jsonContent.getInt("reset_count");
					NLog.d("password count : " + passwordCount);
					if (mPenConnectCallBack != null) {
						mPenConnectCallBack.onConnectStatus(macAddress, null, 8, String.format("%d###%d", Integer.valueOf(passwordCount), Integer.valueOf(resetPasswordCount)));
					}
					values = new HashMap<>();
					values.put("PEN_MAC", macAddress);
					// getCurrentPassword falls back to DEFAULT_PWD, so on a pen with nothing saved
					// the first failure retries with that default.
					String curPwd = getCurrentPassword(macAddress);
					NLog.d("PenClientCtrl onReceiveMessage penMsg="+penMsg.getPenMsgType()+",curPwd:"+curPwd);
					// retry with the stored password of this pen, once per connection
					if(!StringUtils.isEmpty(curPwd) && !mAutoPwdSent){
						mAutoPwdSent = true;
						inputPassword(curPwd);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			}
			// Status 10 carries a fixed user-facing message string as its detail.
			case    38:{ // new password too simple

				if(mPenConnectCallBack != null){
					mPenConnectCallBack.onConnectStatus(macAddress, null, 10, "\u60a8\u7684\u5bc6\u7801\u592a\u7b80\u5355\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e");
				}
				values = new HashMap<>();
				values.put("PEN_MAC", macAddress);
				RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_PEN_ILLEGAL_PWD", values);
				break;
			}
			case    83:{ // wrong password

				if(mPenConnectCallBack != null){
					mPenConnectCallBack.onConnectStatus(macAddress, null, 11, null);
				}
				values = new HashMap<>();
				values.put("PEN_MAC", macAddress);
				RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_PEN_WRONG_PWD", values);
				break;
			}
			// The other app's package name comes from the content's packageName key. If parsing
			// fails, the name stays empty and the callback and broadcast still go out.
			case    84:{ // pen connected by another app

				String packageName = "";
				try {
					packageName = new JSONObject(penMsg.getContent()).getString("packageName");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if(mPenConnectCallBack != null){
					mPenConnectCallBack.onConnectStatus(macAddress, null, 12, packageName);
				}
				values = new HashMap<>();
				values.put("PEN_CONNECTED_BY_OTHER_APP", packageName);
				values.put("PEN_MAC", macAddress);
				RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_GATT_CONNECTED_BY_OTHER", values);
				break;
			}

		// Sets isAuthorized, reports status 4 and broadcasts ACTION_GATT_CONNECTED, so receivers
		// of that action see a pen that is already authorized, not merely linked.
		case 	5 : { // PEN_AUTHORIZED

			NLog.d("PenClientCtrl PEN_AUTHORIZED getConnectDevice"+getConnectDevice());
			isAuthorized = true;
			if (mPenConnectCallBack != null)
				mPenConnectCallBack.onConnectStatus(macAddress, null, 4, null);
			values = new HashMap<>();
			values.put("PEN_MAC", macAddress);
			RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_GATT_CONNECTED", values);
			jsonContent = penMsg.getContentByJSONObject();
			String content1;
			String macAddrSPP;

			try {
				content1 = jsonContent.getString("pen_password");
				macAddrSPP = jsonContent.getString("pen_mac_address");

				// When the pen reports an empty password, the one stored for the callback address
				// is reused. The value is saved under pen_mac_address from the payload, which can
				// be a different key from the callback's macAddress.
				if(StringUtils.isEmpty(content1)){
					content1 = getCurrentPassword(macAddress);
				}

				SharedPreferencesUtils.setParam(mContext, macAddrSPP, content1);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			//수신 허용
			setAllowOfflineData(true);
			// Once authorized, offline data reception is switched on and the SDK is asked to add
			// all notes as using notes.
			iPenCtrl.reqAddUsingNoteAll();
		}break;

		// A failure on pen_fw_version is only logged. sub_name is read only when present, so a
		// message without it keeps the previous value. A device_name failure sets mPenName to
		// null, which triggers the fallback name below.
		case 	16 : // firmware version and device name
			jsonContent = penMsg.getContentByJSONObject();

			try {
				mPenFWVersion = jsonContent.getString("pen_fw_version");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		try {
			if(jsonContent.has("sub_name"))
				mPenSubName = jsonContent.getString("sub_name");
		} catch (JSONException e) {
			mPenSubName = null;
			e.printStackTrace();
		}

                try {
                    mPenName = jsonContent.getString("device_name");
                } catch (JSONException e) {
                    mPenName = null;
                    e.printStackTrace();
                }

			NLog.d("PEN_FW_VERSION="+jsonContent.toString());

		if(TextUtils.isEmpty(mPenName)){
			// Fallback name from the last four hex digits of the address. "AA:BB:CC:DD:EE:FF"
			// loses its colons to become 12 characters, and substring(8) keeps "EEFF", giving
			// "Ralsato_EEFF".
			mPenName = "Ralsato_"+macAddress.replaceAll(":","").substring(8);
		}

		// The status 6 detail joins version, sub name and name with ###; a null part appears as
		// the text "null".
		if(mPenConnectCallBack != null){
			mPenConnectCallBack.onConnectStatus(macAddress, null, 6, mPenFWVersion+"###"+mPenSubName+"###"+mPenName);
		}
		values = new HashMap<>();
		values.put("PEN_MAC", macAddress);
		values.put("PEN_NAME", mPenName);
		RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_PEN_NAME", values);
		break;

		// A null JSON payload returns from onReceiveMessage at once, with no callback or
		// broadcast.
		case 	17 : {//获取电池电量与内存信息

			jsonContent = penMsg.getContentByJSONObject();
			if (jsonContent == null) {
				return;
			}
			NLog.d(jsonContent.toString());
			mPref = PreferenceManager.getDefaultSharedPreferences(mContext);
			SharedPreferences.Editor mEditor = mPref.edit();


			String protocolVersionStr;
			long timeTick;
			String autoShutdownTime;
			String sensitivity;
			boolean beepOnOff;
			boolean autoPowerOnOff;
			// Every key read with a plain getter is required. If any is missing, the catch below
			// logs the error and nothing is saved, cached or reported. pencap_onoff, hover_mode
			// and offlinedata_save are optional and default to false.
			try {

				protocolVersionStr = jsonContent.getString("protocol_version");
				timeTick = jsonContent.getLong("timetick");
				int force_max = jsonContent.getInt("force_max");
				int batteryRemain = jsonContent.getInt("battery");//1~100
				int memoryUsage = jsonContent.getInt("used_memory");//0~100
				autoPowerOnOff = jsonContent.getBoolean("auto_power_onoff");
				boolean penCapOnOff = false;
				try {
                    penCapOnOff = jsonContent.getBoolean("pencap_onoff");
                } catch (Exception e){
                    // cap flag preference
                }
				boolean hoverMode = false;
				try {
					hoverMode = jsonContent.getBoolean("hover_mode");
				} catch (Exception e) {
					// hover mode preference
				}
				boolean offlineDataSave = false;
				try {
					offlineDataSave = jsonContent.getBoolean("offlinedata_save");
				} catch (Exception e) {
					//offline data save
				}
				
				beepOnOff = jsonContent.getBoolean("beep");
				
					autoShutdownTime = jsonContent.getInt("auto_power_off_time")+"";
					sensitivity = jsonContent.getInt("sensitivity")+"";

					mEditor.putString("auto_power_off_time", autoShutdownTime);
					mEditor.putBoolean("auto_power_onoff",autoPowerOnOff);
					mEditor.putBoolean("beep_onoff",beepOnOff);
					mEditor.putString("sensitivity", sensitivity);
					mEditor.putBoolean("hover_onoff",hoverMode);
                    mEditor.putBoolean("pencap_onoff",penCapOnOff);
					mEditor.putBoolean("offlinedata_save",offlineDataSave);
					// commit writes synchronously on the calling thread, so the saved settings are
					// visible as soon as it returns.
					mEditor.commit();

					mLeftPower = batteryRemain;
					// Battery is kept as sent, but memory is stored as free space: used_memory 30
					// gives mLeftMemory 70. The callback and broadcast below still carry the used
					// figure.
					mLeftMemory = 100-memoryUsage;

					if(mPenConnectCallBack != null){
						// The detail is battery###used###force_max; battery 80, used 30 and
						// force_max 255 give "80###30###255".
						mPenConnectCallBack.onConnectStatus(macAddress, null, 7, String.format("%d###%d###%d", Integer.valueOf(batteryRemain), Integer.valueOf(memoryUsage), Integer.valueOf(force_max)));
					}

					values = new HashMap<>();
					values.put("PEN_MAC", macAddress);
					values.put("PEN_POWER", String.valueOf(batteryRemain));
					RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_PEN_POWER", values);
					// The map is cleared and reused so the memory broadcast does not also carry
					// PEN_POWER.
					values.clear();
					values.put("PEN_MAC", macAddress);
					values.put("PEN_MEMORY", String.valueOf(memoryUsage));
					RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_PEN_MEMORY", values);
			} catch (Exception e) {
				e.printStackTrace();
			}
		 }
		break;
		// Reports status 9 and saves mNewPwd, as set by the last reqSetupPassword call, as the
		// stored password under the callback address.
		case 	82 : { // password accepted

			if(mPenConnectCallBack != null){

				mPenConnectCallBack.onConnectStatus(macAddress, null, 9, null);
			}

			values = new HashMap<>();
			values.put("PEN_MAC", macAddress);

			SharedPreferencesUtils.setParam(mContext, macAddress, mNewPwd);

			RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_PEN_PASS_PWD", values);
		}break;
		// This standalone battery report goes to the data listener and a power broadcast but does
		// not update mLeftPower.
		case 	99 : // battery usage
		{
			try {
				JSONObject jsonObject = new JSONObject(penMsg.getContent());
				int battery = jsonObject.getInt("battery");
				NLog.d("PenClientCtrl", "left power is:"+ battery);
				if (mPenDataLisenter != null) {
					mPenDataLisenter.onRemainBattery(battery);
				}
				values = new HashMap<>();
				values.put("PEN_POWER", String.valueOf(battery));
				values.put("PEN_MAC", macAddress);
				RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_PEN_POWER", values);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		break;
		// Each array entry becomes a map of section_id, owner_id and note_id as decimal strings.
		// An entry missing any key aborts the whole list, and the listener gets nothing.
		case 	48: // OFFLINE_DATA_NOTE_LIST
			Log.d(TAG, "OFFLINE_DATA_NOTE_LIST");
			try {
				JSONArray jsonArray = new JSONArray(penMsg.getContent());
				List<HashMap<String, String>> notes = new ArrayList<HashMap<String,String>>();
				for(int index = 0; index < jsonArray.length(); index++) {
					JSONObject jsonObj = jsonArray.getJSONObject(index);
					int sectionId = jsonObj.getInt("section_id");
					int ownerId = jsonObj.getInt("owner_id");
					int noteId = jsonObj.getInt("note_id");
					NLog.d("offline("+(index+1)+") note => sectionId : " + sectionId + ", ownerId : " + ownerId + ", noteId : " + noteId);
					HashMap<String, String> ids = new HashMap<String, String>();
					ids.put("section_id", String.valueOf(sectionId));
					ids.put("owner_id", String.valueOf(ownerId));
					ids.put("note_id", String.valueOf(noteId));
					notes.add(ids);
				}
				if (mPenDataLisenter != null) {
					mPenDataLisenter.onOfflineDotNoteList(notes);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		// Reports 0 percent so progress restarts at the beginning of each transfer.
		case 49: // OFFLINE_DATA_SEND_START
			Log.d(TAG, "OFFLINE_DATA_SEND_START");
			if (mPenDataLisenter != null) {
				mPenDataLisenter.onOfflineTransProcess(0);
			}
			break;
		// The pen has finished sending; the stored files are parsed and their dots replayed to the
		// listener, ending with a 100 percent report.
		case 51: // OFFLINE_DATA_SEND_SUCCESS
			Log.d(TAG, "OFFLINE_DATA_SEND_SUCCESS");
			parseOfflineData(macAddress);
			break;
		// Integer percentage rounded down: received_size 500 of total_size 2000 gives 500*100/2000
		// = 25.
		case 50: // OFFLINE_DATA_SEND_STATUS
			Log.d(TAG, "OFFLINE_DATA_SEND_STATUS");
			try {
				JSONObject jsonObject = new JSONObject(penMsg.getContent());
				int total = jsonObject.getInt("total_size");
				int progress = jsonObject.getInt("received_size");
				Log.d(TAG, "offline data send status => total : " + total + ", progress : " + progress);
				if (mPenDataLisenter != null) {
					mPenDataLisenter.onOfflineTransProcess(progress*100/total);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case 52: // OFFLINE_DATA_SEND_FAILURE
			Log.d(TAG, "OFFLINE_DATA_SEND_FAILURE");
			if (mPenDataLisenter != null) {
				mPenDataLisenter.onOfflineTransFailed("OfflineData process failed!");
			}
			break;
		// Logged only; neither the callback nor the data listener is told.
		case 53: // OFFLINE_DATA_FILE_CREATED
			Log.d(TAG, "OFFLINE_DATA_FILE_CREATED");
			try {
				JSONObject jsonObject = new JSONObject(penMsg.getContent());
				int sectionId = jsonObject.getInt("section_id");
				int ownerId = jsonObject.getInt("owner_id");
				int noteId = jsonObject.getInt("note_id");
				int pageId = jsonObject.getInt("page_id");
				String filePath = jsonObject.getString("file_path");
				Log.d(TAG, "offline data file created => sectionId : " + sectionId + ", ownerId : " + ownerId + ", noteId : " + noteId + ", pageId : " + pageId + " filePath : " + filePath);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		// Any message of this type is reported as success; the content is not examined.
		case 54: // offline data deleted
			if (mPenDataLisenter != null) {
				mPenDataLisenter.onOfflineDotDelRet(true);
			}
			break;

			// Types without a case are rebroadcast raw as action_pen_message, with address, type
			// and content extras.
			default:
			NLog.d("onReceiveMessage mac: " +macAddress+ "   msgType:"+penMsg.getPenMsgType() + "   pen Msg:"+penMsg.getContent());
			sendPenMsgByBroadcast(macAddress, penMsg);
}
	}

	private void sendPenMsgByBroadcast(String macAddress, PenMsg msg) {
		Intent intent = new Intent("action_pen_message");
		intent.putExtra("pen_address", macAddress);
		intent.putExtra("message_type", msg.getPenMsgType());
		intent.putExtra("content", msg.getContent());
		mContext.sendBroadcast(intent);
	}

	/**
	 * Parses every offline file stored for this address, converts each dot with the same mapping
	 * as onReceiveOfflineStrokes, and deletes each file once handled. An exception in any file
	 * stops the loop, leaving later files unparsed and skipping the final 100 percent report. A
	 * null or empty file list returns with no report at all.
	 */
	private void parseOfflineData(String macAddress) {
		String[] files = OfflineFileParser.getOfflineFiles(macAddress);

		if (files == null || files.length == 0) {
			Log.e("PenClientCtrl", "parse file files is empty");
			return;
		}
		try {
			for (String f : files) {
				Log.e("PenClientCtrl", "parse file file:" + f);
				OfflineFileParser parser = new OfflineFileParser(f);
				Stroke[] strokes = parser.parse();
				if (strokes != null) {
					ArrayList<Stroke> strokeList = new ArrayList<Stroke>(Arrays.asList(strokes));
					for (Stroke s : strokeList) {
						if (mPenDataLisenter != null) {
							for (Dot d : s.getDots()) {

								RalsatoDot dot = new RalsatoDot();
								// 1 = move, 2 = up, 0 = down
								int dotType = DotType.isPenActionMove(d.dotType) ? 1 : DotType.isPenActionUp(d.dotType) ? 2 : 0;
								dot.dotType = dotType;
								dot.color = d.color;
								dot.counter = d.dotCount;
								// Offline dots always have pressure multiplied by 4 and
								// coordinates scaled by 1.556, whatever the protocol version;
								// pressure 50 becomes force 200.
								dot.force = d.pressure * 4;
								dot.fx = d.x * 1.556f;
								dot.fy = d.y * 1.556f;
								dot.timelong = d.timestamp;
								dot.sectionId = d.sectionId;
								dot.ownerId = d.ownerId;
								dot.noteId = d.noteId;
								dot.pageId = d.pageId;
								mPenDataLisenter.onOfflineDot(dot);

							}
						}

					}

				}
				// Runs after a file's dots are delivered, and also when the file yielded no
				// strokes.
				parser.delete();
			}
			if (mPenDataLisenter != null) {
				mPenDataLisenter.onOfflineTransProcess(100);
			}
		} catch (Exception e) {
			Log.e("PenClientCtrl", "parse file exeption occured.", e);
		}
	}


	/**
	 * On protocol version 1, no request is sent and success is reported to the listener directly.
	 * Otherwise the request goes to the SDK and nothing is reported here.
	 */
	public void removeOfflineData(int ownerId, int sectionId) {

		try {
			if(getProtocolVersion() == 1){
				if (mPenDataLisenter != null) {
					mPenDataLisenter.onOfflineDotDelRet(true);
				}
			}else{

				iPenCtrl.removeOfflineData(ownerId, sectionId);

			}

		} catch (ProtocolNotSupportedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The parameter order is sectionId before ownerId, the reverse of the two-argument overload,
	 * and it is passed through unchanged. Protocol version 1 again skips the request and reports
	 * success directly.
	 */
	public void removeOfflineData(int sectionId, int ownerId, int noteIds[]) {

		try {
			if(getProtocolVersion() == 1){
				if (mPenDataLisenter != null) {
					mPenDataLisenter.onOfflineDotDelRet(true);
				}
			}else{
				Log.d(TAG,"removeOfflineData ownerId="+ownerId+"  SectionId="+sectionId+"   noteIds[0] = "+noteIds[0]);
				iPenCtrl.removeOfflineData(sectionId, ownerId, noteIds);
			}
		} catch (ProtocolNotSupportedException e) {
			e.printStackTrace();
		}
	}
	
	public String getSDKVerions(){
		
		return iPenCtrl.getVersion();
	}
	
	public int getLeftPower(){

		return mLeftPower;
	}
	
	public int getLeftMemory(){
		
		return mLeftMemory;
	}
	
	/**
	 * Read from the SDK on each call. convertRalsatoDot and both removeOfflineData overloads
	 * branch on whether it equals 1.
	 */
	public int getProtocolVersion(){
		
		return iPenCtrl.getProtocolVersion();
	}
	
	public String getConnectDevice(){
		
		return iPenCtrl.getConnectedDevice();
	}

	public IPenCtrl getIPenCtrl() {
		return iPenCtrl;
	}

	public String getConnectingDevice() {

		return iPenCtrl.getConnectingDevice();
	}
	
	public String getDeviceName(){

		return mPenName;
	}

	public String getSubName() {

		return mPenSubName;
	}
	
	public String getPenFWVersion(){
		
		return mPenFWVersion;
	}

	public boolean isAvailableDevice(String address) throws BLENotSupportedException {

		return iPenCtrl.isAvailableDevice(address);
	}

	public boolean isAvailableDevice(byte[] address) {

		return iPenCtrl.isAvailableDevice(address);
	}

	public boolean unpairDevice(String address) {

		return iPenCtrl.unpairDevice(address);
	}


	/**
	 * Each live dot is delivered in two forms, a scaled copy from convertRalsatoDot and a raw copy
	 * from convertRawRalsatoDot, in that argument order.
	 */
	@Override
	public void onReceiveDot(String macAddress, Dot dot) {

		Log.d(TAG, "NeoSampleService Dot onReceiveDot mac_address="+macAddress+"dotType="+dot.dotType+" ,pressure="+dot.pressure+",x="+dot.getX()+",y="+dot.getY() );

		if (mPenDataLisenter != null) {

			mPenDataLisenter.onDot(convertRalsatoDot(dot), convertRawRalsatoDot(dot));
		}
	}

	/**
	 * Registers only action_pen_dot. Each call must be matched by unregisterBroadcast with the
	 * same context, because unregisterReceiver throws IllegalArgumentException for a receiver that
	 * is not registered.
	 */
	public void registerBroadcast(Context context) {

		Log.d(TAG, "====> registerBroadcast enter");
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("action_pen_dot");
		context.registerReceiver(mBroadcastReceiver, intentFilter);
		Log.d(TAG, " registerBroadcast <======================");
	}

	public void unregisterBroadcast(Context context) {

		Log.d(TAG, "====> unregisterBroadcast enter");
		context.unregisterReceiver(mBroadcastReceiver);
		Log.d(TAG, " unregisterBroadcast <======================");
	}

	// Broadcast dots and strokes are only read here; they are not forwarded to the listener.
	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

		@SuppressWarnings("unused")
		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();

			if ("action_pen_dot".equals(action)) {
				String address = intent.getStringExtra("pen_address");
				Dot dot = intent.getParcelableExtra("dot");
				dot.color = 0xFF000000;
			} else if ("action_offline_strokes".equals(action)) {
				String address = intent.getStringExtra("pen_address");
				Parcelable[] parcelables = intent.getParcelableArrayExtra("offline_strokes");

				if (parcelables != null) {
					final Stroke[] s = new Stroke[parcelables.length];
					for (int i = 0; i < parcelables.length; i++) {
						s[i] = (Stroke) parcelables[i];
					}
				}
			}
		}
	};

	/**
	 * Returns early on null or empty input; otherwise it logs each stroke and flattens all strokes
	 * into single dots for onOfflineDot. The sectionId, ownerId and noteId parameters are only
	 * logged, and symbols is not read, since each dot carries its own ids.
	 */
	@Override
	public void onReceiveOfflineStrokes(Object connectingObj, String address, Stroke[] strokes, int sectionId, int ownerId, int noteId, Symbol[] symbols) {

		if(strokes==null || strokes.length <=0){
			NLog.e("onReceiveOfflineStrokes strokes size =0!!");
			return;
		}

		Log.d(TAG,"onReceiveOfflineStrokes address:"+address);
		Log.d(TAG,"onReceiveOfflineStrokes sectionId:"+sectionId+"   ownerId:"+ownerId+"   noteId:"+noteId);

		for (Stroke s:
			 strokes) {
			Log.d(TAG,"onReceiveOfflineStrokes stroke:"+s.toString());
		}

		if (mPenDataLisenter != null) {

			int len = strokes.length;
			for (int i = 0; i < len; i++) {

				ArrayList<Dot> dots = strokes[i].getDots();
				for (Dot d : dots) {
					if (mPenDataLisenter != null) {
						RalsatoDot dot = new RalsatoDot();
						int dotType = DotType.isPenActionMove(d.dotType) ? 1 : DotType.isPenActionUp(d.dotType) ? 2 : 0;
						dot.dotType = dotType;
						dot.color = d.color;
						dot.counter = d.dotCount;
						dot.force = d.pressure * 4;
						dot.fx = d.x * 1.556f;
						dot.fy = d.y * 1.556f;
						dot.timelong = d.timestamp;
						dot.sectionId = d.sectionId;
						dot.ownerId = d.ownerId;
						dot.noteId = d.noteId;
						dot.pageId = d.pageId;
						mPenDataLisenter.onOfflineDot(dot);

					}
				}
			}
		}

	}

	/**
	 * Force depends on the protocol version: pressure is kept as is unless the version is 1, when
	 * it is multiplied by 4, so pressure 50 gives 50 or 200. The type test checks move before up,
	 * and any other type maps to 0.
	 */
	private RalsatoDot convertRalsatoDot(Dot dot){
		int type = DotType.isPenActionMove(dot.dotType) ? 1 : DotType.isPenActionUp(dot.dotType) ? 2 : 0;
		RalsatoDot kaKaoDot = new RalsatoDot();
		kaKaoDot.dotType = type;
		kaKaoDot.color = dot.color;
		kaKaoDot.counter = dot.dotCount;
		if(getProtocolVersion() != 1)
			kaKaoDot.force = dot.pressure;
		else
			kaKaoDot.force = dot.pressure * 4;

		// Coordinates are scaled by 1.556, so x = 10 becomes 15.56. convertRawRalsatoDot keeps the
		// pen's unscaled values and leaves force unset.
		kaKaoDot.fx = dot.x * 1.556f;
		kaKaoDot.fy = dot.y * 1.556f;
		kaKaoDot.timelong = dot.timestamp;
		kaKaoDot.sectionId = dot.sectionId;
		kaKaoDot.ownerId = dot.ownerId;
		kaKaoDot.noteId = dot.noteId;
		kaKaoDot.pageId = dot.pageId;
		return kaKaoDot;
	}

	/**
	 * Uses the same type mapping and ids as convertRalsatoDot, but keeps the coordinates exactly
	 * as the pen reported them.
	 */
	private RalsatoDot convertRawRalsatoDot(Dot dot){
		int type = DotType.isPenActionMove(dot.dotType) ? 1 : DotType.isPenActionUp(dot.dotType) ? 2 : 0;
		RalsatoDot kaKaoDot = new RalsatoDot();
		kaKaoDot.dotType = type;
		kaKaoDot.color = dot.color;
		kaKaoDot.counter = dot.dotCount;
		kaKaoDot.fx = dot.x;
		kaKaoDot.fy = dot.y;

		kaKaoDot.timelong = dot.timestamp;
		kaKaoDot.sectionId = dot.sectionId;
		kaKaoDot.ownerId = dot.ownerId;
		kaKaoDot.noteId = dot.noteId;
		kaKaoDot.pageId = dot.pageId;
		return kaKaoDot;
	}



	/**
	 *
	 * @param ownerId
	 * @param sectionId
	 * @param noteId sync request note id
	 */
	public void reqOfflineData(int ownerId, int sectionId, int noteId) {
		// Unlike the filtered list requests, this request declares no checked exception and is
		// passed straight to the SDK.
		iPenCtrl.reqOfflineData(ownerId, sectionId, noteId);
	}
}
