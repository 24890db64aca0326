/*
 * Contract for a view that shows a Tag label at one corner, placed against an anchor view by the
 * set margins and a Gravity value; its visibility can be changed with or without animation and
 * read back.
 */
package com.miderio.android.components.view;

import android.view.View;

import com.miderio.serviceapi.model.Tag;

/**
 * A view that can show a {@link Tag} label on one of its corners, placed relative to an anchor
 * view with the given margins and gravity.
 */
public interface Taggable
{
    /** The view the tag is placed against. */
    void setAnchor(View anchor);

    void setMarginVertical(int marginVertical);

    void setMarginHorizontal(int marginHorizontal);

    /** A Gravity value saying which corner the tag sits in. */
    void setTagGravity(int gravity);

    /** Shows the tag; null or a tag without text removes it. */
    void setTag(Tag tag);

    boolean getTagVisibility();

    void setTagVisibility(boolean isVisible, boolean isAnimated);
}
