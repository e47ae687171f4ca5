package com.ralsato.commonlibrary.UI.popmenu;

/**
 * One entry of a DropPopMenu: icon, id handed back on a tap, and title.
 */
public class MenuItem {

    private final int mIconResId;
    private final int mItemId;
    private final String mTitle;

    public MenuItem(int iconResId, int itemId, String title) {
        mIconResId = iconResId;
        mItemId = itemId;
        mTitle = title;
    }

    public int getItemId() {
        return mItemId;
    }

    int getIconResId() {
        return mIconResId;
    }

    String getTitle() {
        return mTitle;
    }
}
