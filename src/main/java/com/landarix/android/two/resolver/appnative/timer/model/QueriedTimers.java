package com.landarix.android.two.resolver.appnative.timer.model;

import com.landarix.android.two.resolver.appnative.timer.service.AppTimer;
import com.landarix.core.two.timer.TimerCriterion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Model class representing a queried list of timers.
 */
public class QueriedTimers {

    /**
     * Map of criterion and the application timers.
     */
    private Map<TimerCriterion, List<AppTimer>> timers;

    /**
     * The list of all the application timers.
     */
    private List<AppTimer> allTimers;

    /**
     * Constructs new instance of {@link QueriedTimers} object.
     */
    private QueriedTimers() {
    }

    /**
     * Creates new instance of {@link QueriedTimers} with the given timers.
     */
    public static QueriedTimers create(final List<AppTimer> appTimerList) {
        // A null list becomes empty so callers can use getAllTimers without null checks; a
        // non-null list is kept as passed, not copied.
        final List<AppTimer> allTimers = appTimerList == null ? new ArrayList<>() : appTimerList;
        final QueriedTimers queriedTimers = new QueriedTimers();
        // An empty map means getCriteria is empty for list-built instances.
        queriedTimers.timers = new HashMap<>();
        queriedTimers.allTimers = allTimers;
        return queriedTimers;
    }

    /**
     * Creates new instance of {@link QueriedTimers} with the given timer info.
     */
    public static QueriedTimers create(final Map<TimerCriterion, List<AppTimer>> timerMap) {
        // A null map becomes empty; a non-null map is kept as passed.
        final Map<TimerCriterion, List<AppTimer>> timerCriterionMap = timerMap == null ? new HashMap<>() : timerMap;
        final List<AppTimer> allTimers = new ArrayList<>();

        // A timer listed under two criteria appears twice here, so allTimers sizes can exceed the
        // number of distinct timers.
        for (final List<AppTimer> timers : timerCriterionMap.values()) {
            allTimers.addAll(timers);
        }

        final QueriedTimers queriedTimers = new QueriedTimers();
        queriedTimers.timers = timerCriterionMap;
        queriedTimers.allTimers = allTimers;
        return queriedTimers;
    }

    /**
     * Returns a list of criterion.
     */
    public List<TimerCriterion> getCriteria() {
        // Returns a fresh copy each call, so changing it leaves the map untouched; order follows
        // the map's iteration.
        return new ArrayList<>(this.timers.keySet());
    }

    /**
     * Returns the timers by criterion.
     */
    public List<AppTimer> getTimers(final TimerCriterion criterion) {
        // An unknown criterion gives a new empty list rather than null.
        return this.timers.containsKey(criterion) ? this.timers.get(criterion) : new ArrayList<>();
    }

    /**
     * Returns the list of all timers.
     */
    public List<AppTimer> getAllTimers() {
        return this.allTimers;
    }

}
