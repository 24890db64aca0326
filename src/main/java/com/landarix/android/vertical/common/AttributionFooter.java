package com.landarix.android.vertical.common;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * We should be able to switch over to providing a logo URL, instead of supplying various drawables directly.
 */
public interface AttributionFooter {
    boolean hasAttribution();

    /**
     * Kept for older callers; new code should use getAttributionLogoUrl.
     */
    @Deprecated
    Drawable getAttributionDrawable();

    String getAttributionLabel();

    Uri getAttributionUri();

    String getAttributionLogoUrl();
}
