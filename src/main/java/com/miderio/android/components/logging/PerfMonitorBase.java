/*
 * Records timestamped performance markers and nested durations to the Android log, keeping
 * separate bookkeeping for the main thread and for background threads. initApp must run first: it
 * sets the clock origin that logMarker and logDuration subtract, and it publishes the object
 * through getBaseInstance. logDuration pairs repeated calls with the same tag into start/stop
 * spans, and logMarker writes one-off events. Both funnel into logFormattedMessage, which picks
 * the log tag by thread. A separate search clock, set by musicSearchStarted, times music-search
 * events such as the response and listening-ad arrival.
 */
package com.miderio.android.components.logging;

import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

public class PerfMonitorBase {

	protected static final String LOG_TAG_UI = "SHPERF_UI";
	protected static final String LOG_TAG_BG = "SHPERF_BG";
	/**
	 * Null until initApp is called; each initApp call overwrites it, so the last initialized
	 * object is the one getBaseInstance returns.
	 */
	protected static volatile PerfMonitorBase instance =null;

    protected final boolean genPerfLogs = false;

	protected long appStartTime = 0;
	protected long searchStartTime = 0;
	protected long responseReceivedTime = 0;
	protected long responseDisplayedTime = 0;
	protected long recordLengthSent = 0;
	protected long preBufferTime = 0;
	protected boolean hasAppStarted =false;
	protected boolean searchInProgress = false;

	/**
	 * Maps each open tag to the start time of its span, in milliseconds since appStartTime; the
	 * map size is the nesting depth used as the indent, kept separately for UI and background
	 * threads.
	 */
	public final HashMap taggedStartTimesUI;
	public final HashMap taggedStartTimesBG;
	/**
	 * Time of the latest logDuration call on each side, used to report untracked gaps between
	 * spans.
	 */
	public long lastLoggedTimeUI;
	public long lastLoggedTimeBG;

    public boolean displayIndents = true;


	public static PerfMonitorBase getBaseInstance() {
		return instance;
	}

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public long getAppStartTime() {
		return appStartTime;
	}

	public long getPreBufferTime() {
		return preBufferTime;
	}

	public long getRecordLengthSent() {
		return recordLengthSent;
	}

	public long getResponseDisplayedTime() {
		return responseDisplayedTime;
	}

	public long getResponseReceivedTime() {
		return responseReceivedTime;
	}

	public boolean hasAppStarted() {
		return this.hasAppStarted;
	}
	
	public PerfMonitorBase() {

        taggedStartTimesUI = new HashMap();
        taggedStartTimesBG = new HashMap();
	}
	
	/**
	 * Before this runs appStartTime is 0, so any times logged earlier are raw epoch milliseconds
	 * rather than offsets.
	 */
	public void initApp() {
		instance = this;
		this.appStartTime = System.currentTimeMillis();
		logMarker("PerfMonitorBase()");
	}



	public boolean isDisplayIndents() {
		return displayIndents;
	}

	public boolean isSearchInProgress() {
		return this.searchInProgress;
	}

	public void listeningAdFailed(String message) {
		logMarker("Listening ad fetch failed: " + message);
	}

	public void listeningAdFetchStarted() {
		logMarker("Listening ad fetch started");
	}

	public void listeningAdReceived() {
		logMarker("Listening ad received");
		
		// musicSearchStarted resets responseReceivedTime to 0, so 0 here means the search response
		// has not arrived yet.
		if (this.searchInProgress && this.responseReceivedTime == 0) {
			logMarker("Listening ad received before music search response");
		}
	}

	public void loadedSavedListeningAd() {
		logMarker("Loaded saved listening ad");
		
		if (this.searchInProgress && this.responseReceivedTime == 0) {
			logMarker("Listening ad loaded before music search response");
		}
	}

	/**
	 * The first call with a tag opens a span and the next call with the same tag closes it and
	 * logs the elapsed time; e.g. opened at 100 and closed at 350 logs the tag with (+250).
	 */
	public void logDuration(String tag) {
		long currentTime = System.currentTimeMillis() - this.appStartTime;

        final HashMap taggedStartTimes;
        final long lastLoggedTime;

        if (isMainThread()) {
            taggedStartTimes = this.taggedStartTimesUI;
            lastLoggedTime = this.lastLoggedTimeUI;
        }
        else {
            taggedStartTimes = this.taggedStartTimesBG;
            lastLoggedTime = this.lastLoggedTimeBG;
        }

        if (taggedStartTimes.containsKey(tag)) {
			long taggedStartTime = 
					((Long) taggedStartTimes.get(tag)).longValue();

			
			// On the main thread only, if something was logged after this span opened, the gap
			// since that last log is reported first; gaps of 10 ms or less are dropped.
			if (lastLoggedTime > taggedStartTime && isMainThread()) {
				// log un-tracked calls if the main thread has logged something
				// since starting the tracking.
				
				int indent = taggedStartTimes.size();
				Long duration = (currentTime - lastLoggedTime);

				// ignore short durations
				if (duration > 10) {
					logFormattedMessage(currentTime, indent, "NOT TRACKING", duration);
				}
			}
			
            // Removed before logging so the closing line is indented at the depth outside this
            // span.
            taggedStartTimes.remove(tag);

			logFormattedMessage(currentTime, taggedStartTimes.size(), tag, currentTime - taggedStartTime);
        } 
		else {
			if (isMainThread()) {
				int indent = taggedStartTimes.size();
				Long duration = (currentTime - lastLoggedTime);

				// ignore short durations
				if (duration > 10) {
					logFormattedMessage(currentTime, indent, "NOT TRACKING", duration);
				}
			}

			// Opening a span prints nothing for the tag itself; only the closing call does.
			taggedStartTimes.put(tag, Long.valueOf(currentTime));
        }

		if (isMainThread()) {
			this.lastLoggedTimeUI = currentTime;
		}
		else {
			this.lastLoggedTimeBG = currentTime;
		}
	}
	
	public void logEventAfterMusicSearchStarted(String name) {
		long currentTime = System.currentTimeMillis() - this.searchStartTime;
		logMarker(name + ": " + currentTime);	
	}

	/**
	 * Output is [time], then [thread name] off the main thread, indent bars on the main thread,
	 * the name, and a (+ms) suffix with stars: duration/50 is halved until zero, one star per
	 * step, so 120 ms gives 2,1 and two stars and 400 ms gives 8,4,2,1 and four stars.
	 */
	public final void logFormattedMessage(long time, int indent, String name, Long duration) {
		StringBuilder b = new StringBuilder("[");
		b.append(String.format("%4d", time)).append("] ");

		if (!isMainThread()) {
			b.append("[").append(Thread.currentThread().getName()).append("] ");
		}

        if (displayIndents && isMainThread()) {
            // only indent when logged from the UI thread
            for(int i = 0; i < indent; i++){
                b.append("| ");
            }
        }

        b.append(name);

		if (duration != null) {
			b.append(" (+").append(duration).append(')');

			int count = (int)(duration / 50);

			while (count > 0) {
				b.append(" *");
				count /= 2;
			}
		}

		Log.i(isMainThread() ? LOG_TAG_UI : LOG_TAG_BG, b.toString());
	}

	/**
	 * Writes a one-line event with no duration, indented by the number of spans currently open on
	 * this side.
	 */
	public void logMarker(String message) {
		// Log a performance marker
		long currentTime = System.currentTimeMillis() - this.appStartTime;

		HashMap taggedStartTimes;

        if (isMainThread()) {
            taggedStartTimes = this.taggedStartTimesUI;
        }
        else {
            taggedStartTimes = this.taggedStartTimesBG;
        }

		logFormattedMessage(currentTime, taggedStartTimes.size(), message, null);
	}

	public void musicResponseRecieved() {
		// Measured from searchStartTime rather than appStartTime, so it is the time since the
		// search began.
		this.responseReceivedTime = System.currentTimeMillis() - this.searchStartTime;
		logMarker("Music response received: " + this.responseReceivedTime);
	}

	/**
	 * Starts the search clock and clears the per-search response and record-length values;
	 * searchInProgress stays true until setSearchInProgress(false).
	 */
	public void musicSearchStarted() {
		this.searchStartTime = System.currentTimeMillis();
		this.searchInProgress = true;
		this.responseReceivedTime = 0;
		this.recordLengthSent = 0;
		logMarker("Music search started - prebufferTime(" + this.preBufferTime + ")");
	}

	public void setDisplayIndents(boolean displayIndents) {
		this.displayIndents = displayIndents;
	}

	public void setPreBufferTime(long time) {
		this.preBufferTime = time;
	}

	public void setRecordLengthSent(long time) {
		this.recordLengthSent = time;
	}

	public void setSearchInProgress(boolean searchInProgress) {
		this.searchInProgress = searchInProgress;
	}
}
