/*
 * Lets a SimpleAdjustableDrawable be recreated from its state. newDrawable wraps the same inner
 * drawable instance in a new wrapper whose scale starts at 1, and the state reports no
 * configuration-dependent changes.
 */
package com.landarix.android.fd.view;

import android.graphics.drawable.Drawable;

public final class AdjustableConstantState extends Drawable.ConstantState {
    public final Drawable drawable;

    public AdjustableConstantState(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override public int getChangingConfigurations() {
        return 0;
    }

    @Override public Drawable newDrawable() {
        return new SimpleAdjustableDrawable(drawable);
    }
}
