/*
 * Event carrying one flag, whether the search panel was activated, fixed by the constructor.
 */
package com.landarix.android.two.searchui;

public class SearchPanelEvent {

    boolean activated;

    public SearchPanelEvent(boolean activated) {
        this.activated = activated;
    }

    public boolean isActivated() {
        return activated;
    }
}
