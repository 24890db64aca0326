/*
 * Builds an "au:"-prefixed tag from the simple class name, capped at 23 characters.
 */
package com.miderio.android.utils.logging;

public class Logging {
	public static String makeLogTag(Class<?> cls) {
		String tag = "au:" + cls.getSimpleName();
		if (tag.length() > 23) {
			tag = tag.substring(0, 23);
		}
		return tag;
	}
}
