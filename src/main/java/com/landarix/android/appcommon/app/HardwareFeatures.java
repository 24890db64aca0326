/*
 * Reports whether the device declares Bluetooth support, using the PackageManager taken from the
 * context at construction; get() fetches the instance held by the application graph.
 */
package com.landarix.android.appcommon.app;

import android.content.Context;
import android.content.pm.PackageManager;

public class HardwareFeatures {

    private final PackageManager packageManager;

    public HardwareFeatures(Context context) {
        super();
        packageManager = context.getPackageManager();
    }

    public static HardwareFeatures get() {
        return HoundApplication.getGraph().getHardwareFeatures();
    }

    public boolean hasBluetooth() {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH);
    }
}
