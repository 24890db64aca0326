/*
 * An image view that, while custom artist scaling is on, chooses its scale type each time its
 * frame is set. With the flag off or no drawable, it defers entirely to AppCompatImageView.
 */
package com.landarix.android.domain.music.viewholder.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ArtistImageView extends AppCompatImageView {

    /**
     * Off by default, so setFrame changes nothing until setUseCustomArtistScaling(true) is called.
     */
    private boolean useCustomArtistScaling = false;

    public ArtistImageView(Context context) {
        super(context);
    }

    public ArtistImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArtistImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUseCustomArtistScaling(boolean useCustomArtistScaling) {
        this.useCustomArtistScaling = useCustomArtistScaling;
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        if (useCustomArtistScaling) {
            if (getDrawable() != null) {
                // These are the content width and height inside the padding, read from the current
                // size; the new bounds l, t, r, b are applied only by super.setFrame afterwards.
                int paddingH = getWidth() - getPaddingLeft() -getPaddingRight();
                int paddingV = getHeight() - getPaddingTop() - getPaddingBottom();

                int drawableW = getDrawable().getIntrinsicWidth();
                int drawableH = getDrawable().getIntrinsicHeight();

                // The test is true when the box is relatively taller than the drawable, and then
                // center-crop is used. Otherwise the drawable is scaled to the box width from the
                // top-left, and the bottom is cut. A 200x300 box with a 100x100 drawable gives
                // 30000 > 20000, so center-crop. A 300x200 box gives scale 3, and 100 pixels are
                // lost at the bottom.
                if (paddingV * drawableW > drawableH * paddingH) {
                    setScaleType(ScaleType.CENTER_CROP);
                } else {
                    // scale the drawable to fit the available width
                    float scale = (float) paddingH / (float) drawableW;
                    setScaleType(ScaleType.MATRIX);
                    Matrix matrix = getImageMatrix();
                    matrix.setScale(scale, scale);
                    setImageMatrix(matrix);
                }
            }
        }
        return super.setFrame(l, t, r, b);
    }
}
