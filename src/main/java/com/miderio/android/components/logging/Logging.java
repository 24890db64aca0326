/*
 * Builds an Android log tag: "sc:" plus the simple class name, cut to 23 characters.
 */
package com.miderio.android.components.logging;

public class Logging {

	public static String makeLogTag(Class<?> cls) {
        String tag = "sc:" + cls.getSimpleName();
        return (tag.length()>23) ? tag.substring(0, 23) : tag;

	}

}
