/*
 * Click callbacks for pager pages: the info button and the page itself, each with the page
 * position.
 */
package com.cynorel.smartnote.adapter;

public interface IMyViewPagerCallBack {

    void viewChildOnClick(int position);
    void viewPagerOnClick(int position);
}
