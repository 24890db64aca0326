/*
 * Holds one flag, set at construction and read through isActivated.
 */
package com.landarix.android.appcommon.event;

public class SearchPanelEvent {
    boolean activated;

    public SearchPanelEvent(boolean activated) {
        this.activated = activated;
    }

    public boolean isActivated() {
        return activated;
    }
}
