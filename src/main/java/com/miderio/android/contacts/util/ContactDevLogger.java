/*
 * Wraps android.util.Log under one fixed tag; debug and warning messages are written only while
 * logDebug is true, which stays false unless set by the two-argument constructor or the public
 * field.
 */
package com.miderio.android.contacts.util;

import android.util.Log;

public class ContactDevLogger {
    public final String logTag;
    public boolean logDebug = false;

    public ContactDevLogger(final String logTag){
        this.logTag = logTag;
    }

    public ContactDevLogger(final String logTag, boolean logDebug){
        this.logTag = logTag;
        this.logDebug = logDebug;
    }

    public void logD(String msg){
        if(logDebug) {
            Log.d(logTag, msg);
        }
    }

    public void logW(String msg, Exception o){
        if(logDebug) {
            Log.w(logTag, msg, o);
        }
    }

    public boolean isLogDebug(){
        return logDebug;
    }
}
