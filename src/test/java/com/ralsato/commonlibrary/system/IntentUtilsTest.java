/*
 * Checks IntentUtils by starting a screen through it and reading back the Intent that
 * Robolectric's shadow recorded, without launching anything. The first test starts from an
 * Activity with a mixed Object map. The second starts from the Application with a String map, then
 * with no map. The third asks for a result with a request code. Each test reads extras back with
 * the getter for the value's type, so a value stored under another type would come back as the
 * getter's default.
 */
package com.ralsato.commonlibrary.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Screens hand their arguments over as a map; each target reads them back with the typed getter
 * of the value's own type (getInt, getString, getSerializable...).
 */
@RunWith(RobolectricTestRunner.class)
public class IntentUtilsTest {

    /**
     * A Serializable bean, so this map entry can travel only as a Serializable extra.
     */
    static class Book implements Serializable {
        final String mybookid;

        Book(String mybookid) {
            this.mybookid = mybookid;
        }
    }

    /**
     * An empty Activity subclass used only as the component of the started intent; the test never
     * creates it.
     */
    static class Target extends Activity {
    }

    @Test
    public void eachEntryArrivesUnderItsOwnType() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // As SearchActivity opens a book at a page, and NoteFragment opens a note.
        Map<String, Object> map = new HashMap<>();
        // One Object map mixes Integer, String, Serializable, Boolean, Long and null values, so
        // every branch of the type handling runs in a single call.
        map.put("pageId", 7);
        map.put("intent_from_search", "intent_from_search");
        map.put("bookInfo", new Book("42"));
        map.put("loginBackShow", false);
        map.put("timestamp", 1700000000123L);
        map.put("nothing", null);

        IntentUtils.switchActivity(from, Target.class, map);

        // Takes the next recorded start off the shadow's queue, so each call is read once.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(Target.class.getName(), started.getComponent().getClassName());
        Bundle extras = started.getExtras();
        // Read back the way PregnantBookReadActivity and LoginActivity read them.
        assertEquals(7, extras.getInt("pageId", -1));
        assertEquals("intent_from_search", extras.getString("intent_from_search"));
        assertEquals("42", ((Book) extras.getSerializable("bookInfo")).mybookid);
        assertFalse(started.getBooleanExtra("loginBackShow", true));
        assertEquals(1700000000123L, started.getLongExtra("timestamp", 0));
        assertFalse("a null value is left out", extras.containsKey("nothing"));
        // Started from an Activity, the intent stays in the caller's task, so NEW_TASK must be
        // clear.
        assertEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void stringMapsAndNoMapAndNonActivityContext() {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> web = new HashMap<>();
        web.put("url", "http://files.example/uploads/view/Agreement.html");
        web.put("title", "用户协议");

        IntentUtils.switchActivity(app, Target.class, web);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("http://files.example/uploads/view/Agreement.html", started.getExtras().getString("url"));
        assertEquals("用户协议", started.getStringExtra("title"));
        assertTrue("started from outside an activity it needs its own task",
                (started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // A null map must not throw, and the intent then carries no extras Bundle at all, not an
        // empty one.
        IntentUtils.switchActivity(app, Target.class, null);
        assertNull(shadowOf(app).getNextStartedActivity().getExtras());
    }

    @Test
    public void forResultKeepsTheRequestCode() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> p = new HashMap<>();
        p.put("noteType", 2);

        IntentUtils.switchActivityForResult(from, Target.class, 9004, p);

        // The shadow keeps the request code beside the intent, so both can be checked.
        ShadowActivity.IntentForResult result = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(9004, result.requestCode);
        assertEquals(2, result.intent.getIntExtra("noteType", 1));
    }
}
