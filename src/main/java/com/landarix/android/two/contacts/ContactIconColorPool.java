/*
 * Hands out background colors for contact icons without a photo, cycling through a color array
 * from resources from a random starting offset; one shared instance keeps the position across
 * callers.
 */
package com.landarix.android.two.contacts;

import android.content.Context;

import com.landarix.android.app.R;

public class ContactIconColorPool {

    private static ContactIconColorPool instance;

    private final int[] colors;
    /**
     * Position of the next color; nextColor reads it and then advances it.
     */
    private int index = -1;

    private ContactIconColorPool(Context context){
        colors = context.getResources().getIntArray(R.array.two_no_photo_icon_bg_colors);
        resetIndex();
    }

    /**
     * Created lazily; the first caller's context supplies the colors.
     */
    public static ContactIconColorPool getInstance(Context context){
        if(instance == null){
            instance = new ContactIconColorPool(context);
        }

        return instance;
    }

    public int nextColor(){
        // With 4 colors and index 2, successive calls return colors 2, 3, 0, 1, wrapping by the
        // modulo.
        return colors[index++ % colors.length];
    }

    public int getIndex(){
        return index;
    }

    public void setIndex(int index){
        this.index = index;
    }

    public void resetIndex(){
        // Picks a start from 0 to length-1; with 5 colors, a random value of 0.73 gives
        // floor(3.65) = 3.
        index = (int)Math.floor(Math.random() * colors.length);
    }
}
