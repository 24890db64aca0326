/*
 * Holds the idle button's unpressed layer stack so that the idle transitions can reach layers 1
 * and 2 by index.
 */
package com.landarix.android.fd.view;

import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;

public final class PressableButtonDrawable {
    public final LayerDrawable unpressedLayers;

    public PressableButtonDrawable(StateListDrawable initialDrawable, LayerDrawable unpressedLayers) {
        this.unpressedLayers = unpressedLayers;
    }
}
