/*
 * A number set through setValue that renders itself as text using app resources.
 */
package com.landarix.android.vertical.weather.util;

import android.content.res.Resources;

public interface FormattableValue {

    public void setValue(double value);

    public String toFormattedString(Resources res);

}
