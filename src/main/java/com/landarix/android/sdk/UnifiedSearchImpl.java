/*
 * Runs one search session as a state machine whose steps are Runnables posted to a Handler on the
 * main looper. start() posts StartSearchEvent, which opens an HTTP VoiceConnection and, for voice
 * searches, builds a ByteSplitter that copies the audio stream into an encoder runner feeding the
 * connection's input queue, plus optional VAD, file and volume outputs. Connection, splitter and
 * VAD callbacks become posted events that stop recording, deliver partial transcripts, updates and
 * responses, or report errors. Once isFinished is set, postSearchEvent drops further posts, and
 * terminal events clear the handler queue and drop the listener.
 */
package com.landarix.android.sdk;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.sdk.bytesplitter.ByteOutput;
import com.landarix.android.sdk.bytesplitter.ByteSplitter;
import com.landarix.android.sdk.impl.CalculateVolumeByteOutput;
import com.landarix.android.sdk.impl.FileByteOutput;
import com.landarix.android.sdk.impl.OggOpusEncoderRunner;
import com.landarix.android.sdk.impl.RawRunner;
import com.landarix.android.sdk.impl.SpeexEncoderRunner;
import com.landarix.android.sdk.impl.VadByteOutput;
import com.landarix.android.sdk.impl.WavEncoderRunner;
import com.landarix.android.sdk.impl.connection.AuthenticationException;
import com.landarix.android.sdk.impl.connection.VoiceConnection;
import com.landarix.android.sdk.impl.connection.VoiceConnectionConfig;
import com.landarix.android.sdk.util.MonitoredPartialTranscript;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.CommandResult;
import com.landarix.core.model.sdk.HoundResponse;
import com.landarix.core.model.sdk.HoundUpdate;
import com.landarix.core.model.sdk.PartialTranscript;
import com.landarix.core.util.Utils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Serves both voice and text searches: a text search has no audio stream, so it moves straight to
 * STATE_PROCESSING and only sends STOP on the audio queue.
 */
public class UnifiedSearchImpl implements VoiceSearch, AsyncTextSearch {

    private static final String TAG = "Houndify.Search";

    // Sample rate of the audio fed to the local outputs
    private static final int SAMPLE_RATE = 16000;

    /**
     * Read once per instance, so changing Search.isDebug() later does not change logging for a
     * search already built.
     */
    public final boolean LOG_DEBUG = Search.isDebug();

    /**
     * Every event runs on the main looper one at a time, so state changes made inside events never
     * interleave with each other.
     */
    public final Handler searchEventHandler;

    public final BaseSearch.Builder searchBuilder;
    /**
     * Accumulates timings, VAD source, error and latency lists; it is built into the
     * VoiceSearchInfo handed to onResponse, onError and onAbort.
     */
    public final VoiceSearchInfo.Builder searchInfoBuilder;

    // VoiceConnection parameters
    public final VoiceConnectionConfig connectionConfig;
    /**
     * Null until StartSearchEvent runs, and set back to null when a final update or response is
     * accepted.
     */
    public VoiceConnection voiceConnection;

    // VoiceSearch-specific parameters
    public final InputStream audioInputStream;
    /**
     * Takes precedence over compressAudio: raw input goes to RawRunner and the encoder choice is
     * ignored.
     */
    public final boolean rawInputStream;
    public final boolean compressAudio;
    public final BaseVoiceSearch.Encoder encoder;
    /**
     * Local VAD is installed only when this is above zero and vadEnabled is also true.
     */
    public final int endFrameDelay;
    /**
     * Delay in milliseconds passed to postDelayed when a partial transcript does not yet allow
     * stopping audio.
     */
    public final long serverVadWindow;
    public final File outputAudioFile;
    public final boolean vadEnabled;
    public final boolean volumeCalculationEnabled;

    // Common parameters
    public final File outputResponseFile;
    /**
     * Set to null after a terminal event; every instanceof check below is false for null, so later
     * callbacks reach nobody.
     */
    public BaseSearch.Listener listener;

    // Streaming chain
    public ByteSplitter byteSplitter;
    /**
     * Null until the audio pump starts with volume calculation enabled, so getCurrentVolume
     * returns 0 before then.
     */
    public CalculateVolumeByteOutput calculateVolumeOutput;

    // Various search state
    public volatile VoiceSearchState state = VoiceSearchState.STATE_INIT;
    /**
     * Set by the local VAD and never reset; VadCheckEvent stops recording only once this is true.
     */
    public volatile boolean isVoiceEndDetectedLocally;
    /**
     * Callbacks set this right after posting their terminal event, so that event is queued while
     * every later post is dropped.
     */
    public volatile boolean isFinished;

    /**
     * Synchronized because entries are added by PartialTranscriptReceivedEvent while unmodifiable
     * views are handed to the search info.
     */
    public final List<Long> partialTranscriptFullLatencyAmounts = Collections.synchronizedList(
            new ArrayList<Long>());
    public final List<Long> partialTranscriptNetworkLatencyAmounts = Collections.synchronizedList(
            new ArrayList<Long>());

    /**
     * Duration of the most recent partial transcript, written by PartialTranscriptReceivedEvent.
     */
    public volatile long lastPartialDuration = 0;
    /**
     * elapsedRealtime() when the search started; the base for full partial-transcript latency.
     */
    public long startTime;

    /*
     * Constructor
     */

    public UnifiedSearchImpl(BaseSearch.Builder builder) {
        // Bound to the main looper whatever thread runs the constructor, so every event runs on
        // the main thread.
        searchEventHandler = new Handler(Looper.getMainLooper());
        setState(VoiceSearchState.STATE_INIT);

        this.searchBuilder = builder;
        this.connectionConfig = VoiceConnectionConfig.fromSearchBuilder(builder);

        // Each builder query parameter is appended, not replaced: an endpoint already holding a=1
        // plus a parameter a=2 ends with both a=1 and a=2.
        Uri.Builder endpointBuilder = connectionConfig.getEndpoint().buildUpon();
        for (Map.Entry<String, String> param : builder.queryParameters.entrySet() ) {
            endpointBuilder.appendQueryParameter(param.getKey(), param.getValue());
        }
        connectionConfig.setEndpoint(endpointBuilder.build());

        // Voice builders supply the audio settings; for text searches SPEEX is never used, because
        // a null audio stream skips encoder selection.
        if ( builder instanceof BaseVoiceSearch.Builder ) {
            BaseVoiceSearch.Builder voiceBuilder = ( BaseVoiceSearch.Builder ) builder;
            audioInputStream = voiceBuilder.audioInputStream;
            rawInputStream = voiceBuilder.rawInputStream;
            compressAudio = voiceBuilder.compressAudio;
            encoder = voiceBuilder.encoder;
            endFrameDelay = voiceBuilder.endFrameDelay;
            serverVadWindow = voiceBuilder.serverVadWindow;
            outputAudioFile = voiceBuilder.outputAudioFile;
            vadEnabled = voiceBuilder.vadEnabled;
            volumeCalculationEnabled = voiceBuilder.volumeCalculationEnabled;
        } else {
            audioInputStream = null;
            rawInputStream = false;
            compressAudio = false;
            encoder = BaseVoiceSearch.Encoder.SPEEX;
            endFrameDelay = 0;
            serverVadWindow = 0;
            outputAudioFile = null;
            vadEnabled = false;
            volumeCalculationEnabled = false;
        }
        outputResponseFile = builder.outputResponseFile;

        listener = builder.listener;

        // A state already in the request wins; otherwise the saved global state is used only when
        // saving is enabled and one exists, and this changes the caller's builder's requestInfo.
        if ( builder.requestInfo.getConversationState() == null ) {
            JsonNode savedConversationState = Search.getSavedConversationState();
            if ( Search.isSaveConversationStateEnabled() && savedConversationState != null ) {
                builder.requestInfo.setConversationState( savedConversationState );
                Log.i( TAG, "ConversationState set with saved instance" );
            } else {
                Log.i(TAG, "ConversationState not set");
            }
        } else {
            Log.i(TAG, "ConversationState pre-populated in RequestInfo");
        }

        // The VAD flag recorded here depends on endFrameDelay alone, while the local VAD output
        // also needs vadEnabled.
        searchInfoBuilder = new VoiceSearchInfo.Builder()
                .setVadEnabled(endFrameDelay > 0)
                .withRequestInfo(builder.requestInfo);
    }

    /*
     * Main public methods
     */

    public void start() {
        if (LOG_DEBUG)
            Log.v(TAG, "start() called");
        // No state check here; StartSearchEvent checks the state when it runs on the handler.
        postSearchEvent(new StartSearchEvent(), 0);
    }

    public void stopRecording() {
        if (LOG_DEBUG)
            Log.v(TAG, "stopRecording() called");
        // MANUAL is the one source StopRecordingEvent accepts outside STATE_RECORDING.
        postSearchEvent(new StopRecordingEvent(
                VoiceSearchInfo.VadSource.MANUAL), 0);
    }

    @Override
    public void abort() {
        if (LOG_DEBUG)
            Log.v(TAG, "abort() called");
        // Drops every queued event, including a pending VAD check or a response not yet delivered.
        searchEventHandler.removeCallbacksAndMessages(null);
        // Posted directly, because postSearchEvent drops every post once isFinished is true and the
        // connection may already have set it for an event cleared above.
        searchEventHandler.post(new AbortSearchEvent());
        // Set after the abort is posted, so the abort still runs and anything posted later is
        // dropped.
        isFinished = true;
    }

    public int getCurrentVolume() {
        // Local copy so the null check and the call use the same reference even if the field
        // changes.
        CalculateVolumeByteOutput calculateVolumeOutput = this.calculateVolumeOutput;
        if ( calculateVolumeOutput != null ) {
            return calculateVolumeOutput.getVolume();
        }
        return 0;
    }

    public VoiceSearchState getState() {
        return state;
    }

    /*
     * Util methods
     */

    public final void postSearchEvent(Runnable r, long delayMs) {
        // Silently drops the runnable once the session is finished; otherwise it runs on the main
        // thread after delayMs.
        if (!isFinished){
            searchEventHandler.postDelayed(r, delayMs);
        }
    }

    public final void setState(VoiceSearchState newState) {
        // state is volatile, so getState() called from another thread sees this write.
        this.state = newState;
        Log.i(TAG, "State is: " + newState.toString());
    }

    private void startAudioPump() {
        // Text search: STOP ends the audio part of the request so the connection can finish with
        // the text query alone.
        if ( audioInputStream == null ) {
            // Nothing to stream, so end the audio part of the request right away
            voiceConnection.getAudioDataInputQueue().offer(ByteOutput.STOP);
        } else {
            ByteOutput output;
            // Encoder order is raw, then compressed (OGG_OPUS, or Speex for any other encoder),
            // then WAV; each runner writes into the connection's audio queue.
            if ( rawInputStream ) {
                output = new RawRunner(voiceConnection.getAudioDataInputQueue());
            } else if ( compressAudio ) {
                switch ( encoder ) {
                    case OGG_OPUS:
                        output = new OggOpusEncoderRunner(voiceConnection.getAudioDataInputQueue());
                        break;
                    default:
                        output = new SpeexEncoderRunner(voiceConnection.getAudioDataInputQueue());
                        break;
                }
            } else {
                output = new WavEncoderRunner(voiceConnection.getAudioDataInputQueue());
            }

            // The encoder is the first output; each further output added below receives the same
            // bytes read from the stream.
            ByteSplitter.Builder splitterBuilder = new ByteSplitter.Builder(audioInputStream)
                    .errorListener(byteSplitterErrorListener).output(output);
            // The VAD and file outputs are both told the audio is 16000 Hz.
            if ( vadEnabled && endFrameDelay > 0 ) {
                splitterBuilder.output(new VadByteOutput(SAMPLE_RATE, endFrameDelay, endOfVoiceListener));
            }
            if ( outputAudioFile != null ) {
                splitterBuilder.output(new FileByteOutput(outputAudioFile, SAMPLE_RATE, fileOutputErrorListener));
            }
            if ( volumeCalculationEnabled ) {
                // Assigned before build so getCurrentVolume can read from it as soon as the
                // splitter starts.
                calculateVolumeOutput = new CalculateVolumeByteOutput();
                splitterBuilder.output(calculateVolumeOutput);
            }
            byteSplitter = splitterBuilder.build();
            // Reading starts only after the connection is running, since the runners push into its
            // queue.
            byteSplitter.start();
            Log.i(TAG, "Audio pump started");
        }
    }

    private void stopAudio(VoiceSearchInfo.VadSource vadSource) {
        // Only acts while the splitter is still reading, so a second stop does nothing and the
        // first VAD source and end time are kept.
        if ( byteSplitter != null && byteSplitter.isReading() ) {
            // The server has all the audio it needs, so drop whatever is still buffered
            if ( vadSource == VoiceSearchInfo.VadSource.SERVER ) {
                Log.i( TAG, "Stopping audio immediately by " + vadSource );
                byteSplitter.stopImmediately();
            } else {
                Log.i( TAG, "Stopping audio by " + vadSource );
                byteSplitter.stopReading();
            }

            // Abort and error pass null, so the recorded VAD source is null for those paths.
            searchInfoBuilder.setVadSource(vadSource);
            searchInfoBuilder.withRecordingEndTime(SystemClock.elapsedRealtime());
        }
    }

    private void stopConnection() {
        // Skips a connection that was never created, already cleared after a final result, or no
        // longer running.
        if ( voiceConnection != null && voiceConnection.isRunning() ) {
            Log.i( TAG, "Stopping connection" );
            voiceConnection.stop();
        }
    }

    /*
     * Inner event/task classes
     */

    public final class StartSearchEvent implements Runnable {
        public void run() {
            if (LOG_DEBUG) Log.v(TAG, "StartSearchEvent");

            // Only INIT and READY are accepted; a manual stop handled before this event has
            // already set PROCESSING, so the start fails here.
            if ( state != VoiceSearchState.STATE_INIT && state != VoiceSearchState.STATE_READY ) {
                IllegalStateException ex = new IllegalStateException(
                        "Cannot start recording when state is=" + state.name());
                // A BaseListener gets the error with no search info; otherwise the exception is
                // thrown out of the handler's run on the main thread.
                if (listener instanceof BaseSearch.BaseListener) {
                    ((BaseSearch.BaseListener)listener).onError(ex, null);
                    return;
                } else {
                    throw ex;
                }
            }

            // Start voice connection; audio reaches it through its input queue
            voiceConnection = new com.landarix.android.sdk.impl.connection.HttpConnection(connectionConfig);
            // The listener is attached before start so no early callback is missed.
            voiceConnection.setListener(voiceConnectionListener);
            voiceConnection.start();

            // Text searches have nothing to record, so they go straight to STATE_PROCESSING.
            setState(audioInputStream != null
                    ? VoiceSearchState.STATE_RECORDING : VoiceSearchState.STATE_PROCESSING);
            // Taken before the pump starts, so partial-transcript latency is measured from this
            // instant.
            startTime = SystemClock.elapsedRealtime();
            searchInfoBuilder.withRecordingStartTime(startTime);

            startAudioPump();

            // Called for text searches as well, after the pump has been started.
            if ( listener instanceof BaseSearch.BaseListener ) {
                ( ( BaseSearch.BaseListener ) listener ).onRecordingStarted();
            }
        }

    }

    /**
     * Tears down audio and connection, reports onAbort with the collected info, then clears the
     * queue.
     */
    public final class AbortSearchEvent implements Runnable {

        public AbortSearchEvent() {}

        public void run() {
            Log.i(TAG, "Aborting search session");

            // Update and response events accept only STATE_PROCESSING, so any that still arrive
            // after this are ignored.
            setState(VoiceSearchState.STATE_ABORTED);

            // Stop audio recording
            stopAudio(null);

            // Close voice connection
            stopConnection();

            // Send callback
            searchInfoBuilder.withEndTime(SystemClock.elapsedRealtime());

            if (listener instanceof BaseSearch.BaseListener) {
                ((BaseSearch.BaseListener)listener).onAbort(searchInfoBuilder.build());
            }

            // Clears anything posted while the abort was pending, then drops the listener so
            // nothing else is delivered.
            searchEventHandler.removeCallbacksAndMessages(null);
            listener = null;
        }

    }

    /**
     * Ends recording and moves to STATE_PROCESSING; the VAD source records who ended it.
     */
    public final class StopRecordingEvent implements Runnable {

        private final VoiceSearchInfo.VadSource vadSource;

        public StopRecordingEvent( VoiceSearchInfo.VadSource vadSource ) {
            this.vadSource = vadSource;
        }

        public void run() {
            if ( LOG_DEBUG )
                Log.v(TAG, "StopRecordingEvent. For VAD: " + !( vadSource == VoiceSearchInfo.VadSource.MANUAL ));

            // Server and local VAD stops are honoured only while recording, so a late VAD check
            // cannot reset a search already past recording.
            if ( vadSource != VoiceSearchInfo.VadSource.MANUAL && state != VoiceSearchState.STATE_RECORDING ) {
                if ( LOG_DEBUG )
                    Log.v(TAG, "Ignoring endpointing event since " +
                            "it is in " + state.name() + " state. Source: " + vadSource);
                return;
            }

            setState(VoiceSearchState.STATE_PROCESSING);

            stopAudio(vadSource);
        }
    }

    /**
     * Runs after local end-of-voice or after the server VAD window; it ends recording only if the
     * local VAD has already fired.
     */
    public final class VadCheckEvent implements Runnable {

        public VadCheckEvent() {}

        public void run() {
            // The server has not ended the utterance in time, so rely on local end of voice
            if ( isVoiceEndDetectedLocally ) {
                // LOCALDEFAULT marks a stop decided locally because no server decision came in
                // time.
                postSearchEvent(new StopRecordingEvent(VoiceSearchInfo.VadSource.LOCALDEFAULT), 0);
            }
        }
    }

    /**
     * Handles every error path: it runs in any state, stops audio and connection, and reports
     * onError with the collected info.
     */
    public final class SearchErrorEvent implements Runnable {
        private final Exception ex;
        private final VoiceSearchInfo.ErrorType errorType;

        public SearchErrorEvent(Exception ex, VoiceSearchInfo.ErrorType errorType) {
            this.ex = ex;
            this.errorType = errorType;
        }

        public void run() {
            // Set first so update and response events still queued are ignored.
            setState(VoiceSearchState.STATE_ERROR);

            // Stop audio recording
            stopAudio(null);

            // Close voice connection
            stopConnection();

            searchInfoBuilder.withError(errorType, ex);
            searchInfoBuilder.withEndTime(SystemClock.elapsedRealtime());
            // Latency lists are attached here too, so failed searches still report the transcripts
            // received so far.
            searchInfoBuilder.setPartialTranscriptFullLatencyAmounts(
                    Collections.unmodifiableList(partialTranscriptFullLatencyAmounts));
            searchInfoBuilder.setPartialTranscriptNetworkLatencyAmounts(
                    Collections.unmodifiableList(partialTranscriptNetworkLatencyAmounts));

            // Send callback
            if (listener instanceof BaseSearch.BaseListener) {
                ((BaseSearch.BaseListener)listener).onError(ex, searchInfoBuilder.build());
            }
            Log.i(TAG, "Search error notified");

            // Drops queued events and the listener; the session is over.
            searchEventHandler.removeCallbacksAndMessages(null);
            listener = null;
        }
    }

    /**
     * Delivers a parsed update to a ParsedResponseUpdateReceiver listener.
     */
    public final class SearchUpdateEvent implements Runnable {

        private final HoundUpdate partialHoundResponse;
        private final String serializedResponse;
        private final boolean isFinal;

        public SearchUpdateEvent( HoundUpdate partialHoundResponse, String serializedResponse, boolean isFinal ) {
            this.partialHoundResponse = partialHoundResponse;
            this.serializedResponse = serializedResponse;
            this.isFinal = isFinal;
        }

        public void run() {

            // Updates are accepted only in STATE_PROCESSING; any that arrive while still
            // recording, or after an abort, error or final result, are dropped.
            if (state == VoiceSearchState.STATE_PROCESSING) {
                if (isFinal) {
                    // A final update makes the session ready, freezes the latency lists into the
                    // info and releases the connection.
                    setState(VoiceSearchState.STATE_READY);
                    searchInfoBuilder.setPartialTranscriptFullLatencyAmounts(
                            Collections.unmodifiableList(partialTranscriptFullLatencyAmounts));
                    searchInfoBuilder.setPartialTranscriptNetworkLatencyAmounts(
                            Collections.unmodifiableList(partialTranscriptNetworkLatencyAmounts));
                    if (voiceConnection != null) {
                        voiceConnection.stop();
                        voiceConnection = null;
                    }
                }
            } else {
                if (LOG_DEBUG) Log.v(TAG, "ignored update in state: " + state);
                return;
            }

            // Write the raw response to the output file
            if ( outputResponseFile != null ) {
                // The raw update is written for each accepted update.
                Utils.writeFileContents( outputResponseFile, serializedResponse );
            }

            // Send callback
            if (listener instanceof BaseSearch.ParsedResponseUpdateReceiver) {
                ((BaseSearch.ParsedResponseUpdateReceiver)listener).onUpdateReceived(
                        partialHoundResponse, serializedResponse, isFinal);
            }

            // Ends the session locally and cancels any pending VAD check so it cannot post after
            // completion.
            if (isFinal) {
                isFinished = true;
                listener = null;
                searchEventHandler.removeCallbacks(vadCheckRunnable);
            }
        }
    }

    /**
     * Delivers a full response to a BaseListener, attaching the serialized body to the search
     * info.
     */
    public final class SearchResponseEvent implements Runnable {

        private final HoundResponse houndResponse;
        private final String newSerializedResponse;
        private final boolean isFinal;

        public SearchResponseEvent( HoundResponse houndResponse, String serializedResponse, boolean isFinal ) {
            this.houndResponse = houndResponse;
            this.newSerializedResponse = serializedResponse;
            this.isFinal = isFinal;
        }

        public void run() {
            if ( LOG_DEBUG )
                Log.v(TAG, "SearchResponseEvent: isFinal=" + isFinal);
            // Same gate as updates: only STATE_PROCESSING is accepted, and a final response moves
            // to READY and releases the connection.
            if ( state == VoiceSearchState.STATE_PROCESSING ) {
                if ( isFinal ) {
                    setState( VoiceSearchState.STATE_READY );
                    searchInfoBuilder.setPartialTranscriptFullLatencyAmounts(
                            Collections.unmodifiableList( partialTranscriptFullLatencyAmounts ) );
                    searchInfoBuilder.setPartialTranscriptNetworkLatencyAmounts(
                            Collections.unmodifiableList( partialTranscriptNetworkLatencyAmounts ) );
                    if ( voiceConnection != null ) {
                        voiceConnection.stop();
                        voiceConnection = null;
                    }
                }
            } else {
                if ( LOG_DEBUG )
                    Log.v( TAG, "ignored update in state: " + state );
                return;
            }

            // Remember the ConversationState when saving it is enabled
            if ( isFinal && houndResponse != null ) {
                // The conversation state is taken from the first result only, and saved only when
                // saving is enabled.
                if ( houndResponse.getResults() != null
                        && houndResponse.getResults().size() > 0
                        && houndResponse.getResults().get( 0 ) != null ) {
                    if ( Search.isSaveConversationStateEnabled() ) {
                        Search.setSavedConversationState(
                                houndResponse.getResults().get( 0 ).getConversationState() );
                        Log.i( TAG, "ConversationState from result saved" );
                    }
                }

                if ( voiceConnection != null ) {
                    voiceConnection.stop();
                }
            }

            // Write the raw response to the output file
            if ( outputResponseFile != null ) {
                // The onResponse callback below has already written this body before posting, and
                // it is written again here.
                Utils.writeFileContents( outputResponseFile, newSerializedResponse );
            }

            // Send callback
            if ( listener instanceof BaseSearch.BaseListener ) {
                ( ( BaseSearch.BaseListener ) listener ).onResponse( houndResponse, searchInfoBuilder.withContentBody( newSerializedResponse ).build() );
            }

            // Cancels the pending VAD check and marks the session finished so no further events
            // are posted.
            if ( isFinal ) {
                isFinished = true;
                listener = null;
                searchEventHandler.removeCallbacks( vadCheckRunnable );
            }
        }
    }

    /**
     * Records latency for one partial transcript and forwards it to a transcription listener.
     */
    public final class PartialTranscriptReceivedEvent implements Runnable {

        private final MonitoredPartialTranscript monitoredPartialTranscript;

        public PartialTranscriptReceivedEvent(MonitoredPartialTranscript monitoredPartialTranscript) {
            this.monitoredPartialTranscript = monitoredPartialTranscript;
        }

        public void run() {
            PartialTranscript partialTranscript = monitoredPartialTranscript.getPartialTranscript();
            lastPartialDuration = partialTranscript.getDuration();

            // Latency from the end of the transcribed audio until the transcript arrived
            long elapsed = SystemClock.elapsedRealtime();
            // Duration is treated as milliseconds of audio: start 10000, duration 1500 and arrival
            // 12300 give 12300 - 11500 = 800 ms full latency.
            long fullLatency = elapsed - (startTime + partialTranscript.getDuration());
            partialTranscriptFullLatencyAmounts.add(fullLatency);
            // Network latency comes as measured by the connection, unlike the full latency
            // computed above.
            partialTranscriptNetworkLatencyAmounts.add(monitoredPartialTranscript.getLatencyMs());

            if (listener instanceof VoiceSearch.TranscriptionUpdateListener) {
                ((VoiceSearch.TranscriptionUpdateListener)listener).onTranscriptionUpdate(partialTranscript);
            }
        }
    }

	/**
	 * Each error callback posts a SearchErrorEvent and then sets isFinished, so the error is
	 * delivered and later events are dropped.
	 */
	public final VoiceConnection.Listener voiceConnectionListener = new VoiceConnection.Listener() {
		@Override
		public void onConnectionError(Exception ex) {
		    if (LOG_DEBUG) Log.v(TAG, "onConnectionError");
            // Authentication failures map to AUTHENTICATION, parse failures to PROTOCOL, and
            // anything else to NETWORK.
            if ( ex instanceof AuthenticationException ) {
                postSearchEvent(new SearchErrorEvent(
                        ex, VoiceSearchInfo.ErrorType.AUTHENTICATION), 0);
            } else if (ex instanceof ParseException) {
			    postSearchEvent(new SearchErrorEvent(
			            ex, VoiceSearchInfo.ErrorType.PROTOCOL), 0);
			} else {
                postSearchEvent(new SearchErrorEvent(
                        ex, VoiceSearchInfo.ErrorType.NETWORK), 0);
			}
			isFinished = true;
		}

        @Override
        public void onConnectionTimeout(Exception ex) {
            if (LOG_DEBUG) Log.v(TAG, "onConnectionTimeout");
            // Timeouts follow the same path as other errors with their own TIMEOUT type.
            postSearchEvent(new SearchErrorEvent(ex, VoiceSearchInfo.ErrorType.TIMEOUT), 0);
            isFinished = true;
        }

		public void onPartialTranscript(MonitoredPartialTranscript partialTranscript) {
			PartialTranscript pt = partialTranscript.getPartialTranscript();

			// Posted before any VAD decision, so the transcript reaches the listener before the
			// stop it may trigger.
			postSearchEvent(new PartialTranscriptReceivedEvent(partialTranscript), 0);

            // Server VAD only matters while the splitter is still reading; the pending check is
            // cancelled each time so only the latest transcript decides.
            if ( vadEnabled ) {
                // Stop recording once the server says it is safe,
                // otherwise check again after the server VAD window
                if ( byteSplitter != null && byteSplitter.isReading() ) {
                    searchEventHandler.removeCallbacks(vadCheckRunnable);
                    // When the transcript allows stopping, recording ends as SERVER; otherwise a
                    // check runs after serverVadWindow and stops as LOCALDEFAULT if local
                    // end-of-voice has been seen.
                    if (pt.isSafeToStopAudio()) {
                        postSearchEvent(
                                new StopRecordingEvent(VoiceSearchInfo.VadSource.SERVER), 0);
                    } else {
                        postSearchEvent(vadCheckRunnable, serverVadWindow);
                    }
                }
            }
		}
        
        public void onUpdate(final HoundUpdate houndResponse,
                final String serializedResponse,
                final boolean isFinal) {
            if (LOG_DEBUG) Log.v(TAG, "onUpdate: isFinal=" + isFinal);
            // Updates need a ParsedResponseUpdateReceiver listener; any other listener turns the
            // first update into a PROTOCOL error that ends the search.
            if ( listener instanceof BaseSearch.ParsedResponseUpdateReceiver ) {
                postSearchEvent(
                        new SearchUpdateEvent(houndResponse, serializedResponse, isFinal), 0);
                // Only a final update finishes the session; partial updates leave posting open.
                if (isFinal) {
                    isFinished = true;
                }
            } else {
                postSearchEvent(new SearchErrorEvent(
                        new IllegalStateException("listener is not expecting updates"),
                        VoiceSearchInfo.ErrorType.PROTOCOL), 0);
                isFinished = true;
            }
        }

        public void onResponse(final HoundResponse response,
                final String serializedResponse,
                final boolean isFinal) {
            // Writes the body right away, before the posted SearchResponseEvent runs.
            if ( outputResponseFile != null ) {
                Utils.writeFileContents( outputResponseFile, serializedResponse );
            }

            postSearchEvent(
                    new SearchResponseEvent(response, serializedResponse, isFinal), 0);
            // Marks the session finished after posting, so the final response event is still
            // queued.
            if ( isFinal) {
                isFinished = true;
            }
        }
        
	};

    public final ByteSplitter.ErrorListener byteSplitterErrorListener = new ByteSplitter.ErrorListener() {
        @Override
        public void onInputError(Exception ex) {
            if ( LOG_DEBUG ) Log.v(TAG, "ByteSplitter.ErrorListener.onInputError() called");
            // No bytes read yet means the audio source failed at once, reported as
            // AUDIO_FAILURE_ON_START instead of AUDIO.
            if (byteSplitter != null && byteSplitter.getTotalBytesRead() == 0) {
                postSearchEvent(new SearchErrorEvent(
                        ex, VoiceSearchInfo.ErrorType.AUDIO_FAILURE_ON_START), 0);
            } else {
                postSearchEvent(new SearchErrorEvent(
                        ex, VoiceSearchInfo.ErrorType.AUDIO), 0);
            }
            // Input errors end the session like any other error.
            isFinished = true;
        }
    };

    public final VadByteOutput.EndOfVoiceListener endOfVoiceListener = new VadByteOutput.EndOfVoiceListener() {
        @Override
        public void onVoiceEnd() {
            Log.i(TAG, "End of voice detected locally");
            // The flag is set before the check is posted, so the check finds it true and stops
            // recording as LOCALDEFAULT, unless a partial transcript cancels the check first and
            // reschedules it after the server window.
            isVoiceEndDetectedLocally = true;
            postSearchEvent( vadCheckRunnable, 0 );
        }
    };

    public final FileByteOutput.ErrorListener fileOutputErrorListener = new FileByteOutput.ErrorListener() {
        @Override
        public void onException(Exception ex) {
            // A failed write deletes the partial audio file and logs the error; the search itself
            // continues.
            outputAudioFile.delete();
            Log.e( "Houndify.Search", "error writing audio output file", ex );
        }
    };

    /**
     * A single shared instance, so removeCallbacks can cancel every pending VAD check at once.
     */
    public final VadCheckEvent vadCheckRunnable = new VadCheckEvent();

}
