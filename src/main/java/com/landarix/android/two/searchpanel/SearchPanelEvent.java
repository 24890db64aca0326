/*
 * Holds one flag saying whether the search panel became active; the constructor sets it and
 * isActivated reads it.
 */
package com.landarix.android.two.searchpanel;

@SuppressWarnings("unused")
public class SearchPanelEvent {
    boolean activated;


    public SearchPanelEvent(boolean activated) {
        this.activated = activated;
    }


    public boolean isActivated() {
        return activated;
    }
}
