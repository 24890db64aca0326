/*
 * Converts byte arrays to and from Base64 text using Android's default flags, which wrap long
 * output with line breaks.
 */
package com.landarix.android.two.preferences;

import android.util.Base64;

public class TrayUtils {

    public static String byteToString(byte[] bytes){
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    public static byte[] stringToByte(String str){
        return Base64.decode(str, Base64.DEFAULT);
    }
}
