/*
 * Declares the contract for a live music search: starting recording and searching, aborting,
 * configuration setters, and read access to state, search ID and audio statistics. Progress is
 * exposed in two forms: the numeric STATE_ constants returned by getState, and the SearchState
 * enum returned by getSearchState and pushed to SearchStateListener. Callers register listeners
 * for audio-record events, errors, responses and state changes under a string key and remove them
 * by that same key. The start methods declare AudioRecordFactory.AudioRecordException.
 */
package com.miderio.android.components.search;

import com.landarix.android.audiostreamer.AudioByteStreamSource;
import com.miderio.android.components.audio.AudioRecordFactory;
import com.miderio.serviceapi.response.MusicSearchResponse;

/**
 * An API for conducting a live music search.
 *
 */
public interface LiveMusicSearch {

    /**
     * Signals that the microphone is already in use.
     */
    public static class MicrophoneInUseException extends Exception {
        public MicrophoneInUseException(String message) {
            super(message);
        }
    }

    /**
     * Numeric states returned by getState; they are a separate set from the SearchState enum
     * below, six values against five.
     */
    int STATE_INIT = 0;

    int STATE_STARTED = 1;

    int STATE_SEARCHING = 2;

    int STATE_ABORTED = 3;

    int STATE_BUFFERING = 4;

    int STATE_NETWORK_ERROR = 5;

    public static enum SearchState {
        IDLE,
        LISTENING,
        SEARCHING,
        PROCESSING,
        ABORTING,
    }



    /**
     * Source strings that can be passed to setSource.
     */
    public static final String SOURCE_HOME = "sh_home";

    public static final String SOURCE_WIDGET = "sh_widget";

    public static final String SOURCE_LONG_PRESS_SEARCH = "sh_long_press_search";

    public static final String SOURCE_SHORTCUT = "sh_shortcut";

    public static final String SOURCE_BUTTON = "sh_button";

    public void abort();

    public void addOnAudioRecordListener(String key, OnAudioRecordListener listener);

    public void addOnErrorListener(String key, OnErrorListener listener);

    public void addOnResponseListener(String key, OnResponseListener listener);

    public void addSearchStateListener(String key, SearchStateListener listener);

    public String getPendingSearchRowId();

    public long getRecordingStartTime();

    public byte[] getRetryData();

    public int getSampleFrequency();

    /**
     * Get the average volume level.
     * @return A non-normalized average value of the volume level.
     */
    public int getVolumeAverage();

    public long getSearchId();


    public SearchState getSearchState();

    public String getSource();
    
    public int getState();
    
    public void removeOnAudioRecordListener(String key);

    public void removeOnErrorListener(String key);

    public void removeOnResponseListener(String key);

    public void removeSearchStateListener(String key);
    
    public void setEncoder(EncoderType encodeType);

    public void setFrom(String from);

    public void setMaxRecordingTime(long recordTime);

    public void setSearchId(long searchId);

    public void setSearchTimeout(long timeout);

    public void setSource(String source);

    public void startAudioBuffering(float timeSpan)
            throws AudioRecordFactory.AudioRecordException;
    
    public void startLiveSearch()
            throws AudioRecordFactory.AudioRecordException;

    public void startLiveSearchFromService()
            throws AudioRecordFactory.AudioRecordException;
    
    public boolean stopRecording();

    public interface OnAudioRecordListener {
        public void onRecordError();

        public void onStart(AudioByteStreamSource stream);

        public void onStartAfter();

        public void onStop();

        public void onStopAfter(AudioByteStreamSource stream);
    }

    public interface OnErrorListener {
        public void onError(Exception ex, byte[] retryData);
    }

    public static interface OnResponseListener {
        /**
         * Receives the parsed response together with a MusicSearchInfo describing the search that
         * produced it.
         */
        public void onResponse(MusicSearchResponse response, MusicSearchInfo searchInfo);
    }

    public static interface OnVolumeListener {
        public void onVolume(int volume);
    }

    public static interface SearchStateListener{
        public void onNewState(SearchState newState);
    }
}
