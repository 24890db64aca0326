package com.landarix.android.sdk.util;

/**
 * The per-install user id, as {@link com.landarix.android.fd.UserIdFactory} makes it; this name
 * is the one the app's configuration uses.
 */
@Exposed
public class UserIdFactory extends com.landarix.android.fd.UserIdFactory {
}
