package com.landarix.android.appcommon.location;

/**
 * The app's location source ({@link com.landarix.android.two.location.LocationService}) plus
 * whether the device's location sensor (a GPS or network provider) is switched on.
 */
public interface LocationService extends com.landarix.android.two.location.LocationService {

    /**
     * @return true when at least one location provider (GPS or network) is enabled.
     */
    boolean isSensorEnabled();

    /**
     * Told about each new location.
     */
    interface Listener extends com.landarix.android.two.location.LocationService.Listener {
    }
}
