/*
 * Subclasses the pen application to hold public share addresses: pairs of a download page and an
 * app logo image under several upload paths. Most pairs share one host. Its onCreate adds nothing,
 * so all startup work comes from PregnantApplication.
 */
package com.ralsato.smartbook;

/**
 * 应用程序. 保存分享用的地址.
 */
public class SmartBookApplication extends PregnantApplication {

	private static final String TAG = "SmartBookApplication";

	/**
	 * Each *_SHARE download page here is paired with a *_SHARE_LOGO image constant of the same
	 * prefix; a logo sits either beside its page or under uploads/version.
	 */
	public final static String SERVER_URL_SMARTWRITTING_SHARE = "http://server.example/uploads/smartpenview/download.html";

	public final static String SERVER_URL_AINOTES_SHARE = "http://server.example/uploads/AINotesView/download.html";

	public final static String SERVER_URL_DANJIANCLASS_SHARE = "http://server.example/uploads/partyclassview/download.html";

	/**筆記共享Rul*/
	public final static String SERVER_URL_SHARE = "http://server.example/uploads/gainbookview/download.html";

	public final static String SERVER_URL_DANJIANCLASS_SHARE_LOGO = "http://server.example/uploads/partyclassview/app_logo.jpg";

	/**筆記共享App logo*/
	public final static String SERVER_URL_SHARE_LOGO = "http://server.example/uploads/version/gainbook/app_logo.jpg";

	public final static String SERVER_URL_SMARTWRITTING_SHARE_LOGO = "http://server.example/uploads/version/smartpen/app_logo.jpg";

	public final static String SERVER_URL_AINOTES_SHARE_LOGO = "http://server.example/uploads/version/AiNotes/app_logo.jpg";

	/**普通課堂筆記*/
	public final static String SERVER_URL_RECORDCLASS_SHARE = "http://server.example/uploads/recordclassview/download.html";

	/**
	 * This pair and its logo point at a different host from the other constants.
	 */
	public final static String SERVER_URL_LIANGSHISHU_SHARE = "http://partner.example/uploads/partneraview/download.html";

	public final static String SERVER_URL_RECORDCLASS_SHARE_LOGO = "http://server.example/uploads/recordclassview/app_logo.jpg";
	public final static String SERVER_URL_LIANGSHISHU_SHARE_LOGO = "http://partner.example/uploads/partneraview/img/app_logo.jpg";

	/**共享Rul*/
	public final static String SERVER_URL_CYNOREL_SHARE = "http://server.example/uploads/partnerbview/download.html";

	/**共享App logo*/
	public final static String SERVER_URL_CYNOREL_SHARE_LOGO = "http://server.example/uploads/partnerbview/img/app_logo.jpg";

	/**共享Rul*/
	public final static String SERVER_URL_HANVON_SHARE = "http://server.example/uploads/partnercview/download.html";

	/**共享App logo*/
	public final static String SERVER_URL_HANVON_SHARE_LOGO = "http://server.example/uploads/version/partnerc/app_logo.jpg";

	/**筆記共享Rul*/
	public final static String SERVER_URL_XXBJ_SHARE = "http://server.example/uploads/xxbijiview/download.html";

	/**筆記共享App logo*/
	public final static String SERVER_URL_XXBJ_SHARE_LOGO = "http://server.example/uploads/version/xxbj/app_logo.jpg";

	/**
	 * Calls only super.onCreate, so MultiDex, ApplicationUtils, database setup and the static
	 * mCommonApplication all come from the parent.
	 */
	@Override
	public void onCreate() {
		super.onCreate();


	}

}
