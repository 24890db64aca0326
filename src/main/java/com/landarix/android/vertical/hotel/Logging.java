/*
 * Makes log tags of "ht:" plus the class's simple name, cut to 23 characters; for example,
 * "ht:HotelListNuggetMapPage" becomes "ht:HotelListNuggetMapPa".
 */
package com.landarix.android.vertical.hotel;

public class Logging {

    private static final String LOG_PREFIX = "ht:";

    public static String makeLogTag(Class<?> cls) {
        String tag = LOG_PREFIX + cls.getSimpleName();
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }
}
