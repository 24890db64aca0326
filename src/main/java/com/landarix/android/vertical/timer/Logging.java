/*
 * Holds timer logging helpers: a log-tag builder, a fixed debug flag, and ExtrasBuilder.
 * ExtrasBuilder collects optional timer facts and turns them into ContentValues for UI event logs,
 * leaving out any fact that was never set.
 */
package com.landarix.android.vertical.timer;

import android.content.ContentValues;

import java.util.concurrent.TimeUnit;

public class Logging {

    private static final String LOG_PREFIX = "timer:";

    /**
     * A compile-time constant; isDebug always returns false.
     */
    private static final boolean DEBUG = false;

    /**
     * Prefixes the class's simple name and cuts the result to 23 characters. With the 6-character
     * prefix, names of up to 17 characters fit whole. "TimerServiceCacheManager" becomes
     * "timer:TimerServiceCache".
     */
    public static String makeLogTag(Class<?> cls) {
        // Log tags are limited to 23 characters
        String logTag = (LOG_PREFIX + cls.getSimpleName());
        if (logTag.length() > 23) {
            logTag = logTag.substring(0, 23);
        }
        return logTag;
    }

    public static boolean isDebug() {
        return DEBUG;
    }

    /**
     * Convenient wrapper around ContentValues.class to help extra pair keys align in timer logging
     */
    public static class ExtrasBuilder {
        /**
         * Key names used in the ContentValues that build() returns.
         */
        private static final String TIMER_LABEL = "label";
        private static final String TIMER_DURATION_VALUE_SECONDS = "timerValueSeconds";
        private static final String TIMER_ADD_TIME_SECONDS = "timerAddSeconds";
        private static final String TIMER_STARTED = "active";
        private static final String TIMER_STARTED_TOTAL = "activeCount";
        private static final String TIMER_INTERVAL = "timerInterval";
        private static final String TIMER_COUNT_TOTAL = "countTotal";
        private static final String TIMER_INDEX = "index";
        private static final String TIMER_TONE = "timerTone";

        /**
         * Boxed types let null mean "never set", which build() uses to skip a key.
         */
        private Long totalDurationSec;
        private Long addedDurationSec;
        private String label;
        private Boolean started;
        private Integer startedTotal;
        private Integer interval;
        private Integer countTotal;
        private Integer index;
        private String tone;

        public ExtrasBuilder label(String label) {
            this.label = label;
            return this;
        }

        /**
         * The conversion truncates; for example, 90500 ms is stored as 90 seconds.
         */
        public ExtrasBuilder totalDurationMillis(long totalDurationMillis) {
            this.totalDurationSec = TimeUnit.MILLISECONDS.toSeconds(totalDurationMillis);
            return this;
        }

        public ExtrasBuilder addedDurationMillis(long addedDurationMillis) {
            this.addedDurationSec = TimeUnit.MILLISECONDS.toSeconds(addedDurationMillis);
            return this;
        }

        public ExtrasBuilder started(boolean started) {
            this.started = started;
            return this;
        }

        public ExtrasBuilder startedTotal(int startedTotal) {
            this.startedTotal = startedTotal;
            return this;
        }

        public ExtrasBuilder countTotal(int countTotal) {
            this.countTotal = countTotal;
            return this;
        }

        public ExtrasBuilder index(int index) {
            this.index = index;
            return this;
        }

        public ExtrasBuilder tone(String tone) {
            this.tone = tone;
            return this;
        }

        public ExtrasBuilder interval(int interval) {
            this.interval = interval;
            return this;
        }

        /**
         * Puts only the non-null fields, so an untouched builder yields empty ContentValues.
         * Values stay set between builds; AppTimerView reuses one builder and only overwrites
         * started before each build.
         */
        public ContentValues build() {
            ContentValues extras = new ContentValues();
            if (shouldAdd(label)) {
                extras.put(TIMER_LABEL, label);
            }
            if (shouldAdd(totalDurationSec)) {
                extras.put(TIMER_DURATION_VALUE_SECONDS, totalDurationSec);
            }
            if (shouldAdd(addedDurationSec)) {
                extras.put(TIMER_ADD_TIME_SECONDS, addedDurationSec);
            }
            if (shouldAdd(started)) {
                extras.put(TIMER_STARTED, started);
            }
            if (shouldAdd(startedTotal)) {
                extras.put(TIMER_STARTED_TOTAL, startedTotal);
            }
            if (shouldAdd(countTotal)) {
                extras.put(TIMER_COUNT_TOTAL, countTotal);
            }
            if (shouldAdd(index)) {
                extras.put(TIMER_INDEX, index);
            }
            if (shouldAdd(tone)) {
                extras.put(TIMER_TONE, tone);
            }
            if (shouldAdd(interval)) {
                extras.put(TIMER_INTERVAL, interval);
            }
            return extras;
        }

        /**
         * There is one overload per boxed field type; the compiler picks the overload from each
         * field's declared type.
         */
        public boolean shouldAdd(Long field) {
            return field != null;
        }

        public boolean shouldAdd(String field) {
            return field != null;
        }

        public boolean shouldAdd(Boolean field) {
            return field != null;
        }

        public boolean shouldAdd(Integer field) {
            return field != null;
        }
    }
}
