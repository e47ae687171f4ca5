/*
 * Calls ToastUtils.showToast from a plain worker thread and checks that the toast shows only once
 * the main looper runs its queue. The call must therefore post its work to the main thread rather
 * than show the toast directly.
 */
package com.ralsato.commonlibrary.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * SDK callbacks (SMS, sign-in) show their toasts from worker threads; the toast must still
 * appear, on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

    @Test
    public void toastFromAWorkerThreadIsShownOnTheMainThread() throws Exception {
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(RuntimeEnvironment.getApplication(), "验证码错误");
            }
        });
        worker.start();
        // Waiting for the worker makes sure showToast has returned before anything is checked.
        worker.join();
        assertNull("nothing is shown before the main thread runs", ShadowToast.getLatestToast());

        // Robolectric's main looper holds posted work until it is idled, so this runs the posted
        // toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }
}
