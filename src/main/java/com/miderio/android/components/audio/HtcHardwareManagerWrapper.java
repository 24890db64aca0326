package com.miderio.android.components.audio;

import android.content.Context;

import com.miderio.java.utils.LogUtil;

import java.lang.reflect.Method;

/**
 * This class is a wrapper for com.htc.service.HtcHardwareManager.
 * It can be used on HTC devices - it uses reflection to try to access
 * the system service "htchardware".
 */
public class HtcHardwareManagerWrapper {

    /**
     * Null when the HTC class or method cannot be found at class load; check isAvailable before
     * use.
     */
    public final static Method getHeadsetType;

    public static final boolean isAvailable;

    static {
        boolean available = false;
        Method method = null;
        try {
            Class<?> hardwareManagerClass = Class
                    .forName("com.htc.service.HtcHardwareManager");
            method = hardwareManagerClass.getMethod("getHeadsetType");

            available = true;
        } catch (Exception e) {
        }

        getHeadsetType = method;
        isAvailable = available;
    }

    public final Object service;

    public HtcHardwareManagerWrapper(Object pService) {
        service = pService;
    }

    /**
     * @return an instance of {@link HtcHardwareManagerWrapper}
     */
    public static HtcHardwareManagerWrapper getInstance(Context context) {
        // Throws IllegalStateException on devices without the HTC class.
        if (!isAvailable) {
            throw new IllegalStateException(
                    "Check isAvailble() == true before calling getInstance()");
        }

        Object service = context.getSystemService("htchardware");
        return new HtcHardwareManagerWrapper(service);
    }

    public static boolean isAvailable() {
        return isAvailable;
    }

    /**
     * @return the output result of HtcHardwareManager.getHeadsetType().
     */
    public String getHeadsetType() {
        // Returns an empty string when the reflective call fails, never throws.
        try {
            return (String) getHeadsetType.invoke(service);
        } catch (Exception e) {
            LogUtil.getInstance().logErr("HtcHardwareManagerWrapper", e,
                    "Can't invoke getHeadsetType");
            return "";
        }
    }
}
