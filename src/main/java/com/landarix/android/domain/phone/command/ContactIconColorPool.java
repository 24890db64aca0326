package com.landarix.android.domain.phone.command;

import android.content.Context;
import android.content.res.Resources;

import com.landarix.android.R;

/**
 * A singleton pool of colors applied to the icons of contacts that have no photo.
 * <p/>
 * The pool starts at a random position and cycles through the colors on each call.
 */
public class ContactIconColorPool {
    private static ContactIconColorPool instance;

    private final int[] colors;
    /**
     * Kept non-negative by resetIndex, so the modulo in nextColor gives a valid slot until index
     * overflows.
     */
    private int index = -1;

    private ContactIconColorPool(Context context) {
        Resources res = context.getResources();
        colors = res.getIntArray(R.array.two_no_photo_icon_bg_colors);
        resetIndex();
    }

    /**
     * The first caller's context loads the colors; later contexts are ignored.
     */
    public static ContactIconColorPool getInstance(Context context) {
        if (null == instance) {
            instance = new ContactIconColorPool(context);
        }
        return instance;
    }

    public int nextColor() {
        // Post-increment with modulo wraps around; for example, with 4 colors and index 3, the
        // calls return slots 3, 0, 1.
        return colors[index++ % colors.length];
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int i) {
        index = i;
    }

    public void resetIndex() {
        // Picks a random start in the range 0 to length minus 1.
        index = (int) Math.floor(Math.random() * colors.length);
    }
}
