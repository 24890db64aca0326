package com.miderio.android.components.interfaces;

import java.util.Map;

/**
 * Where the host app wants the components' errors reported (for example a crash reporter). The
 * host returns null from GeneralConfig.getErrorReporter() when it collects none.
 */
public interface ErrorReporter
{
    /** @param extraData readable context for the error, by name */
    void report(Throwable error, Map<String, String> extraData);
}
