/*
 * Records microphone audio, Speex-encodes it and streams it through a queue to the search server
 * to get a fresh lyrics time mark; 48 kHz input is resampled to 16 kHz before encoding. start
 * builds the pipeline in initPumpForRecording (source, optional resampler, encoder, queue, network
 * destination), starts the BytePump and launches a RecordingTimeoutThread. The int state then
 * moves from INIT to RECORDING to BACKGROUND_RESPONSE, ending at SUCCESS or ABORTED. The network
 * destination's response and error callbacks, the timeout thread and abort all read or write the
 * shared state, pumpContext and bufferPool. An instance can be started only once, since start
 * requires INIT and nothing sets state back to it.
 */
package com.miderio.android.components.livelyrics;

import android.os.Process;
import android.os.SystemClock;
import android.util.Log;

import com.landarix.android.audiostreamer.AudioByteStreamSource;
import com.landarix.android.audiostreamer.BytePump;
import com.landarix.android.audiostreamer.EncoderByteStreamDestination;
import com.landarix.android.audiostreamer.PcmFormat;
import com.landarix.android.audiostreamer.impl.AudioRecordPcmByteStreamSource;
import com.landarix.android.audiostreamer.impl.QueueByteStreamDestination;
import com.miderio.android.audiostreamer.impl.MideRioSearchByteStreamDestination;
import com.landarix.android.audiostreamer.impl.SpeexResamplerS16MonoByteStreamDestination;
import com.miderio.android.components.audio.AudioRecordFactory;
import com.miderio.android.components.audio.HtcCapturedAudioSource;
import com.miderio.android.components.config.ApiConfig;
import com.miderio.android.components.config.ComponentsConfig;
import com.miderio.android.components.db.ComponentsSpeexSettings;
import com.miderio.android.components.logging.Logging;
import com.miderio.android.components.search.MusicSearchBufferPoolFactory;
import com.miderio.android.components.speex.EncoderByteStreamDestinationFactorySingleton;
import com.miderio.android.components.util.ConUtils;
import com.landarix.java.bufferpool.BufferPool;
import com.miderio.java.utils.LogUtil;
import com.miderio.serviceapi.marshall.ResponseParser;
import com.miderio.serviceapi.model.AlignedLyrics;
import com.miderio.serviceapi.response.OmrResyncResponse;

import cz.msebera.android.httpclient.Header;

import java.io.StringReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

/**
 *
 * This class provides a way to resync lyrics from the MideRio ServiceApi
 *
 * 1. An instance is created with a search_id, resyncToken, and offset of a lyrics search
 * 2. A resync is started by calling start()
 * 3. A listener is notified when the resync results are available or if an error occurs
 * 4. Resync can be aborted by calling abort() on the instance
 *
 * Pumps audio from the mic to the OMR server to get a new time mark for the lyrics track
 */
public class LiveLyricsResync {
    public static final String LOG_TAG = "Pipeline-" + Logging.makeLogTag(LiveLyricsResync.class);

    //RECORD_LENGTH_MS represents the normal length of how long to listen for when recording audio from the mic
    public static final int RECORD_LENGTH_MS = 10000;

    public interface OnErrorListener {
        void onError();
    }

    public interface OnResponseListener {
        void onResponse(AlignedLyrics resp);
    }

    public interface OnRecordingStoppedListener {
        void onRecordingStopped();
    }

    /**
     * Queried once per initPumpForRecording; its map goes to the network destination, and a null
     * provider means null extra headers.
     */
    public interface ExtraHeaderProvider {
        public Map<String, String> getExtraHeaders();
    }
    public ExtraHeaderProvider extraHeaderProvider;

    /**
     * Rebuilt by getURI on every initPumpForRecording.
     */
    public URI endpoint; // URL of the server to use

    /**
     * Used as the sleep time of RecordingTimeoutThread, so capture stops after 10000 ms unless a
     * response, error or abort comes first.
     */
    public final int maxRecordingTime = RECORD_LENGTH_MS; //The max time that the app should attempt to listen for
    /**
     * Set to SystemClock.uptimeMillis() once the pump starts; reset puts it back to -1, so
     * getStartTime returns -1 before start and after a success, abort or failed start.
     */
    public long recordingStartTime;

    /**
     * HashSet ignores duplicate registration, so each listener is notified once per event; the
     * sets are iterated without locking by the network callbacks and the timeout thread.
     */
    public final HashSet<OnResponseListener> onResponseListeners = new HashSet<OnResponseListener>();
    public final HashSet<OnRecordingStoppedListener> onRecordingStoppedListeners = new HashSet<OnRecordingStoppedListener>();
    public final HashSet<OnErrorListener> onErrorListeners = new HashSet<OnErrorListener>();

    public void addOnResponseListener(OnResponseListener onResponseListener) {
        onResponseListeners.add(onResponseListener);
    }

    public void removeOnResponseListener(OnResponseListener onResponseListener) {
        onResponseListeners.remove(onResponseListener);
    }

    public void addOnRecordingStoppedListener(OnRecordingStoppedListener listener){
        onRecordingStoppedListeners.add(listener);
    }

    public void removeOnRecordingStoppedListener(OnRecordingStoppedListener listener){
        onRecordingStoppedListeners.remove(listener);
    }

    public void addOnErrorListener(OnErrorListener onErrorListener) {
        onErrorListeners.add(onErrorListener);
    }

    public void removeOnErrorListener(OnErrorListener onErrorListener){
        onErrorListeners.remove(onErrorListener);
    }

    public void setExtraHeaderProvider(ExtraHeaderProvider extraHeaderProvider) {
        this.extraHeaderProvider = extraHeaderProvider;
    }

    public MideRioSearchByteStreamDestination.SocketProvider socketProvider;
    public void setSocketProvider(MideRioSearchByteStreamDestination.SocketProvider socketProvider) {
        this.socketProvider = socketProvider;
    }

    //Current state of the recording session:
    //INIT = instantiated, but not active yet
    //RECORDING = Active and listening to the microphone at this very moment
    //BACKGROUND_RESPONSE = Not listening, but waiting for response from the MideRio servers
    //SUCCESS = Completed before a timeout was hit, sucessfully
    //ABORTED = Cancelled before it completed or the timeout was hit
    public static final int STATE_INIT = 1;
    public static final int STATE_RECORDING = 2;
    public static final int STATE_BACKGROUND_RESPONSE = 3;
    public static final int STATE_SUCCESS = 4;
    public static final int STATE_ABORTED = 5;
    /**
     * Read and written by start, abort, stopRecording, both network callbacks and
     * RecordingTimeoutThread; the checks on it decide who stops capture and who notifies
     * listeners.
     */
    public int state;


    /**
     * searchId, resyncToken and key are URL-encoded into the query by getURI, while offset is
     * appended unencoded.
     */
    public final String searchId;
    public final String resyncToken;
    public final float offset;
    public final String key;
    /**
     * Taken from the audio source, then rewritten to 16000 for a 48 kHz source, so it holds the
     * encoder's input rate rather than always the capture rate.
     */
    public int sampleRate;

    /**
     * Shared by every instance and handed to each BytePump as its init callback;
     * Process.setThreadPriority applies to whichever thread runs it.
     */
    public static final AudioPriorityCallback setAudioPriorityCallback = new AudioPriorityCallback();

    public static final class AudioPriorityCallback implements Runnable {

        @Override
        public final void run() {
            // A failure to change priority is swallowed, so recording goes on at the thread's
            // existing priority.
            try {
                Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO);
            }
            catch (Exception e) {
            }
        }
    }

    /**
     * Holds one run's pipeline pieces; it is replaced on each initPumpForRecording and dropped by
     * reset, so every reader null-checks pumpContext first.
     */
    public static final class PumpContext {
        public AudioByteStreamSource audioRecordSource;
        public MideRioSearchByteStreamDestination mideRioDest;
        public QueueByteStreamDestination queueMideRioDest;
        public BytePump audioPump;
    }

    public PumpContext pumpContext;
    public RecordingTimeoutThread recordingTimeoutThread;

    /**
     * Taken from MusicSearchBufferPoolFactory for each run and destroyed by reset.
     */
    public BufferPool bufferPool = null;

    /**
     * reset here only sets recordingStartTime to -1, since pumpContext and bufferPool are still
     * null.
     */
    public LiveLyricsResync(String searchId, String resyncToken, float offset, String key){
        this.searchId = searchId;
        this.resyncToken = resyncToken;
        this.offset = offset;
        this.key = key;
        state = STATE_INIT;
        reset();
    }

    /**
     * Doesn't guarantee that you won't get a response
     */
    public void abort() {
        // Interrupting the sleeping timeout thread makes it return without calling stopRecording
        // or OnRecordingStoppedListeners.
        if(null != recordingTimeoutThread) {
            recordingTimeoutThread.interrupt();
        }
        // ABORTED is set before the pump is stopped, so a response callback that checks state
        // afterwards returns without notifying, and a later error callback stays silent.
        state = STATE_ABORTED;
        stopAudioPump();
        reset();
    }

    public long getStartTime(){
        return recordingStartTime;
    }

    public final URI getURI() throws URISyntaxException{
        StringBuilder sb = new StringBuilder();

        ApiConfig apiConfig = ComponentsConfig.getInstance().getApiConfig();

        if (apiConfig.useHoundifyMusicSearch()) {
            sb.append(apiConfig.getHoundifyResyncEndpoint());
        }
        else {
            sb.append("http://")
                    .append(apiConfig.getUnifiedSearchHost()).append(":")
                    .append(apiConfig.getUnifiedSearchPort())
                    .append(apiConfig.getUnifiedSearchPath());
        }

        sb.append("?");
        // The method=omrResync parameter goes only to the unified search endpoint; the Houndify
        // endpoint gets the query without it.
        if(!ComponentsConfig.getInstance().getApiConfig().useHoundifyMusicSearch()) {
            sb.append("method=omrResync&");
        }
        // Locale.getDefault() is appended unencoded in its toString form, for example en_US.
        sb.append("type=identify&search_id=").append(URLEncoder.encode(searchId)).append("&resyncToken=")
                .append(URLEncoder.encode(resyncToken)).append("&offset=").append(offset)
                .append("&lang=").append(Locale.getDefault()).append("&key=").append(URLEncoder.encode(key));
        return new URI(sb.toString());
    }

    public final void initPumpForRecording() throws AudioRecordFactory.AudioRecordException {
        // reset first, so a previous run's buffer pool is destroyed before a new one is taken.
        reset();
        bufferPool = MusicSearchBufferPoolFactory.getBufferPool();
        pumpContext = new PumpContext();
        pumpContext.audioRecordSource = ComponentsConfig.getInstance().getGeneralConfig().getResyncAudioSource(bufferPool);
        sampleRate = pumpContext.audioRecordSource.getSampleRate();

        // On a bad URI this method returns normally with audioPump still null; start's
        // audioPump.start() then throws, and start's catch reports it to the error listeners.
        try {
            endpoint = getURI();
        } catch (URISyntaxException e) {
            LogUtil.getInstance().logErr(LOG_TAG, e, "The URI Syntax is messed up, was the ApiConfig setup?");
            return;
        }

        String userAgent = ComponentsConfig.getInstance().getGeneralConfig().getUserAgentProvider().getInternalUserAgent();
        // A null user agent only produces a warning; the destination is still built with it.
        if(userAgent == null) {
            Log.w(LOG_TAG, "Warning, the User Agent is null!  Did you set it up in Config?");
        }
        pumpContext.mideRioDest = new MideRioSearchByteStreamDestination(endpoint, userAgent, extraHeaderProvider == null ? null : extraHeaderProvider.getExtraHeaders(), bufferPool, socketProvider);
        pumpContext.mideRioDest.setCookieStore(ConUtils.getCookieStore());
        pumpContext.mideRioDest.setOnResponseListener(new MyOnResponseListener(this));
        pumpContext.mideRioDest.setOnErrorListener(new MyOnErrorListener(this));
        // The encoder writes into this queue, which wraps mideRioDest, rather than into
        // mideRioDest directly.
        pumpContext.queueMideRioDest = new QueueByteStreamDestination(pumpContext.mideRioDest);

        // For example, 48000 becomes 16000 so the encoder is built for the resampler's output
        // rate, while 44100 is encoded at the captured rate.
        if(sampleRate == 48000) {
            //48 kHz input is encoded as 16 kHz after resampling
            sampleRate = 16000;
        }

        EncoderByteStreamDestination encDest = EncoderByteStreamDestinationFactorySingleton.getInstance().newSpeexEncoderByteStreamDestination(sampleRate, ComponentsSpeexSettings.getInstance().getSpeexSettings().getSpeexAudioQuality(), pumpContext.queueMideRioDest, bufferPool);
        pumpContext.audioPump = new BytePump();
        pumpContext.audioPump.setOnInitCallback(setAudioPriorityCallback);
        pumpContext.audioPump.setByteStreamSource(pumpContext.audioRecordSource);


        // The source's rate is read again here because sampleRate was already overwritten above;
        // the resampler takes one channel of signed 16-bit little-endian PCM from 48000 to 16000
        // Hz.
        if(pumpContext.audioRecordSource.getSampleRate() == 48000) {
            //resample 48 kHz audio down to 16 kHz before encoding
            final SpeexResamplerS16MonoByteStreamDestination destination = new SpeexResamplerS16MonoByteStreamDestination(1,
                    PcmFormat.LinearS16LE,
                    pumpContext.audioRecordSource.getSampleRate(),
                    16000,
                    10,
                    encDest, bufferPool);

            pumpContext.audioPump.setByteStreamDestination(destination);
        } else {
            pumpContext.audioPump.setByteStreamDestination(encDest);
        }

        // FM-radio recording is enabled only on the devices this check accepts and only for
        // AudioRecord-backed sources; stopAudioPump applies the same test to disable it.
        if(HtcCapturedAudioSource.isHtcDeviceV1AndFmRadioOn() && pumpContext.audioRecordSource instanceof AudioRecordPcmByteStreamSource) {
            HtcCapturedAudioSource.enableRecordingForFmRadio();
        }
    }

    public final void stopAudioPump() {
        if (null != pumpContext) {
            try {
                // Exceptions from stopping the pump are logged and swallowed so that the FM-radio
                // recording is still disabled below.
                pumpContext.audioPump.stop();
            } catch (Exception e) {
                LogUtil.getInstance().logErr(LOG_TAG, e, "");
            }

            if(HtcCapturedAudioSource.isHtcDeviceV1AndFmRadioOn() && pumpContext.audioRecordSource instanceof AudioRecordPcmByteStreamSource) {
                HtcCapturedAudioSource.disableRecordingForFmRadio();
            }
        }
    }

    /**
     * Stops only the capture source; the pump and network destination keep running until a
     * response or error stops the pump.
     */
    public void stopRecording() {
        if(null != pumpContext) {
            pumpContext.audioRecordSource.stopRecording();
        }

        if(recordingTimeoutThread!= null) {
            // When called from RecordingTimeoutThread itself, this interrupts the calling thread,
            // which only sets its interrupt flag because it no longer sleeps.
            recordingTimeoutThread.interrupt();
        }

        state = STATE_BACKGROUND_RESPONSE;
    }

    public final void reset(){
        recordingStartTime = -1;
        // Drops pumpContext without stopping it, so abort and the response path stop the pump
        // before calling reset.
        pumpContext = null;
        if(bufferPool != null) {
            bufferPool.destroy();
            bufferPool = null;
        }
    }

    public void start() {
        Log.i(LOG_TAG, "Starting resync");
        if(state != STATE_INIT) {
            throw new IllegalStateException("Can't call start when not in INIT state");
        }

        if(pumpContext != null) {
            abort();
        }

        try {
            initPumpForRecording();
            pumpContext.audioPump.start();
            // The start time is taken after the pump starts, so it excludes pipeline setup.
            recordingStartTime = SystemClock.uptimeMillis();
        } catch (Exception e) {
            LogUtil.getInstance().logErr(LOG_TAG, e, "Couldn't start audio pump");
            for (OnErrorListener onErrorListener : onErrorListeners) {
                onErrorListener.onError();
            }
            reset();
            return;
        }

        // The timeout thread exists only after a successful start, and its state check runs only
        // after its full sleep.
        recordingTimeoutThread = new RecordingTimeoutThread(this, maxRecordingTime);
        recordingTimeoutThread.start();
        state = STATE_RECORDING;
    }

    /**
     * Registered on mideRioDest in initPumpForRecording; it parses the server's reply and delivers
     * the outcome to every OnResponseListener.
     */
    public static final class MyOnResponseListener implements MideRioSearchByteStreamDestination.OnResponseListener {

        public final LiveLyricsResync outer;
        public MyOnResponseListener(LiveLyricsResync liveLyricsRecorder) {
            outer = liveLyricsRecorder;
        }

        @Override
        public final void onResponse(Header[] headers, String responseBody) {
            // Responses that arrive after abort are dropped without notifying anyone.
            if (outer.state == STATE_ABORTED) return;

            //Got a response before we were done recording,
            if (outer.state == STATE_RECORDING) {
                outer.stopRecording();
            }
            try {
                outer.stopAudioPump();
            } catch (Exception e) {
                LogUtil.getInstance().logErr(LOG_TAG, e, "");
            }
            // Stays null both for an empty result and for a parse failure, so listeners receive
            // null in either case rather than an error call.
            AlignedLyrics alignedLyrics = null;

            //we have to parse the response
            try {
                OmrResyncResponse resp = ComponentsConfig.getInstance().getGeneralConfig().getServiceProvider().getXmlResponseParser().readResponse(OmrResyncResponse.class, new StringReader(responseBody));
                // Each get(0) comes after a size() > 0 check on the same list, and the && order
                // stops evaluation at the first failed check.
                if (resp.getTracksGrouped() != null && resp.getTracksGrouped().getTrackNameGroups() != null && resp.getTracksGrouped().getTrackNameGroups().size() > 0
                        && resp.getTracksGrouped().getTrackNameGroups().get(0) != null
                        && resp.getTracksGrouped().getTrackNameGroups().get(0).getArtistNameGroups().size() > 0
                        && resp.getTracksGrouped().getTrackNameGroups().get(0).getArtistNameGroups().get(0).getTracks().size() > 0) {
                    // Only the first track of the first artist group is used; empty artist or track
                    // lists are treated as no result. The service API's augmentor reads each
                    // track as a service API Track, which holds the aligned lyrics.
                    alignedLyrics = ((com.miderio.serviceapi.model.Track) resp.getTracksGrouped().getTrackNameGroups().get(0).getArtistNameGroups().get(0).getTracks().get(0)).getAlignedLyrics();
                    Log.d("Pipeline-" + LOG_TAG, "LiveLyricsResync got lyrics");
                }
                else{
                    Log.i("Pipeline-" + LOG_TAG, "Got Nothing on Resync");
                }
            } catch (ResponseParser.ResponseParserException e) {
                LogUtil.getInstance().logErr(LOG_TAG, e, "Error parsing");
            }
            // Listeners run before state becomes SUCCESS and before reset, so they still see the
            // pre-success state and a live bufferPool.
            for (OnResponseListener onResponseListener : outer.onResponseListeners) {
                onResponseListener.onResponse(alignedLyrics);
            }
            Log.i(LiveLyricsResync.LOG_TAG, "Ending resync");

            outer.state = STATE_SUCCESS;
            // reset destroys the buffer pool only after the pump was stopped above.
            outer.reset();
        }
    }

    /**
     * Unlike the response path, this callback does not call reset, so recordingStartTime,
     * pumpContext and bufferPool remain until abort or another reset.
     */
    public static final class MyOnErrorListener implements MideRioSearchByteStreamDestination.OnErrorListener {

        public final LiveLyricsResync outer;
        public MyOnErrorListener(LiveLyricsResync liveLyricsRecorder) {
            outer = liveLyricsRecorder;
        }

        @Override
        public final void onError(String message, Exception exception) {
            LogUtil.getInstance().logErr(LOG_TAG, exception, "GOT ERROR: " + message);
            try {
                outer.stopAudioPump();
            } catch (Exception e) {
                LogUtil.getInstance().logErr(LOG_TAG, e, "");
            }
            // After abort, errors are only logged, so abort never also yields an error
            // notification.
            if (outer.state != STATE_ABORTED) {
                for (OnErrorListener onErrorListener : outer.onErrorListeners) {
                    onErrorListener.onError();
                }
                // ABORTED also makes a still-sleeping timeout thread skip stopRecording when it
                // wakes, and makes later responses and errors silent.
                outer.state = STATE_ABORTED;
            }
        }
    }

    /**
     * One thread per successful start: it sleeps for the timeout, then, if state is still
     * RECORDING, stops capture and notifies OnRecordingStoppedListeners.
     */
    public static final class RecordingTimeoutThread extends Thread {

        public final LiveLyricsResync outer;
        public final int timeout;

        public RecordingTimeoutThread(LiveLyricsResync liveLyricsRecorder, int timeout) {
            outer = liveLyricsRecorder;
            this.timeout = timeout;
        }

        @Override
        public final void run() {
            try {
                Thread.sleep(timeout);
            } catch (InterruptedException e) {
                // An interrupt from abort or stopRecording ends the thread here without touching
                // state or listeners.
                return;
            }
            // A response or error that already arrived has moved state away from RECORDING, so the
            // timeout does nothing then.
            if (outer.state == STATE_RECORDING) {
                outer.stopRecording();

                for (OnRecordingStoppedListener listener: outer.onRecordingStoppedListeners) {
                    listener.onRecordingStopped();
                }
            }
        }
    }
}
