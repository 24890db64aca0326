/*
 * Blurs one bitmap into another using the platform RenderScript intrinsic Gaussian blur. Each call
 * creates a fresh RenderScript context and destroys it at the end. The output allocation copies
 * the input's type, so imgOut should match imgIn in size and use a four-byte-per-pixel layout
 * matching Element.U8_4.
 */
package com.miderio.dogpark.grooming.makeup;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class RenderScriptUtilNative {

    public static boolean getBlurImage(Context context, float radius, Bitmap imgIn, Bitmap imgOut) {
        RenderScript rs = RenderScript.create(context);

        /**
         * Create an Intrinsic Blur Script using the Renderscript
         */
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        final Allocation tmpIn = Allocation.createFromBitmap(rs, imgIn);
        final Allocation tmpOut = Allocation.createTyped(rs, tmpIn.getType());

        // The platform accepts a radius greater than 0 and at most 25.
        theIntrinsic.setRadius(radius);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(imgOut);

        rs.destroy();
        // Returns true whenever the blur completes; RenderScript errors propagate as exceptions.
        return true;
    }
}
