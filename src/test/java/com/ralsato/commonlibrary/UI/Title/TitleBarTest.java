/*
 * Builds title bars in a real Robolectric activity and checks which listener calls their clicks
 * produce. TitleBar reports left and right clicks, and its left view shows the back text.
 * CommonTitleBar, when its attributes make the centre a search view, trims the typed key. It
 * reports IME search, delete and left-button clicks as numbered actions with an extra string. When
 * centerSearchEditable is false, the box is not focusable and a click goes to the search-click
 * listener instead.
 */
package com.ralsato.commonlibrary.UI.Title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsato.commonlibrary.R;
import com.ralsato.commonlibrary.UI.Title.ftitlebar.widget.CommonTitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarLightStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The title bars the screens listen to: the left part of a TitleBar goes back, and the search
 * bar reports its clicks with the action codes the search screens switch on.
 */
@RunWith(RobolectricTestRunner.class)
public class TitleBarTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity, already taken
     * through setup().
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void titleBarReportsEachPartAndShowsABackText() {
        // The style is set through a static call before the bar is built.
        TitleBar.initStyle(new TitleBarLightStyle());
        TitleBar bar = new TitleBar(activity);
        final List<String> clicks = new ArrayList<>();
        bar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                clicks.add("left");
            }

            @Override
            public void onTitleClick(View v) {
                clicks.add("title");
            }

            @Override
            public void onRightClick(View v) {
                clicks.add("right");
            }
        });

        assertEquals(activity.getString(R.string.common_title_back), ((TextView) bar.getLeftView()).getText().toString());
        bar.getLeftView().performClick();
        bar.getRightView().performClick();
        // No title click was performed, so only left and right appear, in click order.
        assertEquals("[left, right]", clicks.toString());
    }

    @Test
    public void searchBarSubmitsClearsAndOpensTheSearchScreen() {
        // The attributes choose a search view in the centre and an image button on the left.
        AttributeSet editable = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.centerType, "searchView")
                .addAttribute(R.attr.leftType, "imageButton")
                .build();
        CommonTitleBar bar = new CommonTitleBar(activity, editable);
        final List<String> events = new ArrayList<>();
        bar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                events.add(action + ":" + extra);
            }
        });

        EditText search = bar.getCenterSearchEditText();
        search.setText("  数学笔记 ");
        // getSearchKey trims the typed text, so "  数学笔记 " becomes "数学笔记".
        assertEquals("数学笔记", bar.getSearchKey());
        // The IME search action is reported as action 6 with the trimmed key as extra.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("6:数学笔记", events.get(0));

        // The delete button empties the box and is reported as action 8.
        ViewGroup box = (ViewGroup) search.getParent();
        box.getChildAt(1).performClick();
        assertEquals("", bar.getSearchKey());
        assertEquals("8:null", events.get(1));
        // Once the box is empty, the delete button is hidden.
        assertEquals(View.GONE, box.getChildAt(1).getVisibility());

        bar.findViewById(R.id.common_title_bar_left).performClick();
        // The left image button is reported as action 2 with no extra.
        assertEquals("2:null", events.get(2));

        // On the home tabs the search box only opens the search screen.
        AttributeSet launcher = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.centerType, "searchView")
                .addAttribute(R.attr.centerSearchEditable, "false")
                .build();
        CommonTitleBar home = new CommonTitleBar(activity, launcher);
        final boolean[] opened = {false};
        home.setSearchClickListener(new CommonTitleBar.OnSearchClickListener() {
            @Override
            public void onSearchClick() {
                opened[0] = true;
            }
        });
        // Not focusable means typing is not possible here, and a click goes to the search-click
        // listener.
        assertFalse(home.getCenterSearchEditText().isFocusable());
        home.getCenterSearchEditText().performClick();
        assertTrue(opened[0]);
    }
}
