package com.landarix.android.vertical.common;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.landarix.android.R;
import com.landarix.android.comp.util.ScrollTrackableListenerAdapter;
import com.landarix.android.comp.util.ScrollableContentRoot;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple scroll-tracker listener that supports mapping vertical scroll
 * distance to values for toolbar elements.
 *
 * <p/>
 * Currently this listener applies a set alpha relation to toolbar background and color-filters
 * the home button, logo and menu icons.
 */
public class ToolbarAlphaScrollListener extends ScrollTrackableListenerAdapter {
    private static final int FULL_HEX = 255;

    private final ImageView logo;
    private final Menu toolbarMenu;
    private final ImageButton homeButtonDrawable;
    private final Drawable toolbarBackground;
    private final int initialColor;
    private final int targetColor;

    private final int opaqueDistance;

    public ToolbarAlphaScrollListener(
            int initialScrollDistance,
            int opaqueDistance,
            Toolbar toolbar) {
        Context context = toolbar.getContext();
        this.opaqueDistance = opaqueDistance;
        toolbarBackground = toolbar.getBackground();
        homeButtonDrawable = getHomeButton(toolbar);
        logo = toolbar.findViewById(R.id.ab_logo);
        toolbarMenu = toolbar.getMenu();
        initialColor = ContextCompat.getColor(context, R.color.white);
        targetColor = ContextCompat.getColor(context, R.color.icon_fill_sec);

        // Applies the starting state at construction, before any scroll event arrives.
        updateViews(initialScrollDistance);
    }

    @Override
    public void onScrollChanged(ScrollableContentRoot scrollView, int scrollY) {
        updateViews(scrollView.scrollDistanceToTop());
    }

    private int alphaForScrollPosition(int scrollPoisition) {
        // Alpha rises linearly and is capped at 255; e.g. distance 50 with opaqueDistance 200
        // gives 0.25 * 255 = 63. An opaqueDistance of 0 divides by zero in float, which gives
        // infinity or NaN rather than throwing.
        return (int) (Math.min(1.0f, scrollPoisition / (float) opaqueDistance) * FULL_HEX);
    }



    /**
     * Updates the toolbar for the given scroll distance to top.
     * <p/>
     * The background alpha grows from 0 at the top to {@value FULL_HEX} once the distance
     * reaches opaqueDistance, while the tint of the home button, logo and menu icons moves
     * from the initial color towards the target color.
     *
     * @param scrollDistance current scroll distance to top
     */
    public void updateViews(int scrollDistance) {
        int alpha = alphaForScrollPosition(scrollDistance);
        int colorAlpha = FULL_HEX;

        ArgbEvaluator evaluator = new ArgbEvaluator();
        // The fraction is 1 at alpha 0, giving initialColor, and 0 at alpha 255, giving
        // targetColor.
        int newTintColor = (int) evaluator.evaluate((FULL_HEX - alpha) / 255f, targetColor, initialColor);

        toolbarBackground.setAlpha(alpha);

        // newTintColor is a packed ARGB int, yet it is passed as each of the red, green and blue
        // channels.
        int color = Color.argb(colorAlpha, newTintColor, newTintColor, newTintColor);
        setColorFilter(color, homeButtonDrawable, logo);
        for (Drawable drawable : getAllDrawables(toolbarMenu)) {
            drawable.setTint(color);
        }
    }

    /**
     * Sets the Toolbar's background back to 100  percent alpha (no transparency)
     * and clears the color filters and tints of its elements.
     */
    public void resetToolbar() {
        toolbarBackground.setAlpha(FULL_HEX);

        clearColorFilter(homeButtonDrawable, logo);

        for (Drawable drawable : getAllDrawables(toolbarMenu)) {
            // A null tint list removes the tint that updateViews set.
            drawable.setTintList(null);
        }
    }

    private void setColorFilter(int color, ImageView... views) {
        for (ImageView imageView : views) {
            if (imageView != null) {
                imageView.setColorFilter(color);
            }
        }
    }

    private void clearColorFilter(ImageView... views) {
        for (ImageView imageView : views) {
            if (imageView != null) {
                imageView.clearColorFilter();
            }
        }
    }


    /**
     * Takes the first ImageButton child as the home button; returns null if there is none, and the
     * filter helpers skip null views.
     */
    protected ImageButton getHomeButton(Toolbar t) {
        for (int i = 0; i < t.getChildCount(); i++) {
            if (t.getChildAt(i) instanceof ImageButton) {
                return (ImageButton) t.getChildAt(i);
            }
        }
        return null;
    }

    private List<Drawable> getAllDrawables(Menu menu) {
        List<Drawable> drawables = new ArrayList<>();

        if (menu == null) {
            return drawables;
        }

        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getIcon() != null) {
                drawables.add(menu.getItem(i).getIcon());
            }
        }

        return drawables;
    }
}
