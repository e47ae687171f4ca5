/*
 * Accepts a TLS host if it begins with one fixed cloud API host name, which is then checked by the
 * platform's default verifier, or if it exactly equals a non-empty HttpUtils.SERVER_NAME; every
 * other host is rejected.
 */
package com.ralsato.commonlibrary.net.core;

import android.util.Log;

import com.ralsato.commonlibrary.utils.StringUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class SafeHostnameVerifier implements HostnameVerifier {

	private static final String TAG = "SafeHostnameVerifier";
	
	@Override
	public boolean verify(String hostname, SSLSession session) {
		Log.d(TAG, "hostname = " + hostname);
		if(hostname.startsWith("ocr.tencentcloudapi.com")){
			return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
		}
		return !StringUtils.isEmpty(HttpUtils.SERVER_NAME) && hostname.equals(HttpUtils.SERVER_NAME);
	}

}
