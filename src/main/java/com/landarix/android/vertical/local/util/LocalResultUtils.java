/*
 * Gives the old local screens this package's name for the shared local-result helpers by
 * inheriting them, and adds getAddress on top.
 */
package com.landarix.android.vertical.local.util;

import com.landarix.core.model.local.LocalResult;

/**
 * The old local screens' name for the local-result helpers of
 * {@link com.landarix.android.two.viewholder.local.util.LocalResultUtils}, which work on the same
 * model; adds the address accessor those screens use.
 */
public class LocalResultUtils extends com.landarix.android.two.viewholder.local.util.LocalResultUtils {

    /**
     * @return the full address string, or null when there is no location
     */
    public static String getAddress(final LocalResult localResult) {
        // Delegates to the inherited getFullAddress, so both names always return the same string.
        return getFullAddress(localResult);
    }
}
