package com.landarix.android.appcommon.app;

import com.landarix.android.comp.VerticalCallbacks;

/**
 * Card-level callbacks layered on VerticalCallbacks; implementers supply both sets.
 */
public interface HoundCardCallbacks extends VerticalCallbacks {

    /**
     * Requests a screenshot of this Card.
     */
    String requestScreenshot();

}
