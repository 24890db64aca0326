package com.miderio.android.usermusic;

/** R
 * Stub for generated file
 */
public final class R {

    private R() {

    }
}
