package com.ralsato.commonlibrary.UI.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Screens post results to themselves as (what, obj) pairs, and cancel what is pending when they
 * close.
 */
@RunWith(RobolectricTestRunner.class)
public class WeakHandlerTest {

    @Test
    public void messagesReachTheCallbackWithTheirObjectUntilRemoved() {
        final List<Message> got = new ArrayList<>();
        WeakHandler handler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                got.add(Message.obtain(msg));
                return true;
            }
        });

        // As StartActivity hands the sign-in result to itself from the SDK's thread.
        handler.sendMessage(12006, "info");
        handler.sendEmptyMessageDelayed(301001, 1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        assertEquals(12006, got.get(0).what);
        assertEquals("info", got.get(0).obj);

        // onDestroy drops whatever is still queued.
        handler.removeCallbacksAndMessages(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, got.size());
        assertTrue(handler.getHandler().getLooper() == Looper.getMainLooper());
    }
}
