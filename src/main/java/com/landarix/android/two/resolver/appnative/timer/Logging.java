/*
 * Builds log tags for timer classes, exposes a fixed debug switch, and assembles ContentValues
 * extras describing a timer. ExtrasBuilder collects optional fields through chained setters,
 * converting millisecond durations to whole seconds. build() then writes only the fields that were
 * set, each under its own fixed key.
 */
package com.landarix.android.two.resolver.appnative.timer;

import android.content.ContentValues;

import java.util.concurrent.TimeUnit;

/**
 * This is a convenience class for Timer logging tags and decisions related to debug or not.
 * <p/>
 * Use it in any Timer class :
 * <p/>
 * private static final String LOG_TAG = Logging.makeLogTag(TheClassYoureUsing.class);
 */
public class Logging {

	/**
	 * Constant switch read through isDebug; while false, every debug log guarded by it is skipped.
	 */
	private static final boolean DEBUG = false;
	private static final String LOG_PREFIX = "timer:";

	/**
	 * Prefix plus simple class name, cut to 23 characters: "timer:" (6) plus "TimerAlertFragment"
	 * (18) is 24, so the tag becomes "timer:TimerAlertFragmen".
	 */
	public static String makeLogTag(final Class<?> clazz) {
		String LOG_TAG = LOG_PREFIX + clazz.getSimpleName();
		int MAX_LOG_TAG_LENGTH = 23;
		return LOG_TAG.length() > MAX_LOG_TAG_LENGTH ? LOG_TAG.substring(0, MAX_LOG_TAG_LENGTH) : LOG_TAG;
	}

	public static boolean isDebug() {
		return DEBUG;
	}

	public static class ExtrasBuilder {

		private static final String TIMER_LABEL = "label";
		private static final String TIMER_DURATION_VALUE_SECONDS = "timerValueSeconds";
		private static final String TIMER_ADD_TIME_SECONDS = "timerAddSeconds";
		private static final String TIMER_STARTED = "active";
		private static final String TIMER_STARTED_TOTAL = "activeCount";
		private static final String TIMER_COUNT_TOTAL = "countTotal";
		private static final String TIMER_INDEX = "index";
		private static final String TIMER_TONE = "timerTone";
		private static final String TIMER_INTERVAL = "timerInterval";

		/**
		 * Boxed fields stay null until their setter runs; null means the key is left out of build,
		 * which keeps unset apart from zero or false.
		 */
		private String label;
		private Long totalDurationSec;
		private Long addedDurationSec;
		private Boolean started;
		private Integer startedTotal;
		private Integer countTotal;
		private Integer index;
		private String tone;
		private Integer interval;

		public ExtrasBuilder() {
		}

		public ExtrasBuilder label(String label) {
			this.label = label;
			return this;
		}

		/**
		 * TimeUnit conversion truncates: 90500 ms becomes 90 seconds and anything under 1000 ms
		 * becomes 0, which is still written since only null is skipped.
		 */
		public ExtrasBuilder totalDurationMillis(long totalDuration) {
			totalDurationSec = TimeUnit.MILLISECONDS.toSeconds(totalDuration);
			return this;
		}


		public ExtrasBuilder addedDurationMillis(long addedDuration) {
			addedDurationSec = TimeUnit.MILLISECONDS.toSeconds(addedDuration);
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
		 * Only set fields are written, so a builder with nothing set yields an empty
		 * ContentValues; each call creates a new object from the current fields.
		 */
		public ContentValues build() {
			ContentValues cv = new ContentValues();

			if (shouldAdd(label)) {
				cv.put(TIMER_LABEL, label);
			}

			if (shouldAdd(totalDurationSec)) {
				cv.put(TIMER_DURATION_VALUE_SECONDS, totalDurationSec);
			}

			if (shouldAdd(addedDurationSec)) {
				cv.put(TIMER_ADD_TIME_SECONDS, addedDurationSec);
			}

			if (shouldAdd(started)) {
				cv.put(TIMER_STARTED, started);
			}

			if (shouldAdd(startedTotal)) {
				cv.put(TIMER_STARTED_TOTAL, startedTotal);
			}

			if (shouldAdd(countTotal)) {
				cv.put(TIMER_COUNT_TOTAL, countTotal);
			}

			if (shouldAdd(index)) {
				cv.put(TIMER_INDEX, index);
			}

			if (shouldAdd(tone)) {
				cv.put(TIMER_TONE, tone);
			}

			if (shouldAdd(interval)) {
				cv.put(TIMER_INTERVAL, interval);
			}
			return cv;
		}

		/**
		 * The four overloads let build choose a null check by the field's static type; any
		 * non-null value passes, including an empty string, zero or false.
		 */
		public boolean shouldAdd(Boolean value) {
			return value != null;
		}

		public boolean shouldAdd(Integer value) {
			return value != null;
		}

		public boolean shouldAdd(Long value) {
			return value != null;
		}

		public boolean shouldAdd(String value) {
			return value != null;
		}
	}
}
