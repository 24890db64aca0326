/*
 * Subclasses the app's pulse view under this package with no added behaviour; all three
 * constructors forward their arguments unchanged.
 */
package com.landarix.android.fd.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pulse drawn around the search button while listening; the same view as the app's.
 */
public class SearchPulseView extends com.landarix.android.vertical.common.view.search.SearchPulseView {

    public SearchPulseView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor and passes the XML attributes.
     */
    public SearchPulseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchPulseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
