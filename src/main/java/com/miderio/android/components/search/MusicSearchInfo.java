/*
 * Carries plain public fields about one finished search, each with a setter that stores the value
 * as given, with no checks or conversion. Only prebufferDumpTime starts from a non-zero value; the
 * others stay null or zero until set.
 */
package com.miderio.android.components.search;

/**
 * What is known about one finished music search, handed to response listeners with the response.
 */
public class MusicSearchInfo {
    /** Where the search was started from (a LiveMusicSearch SOURCE_* value or ""). */
    public String from;
    /** Recorded audio, in seconds. */
    public float length;
    /**
     * No format is imposed here; null until setSearchId is called.
     */
    public String searchId;
    /** The LiveMusicSearch STATE_* value when the response came. */
    public int state;
    /** From start of recording to the response, in seconds. */
    public float timeSpan;
    /** Milliseconds spent replaying the prebuffer, or -1 when there was none. */
    public long prebufferDumpTime = -1;

    public void setFrom(String from) {
        this.from = from;
    }

    public void setLength(float length) {
        this.length = length;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTimeSpan(float timeSpan) {
        this.timeSpan = timeSpan;
    }

    public void setPrebufferDumpTime(long prebufferDumpTime) {
        this.prebufferDumpTime = prebufferDumpTime;
    }
}
