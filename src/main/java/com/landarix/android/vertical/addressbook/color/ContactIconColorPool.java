/*
 * Hands out contact-icon background colors from a resource array in round-robin order, starting at
 * a random position. One shared instance is built from the Context passed to the first getInstance
 * call.
 */
package com.landarix.android.vertical.addressbook.color;

import android.content.Context;

import com.landarix.android.R;

public class ContactIconColorPool {
    private static ContactIconColorPool instance;
    private final int[] colors;
    private int index = -1;

    private ContactIconColorPool(Context context) {
        colors = context.getResources().getIntArray(R.array.no_photo_icon_bg_colors);
        resetIndex();
    }

    public static ContactIconColorPool getInstance(Context context) {
        if (null == instance) {
            instance = new ContactIconColorPool(context);
        }
        return instance;
    }

    public int nextColor(){
        // Post-increment returns the current slot, then advances. For example, with 4 colors and
        // index 2, successive calls give colors[2], colors[3], then colors[0] because 4 % 4 is 0.
        return colors[index++ % colors.length];
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void resetIndex(){
        index = (int) Math.floor(Math.random()*colors.length);
    }
}
