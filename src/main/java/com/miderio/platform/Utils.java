/*
 * Non-instantiable subclass, so platform code calls the static helpers of ConUtils through the
 * Utils name.
 */
package com.miderio.platform;

import com.miderio.android.components.util.ConUtils;

/** The platform's name for the components' shared helpers ({@link ConUtils}): UI thread and host configuration. */
public final class Utils extends ConUtils
{
    private Utils()
    {
    }
}
