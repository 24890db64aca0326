/*
 * Adapts app settings to the ComponentsConfig interface by forwarding each call to another source:
 * Config from the application graph, ConfigInterProc, the location service, the audio buffer, the
 * ad-id holder and calendar preferences. Apart from the context it stores no state, and every call
 * reads the current value, so later changes are seen immediately. Location and unit settings go
 * through ConfigInterProc, while timer, debug, user, calendar and sound settings go through
 * Config.
 */
package com.landarix.android.appcommon.app;

import android.content.Context;
import android.location.Location;

import com.landarix.android.appcommon.location.LocationServiceSingleton;
import com.landarix.android.appcommon.search.HoundAudioBuffer;
import com.landarix.android.appcommon.util.AdverstisementIdHolder;
import com.landarix.android.comp.util.CalendarAccount;
import com.landarix.android.comp.util.UnitTypeOption;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.domain.calendar.util.CalendarPreferenceUtil;
import com.landarix.android.sdk.audio.ManagedAudioProvider;
import com.landarix.android.two.preferences.ConfigInterProc;

import java.util.List;

public class HoundComponentsConfig implements ComponentsConfig {

    private final Context context;

    public HoundComponentsConfig(Context context) {
        // Keeps the application context, so an Activity passed in is not held for the life of this
        // object.
        this.context = context.getApplicationContext();
    }

    /**
     * Returns the object the graph caches, the same one other callers receive.
     */
    public static HoundComponentsConfig getInstance() {
        return HoundApplication.getGraph().getHoundComponentsConfig();
    }

    @Override
    public boolean isLocationEnabled() {
        // Read from ConfigInterProc, not from Config, like the setter below.
        return ConfigInterProc.get().isLocationEnabled();
    }

    @Override
    public void setLocationEnabled(boolean enabled) {
        ConfigInterProc.get().setLocationEnabled(enabled);
    }

    @Override
    public Location getLocation() {
        return LocationServiceSingleton.getLocationService().getLocation();
    }

    @Override
    public int getActionTimerDuration() {
        // The timeout counts only while auto action is enabled: enabled with a timeout of 5 gives
        // 5, times 1000 is 5000; disabled gives 0 whatever the timeout.
        int duration = HoundApplication.getGraph().getConfig().getAutoActionEnabled()
                ? HoundApplication.getGraph().getConfig().getActionTimerTimeout() : 0;
        return 1000 * duration;
    }

    @Override
    public boolean isDebugMode() {
        return HoundApplication.getGraph().getConfig().isDebugMode();
    }

    @Override
    public String getUserId() {
        return HoundApplication.getGraph().getConfig().getUserId();
    }

    @Override
    public long getCalendarId() {
        return HoundApplication.getGraph().getConfig().getCalendarId();
    }

    @Override
    public boolean isCalendarSelected() {
        return HoundApplication.getGraph().getConfig().isCalendarSelected();
    }

    @Override
    public List<CalendarAccount> getCalendarAccounts() {
        // Uses the stored application context rather than the graph.
        return CalendarPreferenceUtil.getCalendarAccounts(context);
    }

    @Override
    public void setCalendarId(long id) {
        HoundApplication.getGraph().getConfig().setCalendarId(id);
    }

    @Override
    public void setCalendarName(String name) {
        HoundApplication.getGraph().getConfig().setCalendarName(name);
    }

    @Override
    public UnitTypeOption getUnitTypeOption() {
        return ConfigInterProc.get().getUnitType();
    }

    @Override
    public ManagedAudioProvider getManagedAudioStream() {
        // Goes through the audio buffer's static getInstance rather than the graph's provider.
        return HoundAudioBuffer.getInstance().getAudioProvider();
    }

    @Override
    public String getAdvertId() {
        return AdverstisementIdHolder.get(context);
    }

    @Override
    public boolean isAdvertOptOut() {
        return AdverstisementIdHolder.isOptOut(context);
    }

    @Override
    public boolean isSoundEnabled() {
        return HoundApplication.getGraph().getConfig().isSoundEnabled();
    }
}
