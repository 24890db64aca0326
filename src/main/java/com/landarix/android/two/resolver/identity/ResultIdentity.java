/*
 * Identifies a result row and carries its mutable display state alongside the uuid and timestamp
 * kept by Identity. Jackson builds it through the annotated two-argument constructor. The display
 * fields start as not full, not expanded and no child selected, and are changed through the
 * setters. Equality and hash code defer entirely to Identity, so the display state never affects
 * them.
 */
package com.landarix.android.two.resolver.identity;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.UUID;

/**
 * Identity of something that comes from a search result (a command, a nugget, a clause, a list
 * entry). Besides uuid and timestamp it carries the display state the cards share: whether the
 * full (expanded) form is shown, whether the result is shown as an expanded list, and which child
 * of that list is selected.
 */
public class ResultIdentity extends Identity {

    /**
     * True when the card is to show its full (expanded) form.
     */
    public boolean showFull;

    /**
     * True when the result is to be shown as an expanded list.
     */
    boolean expandedList;

    /**
     * Position of the selected child in the list, -1 when none is selected.
     */
    int childListPosition = -1;

    /**
     * Jackson reads only uuid and timestamp through this constructor; the display fields keep
     * their defaults until set.
     */
    @JsonCreator
    public ResultIdentity(@JsonProperty("uuid") UUID uuid,
                          @JsonProperty("timestamp") Date timestamp) {
        super(uuid, timestamp);
    }

    /**
     * Stamped with the current time.
     */
    public ResultIdentity(UUID uuid) {
        this(uuid, new Date());
    }

    public boolean isShowFull() {
        return showFull;
    }

    public void setShowFull(boolean showFull) {
        this.showFull = showFull;
    }

    public boolean isExpandedList() {
        return expandedList;
    }

    public void setExpandedList(boolean expandedList) {
        this.expandedList = expandedList;
    }

    public int getChildListPosition() {
        return childListPosition;
    }

    public void setChildListPosition(int childListPosition) {
        this.childListPosition = childListPosition;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A non-ResultIdentity is never equal, even when Identity's own check would accept it.
        if (!(o instanceof ResultIdentity)) return false;
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
