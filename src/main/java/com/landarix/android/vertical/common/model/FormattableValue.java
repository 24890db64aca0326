/*
 * Contract for values that turn themselves into display text with the help of Android Resources.
 */
package com.landarix.android.vertical.common.model;

import android.content.res.Resources;

public interface FormattableValue {

    public String toFormattedString(Resources res);

}
