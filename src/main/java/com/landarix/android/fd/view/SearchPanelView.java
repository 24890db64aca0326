/*
 * Subclasses the app's search panel view under this package, changing nothing; each constructor
 * forwards its arguments to the matching parent constructor.
 */
package com.landarix.android.fd.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The search panel (search button, pulse and their states) of the SDK's search screen; the same view as the app's search panel.
 */
public class SearchPanelView extends com.landarix.android.vertical.common.view.search.SearchPanelView {

    public SearchPanelView(Context context) {
        super(context);
    }

    /**
     * Needed for inflating the view from XML layouts.
     */
    public SearchPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchPanelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
