/*
 * Read and write access to the settings. Each VerticalFactory receives it in initialize, and pages
 * reach it through VerticalCallbacks.getComponentsConfig. Only isDevMode has a body, and it
 * delegates to isDebugMode, so the two switches agree unless an implementation overrides it.
 * Setters such as setLocationEnabled and setCalendarId change what the matching getters return to
 * every vertical sharing this object.
 */
package com.landarix.android.comp.vertical;

import android.location.Location;

import com.landarix.android.comp.util.CalendarAccount;
import com.landarix.android.comp.util.UnitTypeOption;
import com.landarix.android.sdk.audio.ManagedAudioProvider;

import java.util.List;

/**
 * The app's settings as the verticals see them: location, units, calendar, advertising id and
 * the debug switches.
 */
public interface ComponentsConfig {

    boolean isLocationEnabled();

    void setLocationEnabled(boolean enabled);

    /**
     * @return the last known location, or null
     */
    Location getLocation();

    /**
     * @return how long an action timer runs before it acts, in milliseconds; 0 when actions do not
     * run on their own
     */
    int getActionTimerDuration();

    boolean isDebugMode();

    /**
     * Developer mode; the same switch as {@link #isDebugMode()}.
     */
    default boolean isDevMode() {
        return isDebugMode();
    }

    String getUserId();

    long getCalendarId();

    boolean isCalendarSelected();

    List<CalendarAccount> getCalendarAccounts();

    void setCalendarId(long id);

    void setCalendarName(String name);

    UnitTypeOption getUnitTypeOption();

    ManagedAudioProvider getManagedAudioStream();

    String getAdvertId();

    boolean isAdvertOptOut();

    boolean isSoundEnabled();
}
