/*
 * One-method contract for logging an SMS send trigger together with its message text.
 */
package com.landarix.android.two.resolver.appnative.sms;

public interface SmsLogContract {
    void logSignature(String resultString);
}
