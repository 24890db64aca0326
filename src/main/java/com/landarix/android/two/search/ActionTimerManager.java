package com.landarix.android.two.search;

import android.view.View;

import com.landarix.android.appcommon.app.HoundApplication;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * A helper class for auto-fire action timers.
 * Only one active countdown timer per UUID is allowed.
 * All timers are based on client system time (System.currentTimeMillis()).
 * This class does no scheduling, it simply allows the UI
 * to query if a timer is active and how much time is remaining.
 */
public class ActionTimerManager {

    /**
     * UUIDs allowed to start but not yet started; start and cancel both remove the entry.
     */
    private Set<UUID> ready = new HashSet<>();
    /**
     * Started timers keyed by UUID; an expired entry is only removed when isRunning calls
     * updateTimers.
     */
    private Map<UUID, Timer> inProgressTimers = new HashMap<>();

    public void addTimer(UUID uuid) {
        // With auto action disabled no UUID becomes ready, so shouldStart is always false.
        if (!HoundApplication.getGraph().getConfig().getAutoActionEnabled()) {
            // Config has disabled this entirely.
            return;
        }

        ready.add(uuid);
    }

    public boolean shouldStart(UUID uuid) {
        return ready.contains(uuid);
    }

    public boolean isRunning(UUID uuid) {
        updateTimers();
        return inProgressTimers.containsKey(uuid);
    }

    public int remainingMilliseconds(UUID uuid) {
        // Does not prune expired entries, so an expired timer still found here gives 0 through the
        // clamp below.
        Timer timer = inProgressTimers.get(uuid);
        if (timer == null) {
            return 0;
        }

        // You shouldn't be able to start an old timer but just in case...
        return (int) Math.max(timer.endTime - System.currentTimeMillis(), 0);
    }

    public void start(UUID uuid, int milliSeconds, View.OnClickListener listener) {
        ready.remove(uuid);
        // Start time plus the duration, e.g. now + 5000 ms; calling start again for the same UUID
        // replaces the earlier timer.
        long endTime = System.currentTimeMillis() + milliSeconds;
        inProgressTimers.put(uuid, new Timer(uuid, endTime, listener));
    }

    public void cancel(UUID uuid) {
        ready.remove(uuid);
        inProgressTimers.remove(uuid);
    }

    private void updateTimers() {
        Iterator<Map.Entry<UUID, Timer>> iter = inProgressTimers.entrySet().iterator();
        while (iter.hasNext()) {
            final Map.Entry<UUID, Timer> entry = iter.next();
            // An end time equal to now already counts as expired.
            if (entry.getValue().endTime <= System.currentTimeMillis()) {
                iter.remove();
            }
        }
    }

    private class Timer {
        private UUID uuid;

        private long endTime;
        private View.OnClickListener clickListener;

        public Timer(UUID uuid, long endTime, View.OnClickListener
                clickListener) {
            this.uuid = uuid;
            this.endTime = endTime;
            this.clickListener = clickListener;
        }
    }
}
