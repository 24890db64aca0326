/*
 * Declares the contract of a say search: start() begins recording, stopRecording() ends only the
 * microphone side, and abort() ends the whole search. Progress is reported through five listener
 * kinds, each with an add and remove pair, so a caller can detach every listener it attached. The
 * audio listener hears both the start and the stop of recording, and volume reports arrive spaced
 * by getVolumeRefreshDelay().
 */
package com.miderio.android.components.search;

import com.miderio.android.components.audio.AudioRecordFactory;
import com.miderio.serviceapi.response.SaySearchResponse;

/**
 * A sung or hummed ("say") search: records from the microphone, streams the audio to the search
 * server and reports the response. Listener callbacks run on the thread that created the search.
 */
public interface SaySearch {

    void abort();

    void addOnAudioRecordListener(OnAudioRecordListener listener);

    void addOnErrorListener(OnErrorListener listener);

    void addOnRecordingStoppedListener(OnRecordingStoppedListener listener);

    void addOnResponseListener(OnResponseListener listener);

    void addOnVolumeListener(OnVolumeListener listener);

    /** Milliseconds since recording started. */
    long getElapsedTotalTime();

    /** 0 idle, 1 waiting for the response, 2 recording, 4 aborted. */
    int getState();

    /** Milliseconds between two volume reports. */
    int getVolumeRefreshDelay();

    void removeOnAudioRecordListener(OnAudioRecordListener listener);

    void removeOnErrorListener(OnErrorListener listener);

    void removeOnRecordingStoppedListener(OnRecordingStoppedListener listener);

    void removeOnResponseListener(OnResponseListener listener);

    void removeOnVolumeListener(OnVolumeListener listener);

    /**
     * The only method that declares a checked exception, the audio recorder factory's
     * AudioRecordException, so callers must handle a recorder failure at start.
     */
    void start() throws AudioRecordFactory.AudioRecordException;

    /** Stops the microphone; the search goes on with what was recorded. */
    void stopRecording();

    interface OnAudioRecordListener {
        void onStart();

        void onStop();
    }

    interface OnErrorListener {
        void onError();
    }

    interface OnRecordingStoppedListener {
        void onRecordingStopped();
    }

    interface OnResponseListener {
        void onResponse(SaySearchResponse response);
    }

    interface OnVolumeListener {
        void onVolume(int volume);
    }
}
