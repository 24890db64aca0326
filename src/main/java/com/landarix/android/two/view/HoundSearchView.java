/*
 * Image view that shows one fixed drawable, clipped to a circular outline and raised by an
 * elevation. All three constructors end in the same init step, so the view looks the same whether
 * it is built in code or inflated from a layout.
 */
package com.landarix.android.two.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

import com.landarix.android.R;
import com.landarix.android.two.util.Util;

public class HoundSearchView extends AppCompatImageView {
    /**
     * Elevation in dp; init converts it to pixels before applying it.
     */
    public static final int ELEVATION_DP = 4;

    public HoundSearchView(Context context) {
        super(context);
        init(context);
    }

    public HoundSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HoundSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOutlineProvider(CustomOutlineProvider.CIRCLE);
        // Clipping to the outline keeps the drawable inside the circle, and the background is
        // removed.
        setClipToOutline(true);
        setBackground(null);
        setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.two_btn_hound_search_selector));
        ViewCompat.setElevation(this, Util.dpToPx(ELEVATION_DP));
    }
}
