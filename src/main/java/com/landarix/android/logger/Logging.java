/*
 * Builds log tags as "hl:" plus the class's simple name, cut to 23 characters, Android's
 * traditional tag length limit.
 */
package com.landarix.android.logger;

public class Logging {

    private static final String LOG_PREFIX = "hl:";

    public static String makeLogTag(final Class<?> clazz) {
        final String simpleName = clazz.getSimpleName();
        final String modifiedName = LOG_PREFIX + simpleName;
        return modifiedName.length() > 23 ? modifiedName.substring(0, 23) : modifiedName;
    }

}
