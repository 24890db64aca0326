/*
 * Adapts a Link to a spinner menu item. The primary text is the full URL string, and the secondary
 * text is the label in upper case, or null when there is no label.
 */
package com.landarix.android.vertical.place;

import com.landarix.android.vertical.common.model.Link;
import com.landarix.android.vertical.common.util.ActionSpinnerMenuFactory;

class LinkActionSpinnerItem implements ActionSpinnerMenuFactory.ActionSpinnerItem {

    private final Link link;

    public LinkActionSpinnerItem(Link link) {
        this.link = link;
    }

    @Override
    public CharSequence getPrimaryText() {
        return link.getUrl().toExternalForm();
    }

    @Override
    public CharSequence getSecondaryText() {
        return (link.getLabel() != null ? link.getLabel().toUpperCase() : null);
    }
}
