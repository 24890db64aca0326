/*
 * Draws the whole display name, upper-cased, in white centred on a square bitmap of the given
 * background colour. sizePercentage is used directly as the text size in pixels.
 */
package com.miderio.android.utils.misc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public class ContactPhotoIconUtil {
    public static Bitmap generateNoPhotoIcon(String displayName, float sizePercentage, int size, Typeface fontTypeface, int bgColor) {
        Paint paint = new Paint();
        String initials = displayName.toUpperCase();
        Bitmap myBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas myCanvas = new Canvas(myBitmap);

        paint.setColor(bgColor);
        myCanvas.drawRect(0, 0, size, size, paint);

        paint.setTypeface(fontTypeface);
        paint.setTextSize(sizePercentage);

        Rect bounds = new Rect();
        paint.getTextBounds(initials, 0, initials.length(), bounds);

        int width = bounds.right - bounds.left;
        int height = bounds.bottom - bounds.top;

        // Worked example: size 100 with bounds left 2, right 52, top -40, bottom 0 gives width 50
        // and height 40, so x = 25 - 2 = 23. The baseline is y = 30 + 40 = 70, placing the text
        // between 30 and 70.
        int x = (size - width) / 2;
        x -= bounds.left;
        int y = (size - height) / 2;
        y += height;

        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        myCanvas.drawText(initials, x, y, paint);
        return myBitmap;
    }

}
