/*
 * Runs one voice search over HTTP and reports its outcome to a VoiceSearchListener on the main
 * thread. start builds a pump that reads 16 kHz PCM and feeds it through an optional WAV file
 * copy, an optional local voice-activity detector and a Speex encoder into a chunked HTTP upload.
 * The upload is preceded by a JSON request-info blob. Recording ends by manual stop, local VAD,
 * the server's safe-to-stop flag or a timeout; the response is then read and parsed. Every
 * terminal path posts to the main-thread handler, and the ignoreNextUpdate flag lets only the
 * first of them reach the listener.
 */
package com.landarix.android.voicesdk;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.landarix.android.voicesdk.audio.VadByteStreamDestination;
import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.landarix.android.voicesdk.model.HoundResponse;
import com.landarix.android.voicesdk.model.HoundResponseParser;
import com.landarix.android.voicesdk.model.PartialTranscript;
import com.landarix.android.voicesdk.util.Logging;
import com.landarix.android.voicesdk.util.PartialResponseParser;
import com.landarix.android.audiostreamer.AudioByteStreamSource;
import com.landarix.android.audiostreamer.BytePump;
import com.landarix.android.audiostreamer.ByteStreamDestination;
import com.landarix.android.audiostreamer.ByteStreamException;
import com.landarix.android.audiostreamer.impl.HttpChunkedByteStreamDestination;
import com.landarix.android.audiostreamer.impl.InputStreamPcmByteStreamSource;
import com.landarix.android.audiostreamer.impl.OutputStreamByteStreamDestination;
import com.landarix.android.audiostreamer.impl.QueueByteStreamDestination;
import com.landarix.android.audiostreamer.impl.SpeexEncoderByteStreamDestination;
import com.landarix.android.audiostreamer.impl.SplitterByteStreamDestination;
import com.landarix.android.audiostreamer.impl.WavEncoderByteStreamDestination;
import com.landarix.java.audio.WavHeader;
import com.landarix.java.bufferpool.BufferPool;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;

import cz.msebera.android.httpclient.Header;
import org.json.JSONException;
import org.json.JSONObject;

class VoiceSearchHttp extends VoiceSearch {
    private static final String LOG_TAG = Logging.makeLogTag(VoiceSearchHttp.class);
    private static final boolean LOG_DEBUG = false;

    private static final String HEADER_NAME_DEBUG = "Hound-Request-Info";
    /**
     * Resolves to "Hound-Request-Info-Length"; it carries the decimal byte length of the
     * request-info blob that opens the upload body.
     */
    private static final String HEADER_NAME_LENGTH = HEADER_NAME_DEBUG + "-Length";

    // This controls how much encoded audio goes into each outgoing HTTP chunk.
    private static final int SPEEX_AND_HTTP_DATA_CHUNK_SIZE = (3240 / 10);

    /**
     * Handed to the pump as its init callback; setThreadPriority acts on the calling thread, so it
     * raises whichever thread runs it to audio priority.
     */
    private static final Runnable setAudioPriorityCallback = new Runnable() {
        @Override
        public void run() {
            try {
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_AUDIO);
            } catch (Exception e) {
                // Failing to raise the thread priority is not fatal.
            }
        }
    };

    /**
     * Posted for recordingMaxDuration milliseconds once the pump starts, and removed by
     * stopAudioPump; when it fires it records a TIMEOUT end of speech and stops recording like any
     * other VAD source.
     */
    private final Runnable recordingTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (!ignoreNextUpdate) {
                markVadTimestamp(VoiceSearchInfo.VadSource.TIMEOUT);
                stopRecordingInternal();
            }
        }
    };

    /**
     * Posted when recording stops, with searchingMaxDuration as its delay; if no result or error
     * has been delivered first, it stops the pump and reports a TIMEOUT error.
     */
    private final Runnable receivingTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (!ignoreNextUpdate) {
                stopAudioPump();
                state = VoiceSearchState.STATE_ERROR;
                searchInfoBuilder.withEndTime(SystemClock.elapsedRealtime());
                finalizeError(new TimeoutException("Receiving timeout reached"),
                        VoiceSearchInfo.ErrorType.TIMEOUT);
            }
        }
    };

    /**
     * Errors raised while the pump moves audio are reported as AUDIO errors through the same
     * posted finalizeError path as network failures.
     */
    private final BytePump.OnByteStreamExceptionListener byteStreamExceptionListener = new BytePump.OnByteStreamExceptionListener() {
        @Override
        public void onByteStreamException(ByteStreamException exception) {
            finalizeError(exception, VoiceSearchInfo.ErrorType.AUDIO);
        }
    };

    /**
     * Called with the HTTP response headers and body stream; it ends by handing a Reader over the
     * final JSON body to finalizeResult, or by reporting an error.
     */
    private HttpChunkedByteStreamDestination.OnResponseListener responseListener = new HttpChunkedByteStreamDestination.OnResponseListener() {

        @Override
        public void onResponse(Header[] headers, InputStream is) {
            try {
                Reader r = null;
                // In partial mode the body is a sequence of transcript chunks read through
                // PartialResponseParser, followed by the final response object.
                if (partialTranscript) {
                    final PartialResponseParser parser = new PartialResponseParser(is);
                    String chunk;
                    // Read loop for partial transcription chunks.
                    boolean stoppedAudio = false;
                    // The loop ends on end of stream, on a chunk marked done, or once a terminal
                    // callback has already been delivered.
                    while ((chunk = parser.readNext()) != null && !ignoreNextUpdate) {
                        final PartialTranscript partialTranscript = JsonParserUtil.getObjectMapper().readValue(chunk, PartialTranscript.class);
                        // Latency is arrival time minus the audio time the chunk covers; for
                        // example a search started at 1000 ms whose chunk covers 1500 ms and
                        // arrives at 2800 ms gives 300 ms.
                        partialTranscriptionLatencyAmounts.add(SystemClock.elapsedRealtime() -
                                (searchStartTime + partialTranscript.getDuration()));
                        // Each transcript goes to the listener on the main thread, and is dropped
                        // if the search has already finished, failed or been aborted.
                        postUpdate(new Runnable() {
                            @Override
                            public void run() {
                                if (!ignoreNextUpdate) {
                                    listener.onTranscriptionUpdate(partialTranscript);
                                }
                            }
                        });
                        // The server may say enough audio was heard; recording is stopped at most
                        // once per response and the stop is credited to the SERVER source.
                        if (!stoppedAudio && partialTranscript.isSafeToStopAudio()) {
                            stoppedAudio = true;
                            markVadTimestamp(VoiceSearchInfo.VadSource.SERVER);
                            stopRecordingInternal();
                        }
                        if (partialTranscript.isDone()) {
                            break;
                        }
                    }
                    // A search that already ended must not be finalized again, so the rest of the
                    // body is left unread.
                    if (ignoreNextUpdate) {
                        return;
                    }

                    // A null chunk means the stream ended before a chunk marked done arrived,
                    // which is reported as a NETWORK error.
                    if (chunk == null) {
                        throw new IOException("Unexpected end of stream!");
                    }

                    // After the last transcript the parser reads the size prefix of the final
                    // object, which the request asked for with ObjectByteCountPrefix.
                    parser.parseMessageSize();
                    r = parser.getReader();
                } else {
                    // Without partial transcripts the whole body is the final JSON, decoded as
                    // UTF-8.
                    r = new InputStreamReader(is, "UTF-8");
                }

                finalizeResult(r);
            } catch (IOException e) {
                finalizeError(new IOException("Error reading response body", e),
                        VoiceSearchInfo.ErrorType.NETWORK);
            } catch (PartialResponseParser.ProtocolException e) {
                finalizeError(new IOException("Error reading response body", e),
                        VoiceSearchInfo.ErrorType.PROTOCOL);
            }
        }
    };

    /**
     * Transport failures from the HTTP destination are reported as NETWORK errors.
     */
    private final HttpChunkedByteStreamDestination.OnErrorListener errorListener = new HttpChunkedByteStreamDestination.OnErrorListener() {
        @Override
        public void onError(String message, Exception e) {
            finalizeError(e, VoiceSearchInfo.ErrorType.NETWORK);
        }
    };

    private final URI endpoint;
    private final AudioByteStreamSource audioRecordSource;
    private final int vadFrameLength;
    private final File outputFile;
    private final long recordingMaxDuration;
    private final long searchingMaxDuration;
    /**
     * Set from the builder; it selects the chunked response format and is also written into the
     * request info so the server sends that format.
     */
    private final boolean partialTranscript;
    private final String requestInfoSnapshot;
    private final String requestId;
    private final String clientId;
    private final String clientKey;
    private final String userId;

    /**
     * Written in start and read on the response thread to compute transcript latency, hence
     * volatile.
     */
    private volatile long searchStartTime;
    private VoiceSearchListener listener;
    /**
     * Guards creation, start and stop of pumpContext and the state changes made alongside them.
     */
    private final Object lock = new Object();
    /**
     * Volatile because it is read without the lock in stopRecordingInternal and in the posted
     * runnables.
     */
    private volatile VoiceSearchState state = VoiceSearchState.STATE_INIT;
    private PumpContext pumpContext;
    /**
     * One pool shared by every stage of the pipeline.
     */
    private final BufferPool bufferPool = new BufferPool(1024);
    private final Handler handler;
    private final Object token = new Object();
    /**
     * Once a terminal callback sets this, every later posted update, timeout and response read
     * returns without acting; reset clears it at the start of each search.
     */
    private volatile boolean ignoreNextUpdate = false;
    /**
     * Filled from the response thread and read when the search ends, so the list is synchronized.
     */
    private final List<Long> partialTranscriptionLatencyAmounts =
            Collections.synchronizedList(new ArrayList<Long>());
    private VoiceSearchInfo.Builder searchInfoBuilder;

    /**
     * Holds one end-of-speech time per VAD source, in uptime milliseconds; sources that never
     * fired keep Long.MAX_VALUE.
     */
    private ConcurrentHashMap<VoiceSearchInfo.VadSource, Long> vadTimeoutMap = new ConcurrentHashMap<VoiceSearchInfo.VadSource, Long>();

    private boolean includeDebugHeader = false;

    public VoiceSearchHttp(VoiceSearch.Builder builder) {
        this.handler = new Handler(Looper.getMainLooper());
        this.endpoint = builder.endpoint;
        // The caller's stream is read as PCM at 16000 Hz, the rate the Speex and VAD stages are
        // also built with.
        this.audioRecordSource = new InputStreamPcmByteStreamSource(builder.audioRecordSource, 16000);
        this.vadFrameLength = builder.vadFrameLength;
        this.outputFile = builder.outputFile;
        this.recordingMaxDuration = builder.recordingMaxDuration;
        this.searchingMaxDuration = builder.searchingMaxDuration;
        this.partialTranscript = builder.partialTranscript;
        this.clientId = builder.clientId;
        this.clientKey = builder.clientKey;
        this.listener = builder.listener;
        this.userId = builder.requestInfo.getUserId();
        this.requestId = builder.requestInfo.getRequestId();
        this.includeDebugHeader = builder.debug;
        // The request info is serialized once here and reused for the initial upload data, the
        // length header and the optional debug header.
        try {
            JSONObject json = builder.requestInfo.snapshot();
            // Both flags follow the partial-transcript setting, so the server sends partial chunks
            // and size-prefixed objects only when the response listener expects them.
            json.put("PartialTranscriptsDesired", builder.partialTranscript);
            json.put("ObjectByteCountPrefix", builder.partialTranscript);
            json.put("ClientID", clientId);
            requestInfoSnapshot = json.toString();
        } catch (JSONException e) {
            throw new RuntimeException("This should never happen");
        }
        reset();
        // Seeding every source with Long.MAX_VALUE makes any source that actually fires compare as
        // earlier in computeVadSource.
        for (VoiceSearchInfo.VadSource vadSource : VoiceSearchInfo.VadSource.values()) {
            vadTimeoutMap.put(vadSource, Long.MAX_VALUE);
        }
    }

    /**
     * Returns to a fresh, unstarted state; callers that own the pump must stop it first, since
     * this only drops the reference.
     */
    private void reset() {
        pumpContext = null;
        state = VoiceSearchState.STATE_INIT;
        ignoreNextUpdate = false;
    }

    /**
     * Builds the chain from the last stage backwards, so each new stage wraps the ones already
     * built: file copy, then VAD splitter, then Speex encoder, then HTTP upload.
     */
    private void initPumpForRecording() {
        reset();
        pumpContext = new PumpContext();

        // The blob's byte length, not the string length, goes into the length header, so non-ASCII
        // text is counted correctly.
        byte[] requestInfoBlob = requestInfoSnapshot.getBytes(Charset.forName("UTF-8"));

        Map<String, String> headers = new HashMap<String, String>();

        headers.put(HEADER_NAME_LENGTH, Integer.toString(requestInfoBlob.length));

        searchInfoBuilder.withRequestInfo(requestInfoSnapshot);
        // Authentication headers are added only when both client id and key are present; otherwise
        // the request goes without them.
        if (clientKey != null && clientId != null) {
            addAuthentication(headers);
        }
        if (includeDebugHeader) {
            headers.put(HEADER_NAME_DEBUG, requestInfoSnapshot);
        }
        // Encoded audio is sent in HTTP chunks of SPEEX_AND_HTTP_DATA_CHUNK_SIZE bytes, which
        // integer division makes 324.
        pumpContext.mideRioDest = new HttpChunkedByteStreamDestination(
                endpoint,
                headers,
                bufferPool,
                SPEEX_AND_HTTP_DATA_CHUNK_SIZE);

        pumpContext.mideRioDest.setOnResponseListener(responseListener);
        pumpContext.mideRioDest.setOnErrorListener(errorListener);
        // The request-info blob is sent before any audio.
        pumpContext.mideRioDest.setInitialData(requestInfoBlob);

        // Encodes the 16 kHz PCM and forwards the encoded bytes straight to the upload.
        ByteStreamDestination firstDest = new SpeexEncoderByteStreamDestination(
                16000,
                10,
                pumpContext.mideRioDest,
                bufferPool,
                SPEEX_AND_HTTP_DATA_CHUNK_SIZE);

        // Local VAD
        ByteStreamDestination speexDest = firstDest;
        // A positive vadFrameLength enables local end-of-speech detection; zero or less sends
        // audio to the encoder only.
        if (vadFrameLength > 0) {
            int minFrameLenAudio = vadFrameLength;
            VadByteStreamDestination vadDestination = new VadByteStreamDestination(
                    16000, minFrameLenAudio);
            vadDestination.setEndOfVoiceListener(new VadByteStreamDestination.EndOfVoiceListener() {
                @Override
                public void onVoiceEnd() {
                    markVadTimestamp(VoiceSearchInfo.VadSource.LOCAL);
                    stopRecordingInternal();
                }
            });

            // The VAD sits behind a queue, and stopRecordingInternal stops that queue through
            // pumpContext.queueVadDest.
            QueueByteStreamDestination queueVadDest = new QueueByteStreamDestination(vadDestination);

            // The splitter gives each PCM buffer to both the VAD queue and the encoder.
            firstDest = new SplitterByteStreamDestination(new ByteStreamDestination[]{
                    queueVadDest, speexDest
            }, bufferPool);

            pumpContext.queueVadDest = queueVadDest;
        }

        // When an output file is set, raw PCM is also saved as a mono 16-bit WAV file at the
        // source's sample rate.
        if (outputFile != null) {
            try {
                searchInfoBuilder.withAudioFilePath(outputFile.getAbsolutePath());
                WavHeader wavHeader = new WavHeader(WavHeader.FORMAT_PCM, (short) 1,
                        audioRecordSource.getSampleRate(), (short) 16, 0);
                FileOutputStream fos = new FileOutputStream(outputFile);

                QueueByteStreamDestination queueFileDest =
                        new QueueByteStreamDestination(
                                new OutputStreamByteStreamDestination(fos, bufferPool));

                WavEncoderByteStreamDestination wavos =
                        new WavEncoderByteStreamDestination(wavHeader, queueFileDest, bufferPool);

                // The WAV branch is placed in front of everything else, so the saved file gets the
                // same PCM the VAD and encoder see.
                firstDest = new SplitterByteStreamDestination(new ByteStreamDestination[]{
                        wavos, firstDest
                }, bufferPool);
            } catch (FileNotFoundException e) {
                // A file that can't be opened is only logged; the search goes on without saving
                // audio.
                Log.e(LOG_TAG, "Can't create saved audio output file", e);
            }
        }

        // The pump reads from the shared source and writes into the head of the chain; nothing
        // runs until start calls audioPump.start.
        pumpContext.audioRecordSource = audioRecordSource;
        pumpContext.audioPump = new BytePump();
        pumpContext.audioPump.setOnInitCallback(setAudioPriorityCallback);
        pumpContext.audioPump.setOnByteStreamExceptionListener(byteStreamExceptionListener);
        pumpContext.audioPump.setByteStreamSource(audioRecordSource);
        pumpContext.audioPump.setByteStreamDestination(firstDest);
    }

    /**
     * Merges the headers from HoundAuthHelper, built from client id, client key, request id and
     * user id, into the request headers.
     */
    private void addAuthentication(Map<String, String> headers) {
        Map<String, String> authHeaders = new HoundAuthHelper()
                .setClientId(clientId).setClientKey(clientKey)
                .setRequestId(requestId).setUserId(userId).generateHeaders();
        headers.putAll(authHeaders);
    }

    /**
     * Uses uptimeMillis; computeVadSource only compares these entries with each other.
     */
    private void markVadTimestamp(VoiceSearchInfo.VadSource vadSource) {
        vadTimeoutMap.put(vadSource, SystemClock.uptimeMillis());
    }

    /**
     * Cancels both timeouts before stopping the pump, so neither can fire for a search that is
     * being ended; pump stop failures are swallowed.
     */
    private void stopAudioPump() {
        synchronized (lock) {
            handler.removeCallbacks(recordingTimeoutRunnable);
            handler.removeCallbacks(receivingTimeoutRunnable);
            if (pumpContext != null) {
                try {
                    pumpContext.audioPump.stop();
                } catch (Exception e) {
                    // Ignored; the pump is being shut down anyway.
                }
            }
        }
    }

    /**
     * Starts a new search; a still-present pump from a previous search is aborted first.
     */
    @Override
    public void start() {
        searchStartTime = SystemClock.elapsedRealtime();
        searchInfoBuilder = new VoiceSearchInfo.Builder();
        searchInfoBuilder.withStartTime(SystemClock.elapsedRealtime());
        searchInfoBuilder.setVadEnabled(vadFrameLength > 0);
        Exception startException = null;
        synchronized (lock) {
            // abort posts its listener callback when called off the main thread, so that callback
            // may run after this new search has started.
            if (pumpContext != null) {
                abort();
            }
            // reset inside this call clears ignoreNextUpdate and sets STATE_INIT, which the next
            // line overrides to STATE_STARTED.
            initPumpForRecording();
            state = VoiceSearchState.STATE_STARTED;
            try {
                // The recording timeout is posted only after the pump starts, so a failed start
                // leaves no timeout pending.
                pumpContext.audioPump.start();
                if (recordingMaxDuration > 0) {
                    handler.postDelayed(recordingTimeoutRunnable, recordingMaxDuration);
                }
            } catch (ByteStreamException e) {
                Log.e(LOG_TAG, "Couldn't start audio pump", e);
                startException = e;
                reset();
            }
        }
        // The start error is reported outside the lock and straight to the listener on the calling
        // thread, typed UNKNOWN.
        if (startException != null) {
            searchInfoBuilder.withEndTime(SystemClock.elapsedRealtime());
            searchInfoBuilder.withErrorType(VoiceSearchInfo.ErrorType.UNKNOWN);
            listener.onError(startException, searchInfoBuilder.build());
        }
    }

    @Override
    public void stopRecording() {
        markVadTimestamp(VoiceSearchInfo.VadSource.MANUAL);
        stopRecordingInternal();
    }

    /**
     * Stops reading audio once, on the main thread, whoever asked; the state is checked here and
     * again when the posted runnable runs.
     */
    private void stopRecordingInternal() {

        Runnable r = new Runnable() {
            @Override
            public void run() {
                // The second check is needed because a result, error or abort may have run between
                // posting and running this.
                if (!ignoreNextUpdate && state == VoiceSearchState.STATE_STARTED) {
                    // First ensure we don't send any more audio.
                    state = VoiceSearchState.STATE_SEARCHING;

                    // Stopping the source stops new audio from being read; stopping the VAD queue
                    // keeps it from reporting end of speech again.
                    synchronized (lock) {
                        if (pumpContext != null) {
                            try {
                                pumpContext.audioRecordSource.stop();
                            } catch (ByteStreamException e) {
                                // stop anyway and hope for the best.
                            }

                            if (pumpContext.queueVadDest != null) {
                                try {
                                    pumpContext.queueVadDest.stop();
                                } catch (ByteStreamException e) {
                                    // Ignored.
                                }
                            }
                        }

                        // The receiving timeout starts counting only once recording has stopped.
                        if (searchingMaxDuration > 0) {
                            handler.postDelayed(receivingTimeoutRunnable, searchingMaxDuration);
                        }
                    }
                    searchInfoBuilder.withRecordingEndTime(SystemClock.elapsedRealtime());
                    listener.onRecordingStopped();
                }
            }
        };
        // Calls made when not in STATE_STARTED, such as a second stop, do nothing.
        if (state == VoiceSearchState.STATE_STARTED) {
            // On the main thread the stop runs at once, so the listener's onRecordingStopped
            // arrives before this method returns.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                r.run();
            } else {
                postUpdate(r);
            }
        }
    }

    /**
     * Stops the pump right away under the lock, then delivers onAbort on the main thread, unless
     * another terminal callback got there first.
     */
    @Override
    public void abort() {
        synchronized (lock) {
            // Setting the state here makes a pending stopRecordingInternal runnable do nothing
            // even before the abort runnable runs.
            state = VoiceSearchState.STATE_ABORTED;
            stopAudioPump();
        }

        final Runnable r = new Runnable() {
            @Override
            public void run() {
                if (!ignoreNextUpdate) {
                    ignoreNextUpdate = true;
                    state = VoiceSearchState.STATE_ABORTED;

                    // Without this, aborting before start would fail on a null builder.
                    if (searchInfoBuilder == null) {
                        // VoiceSearch could be aborted before it is started.
                        searchInfoBuilder = new VoiceSearchInfo.Builder();
                        searchInfoBuilder.withStartTime(SystemClock.elapsedRealtime());
                        searchInfoBuilder.setVadEnabled(vadFrameLength > 0);
                    }
                    searchInfoBuilder.withEndTime(SystemClock.elapsedRealtime());

                    listener.onAbort(searchInfoBuilder.build());
                    cleanUp();
                }
            }
        };

        // The handler uses the main looper, so this matches the main-thread check used in
        // stopRecordingInternal.
        if (Looper.myLooper() == handler.getLooper()) {
            r.run();
        } else {
            postUpdate(r);
        }
    }

    @Override
    public VoiceSearchState getState() {
        synchronized (lock) {
            return state;
        }
    }

    /**
     * Returns 0 when no pump has been built.
     */
    @Override
    public int getCurrentVolume() {
        int vol = 0;
        if (pumpContext != null && pumpContext.audioRecordSource != null) {
            vol = pumpContext.audioRecordSource.getVolumeAverage();
        }
        return vol;
    }

    /**
     * Every listener callback goes through this handler, so they all run on the main thread in
     * posting order.
     */
    private void postUpdate(Runnable update) {
        handler.post(update);
    }

    /**
     * Clears pending callbacks and messages whose token object is token.
     */
    private void removeAllUpdates() {
        handler.removeCallbacksAndMessages(token);
    }

    /**
     * Picks the source with the smallest timestamp; with strict less-than, ties keep the source
     * found first, and if none fired MANUAL is kept.
     */
    private void computeVadSource() {

        // Pick the source whose end-of-speech timestamp came first.
        VoiceSearchInfo.VadSource quickestVad = VoiceSearchInfo.VadSource.MANUAL;
        // For example, LOCAL at 5000 and SERVER at 5200 give LOCAL; if only MANUAL was marked,
        // every other source stays at Long.MAX_VALUE.
        for (VoiceSearchInfo.VadSource source : vadTimeoutMap.keySet()) {
            if (vadTimeoutMap.get(source) < vadTimeoutMap.get(quickestVad)) {
                quickestVad = source;
            }
        }
        searchInfoBuilder.setVadSource(quickestVad);
    }

    /**
     * Parses the final body on the response thread, then posts the result; a parse failure becomes
     * a PROTOCOL error.
     */
    private void finalizeResult(final Reader reader) {
        try {
            long parseStartTime = SystemClock.elapsedRealtime();
            // The object mapper reads the body straight into a JSONObject, whose text is kept in
            // the search info as the content body.
            JSONObject jResp = JsonParserUtil.getObjectMapper()
                    .readValue(reader, JSONObject.class);
            searchInfoBuilder.withContentBody(jResp.toString());

            HoundResponseParser parser = new HoundResponseParser();
            final HoundResponse result = parser.parseJson(jResp);
            searchInfoBuilder.withParseDuration(SystemClock.elapsedRealtime() - parseStartTime);
            computeVadSource();

            // Parsing happens before posting, so the main thread only updates state and calls the
            // listener.
            postUpdate(new Runnable() {
                @Override
                public void run() {
                    // Setting the flag first makes this the only terminal callback, so later
                    // errors, timeouts and aborts do nothing.
                    if (!ignoreNextUpdate) {
                        ignoreNextUpdate = true;
                        calculatePartialTranscriptionMetrics(partialTranscriptionLatencyAmounts, searchInfoBuilder);
                        state = VoiceSearchState.STATE_FINISHED;
                        stopAudioPump();

                        searchInfoBuilder.withEndTime(SystemClock.elapsedRealtime());

                        listener.onResponse(result, searchInfoBuilder.build());
                        cleanUp();
                    }
                }
            });
        } catch (JSONException | IOException e) {
            finalizeError(new IllegalStateException("Malformed or incorrect JSON in the response body", e),
                    VoiceSearchInfo.ErrorType.PROTOCOL);
        }
    }

    /**
     * Every error path, from any thread, ends here; it is posted to the main thread, and a null
     * errorType is recorded as UNKNOWN.
     */
    private void finalizeError(final Exception ex, final VoiceSearchInfo.ErrorType errorType) {
        postUpdate(new Runnable() {
            @Override
            public void run() {
                if (!ignoreNextUpdate) {
                    ignoreNextUpdate = true;
                    calculatePartialTranscriptionMetrics(partialTranscriptionLatencyAmounts, searchInfoBuilder);
                    state = VoiceSearchState.STATE_ERROR;
                    stopAudioPump();

                    // Error type, end time and VAD source are recorded before the info is built
                    // for onError.
                    searchInfoBuilder.withErrorType((errorType != null) ? errorType : VoiceSearchInfo.ErrorType.UNKNOWN);
                    searchInfoBuilder.withEndTime(SystemClock.elapsedRealtime());
                    computeVadSource();

                    listener.onError(ex, searchInfoBuilder.build());
                    cleanUp();
                }
            }
        });
    }

    /**
     * Runs over the latencies while holding the list's own lock, because iterating a synchronized
     * list needs it held.
     */
    private static void calculatePartialTranscriptionMetrics(List<Long> latencyAmounts, VoiceSearchInfo.Builder builder) {
        long min = Long.MAX_VALUE;
        long max = Long.MIN_VALUE;
        long sum = 0;
        long avg;

        // min, max and sum start at Long.MAX_VALUE, Long.MIN_VALUE and 0, so any single sample
        // sets all three.
        synchronized (latencyAmounts) {
            for (long measurement : latencyAmounts) {
                if (measurement < min) {
                    min = measurement;
                }
                if (measurement > max) {
                    max = measurement;
                }
                sum += measurement;
            }
        }

        // With an empty list, 0.0 divided by 0 is NaN, and the cast to long gives 0.
        avg = ((long) ((double) sum / latencyAmounts.size()));

        // Builder gets a read-only view of the list, not a copy.
        builder.setPartialTranscriptionLatencyAmounts(Collections.unmodifiableList(latencyAmounts));
    }

    /**
     * Holds the objects of one search's pump so they can be stopped together; a new one is built
     * on each start.
     */
    private class PumpContext {
        public AudioByteStreamSource audioRecordSource;
        public HttpChunkedByteStreamDestination mideRioDest;

        public QueueByteStreamDestination queueVadDest;
        public BytePump audioPump;
    }

    /**
     * Run after the terminal callback so this search sends nothing more to the listener.
     */
    private void cleanUp() {
        listener = null;
    }
}
