package com.landarix.android.two.location;

import android.location.Location;
import android.support.annotation.Nullable;

/**
 * Location source shared by the app; implementations notify listeners when the known location
 * changes.
 */
public interface LocationService {
    void addListener(Listener l);
    void removeListener(Listener l);

    /**
     *
     * @return get the last location determined in Android
     */
    @Nullable
    Location getLocation();

    /**
     * Lets other entities outside this service update
     * the current Location.
     *
     * @param l
     */
    void setUpdatedLocation(Location l);
    /**
     * autoStop asks the service to stop after the current location has been obtained.
     */
    void start(boolean autoStop);
    void stop();

    interface Listener {
        void onLocationUpdate(Location l);
    }
}
