/*
 * Application subclass that installs MultiDex, sets up shared utilities and the database at
 * startup, and holds process-wide state: the pen driver, the user info, a caller-set intent-source
 * class name, an opened-book flag and dots grouped by book and page. The pen instance is created
 * lazily through RalsatoPenFactory and released by unLoadPenDriver or onTerminate. Book sync
 * timestamps live in shared preferences under keys that include the current user's id.
 */
package com.ralsato.smartbook;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.ralsato.commonlibrary.FApplication;
import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.smartbook.DB.DatabaseUtils;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.ralsato_pen.RalsatoDot;
import com.ralsato.smartbook.ralsato_pen.RalsatoPen;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenFactory;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenType;
import com.ralsato.smartbook.ralsato_pen.PenConfigure;
import com.ralsato.smartbook.util.UserInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 应用程序. 用来保有公用的全局变量.
 */
public class PregnantApplication extends FApplication {

	private static final String TAG = "PregnantApplication";

	/**
	 * Assigned in onCreate; getRalsatoPen passes it to checkPenService.
	 */
	public static PregnantApplication mCommonApplication;

	/**
	 * Null until initPen creates it and again after uninitPen; getRalsatoPen recreates it on
	 * demand.
	 */
	private RalsatoPen mRalsatoPen;

	private static UserInfo userInfo;

	// 用来记录from id
	private String mIntentFromClassName;

	// 记录是否已打开过书本
	private static boolean mHaveOpenBook = false;

	/**
	 * Keyed by rawBookId and pageId joined with an underscore, so book 3 page 12 gives "3_12";
	 * each list keeps its dots in arrival order.
	 */
	private static HashMap<String, List<RalsatoDot>> mHomeDots = new HashMap<String, List<RalsatoDot>>();

	@Override
	protected void attachBaseContext(Context base) {
		// MultiDex is installed here, right after the base context is attached and before onCreate
		// runs.
		super.attachBaseContext(base);

		//嵌入dex到app中
		MultiDex.install(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.d(TAG, "===================> smartWritting log start ");
		// Must run before the sync-time helpers below, which get their context through
		// ApplicationUtils.getApp().
		ApplicationUtils.init(this);
		mCommonApplication = this;		
		DatabaseUtils.setupDatabaseSupportUpgrade(this,"commonlibrary.db");
	}

	// 加载点阵笔驱动
    public synchronized  void loadPenDriver(){

        initPen(this);
    }

	// 卸载点阵笔驱动
    public synchronized void unLoadPenDriver(){

        uninitPen();
    }

	@Override
	public void onTerminate() {
		super.onTerminate();
		
		Log.d(TAG,"onTerminate occured==== " );
		uninitPen();
	}
	

	/**
	 * The pen type is read on every call but only applied when no instance exists. If creation
	 * throws, mRalsatoPen stays null.
	 */
	private void initPen(Application ctx) {
		// read pen type, the set pen type by PenConfigure
		RalsatoPenType type = PenConfigure.getUserPenType(this);
		Log.d(TAG, "the pen type is " + type.name());
		Log.d(TAG, "the pen type is =" + type.getPenType());
		try {
			if (null == mRalsatoPen) {
				Log.d(TAG, "the pen is null ");
				mRalsatoPen = RalsatoPenFactory.createInstance(type);
			}

			// Runs on new and existing instances alike, so a second loadPenDriver re-initialises
			// the current driver without applying a new type; a false result is only logged and
			// the instance is kept.
			if (mRalsatoPen.init(ctx)) {
				Log.d(TAG, "pen init ok");
			} else {
				Log.e(TAG, "pen init failed");
			}

		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	private void uninitPen() {
		if (null != mRalsatoPen) {
			mRalsatoPen.uninit();
			mRalsatoPen = null;
		}
	}

	// 笔不存在或笔服务不可用时重新初始化
	public RalsatoPen getRalsatoPen() {
		// Can still return null when the factory call in initPen throws.
		if (null == mRalsatoPen || !mRalsatoPen.checkPenService(mCommonApplication)) {
			initPen(this);
		}
		return mRalsatoPen;
	}

	public static UserInfo getUserInfo() {
		return userInfo;
	}

	public static void setUserInfo(UserInfo userInfo) {
		PregnantApplication.userInfo = userInfo;
	}

	public void setIntentFrom(String classname) {
		mIntentFromClassName = classname;
	}

	public String getIntentFrom() {
		return mIntentFromClassName;
	}

	/**
	 * 更新书本同步时间戳
	 *
	 * @param bookid
	 */
	public synchronized static void updateBookSynTime(String bookid, String type) {


		// Key is BOOK_SYNC_TIME + userId + "_" + bookid + "_" + type, so user 7, book 42, type
		// note gives BOOK_SYNC_TIME7_42_note; the value is Unix seconds as a string.
		String currentUserID = UserInfoUtil.getUserInfo(ApplicationUtils.getApp()).getId();
		String tamp = String.valueOf(System.currentTimeMillis() / 1000);
		boolean result = SharedPreferencesUtils.setParam(ApplicationUtils.getApp(), "BOOK_SYNC_TIME" + currentUserID + "_" + bookid
				+ "_" + type, tamp);

		if (!result) {
			Log.e(TAG, "update the book sync timestamp failed!");
		}
	}

	/**
	 * Same key as above, but the caller's timestamp is stored as given.
	 */
	public synchronized static void updateBookSynTime(String bookid, String type, String tamp) {

		String currentUserID = UserInfoUtil.getUserInfo(ApplicationUtils.getApp()).getId();
		boolean result = SharedPreferencesUtils.setParam(ApplicationUtils.getApp(), "BOOK_SYNC_TIME" + currentUserID + "_"
				+ bookid + "_" + type, tamp);

		if (!result) {
			Log.e(TAG, "update the book sync timestamp failed!");
		}
	}

	/**
	 * 获取书本同步时间戳
	 *
	 * @param bookid
	 * @return
	 */
	public static String getBookSynTime(String bookid, String type) {

		String currentUserID = UserInfoUtil.getUserInfo(ApplicationUtils.getApp()).getId();
		// Returns "0" when the key has never been written.
		String tamp = (String) SharedPreferencesUtils
				.getParam(ApplicationUtils.getApp(), "BOOK_SYNC_TIME" + currentUserID + "_" + bookid + "_" + type, "0");

		return tamp;
	}

	public static String getBookSynTime(String bookid) {

		// Reads the key without the type suffix, so values written by either updateBookSynTime
		// never reach it.
		String currentUserID = UserInfoUtil.getUserInfo(ApplicationUtils.getApp()).getId();
		String tamp = (String) SharedPreferencesUtils
				.getParam(ApplicationUtils.getApp(), "BOOK_SYNC_TIME" + currentUserID + "_" + bookid, "0");

		return tamp;
	}

	/**
	 * Returns the map itself, so a caller's changes affect later lookups.
	 */
	public static HashMap<String, List<RalsatoDot>> getAllHomeDots() {
		return mHomeDots;
	}

	public static List<RalsatoDot> getHomeDots(int rawBookId, int pageID) {
		// Null when no dot has been added for this page.
		return mHomeDots.get(rawBookId + "_" + pageID);
	}

	public static boolean isHaveOpenBook() {
		return mHaveOpenBook;
	}

	public static void setHaveOpenBook() {
		mHaveOpenBook = true;
	}

	public static void addHomeDot(int rawBookId, int pageId, RalsatoDot dot) {
		Log.d(TAG, "process Home dot add dot " + "rawBookId=" + rawBookId + "   pageId=" + pageId);
		// Creates the page list on its first dot so the get below never returns null.
		if (!mHomeDots.containsKey(rawBookId + "_" + pageId)) {
			List<RalsatoDot> dots = new ArrayList<RalsatoDot>();
			mHomeDots.put(rawBookId + "_" + pageId, dots);
		}
		mHomeDots.get(rawBookId + "_" + pageId).add(dot);
	}

	@Override
	public String getCertIssueName() {
		return "CN=Let's Encrypt Authority X3,O=Let's Encrypt,C=US";
	}

	@Override
	public String getCertSubjectName() {
		return "CN=server.example";
	}

	@Override
	public String getServerCert() {
		return "mamapen.cer";
	}

	@Override
	public String getServerName() {
		return "server.example";
	}

	@Override
	public boolean showLogDetail() {
		return false;
	}
}
