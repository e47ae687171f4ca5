package com.ralsato.commonlibrary;

import android.app.Application;

import com.ralsato.commonlibrary.net.core.HttpUtils;

/**
 * Base Application of the library: keeps the running instance in sApp and sets up the network
 * client with the server name and certificate the app supplies.
 */
public abstract class FApplication extends Application {

    public static FApplication sApp;

    @Override
    public void onCreate() {
        super.onCreate();
        // sApp must be set before HttpUtils.init, which builds the common headers from it.
        sApp = this;
        HttpUtils.init(this, getServerName(), getServerCert(), getCertSubjectName(), getCertIssueName(), showLogDetail());
    }

    /** Host name the pinned certificate is valid for. */
    public abstract String getServerName();

    /** Asset file name of the server certificate. */
    public abstract String getServerCert();

    public abstract String getCertSubjectName();

    public abstract String getCertIssueName();

    /** true logs the request and response bodies. */
    public abstract boolean showLogDetail();
}
