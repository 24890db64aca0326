/*
 * Runs a music recognition search by pumping audio from a live source or a WAV file through an
 * encoder whose output goes both to an upload destination and to a local retry copy. An optional
 * prebuffering phase, startAudioBuffering, first records into a file-backed circular buffer;
 * startLiveSearch then replays that buffer before live audio, or records from scratch when no
 * prebuffer is running. All pipeline parts for one search live in a PumpContext, and the response
 * and error listeners capture that object so that callbacks from a replaced session are ignored.
 * The integer state tracks the phase: 4 prebuffering, 1 searching, 2 recording stopped, 3 aborted,
 * 5 upload error, and 0 after reset or a delivered response. A timeout posted on the main looper
 * aborts the search if no response arrives, and results, errors and recorder start and stop events
 * go out through keyed listener maps.
 */
package com.miderio.android.components.search;

import android.accounts.NetworkErrorException;
import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.landarix.android.audiostreamer.AudioByteStreamSource;
import com.landarix.android.audiostreamer.BytePump;
import com.landarix.android.audiostreamer.ByteStreamDestination;
import com.landarix.android.audiostreamer.ByteStreamSource;
import com.landarix.android.audiostreamer.EncoderByteStreamDestination;
import com.landarix.android.audiostreamer.PcmFormat;
import com.landarix.android.audiostreamer.impl.AudioRecordPcmByteStreamSource;
import com.landarix.android.audiostreamer.impl.InputStreamByteStreamSource;
import com.landarix.android.audiostreamer.impl.InputStreamPcmByteStreamSource;
import com.landarix.android.audiostreamer.impl.LiveRecordOutputStreamByteStreamDestination;
import com.landarix.android.audiostreamer.impl.MultiSourceByteStreamSource;
import com.landarix.android.audiostreamer.impl.OutputStreamByteStreamDestination;
import com.landarix.android.audiostreamer.impl.QueueByteStreamDestination;
import com.miderio.android.audiostreamer.impl.MideRioSearchByteStreamDestination;
import com.landarix.android.audiostreamer.impl.SpeexResamplerS16MonoByteStreamDestination;
import com.landarix.android.audiostreamer.impl.SplitterByteStreamDestination;
import com.landarix.android.audiostreamer.impl.WavEncoderByteStreamDestination;
import com.miderio.android.components.audio.AudioByteStreamSourceFactory;
import com.miderio.android.components.audio.AudioRecordFactory;
import com.miderio.android.components.audio.HtcCapturedAudioSource;
import com.miderio.android.components.config.ComponentsConfig;
import com.miderio.android.components.db.ComponentsSpeexSettings;
import com.miderio.android.components.livelyrics.LiveLyricsControllerSingleton;
import com.miderio.android.components.logging.Logging;
import com.miderio.android.components.logging.PerfMonitorBase;
import com.miderio.android.components.speex.EncoderByteStreamDestinationFactorySingleton;
import com.miderio.android.components.util.ConUtils;
import com.landarix.java.audio.WavAudioInputStream;
import com.landarix.java.audio.WavHeader;
import com.landarix.java.audio.WavHeaderFactory;
import com.landarix.java.audio.WavHeaderUtil;
import com.landarix.java.bufferpool.BufferPool;
import com.landarix.java.io.CircularBuffer;
import com.landarix.java.io.FileBackedCircularBuffer;
import com.miderio.java.utils.LogUtil;
import com.miderio.serviceapi.marshall.ResponseParser;
import com.miderio.serviceapi.response.MusicSearchResponse;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;

public class LiveMusicSearchDefault implements LiveMusicSearch {
    public static final String LOG_TAG = Logging.makeLogTag(LiveMusicSearchDefault.class);
    /**
     * Static, so every pump built by any instance gets this same init callback, which raises the
     * pump thread to audio priority.
     */
    public static final ThreadPriorityRunnable setAudioPriorityCallback = new ThreadPriorityRunnable();

    /**
     * Keyed maps: adding with a key already present replaces that listener, and removal is by key.
     */
    public final HashMap<String, OnResponseListener> onResponseListeners = new HashMap<String, OnResponseListener>();
    public final HashMap<String, OnErrorListener> onErrorListeners = new HashMap<String, OnErrorListener>();
    public final HashMap<String, OnAudioRecordListener> onAudioRecordListeners = new HashMap<String, OnAudioRecordListener>();
    public final Application context;
    public final URI endpoint;
    public long searchId;
    /**
     * Uptime milliseconds, -1 after reset; startAudioPump sets the start, and recordingEndTime
     * stays -1 until stopRecording stamps it.
     */
    public long recordingStartTime;
    public long recordingEndTime;
    /**
     * Span from pump start to response delivery; createInfo turns it into seconds.
     */
    public long totalStartTime;
    public long totalEndTime;
    public String source;
    public BufferPool bufferPool;
    /**
     * Null after reset and new in each createPumpContext; its identity marks the session that
     * MyOnResponseListener and MyOnErrorListener belong to.
     */
    public PumpContext pumpContext;
    /**
     * Drives encoder setup, prebuffer sizing and the prebuffer parameter; taken from the source in
     * createPumpContext, or forced to 16000 by the HTC check.
     */
    public int sampleRate;
    /**
     * Bound to the main looper, so the timeout runnable runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int state = 0;
    /**
     * Stays -1 unless PrebufferCallback stores the wall-clock milliseconds between startLiveSearch
     * and the switch to live audio.
     */
    public long prebufferDumpTime = -1;
    public String from = "";
    /**
     * Milliseconds; reset restores 28000, and zero or less makes startTimeout post nothing.
     */
    public long timeout;
    public final TimeoutRunnable timeoutRunnable = new TimeoutRunnable(this);
    public EncoderType encoderType = EncoderType.getDefault();
    /**
     * Null sends createPumpContext to the audio source factory; a path makes it read PCM from that
     * WAV file instead.
     */
    public final String wavFilePath;

    public LiveMusicSearchDefault(final Application application, final URI endpoint) {
        this.wavFilePath = null;

        this.context = application;
        this.endpoint = endpoint;
        reset();
    }

    public LiveMusicSearchDefault(final Application application, final URI endpoint, final String wavFilePath) {
        this.context = application;
        this.endpoint = endpoint;
        this.wavFilePath = wavFilePath;
        reset();
    }

    /**
     * Cancels the pending timeout so it cannot fire later, sets state 3 so a late response is
     * dropped, then stops the pump and frees the pool. pumpContext is kept, so getRetryData can
     * still read the recorded bytes afterwards, which TimeoutRunnable and stopRecording depend on.
     */
    public void abort() {
        handler.removeCallbacks(timeoutRunnable);

        state = 3;
        stopAudioPump();

        if (bufferPool != null) {
            bufferPool.destroy();
            bufferPool = null;
        }
    }

    public void addOnAudioRecordListener(final String key, final OnAudioRecordListener listener) {
        onAudioRecordListeners.put(key, listener);
    }

    public void addOnErrorListener(final String key, final OnErrorListener listener) {
        onErrorListeners.put(key, listener);
    }

    public void addOnResponseListener(final String key, final OnResponseListener listener) {
        onResponseListeners.put(key, listener);
    }

    /**
     * Cancels the timeout, then builds the retry data once and passes the same array, possibly
     * null, to each error listener.
     */
    public void callErrorListeners(final Exception e) {
        handler.removeCallbacks(timeoutRunnable);
        byte[] retryData = getRetryData();
        for (OnErrorListener l : onErrorListeners.values()) {
            l.onError(e, retryData);
        }
    }

    public MusicSearchInfo createInfo(final String searchId) {
        MusicSearchInfo info = new MusicSearchInfo();
        info.setFrom(from);

        // While recording is still running the length runs up to now; e.g. start 1000 and end 6500
        // give 5.5 seconds.
        if (recordingEndTime == -1) {
            info.setLength((SystemClock.uptimeMillis() - recordingStartTime) / 1000f);
        } else {
            info.setLength((recordingEndTime - recordingStartTime) / 1000f);
        }

        info.setSearchId(searchId);
        info.setState(state);
        // Expects totalEndTime to be set, as onResponse does just before calling this.
        info.setTimeSpan((totalEndTime - totalStartTime) / 1000f);
        info.setPrebufferDumpTime(prebufferDumpTime);

        return info;
    }

    public final void createPumpContext(final String audioSource) throws AudioRecordFactory.AudioRecordException {
        // Runs first, destroying any previous pool and nulling the old context, so listeners built
        // for that session stop acting.
        reset();

        bufferPool = MusicSearchBufferPoolFactory.getBufferPool();

        pumpContext = new PumpContext();
        if (isReadingFromFile()) {
            final AudioByteStreamSource audioRecordSource;
            try {
                // The sample rate comes from the file's WAV header; a missing file or a file that
                // is not WAV becomes an AudioRecordException.
                WavAudioInputStream wavAudioInputStream = new WavAudioInputStream(new FileInputStream(wavFilePath));
                audioRecordSource = new InputStreamPcmByteStreamSource(wavAudioInputStream, wavAudioInputStream.getWavHeader().getSampleRate());
            } catch (FileNotFoundException e) {
                throw new AudioRecordFactory.AudioRecordException("Couldn't find file '" + wavFilePath + "'", e);
            } catch (WavHeaderUtil.WavHeaderFactoryException e) {
                throw new AudioRecordFactory.AudioRecordException("File is not a wav file  '" + wavFilePath + "'", e);
            }
            pumpContext.audioRecordSource = audioRecordSource;
        } else {
            pumpContext.audioRecordSource = AudioByteStreamSourceFactory.getInstance(context, bufferPool, audioSource);
        }
        sampleRate = pumpContext.audioRecordSource.getSampleRate();
        // When this check is true the source rate is replaced by 16000 for everything built
        // afterwards.
        if (HtcCapturedAudioSource.isHtcDeviceV2AndFmRadioOn()) {
            sampleRate = 16000;
        }

    }

    /**
     * The encoder output is split in two, one copy going to the upload queue and one to the retry
     * recorder. initPumpContextMideRioComponents must run first, or both targets are null.
     */
    public final EncoderByteStreamDestination createSpeexSplitDestination() {

        ByteStreamDestination[] byteStreamDestinations = new ByteStreamDestination[]{
                pumpContext.queueMideRioDest,
                pumpContext.retryDataOutputStreamDestination
        };
        SplitterByteStreamDestination splitterByteStreamDestination = new SplitterByteStreamDestination(byteStreamDestinations, bufferPool);
        EncoderByteStreamDestination encoderByteStreamDestination;

        // WAV output gets a PCM16 mono header at sampleRate; any other type uses the Speex encoder
        // at the configured quality. Either way the encoder writes into the splitter.
        switch (this.encoderType) {
            case WAV:
                WavHeader wavHeader = WavHeaderFactory.createPCM16MonoHeader(sampleRate);
                encoderByteStreamDestination = new WavEncoderByteStreamDestination(wavHeader, splitterByteStreamDestination, this.bufferPool);
                break;

            default:
                encoderByteStreamDestination = EncoderByteStreamDestinationFactorySingleton.getInstance().newSpeexEncoderByteStreamDestination(sampleRate, ComponentsSpeexSettings.getInstance().getSpeexSettings().getSpeexAudioQuality(), splitterByteStreamDestination, this.bufferPool);
                break;
        }
        return encoderByteStreamDestination;
    }

    public long getRecordingStartTime() {
        return recordingStartTime;
    }

    /**
     * Builds retry audio from the bytes captured by the retry recorder: the encoder header
     * followed by everything past the first bufferSize bytes. Returns null without a session, a
     * recording, an encoder or a retry destination.
     */
    public byte[] getRetryData() {
        byte[] recentData = null;
        if (pumpContext != null && pumpContext.byteArrayOutputStream != null) {
            try {
                // A flush failure is ignored and the stream's current contents are used.
                pumpContext.byteArrayOutputStream.flush();
            } catch (IOException e) {
            }
            recentData = pumpContext.byteArrayOutputStream.toByteArray();
        }

        if (recentData != null && pumpContext != null) {
            EncoderByteStreamDestination encoderByteStreamDestination = pumpContext.encoderDest;

            if (encoderByteStreamDestination != null && pumpContext.retryDataOutputStreamDestination != null) {
                byte[] header = encoderByteStreamDestination.getHeader();
                int bufferSize = pumpContext.retryDataOutputStreamDestination.getAudioBufferSize();
                // E.g. header 10, bufferSize 100 and 150 recorded bytes give 10 + 150 - 100 = 60.
                // If the recording fits within bufferSize and bufferSize exceeds the header, the
                // size is 0 and an empty array is returned.
                int retrySize = (bufferSize > header.length && recentData.length <= bufferSize) ? 0 : Math.max(0, header.length + recentData.length - bufferSize);

                byte[] retryData = new byte[retrySize];

                if (retrySize > 0) {
                    if (bufferSize <= header.length) {
                        System.arraycopy(recentData, 0, retryData, 0, recentData.length);
                    } else {
                        // The header fills the first header.length bytes, then the recorded bytes
                        // from offset bufferSize fill the rest; in the example, bytes 100 to 149
                        // land at 10 to 59.
                        System.arraycopy(header, 0, retryData, 0, header.length);
                        System.arraycopy(recentData, bufferSize, retryData, header.length, recentData.length - bufferSize);
                    }

                }
                return retryData;
            }
        }

        return null;
    }

    public int getSampleFrequency() {
        return sampleRate;
    }

    public long getSearchId() {
        return searchId;
    }

    /**
     * Always logs and throws a RuntimeException.
     */
    public SearchState getSearchState() {
        Log.e(LOG_TAG, "This should never be called, only used by new pipeline");
        throw new RuntimeException("This should never be called, only used by new pipeline");
    }

    public String getSource() {
        return source;
    }

    public int getState() {
        return state;
    }

    /**
     * Returns 0 when there is no session or no source.
     */
    public int getVolumeAverage() {
        int average = 0;
        if (pumpContext != null && pumpContext.audioRecordSource != null) {
            average = pumpContext.audioRecordSource.getVolumeAverage();
        }

        return average;
    }

    /**
     * Needs pumpContext from createPumpContext. Builds the upload destination with its queue and
     * the in-memory retry recorder, all of which createSpeexSplitDestination then wires behind the
     * encoder.
     */
    public final void initPumpContextMideRioComponents() {
        URI miderioServiceURI;
        long preRecording = 0;
        if (pumpContext.audioBuffer != null) {
            // Converts 16-bit mono bytes to milliseconds: 320000 bytes at 16000 Hz give 320000 /
            // 16 / 2 = 10000 ms, sent as prebuffer 10. sampleRate / 1000 is integer division, and
            // the value stays 0 without a prebuffer.
            preRecording = pumpContext.audioBuffer.getSize() / (sampleRate / 1000) / 2;
        }
        PerfMonitorBase.getBaseInstance().setPreBufferTime(preRecording);
        String prebuffer = Integer.valueOf((int) preRecording / 1000).toString();
        miderioServiceURI = this.endpoint;
        if (miderioServiceURI != null) {
            Uri uri = Uri.parse(miderioServiceURI.toString());
            if (uri != null) {
                Uri.Builder builder = uri.buildUpon();

                if (source != null) {
                    builder = builder.appendQueryParameter("url", source);
                }

                if (prebuffer != null) {
                    builder = builder.appendQueryParameter("prebuffer", prebuffer);
                }

                // On a syntax failure the endpoint is used without the added parameters and the
                // error is reported.
                try {
                    Uri newUri = builder.build();
                    miderioServiceURI = new URI(newUri.toString());
                } catch (URISyntaxException e) {
                    final HashMap<String, String> fields = new HashMap<String, String>();
                    fields.put(LOG_TAG, "Error building the URI");
                    fields.put("source", source);
                    fields.put("prebuffer", prebuffer);
                    ConUtils.report(e, fields);
                }
            }
        }

        String userAgent = ConUtils.getUserAgent();
        HashMap headers = new HashMap();

        // The response and error listeners are created after pumpContext is set, so each captures
        // this session; the splitter writes to the queue wrapper, not to this destination
        // directly.
        pumpContext.mideRioDest = new MideRioSearchByteStreamDestination(miderioServiceURI, userAgent, headers, bufferPool, null);

        pumpContext.mideRioDest.setCookieStore(ConUtils.getCookieStore());
        pumpContext.mideRioDest.setOnResponseListener(new MyOnResponseListener());
        pumpContext.mideRioDest.setOnErrorListener(new MyOnErrorListener());
        pumpContext.queueMideRioDest = new QueueByteStreamDestination(pumpContext.mideRioDest);

        // The retry recorder writes through a BufferedOutputStream into this 100 KB in-memory
        // stream, which getRetryData reads.
        pumpContext.byteArrayOutputStream = new ByteArrayOutputStream(100 * 1024);
        pumpContext.retryDataOutputStreamDestination = new LiveRecordOutputStreamByteStreamDestination(new BufferedOutputStream(pumpContext.byteArrayOutputStream), bufferPool);
    }

    public boolean isReadingFromFile() {
        return this.wavFilePath != null;
    }

    public void removeOnAudioRecordListener(final String key) {
        onAudioRecordListeners.remove(key);
    }

    public void removeOnErrorListener(final String key) {
        onErrorListeners.remove(key);
    }

    public void removeOnResponseListener(final String key) {
        onResponseListeners.remove(key);
    }

    /**
     * Restores the defaults, including the 28000 ms timeout and state 0, drops the session and
     * frees the pool.
     */
    public final void reset() {
        timeout = 28000;
        totalEndTime = -1;
        totalStartTime = -1;
        recordingStartTime = -1;
        recordingEndTime = -1;
        prebufferDumpTime = -1;

        pumpContext = null;

        state = 0;

        if (bufferPool != null) {
            bufferPool.destroy();
            bufferPool = null;
        }
    }

    /**
     * Only read when createSpeexSplitDestination builds the encoder.
     */
    public void setEncoder(final EncoderType type) {
        this.encoderType = type;
    }

    public void setFrom(final String from) {
        this.from = from;
    }

    public void setSearchId(final long searchId) {
        this.searchId = searchId;
    }

    public void setSearchTimeout(final long timeout) {
        this.timeout = timeout;
    }

    public void setSource(final String source) {
        this.source = source;
    }

    /**
     * Prebuffering: any running session is aborted, a new one records into a circular buffer file
     * in the app's files directory, and state becomes 4 so that startLiveSearch replays it.
     */
    public void startAudioBuffering(final float bufferTimeInSeconds)
            throws AudioRecordFactory.AudioRecordException {
        if (isReadingFromFile()) {
            Log.i(LOG_TAG, "Reading from a file for prebuffering!  Make sure your audio file is large enough to work!");
        }

        LiveLyricsControllerSingleton.getInstance().stop();
        if (pumpContext != null) {
            abort();
        }
        createPumpContext("pre_listening");
        String recordingFileName = context.getFilesDir() + "/" + "recording";

        FileBackedCircularBuffer audioBuffer = new FileBackedCircularBuffer(new File(recordingFileName),
                (int)(sampleRate * 2 * bufferTimeInSeconds));
        QueueByteStreamDestination queueAudioBufferDest;

        try {
            // A failure to create the buffer file becomes an AudioRecordException before any pump
            // is built.
            audioBuffer.create();
        } catch (CircularBuffer.CircularBufferException e) {
            throw new AudioRecordFactory.AudioRecordException(e);
        }
        pumpContext.audioBuffer = audioBuffer;
        queueAudioBufferDest = new QueueByteStreamDestination(new OutputStreamByteStreamDestination(audioBuffer.getOutputStream(), bufferPool));
        pumpContext.queueAudioBufferDest = queueAudioBufferDest;

        AudioByteStreamSource audioRecordSource = pumpContext.audioRecordSource;

        ByteStreamDestination dest = queueAudioBufferDest;
        ByteStreamSource src = audioRecordSource;

        BytePump audioPump = new BytePump();
        audioPump.setOnInitCallback(setAudioPriorityCallback);
        audioPump.setByteStreamSource(src);
        audioPump.setByteStreamDestination(dest);
        pumpContext.audioPump = audioPump;

        this.state = 4;

        startAudioPump();
    }

    /**
     * Stamps both start times, notifies onStart, then starts the pump. If starting throws, the
     * error listeners run, reset clears the session, and onStartAfter is skipped.
     */
    public final void startAudioPump() {
        totalStartTime = SystemClock.uptimeMillis();
        recordingStartTime = totalStartTime;
        for (OnAudioRecordListener l : onAudioRecordListeners.values()) {
            l.onStart(pumpContext.audioRecordSource);
        }

        try {
            pumpContext.audioPump.start();
        } catch (Exception e) {
            LogUtil.getInstance().logErr(LOG_TAG, e, "Couldn't start audio pump");
            callErrorListeners(e);
            reset();
            return;
        }
        for (OnAudioRecordListener l : onAudioRecordListeners.values()) {
            l.onStartAfter();
        }
    }

    @Override
    public void setMaxRecordingTime(long maxRecordingTimeInMillisecond) {
        // do nothing
    }

    /**
     * After prebuffering (state 4) the running session is reused; otherwise a fresh live session
     * is built. Both paths end in state 1 with the pump and the timeout started.
     */
    public void startLiveSearch() throws AudioRecordFactory.AudioRecordException {
        LiveLyricsControllerSingleton.getInstance().stop();
        if (state == 4) {
            initPumpContextMideRioComponents();
            pumpContext.encoderDest = createSpeexSplitDestination();

            try {
                // The prebuffer pump must stop and the buffer queue finish before the buffer is
                // read back; errors here are only logged.
                pumpContext.audioPump.stopPump();
                pumpContext.queueAudioBufferDest.finish();
            } catch (Exception e) {
                LogUtil.getInstance().logErr(LOG_TAG, e, "");
            }
            // Wall-clock milliseconds; PrebufferCallback subtracts this when the live source takes
            // over.
            long now = System.currentTimeMillis();

            PrebufferCallback cb = new PrebufferCallback(this, now);
            if (pumpContext.audioRecordSource instanceof AudioRecordPcmByteStreamSource) {
                ((AudioRecordPcmByteStreamSource) pumpContext.audioRecordSource).dontSkip();
            }

            InputStreamByteStreamSource inputStreamByteStreamSource = new InputStreamByteStreamSource(pumpContext.audioBuffer.getInputStream());
            // Combines the buffer's input stream and the same live source under one pump, with the
            // callback told as sources change.
            MultiSourceByteStreamSource audioSrc = new MultiSourceByteStreamSource(cb, inputStreamByteStreamSource, pumpContext.audioRecordSource);

            EncoderByteStreamDestination encoderDest = pumpContext.encoderDest;
            ByteStreamSource src = audioSrc;
            ByteStreamDestination dest = encoderDest;

            BytePump audioPump = new BytePump();
            audioPump.setOnInitCallback(setAudioPriorityCallback);
            audioPump.setByteStreamSource(src);
            audioPump.setByteStreamDestination(dest);
            pumpContext.audioPump = audioPump;
        } else {
            if (pumpContext != null) {
                abort();
            }
            createPumpContext("live_recording");
            initPumpContextMideRioComponents();
            pumpContext.encoderDest = createSpeexSplitDestination();

            // Sources above 16000 Hz are resampled to 16000 by wrapping the encoder destination.
            if (pumpContext.audioRecordSource.getSampleRate() > 16000) {
                Log.d(LOG_TAG, "creating SpeexResamplerS16MonoByteStreamDestination ");

                if (pumpContext.audioRecordSource instanceof AudioRecordPcmByteStreamSource) {
                    ((AudioRecordPcmByteStreamSource) pumpContext.audioRecordSource).dontSkip();
                }

                pumpContext.encoderDest = new SpeexResamplerS16MonoByteStreamDestination(1, PcmFormat.LinearS16LE,
                        pumpContext.audioRecordSource.getSampleRate(), 16000, 10, pumpContext.encoderDest,
                        bufferPool);
            }
            AudioByteStreamSource audioRecordSource = pumpContext.audioRecordSource;
            ByteStreamSource src = audioRecordSource;

            EncoderByteStreamDestination encoderDest = pumpContext.encoderDest;
            ByteStreamDestination dest = encoderDest;

            BytePump audioPump = new BytePump();
            audioPump.setOnInitCallback(setAudioPriorityCallback);
            audioPump.setByteStreamSource(src);
            audioPump.setByteStreamDestination(dest);
            pumpContext.audioPump = audioPump;

            // Without a prebuffer, retry recording starts at once; in the other path
            // PrebufferCallback starts it.
            pumpContext.retryDataOutputStreamDestination.startRecording();
        }
        this.state = 1;
        startAudioPump();
        startTimeout();
    }

    public void startLiveSearchFromService() throws AudioRecordFactory.AudioRecordException{

    }

    @Override
    public String getPendingSearchRowId() {
        // do nothing

        return null;
    }

    /**
     * Posts nothing when timeout is zero or less; abort, callErrorListeners and onResponse remove
     * the posted runnable.
     */
    public void startTimeout() {
        if (timeout > 0) {
            handler.postDelayed(timeoutRunnable, timeout);
        }
    }

    /**
     * Does nothing without a session. A failing stop is only logged, so onStopAfter still reaches
     * every listener.
     */
    public final void stopAudioPump() {
        if (pumpContext != null) {
            for (OnAudioRecordListener l : onAudioRecordListeners.values()) {
                l.onStop();
            }

            if (pumpContext.audioPump != null) {
                try {
                    pumpContext.audioPump.stop();
                } catch (Exception e) {
                    LogUtil.getInstance().logErr(LOG_TAG, e, "");
                }
            }

            for (OnAudioRecordListener l : onAudioRecordListeners.values()) {
                l.onStopAfter(pumpContext.audioRecordSource);
            }
        }
    }

    /**
     * Stops capture and stamps the end time. State 5 means the upload failed, so the search is
     * aborted, reported as a NetworkErrorException, and false is returned; otherwise state becomes
     * 2.
     */
    public boolean stopRecording() {
        if (pumpContext != null && pumpContext.audioRecordSource != null) {
            pumpContext.audioRecordSource.stopRecording();
        }
        recordingEndTime = SystemClock.uptimeMillis();

        if (state == 5) { // detected an error while recording, thus can't complete the search
            abort();
            callErrorListeners(new NetworkErrorException());
            return false;
        } else {
            state = 2;
            return true;
        }
    }

    @Override
    public void addSearchStateListener(String key, SearchStateListener listener) {
        // do nothing
    }

    @Override
    public void removeSearchStateListener(String key) {
        // do nothing
    }

    /**
     * Captures pumpContext at construction; errors from a replaced or reset session are only
     * logged. For the current session it stops the upload queue, sets state 5 for stopRecording to
     * act on, and frees the pool, without notifying error listeners.
     */
    public class MyOnErrorListener implements MideRioSearchByteStreamDestination.OnErrorListener {
        private final PumpContext session = pumpContext;

        public void onError(String error, Exception e) {
            LogUtil.getInstance().logErr(LOG_TAG, e, "GOT ERROR: " + error);
            if (pumpContext != session) {
                return;
            }

            try {
                if (pumpContext != null && pumpContext.queueMideRioDest != null) {
                    pumpContext.queueMideRioDest.stop();
                }
            } catch (Exception e1) {
                LogUtil.getInstance().logErr(LOG_TAG, e1, "");
            }

            LiveMusicSearchDefault.this.state = 5; // record the error status

            if (bufferPool != null) {
                bufferPool.destroy();
                bufferPool = null;
            }
        }
    }

    /**
     * Parses the XML response and hands it to the response listeners along with a MusicSearchInfo.
     * A parse failure or a missing search id aborts the search and goes to the error listeners.
     */
    public class MyOnResponseListener implements MideRioSearchByteStreamDestination.OnResponseListener {
        private final PumpContext session = pumpContext;

        public void onResponse(Header[] headers, String xml) {
            // A response for an earlier session is dropped.
            if (pumpContext != session) {
                return;
            }
            ResponseParser p = ComponentsConfig.getInstance().getGeneralConfig().getServiceProvider().getXmlResponseParser();
            MusicSearchResponse response;


            try {
                PerfMonitorBase.getBaseInstance().musicResponseRecieved();

                response = p.readResponse(MusicSearchResponse.class, new StringReader(xml));

                PerfMonitorBase.getBaseInstance().logEventAfterMusicSearchStarted("Deserialized MusicSearchResponse");
            } catch (ResponseParser.ResponseParserException e) {
                LogUtil.getInstance().logErr(LOG_TAG, e, "Can't parse music search response");
                final HashMap<String, String> fields = new HashMap<String, String>();
                fields.put(LOG_TAG, "Can't parse music search response");
                fields.put("MusicSearchXML", xml);
                ConUtils.report(e, fields);

                LiveMusicSearchDefault.this.abort();
                callErrorListeners(e);
                return;
            }
            if (response.getSearchId() == null) {
                LogUtil.getInstance().logErr(LOG_TAG, new Exception("Search id is null for the OMR"));
                final HashMap<String, String> fields = new HashMap<String, String>();
                fields.put(LOG_TAG, "Search id is null for the OMR");
                fields.put("MusicSearchXML", xml);
                Exception e = new Exception("Ignore me");

                ConUtils.report(e, fields);

                LiveMusicSearchDefault.this.abort();
                callErrorListeners(e);
                return;
            } else if (response.getErrorCode() != 0) {
                LogUtil.getInstance().logErr(LOG_TAG, new Exception("Error code " + response.getErrorCode() + " detected in the OMR"));
                final HashMap<String, String> fields = new HashMap<String, String>();
                fields.put(LOG_TAG, "Error code " + response.getErrorCode() + " detected in the OMR");
                fields.put("searchId", response.getSearchId());
                fields.put("errorCode", Integer.toString(response.getErrorCode()));
                fields.put("MusicSearchXML", xml);
                Exception e = new Exception("Ignore me");
                ConUtils.report(e, fields);
            }
            // Cancelled before the state check, so an aborted search also leaves no pending
            // timeout.
            handler.removeCallbacks(timeoutRunnable);
            if (state == 3) {
                //We aborted the search so do nothing
                return;
            }

            try {
                stopAudioPump();
            } catch (Exception e) {
                LogUtil.getInstance().logErr(LOG_TAG, e, "");
            }

            totalEndTime = SystemClock.uptimeMillis();
            MusicSearchInfo info = createInfo(response.getSearchId());

            // Set before the listeners run, so they see state 0 and the info already carries the
            // state as it was.
            state = 0;

            for (LiveMusicSearch.OnResponseListener l : onResponseListeners.values()) {
                l.onResponse(response, info);
            }

            if (bufferPool != null) {
                bufferPool.destroy();
                bufferPool = null;
            }
        }
    }

}
