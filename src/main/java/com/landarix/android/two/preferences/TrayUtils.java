package com.landarix.android.two.preferences;

import android.util.Base64;

public class TrayUtils {

    /**
     * Base64.DEFAULT wraps long output with newlines; stringToByte reverses this.
     */
    public static String byteToString(byte[] bytes){
        String str = Base64.encodeToString(bytes, Base64.DEFAULT);
        return str;
    }

    public static byte[] stringToByte(String str){
        byte[] bytes = Base64.decode(str, Base64.DEFAULT);
        return bytes;
    }
}
