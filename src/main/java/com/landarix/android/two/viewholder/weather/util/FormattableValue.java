package com.landarix.android.two.viewholder.weather.util;

import android.content.res.Resources;

/**
 * Basic interface for UnitValue - represents a value that can be changed, and provides
 * a String for display to the user.
 */
public interface FormattableValue {
    /**
     * Replaces the wrapped numeric value; the next formatted string reflects the change.
     */
    void setValue(double value);
    String toFormattedString(final Resources res);
}
