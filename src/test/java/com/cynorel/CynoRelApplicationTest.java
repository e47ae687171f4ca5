/*
 * Checks the application Robolectric builds from the manifest. It must be a CynoRelApplication and
 * be stored as PregnantApplication.mCommonApplication. With nothing stored, the pen type reads as
 * BBB_7. Calling onCreate again keeps a stored choice and restores BBB_7 only after the stored key
 * is removed.
 */
package com.cynorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.smartbook.PregnantApplication;
import com.ralsato.smartbook.ralsato_pen.PenConfigure;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The manifest's application starts the app: it is reachable as PregnantApplication, and the pen
 * type defaults to the BiBi pen (BBB_7) only while the user has chosen none.
 */
@RunWith(RobolectricTestRunner.class)
public class CynoRelApplicationTest {

    @Test
    public void startSetsDefaultPenTypeOnlyWhenNoneIsStored() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CynoRelApplication);
        assertSame(app, PregnantApplication.mCommonApplication);
        assertEquals(RalsatoPenType.PEN_TYPE_BBB_7, PenConfigure.getUserPenType(app));

        // Stores TONE_0 by its pen-type value; a second onCreate must not overwrite it.
        PenConfigure.setUserPenType(app, RalsatoPenType.PEN_TYPE_TONE_0.getPenType());
        app.onCreate();
        assertEquals(RalsatoPenType.PEN_TYPE_TONE_0, PenConfigure.getUserPenType(app));

        // Removing the key returns to the "nothing chosen" state, so onCreate writes the default
        // again.
        SharedPreferencesUtils.removeString(app, PenConfigure.PEN_TYPE_KEY);
        app.onCreate();
        assertEquals(RalsatoPenType.PEN_TYPE_BBB_7, PenConfigure.getUserPenType(app));
    }
}
