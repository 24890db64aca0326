/*
 * Implements the live search interface by replaying a response file instead of recording audio.
 * startLiveSearch starts a thread that waits one second and parses mock_search_response.xml from
 * the external-storage test directory with the configured XML parser. On success it gives the
 * response a time-suffixed search ID and passes it, with a fixed MusicSearchInfo, to every
 * registered response listener; a read or parse failure goes to the error listeners instead.
 * Listener maps are keyed by caller-chosen ids. The only state changes are the numeric state set
 * by startAudioBuffering and startLiveSearch.
 */
package com.miderio.android.components.search;

import android.app.Application;
import android.util.Log;

import com.miderio.android.components.audio.AudioRecordFactory;
import com.miderio.android.components.config.ComponentsConfig;
import com.miderio.android.components.logging.Logging;
import com.miderio.android.components.util.ConUtils;
import com.miderio.android.components.util.ExtStorageUtil;
import com.miderio.java.utils.LogUtil;
import com.miderio.serviceapi.response.MusicSearchResponse;

import java.io.File;
import java.io.FileReader;
import java.net.URI;
import java.util.Collection;
import java.util.HashMap;

public class LiveMusicSearchTest implements LiveMusicSearch {

    public static final String LOG_TAG = Logging
            .makeLogTag(LiveMusicSearchTest.class);

    /**
     * True when the file startLiveSearch reads exists; without it startLiveSearch always ends in
     * the error path.
     */
    public static boolean isMockSearchResponseFileAvailable() {
        return (new File(getSDCardDirectory() + File.separator + "mock_search_response.xml"))
                .exists();
    }

    /**
     * Test directory under external storage; isMockSearchResponseFileAvailable and startLiveSearch
     * both build the response path from it.
     */
    public static String getSDCardDirectory() {
        return ExtStorageUtil.Companion.getExternalStorage().getAbsolutePath() +
                File.separator +
                "soundhoundtest";
    }

    public Application context = null;

    /**
     * Keyed by listener id, so adding again under an existing id replaces the earlier listener;
     * iteration follows HashMap order, not registration order.
     */
    public final HashMap onResponseListeners = new HashMap();

    public final HashMap onErrorListeners = new HashMap();

    public final HashMap onAudioRecordListeners = new HashMap();

    /**
     * Starts at STATE_INIT; startAudioBuffering sets STATE_BUFFERING and the startLiveSearch
     * worker sets STATE_SEARCHING, which createInfo then copies.
     */
    public int state = STATE_INIT;

    public String from = "";

    public long searchId;

    public LiveMusicSearchTest(Application context, URI endpoint) {
        EncoderType.getDefault();
        this.context = context;
    }

    public void addOnAudioRecordListener(String id,
            final OnAudioRecordListener l) {
        onAudioRecordListeners.put(id, l);
    }

    public void addOnErrorListener(String id, final OnErrorListener l) {
        onErrorListeners.put(id, l);
    }

    public void addOnResponseListener(String id, final OnResponseListener l) {
        onResponseListeners.put(id, l);
    }

    /**
     * getRetryData returns null here, so every error listener receives null retry data.
     */
    public void callErrorListeners(Exception ex) {
        byte[] retryData = getRetryData();
        for (OnErrorListener l : (Collection<OnErrorListener>) onErrorListeners
                .values())
            l.onError(ex, retryData);
    }

    public void abort() {
        // do nothing
    }

    /**
     * Only from, state and the given search ID vary; length, time span and prebuffer dump time are
     * fixed values.
     */
    public MusicSearchInfo createInfo(String searchId) {
        MusicSearchInfo info = new MusicSearchInfo();

        info.setFrom(from);
        info.setLength((float) 2);
        info.setSearchId(searchId);
        info.setState(state);
        info.setTimeSpan((float) 3);
        info.setPrebufferDumpTime(4000);

        return info;
    }

    @Override
    public void addSearchStateListener(String key, SearchStateListener l){
    }

    public String getPendingSearchRowId() {
        return null;
    }

    public long getRecordingStartTime() {
        return 0;
    }

    public byte[] getRetryData() {
        return null;
    }

    public int getSampleFrequency() {
        return 0;
    }

    public int getVolumeAverage() {
        return 0;
    }

    @Override
    public long getSearchId() {
        return searchId;
    }

    /**
     * Throws on every call, so callers of this class must track progress through getState instead.
     */
    @Override
    public SearchState getSearchState() {
        String msg = "This should never be called, only used by new pipeline";
        Log.e(LOG_TAG, msg);
        throw new RuntimeException(msg);
    }

    public String getSource() {
        return "";
    }

    public int getState() {
        return this.state;
    }

    public void removeOnAudioRecordListener(String id) {
        onAudioRecordListeners.remove(id);
    }

    public void removeOnErrorListener(String id) {
        onErrorListeners.remove(id);
    }

    public void removeOnResponseListener(String id) {
        onResponseListeners.remove(id);
    }

    @Override
    public void removeSearchStateListener(String key) {
    }

    public void setEncoder(EncoderType encodeType) {
        String msg = "EncoderType set to: " + encodeType.toString();
        Log.i(LOG_TAG, msg);
    }

    public void setFrom(String from) {
        String msg = "setFrom set to: " + from;
        Log.i(LOG_TAG, msg);
        this.from = from;
    }

    @Override
    public void setMaxRecordingTime(long maxRecordingTime) {
    }

    @Override
    public void setSearchId(long searchId) {
        this.searchId = searchId;
    }

    public void setSearchTimeout(long timeout) {
        String msg = "Timeout set to: " + timeout;
        Log.i(LOG_TAG, msg);
    }

    @Override
    public void setSource(String source) {
    }

    public void startAudioBuffering(float seconds) throws AudioRecordFactory.AudioRecordException {
        state = STATE_BUFFERING;
    }

    /**
     * Returns at once; the response or error listeners run later on the new thread, not on the
     * caller's thread.
     */
    public void startLiveSearch() throws AudioRecordFactory.AudioRecordException {
        new Thread(new Runnable() {
            public void run() {

                state = STATE_SEARCHING;

                MusicSearchResponse response;
                try {
                    Thread.sleep(1000);

                    String responsePath = getSDCardDirectory() +
                            File.separator +
                            "mock_search_response.xml";

                    FileReader in = new FileReader(responsePath);

                    response = ComponentsConfig.getInstance()
                            .getGeneralConfig().getServiceProvider()
                            .getXmlResponseParser()
                            .readResponse(MusicSearchResponse.class, in);

                    in.close();

                } catch (Exception e) {
                    LogUtil.getInstance().logErr(LOG_TAG, e, "Can't parse music search response");

                    HashMap<String, String> hashInfo = new HashMap<String, String>();
                    hashInfo.put(LOG_TAG, "Can't parse music search response");
                    hashInfo.put("MusicSearchXML", "");

                    ConUtils.report(e, hashInfo);

                    abort();
                    callErrorListeners(e);
                    return;
                }

                // Appends the current millisecond clock to the file's search ID as text, so each
                // run gives a distinct ID even from the same file.
                response.setSearchId(response.getSearchId()
                        + System.currentTimeMillis());

                MusicSearchInfo info = createInfo(response.getSearchId());

                for (OnResponseListener l : (Collection<OnResponseListener>) onResponseListeners
                        .values())
                    l.onResponse(response, info);

            }
        }).start();
    }

    public void startLiveSearchFromService()
            throws AudioRecordFactory.AudioRecordException {

    }

    /**
     * Nothing is recorded, so there is never a recording to stop.
     */
    public boolean stopRecording() {
        return false;
    }

}
