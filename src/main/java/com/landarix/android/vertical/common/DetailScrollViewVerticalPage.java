package com.landarix.android.vertical.common;

import com.landarix.android.app.R;

/**
 * Base page layout for detail vertical pages
 */
public abstract class DetailScrollViewVerticalPage extends ScrollViewVerticalPage {

    /**
     * Subclasses get the detail scroll layout as root instead of the plain scroll view page
     * layout.
     */
    @Override
    protected int getRootLayoutId() {
        return R.layout.v_detail_scrollview_vertical_page;
    }

}
