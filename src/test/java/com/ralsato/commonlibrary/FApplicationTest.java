/*
 * Checks that starting the app's Application, run by Robolectric, sets the shared app references
 * and copies the server name, certificate, subject and issuer from the app's getters into
 * HttpUtils' static fields.
 */
package com.ralsato.commonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ralsato.commonlibrary.net.core.HttpUtils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 1: starting the app's Application runs FApplication, which hands the app's server name
 * and certificate to the network client.
 */
@RunWith(RobolectricTestRunner.class)
public class FApplicationTest {

    @Test
    public void appStartConfiguresTheNetworkClientFromTheAppsGetters() {
        // The cast throws ClassCastException if the manifest's Application is not an FApplication.
        FApplication app = (FApplication) RuntimeEnvironment.getApplication();

        // assertSame checks identity, so both the static field and ApplicationUtils must hold this
        // very instance.
        assertSame(app, FApplication.sApp);
        assertSame(app, ApplicationUtils.getApp());
        // The static fields are read after startup and compared with equals against what the
        // getters return now.
        assertEquals(app.getServerName(), HttpUtils.SERVER_NAME);
        assertEquals(app.getServerCert(), HttpUtils.SERVER_CERT);
        assertEquals(app.getCertSubjectName(), HttpUtils.SUBJECT_NAME);
        assertEquals(app.getCertIssueName(), HttpUtils.ISSUE_NAME);
    }
}
