/*
 * Runs one music identification. Audio from an AudioByteStreamSource is pumped through a queue, a
 * Speex encoder and a second queue into a chunked HTTP upload, and MusicSearchParser parses the
 * reply. start() builds that chain and moves the state to LISTENING. stopAudioSource(), called by
 * the caller or by the listening timeout, ends capture and moves to SEARCHING; a response, a
 * network error, a stream error or abort() then ends the search. Every completion callback is
 * posted to a main-looper Handler, and the shared ignoreNextResponses flag lets only the first of
 * them report to the Listener and clean up.
 */
package com.landarix.android.domain.soundhoundnow.task;

import android.os.Handler;
import android.os.Looper;

import com.landarix.android.audiostreamer.AudioByteStreamSource;
import com.landarix.android.audiostreamer.BytePump;
import com.landarix.android.audiostreamer.ByteStreamException;
import com.landarix.android.audiostreamer.impl.HttpChunkedByteStreamDestination;
import com.landarix.android.audiostreamer.impl.QueueByteStreamDestination;
import com.landarix.android.audiostreamer.impl.SpeexEncoderByteStreamDestination;
import com.landarix.core.ParseException;
import com.landarix.core.two.soundhoundnow.MusicSearchResponse;
import com.landarix.java.bufferpool.BufferPool;
import com.landarix.java.utils.Strings;

import cz.msebera.android.httpclient.Header;

import java.io.InputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public class MusicSearch {

    /**
     * State moves from INITIALIZED to LISTENING, then SEARCHING, then COMPLETE or ERROR. abort()
     * can set ABORT at any point. A response can arrive while the search is still LISTENING, which
     * skips SEARCHING.
     */
    public enum State {
        /**
         * The default state.
         */
        INITIALIZED,
        /**
         * Listening mode
         */
        LISTENING,
        /**
         * Listening complete; now end-user is waiting on the response.
         */
        SEARCHING,
        /**
         * There is a valid response.
         */
        COMPLETE,
        /**
         * There was an error during the search process.
         */
        ERROR,
        /**
         * Abort has been called.
         */
        ABORT
    }

    /**
     * onListening and onReceiving report state changes. At most one of onComplete or onError is
     * reported per search, always on the main thread, and none if abort() came first.
     */
    public interface Listener {
        void onListening();
        void onReceiving();
        void onComplete(MusicSearchResponse result);
        void onError(Exception ex);
    }

    /**
     * Stops the audio source once the listening timeout is reached.
     */
    public class StopAudioSourceRunnable implements Runnable {
        @Override
        public void run() {
            stopAudioSource();
        }
    }

    private static final String ENDPOINT = "https://search.music-id.example:443/v2/?method=search&type=identify";
    /**
     * Delay for Handler.postDelayed, in milliseconds, after which listening stops automatically;
     * 15000 gives 15 seconds of capture.
     */
    private static final int LISTENING_TIMEOUT = 15000;
    private static final int SOCKET_TIMEOUT = 30000;

    private final AudioByteStreamSource audioByteStreamSource;

    private final BufferPool bufferPool = new BufferPool(1024);

    private BytePump bytePump;
    private HttpChunkedByteStreamDestination finalDestination;
    /**
     * Bound to the main looper, so every posted callback and the timeout run on the main thread,
     * whichever thread called start() or the network code.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private StopAudioSourceRunnable stopAudioSourceRunnable = new StopAudioSourceRunnable();

    public Listener listener;
    private State state = State.INITIALIZED;

    /**
     * Set by the first completion or by abort(). Once it is true, later response and error
     * callbacks return without touching state or the listener.
     */
    private boolean ignoreNextResponses = false;
    private final String userAgent;

    private final HttpChunkedByteStreamDestination.OnResponseListener responseListener =
            new HttpChunkedByteStreamDestination.OnResponseListener() {
        @Override
        public void onResponse(Header[] headers, InputStream inputStream) {

            // The body is read into a string on the callback's own thread before posting, so only
            // parsing and reporting happen on the main thread.
            String content = Strings.convertStreamToString(inputStream, "UTF-8");

            // parse and report the response on the main thread
            handler.post(new Runnable() {
                public void run() {
                    if (ignoreNextResponses) return;
                    ignoreNextResponses = true;
                    // COMPLETE records that a reply arrived. It is set before parsing and stays
                    // even when parsing fails and onError is reported instead.
                    state = State.COMPLETE;

                    try {
                        MusicSearchResponse musicSearchResponse = MusicSearchParser.parse(content);
                        if (listener != null) {
                            listener.onComplete(musicSearchResponse);
                        }
                    } catch (ParseException e) {
                        if (listener != null) {
                            listener.onError(e);
                        }
                    }

                    // Stops capture if it is still running and cancels the pending listening
                    // timeout.
                    cleanUp();
                }
            });
        }
    };

    private final HttpChunkedByteStreamDestination.OnErrorListener networkErrorListener =
            new HttpChunkedByteStreamDestination.OnErrorListener() {
        @Override
        public void onError(String errorMsg, final Exception ex) {
            handler.post(new Runnable() {
                public void run() {
                    if (ignoreNextResponses) return;
                    ignoreNextResponses = true;
                    state = State.ERROR;
                    if (listener != null) {
                        listener.onError(ex);
                    }

                    cleanUp();
                }
            });
        }
    };

    private final HttpChunkedByteStreamDestination.OnSendStopListener sendStopListener =
            new HttpChunkedByteStreamDestination.OnSendStopListener() {
        @Override
        public void onSendStopListener() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    };

    private final BytePump.OnByteStreamExceptionListener byteStreamExceptionListener =
            new BytePump.OnByteStreamExceptionListener() {
        @Override
        public void onByteStreamException(final ByteStreamException exception) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (ignoreNextResponses) return;
                    ignoreNextResponses = true;
                    state = State.ERROR;
                    if (listener != null) {
                        listener.onError(exception);
                    }

                    cleanUp();
                }
            });
        }
    };

    public MusicSearch(AudioByteStreamSource audioSource, String userAgent) {
        this.audioByteStreamSource = audioSource;
        this.userAgent = userAgent;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Start a search. Once this method is called the search will execute until
     * listening stops, or an error occurs.
     */
    public void start() {

        // State leaves INITIALIZED just below and never returns to it, so a second call always
        // throws; each search needs a new MusicSearch.
        if (state != State.INITIALIZED) {
            throw new IllegalStateException("You may only start a search once");
        }

        bytePump = new BytePump();
        bytePump.setOnByteStreamExceptionListener(byteStreamExceptionListener);
        bytePump.setByteStreamSource(audioByteStreamSource);

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("User-Agent", userAgent);

        // Setup the HttpChunkedByteStreamDestination
        finalDestination = new HttpChunkedByteStreamDestination(
                URI.create(ENDPOINT), headers, bufferPool);
        finalDestination.setOnResponseListener(responseListener);
        finalDestination.setOnErrorListener(networkErrorListener);
        finalDestination.setOnSendStopListener(sendStopListener);
        finalDestination.setSocketTimeout(SOCKET_TIMEOUT);

        QueueByteStreamDestination secondDestination = new QueueByteStreamDestination(finalDestination);

        // Setup the SpeexEncoder>QueueByteStreamDestination>HttpChunkedByteStreamDestination
        SpeexEncoderByteStreamDestination speexEncoderDestination = new SpeexEncoderByteStreamDestination(
                audioByteStreamSource.getSampleRate(),
                10,
                secondDestination,
                bufferPool);
        QueueByteStreamDestination firstDestination = new QueueByteStreamDestination(speexEncoderDestination);

        // Set the first byte stream destination to the QueueByteStreamDestination,
        // giving the chain audio->speex->chunked http
        bytePump.setByteStreamDestination(firstDestination);

        try {
            // State becomes LISTENING and onListening fires before the pump starts. If starting
            // throws, the exception takes the same posted error path, so the listener hears
            // onError on the main thread.
            state = State.LISTENING;
            if (listener != null) {
                listener.onListening();
            }
            bytePump.start();
        } catch (ByteStreamException ex) {
            byteStreamExceptionListener.onByteStreamException(ex);
        }
        // The timeout is scheduled even when the pump failed to start. If it still fires after the
        // search has ended, stopAudioSource does nothing, because the state is no longer
        // LISTENING.
        handler.postDelayed(stopAudioSourceRunnable, LISTENING_TIMEOUT);
    }

    public int getVolume() {
        // Delegates to the source's running volume average; MusicSearchTask exposes it through
        // Controls.
        return audioByteStreamSource.getVolumeAverage();
    }

    public void stopAudioSource() {
        // Cancels the timeout first so that a manual stop and the timer do not both act. Only a
        // LISTENING search moves to SEARCHING and gets onReceiving, so repeated calls have no
        // further effect.
        handler.removeCallbacks(stopAudioSourceRunnable);
        if (state == State.LISTENING) {
            try {
                audioByteStreamSource.stop();
            } catch (ByteStreamException ex) {
                // ignore we expect there will be an exception in which to stop
            }
            state = State.SEARCHING;
            if (listener != null) {
                listener.onReceiving();
            }
        }
    }

    public void abort() {
        try {
            // The flag is set before the pump stops. Any response or error callback still in
            // flight is therefore dropped, including an error from bytePump.stop() handed to
            // byteStreamExceptionListener below.
            ignoreNextResponses = true;
            state = State.ABORT;
            bytePump.stop();
        } catch (ByteStreamException ex) {
            byteStreamExceptionListener.onByteStreamException(ex);
        }

        handler.removeCallbacks(stopAudioSourceRunnable);
    }

    /**
     * Called on the main thread once a response or error has been handled.
     */
    private void cleanUp() {
        try {
            audioByteStreamSource.stop();
        } catch (ByteStreamException e) {
            // again, ignore any errors during the stop
        }
        handler.removeCallbacks(stopAudioSourceRunnable);
    }

    /**
     * @return State of the search. initialized, listening, searching, abort.
     */
    public State getState() {
        return state;
    }

}
