// Stand-in for FlycoTabLayout's com.flyco.tablayout.listener.CustomTabEntity (not served by any registry
// here): a tab's title and its selected and unselected icons.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
