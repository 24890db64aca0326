package com.landarix.android.appcommon;

/**
 * Holds permission names that are referenced from code.
 */
public final class Manifest {
    public static final class permission {
        /**
         * Permission string naming the app's cloud-to-device message permission; code that checks
         * or requests it must use this exact value.
         */
        public static final String C2D_MESSAGE = "com.landarix.android.app.permission.C2D_MESSAGE";
    }
}
