/*
 * Runs one audio identification request. A BytePump reads audio from the given source and pushes
 * it through a queue, a Speex encoder and a second queue into a chunked HTTP upload, and the
 * upload's response is parsed into a MusicSearchResponse. The state moves from INITIALIZED to
 * LISTENING on start, to SEARCHING when audio input is stopped by the timeout or the caller, and
 * ends at COMPLETE, ERROR or ABORT. Response, network-error and pump-error callbacks are posted to
 * the main looper, where the shared ignoreNextResponses flag lets only the first outcome reach the
 * Listener and trigger cleanup.
 */
package com.landarix.android.vertical.music.task;

import android.os.Handler;
import android.os.Looper;

import com.landarix.android.audiostreamer.AudioByteStreamSource;
import com.landarix.android.audiostreamer.BytePump;
import com.landarix.android.audiostreamer.ByteStreamException;
import com.landarix.android.audiostreamer.impl.HttpChunkedByteStreamDestination;
import com.landarix.android.audiostreamer.impl.QueueByteStreamDestination;
import com.landarix.android.audiostreamer.impl.SpeexEncoderByteStreamDestination;
import com.landarix.android.vertical.music.model.MusicSearchResponse;
import com.landarix.android.vertical.music.parser.MusicSearchParser;
import com.landarix.core.ParseException;
import com.landarix.java.bufferpool.BufferPool;
import com.landarix.java.utils.Strings;

import java.io.InputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import cz.msebera.android.httpclient.Header;

/**
 * The music search object streams audio from a byte stream source to the search service
 * until a result is returned and reports this result.
 */
public class MusicSearch {
    /**
     * Milliseconds of listening before the posted StopAudioSourceRunnable ends audio capture:
     * 15000 is 15 seconds.
     */
    private final static int LISTENING_TIMEOUT = 15000;
    private final static int SOCKET_TIMEOUT = 30 * 1000;
    private static final String ENDPOINT = "https://search.music-service.example:443/v2/?method=search&type=identify";
    public Listener listener;

    private final BufferPool bufferPool;
    private Handler handler;
    private BytePump bytePump;
    private StopAudioSourceRunnable stopAudioSourceRunnable;
    private HttpChunkedByteStreamDestination finalDestination;
    private State state;
    /**
     * Set by the first terminal event or by abort; once it is true, every later posted response or
     * error is dropped, so the Listener receives at most one onComplete or onError.
     */
    private boolean ignoreNextResponses = false;
    private final AudioByteStreamSource audioByteStreamSource;
    private final String userAgent;

    public enum State {
        INITIALIZED, LISTENING, SEARCHING, COMPLETE, ERROR, ABORT
    }

    public interface Listener {
        void onListening();

        void onReceiving();

        void onComplete(MusicSearchResponse musicResult);

        void onError(Exception ex);
    }

    // Audio is stopped after a fixed time; results and errors are delivered on the main thread
    public MusicSearch(AudioByteStreamSource audioByteStreamSource, String userAgent) {
        this.audioByteStreamSource = audioByteStreamSource;
        this.userAgent = userAgent;
        // A single pool, shared by the Speex encoder and the HTTP destination.
        this.bufferPool = new BufferPool(1024);
        this.handler = new Handler(Looper.getMainLooper());
        this.stopAudioSourceRunnable = new StopAudioSourceRunnable();
        this.state = State.INITIALIZED;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Builds the destination chain and starts the BytePump. May only be called once.
     */
    public void start() {
        // Any state other than INITIALIZED, including after an error or abort, rejects another
        // start.
        if (state != State.INITIALIZED) {
            String msg = "You may only start a search once";
            throw new IllegalStateException(msg);
        }
        bytePump = new BytePump();
        bytePump.setOnByteStreamExceptionListener(byteStreamExceptionListener);

        // Set the audio input source
        bytePump.setByteStreamSource(audioByteStreamSource);

        Map<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("User-Agent", userAgent);

        // Build a byte stream
        finalDestination = new HttpChunkedByteStreamDestination(URI.create(ENDPOINT), extraHeaders, bufferPool);
        finalDestination.setOnResponseListener(responseListener);
        finalDestination.setOnErrorListener(networkErrorListener);
        finalDestination.setOnSendStopListener(sendStopListener);
        finalDestination.setSocketTimeout(SOCKET_TIMEOUT);

        // Assemble the destination chain
        QueueByteStreamDestination networkQueueDest = new QueueByteStreamDestination(finalDestination);
        SpeexEncoderByteStreamDestination speexDest = new SpeexEncoderByteStreamDestination(audioByteStreamSource.getSampleRate(), 10, networkQueueDest, bufferPool);
        QueueByteStreamDestination speexQueueDest = new QueueByteStreamDestination(speexDest);
        bytePump.setByteStreamDestination(speexQueueDest);

        // start listening
        try {
            // State and onListening are set before the pump starts, so a start failure still
            // passes through LISTENING; that failure is then reported through the same posted
            // error path as pump errors at run time.
            state = State.LISTENING;
            if (listener != null) {
                listener.onListening();
            }
            bytePump.start();
        } catch (ByteStreamException ex) {
            byteStreamExceptionListener.onByteStreamException(ex);
        }
        // The timeout is posted even when the pump failed to start; the error runnable was posted
        // first, so its cleanUp removes the timeout before it fires.
        handler.postDelayed(stopAudioSourceRunnable, LISTENING_TIMEOUT);
    }

    public int getVolume() {
        return audioByteStreamSource.getVolumeAverage();
    }

    public class StopAudioSourceRunnable implements Runnable {
        @Override
        public void run() {
            stopAudioSource();
        }
    }

    /**
     * Reached from the timeout runnable or directly by the caller. removeCallbacks cancels a
     * pending timeout, and the LISTENING check makes a repeat call, or a call after an outcome,
     * change nothing further. Errors from stopping the source are ignored, and the state still
     * moves to SEARCHING.
     */
    public void stopAudioSource() {
        handler.removeCallbacks(stopAudioSourceRunnable);
        if (state == State.LISTENING) {
            try {
                audioByteStreamSource.stop();
            } catch (ByteStreamException ex) {
            }

            state = State.SEARCHING;
            if (listener != null) {
                listener.onReceiving();
            }
        }
    }

    /**
     * Setting the flag before stopping the pump means that responses already posted, and the error
     * posted if the stop itself throws, are all dropped.
     */
    public void abort() {
        try {
            ignoreNextResponses = true;
            state = State.ABORT;
            bytePump.stop();
        } catch (ByteStreamException ex) {
            byteStreamExceptionListener.onByteStreamException(ex);
        }
        handler.removeCallbacks(stopAudioSourceRunnable);
    }

    /**
     * Runs after each reported outcome on the main thread: stops capture, ignoring errors, and
     * cancels a pending timeout.
     */
    private void cleanUp() {
        try {
            audioByteStreamSource.stop();
        } catch (ByteStreamException ex) {
        }
        handler.removeCallbacks(stopAudioSourceRunnable);
    }

    private final HttpChunkedByteStreamDestination.OnResponseListener responseListener =
            new HttpChunkedByteStreamDestination.OnResponseListener() {
                @Override
                public void onResponse(Header[] responseHeaders, final InputStream responseBody) {
                    // The body is read into a string on the thread that delivers the callback,
                    // before posting, so only parsing and the listener calls run on the main
                    // thread.
                    final String content = Strings.convertStreamToString(responseBody, "UTF-8");
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            if (!ignoreNextResponses) {
                                ignoreNextResponses = true;
                                // The state becomes COMPLETE even when parsing then fails and
                                // onError is called instead of onComplete.
                                state = State.COMPLETE;
                                try {
                                    MusicSearchResponse result = MusicSearchParser.parse(content);
                                    if (listener != null) {
                                        listener.onComplete(result);
                                    }
                                } catch (ParseException ex) {
                                    if (listener != null) {
                                        listener.onError(ex);
                                    }
                                }
                                cleanUp();
                            }
                        }
                    });
                }
            };

    private final HttpChunkedByteStreamDestination.OnErrorListener networkErrorListener =
            new HttpChunkedByteStreamDestination.OnErrorListener() {
                @Override
                public void onError(String errMsg, final Exception ex)
                {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!ignoreNextResponses) {
                                ignoreNextResponses = true;
                                state = State.ERROR;
                                if (listener != null) {
                                    listener.onError(ex);
                                }
                                cleanUp();
                            }
                        }
                    });
                }
            };

    private final HttpChunkedByteStreamDestination.OnSendStopListener sendStopListener = new HttpChunkedByteStreamDestination.OnSendStopListener() {
        @Override
        public void onSendStopListener() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    };

    private final BytePump.OnByteStreamExceptionListener byteStreamExceptionListener = new BytePump.OnByteStreamExceptionListener() {
        @Override
        public void onByteStreamException(final ByteStreamException exception) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!ignoreNextResponses) {
                        ignoreNextResponses = true;
                        state = State.ERROR;
                        if (listener != null) {
                            listener.onError(exception);
                        }
                        cleanUp();
                    }
                }
            });
        }
    };

    public State getState() {
        return state;
    }
}
