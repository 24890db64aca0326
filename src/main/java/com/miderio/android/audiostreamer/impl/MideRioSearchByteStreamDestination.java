/*
 * Sends recorded audio as the chunked body of one HTTP request through the inherited chunked
 * destination, with a User-Agent merged into the request headers. The response listener adapter
 * reads the reply stream fully as UTF-8 text before calling the caller's listener. Read failures
 * go to the error listener instead. The socket provider is stored as given and may be null.
 */
package com.miderio.android.audiostreamer.impl;

import com.landarix.android.audiostreamer.impl.HttpChunkedByteStreamDestination;
import com.landarix.java.bufferpool.BufferPool;

import cz.msebera.android.httpclient.Header;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * Streams recorded audio to the music search server as the chunked body of one HTTP request and
 * hands the server's reply to its listener as text. It is the audio streamer's chunked HTTP
 * destination, sending the caller's user agent with the request.
 */
public class MideRioSearchByteStreamDestination extends HttpChunkedByteStreamDestination {

    /**
     * Supplies connections for a search. Callers only pass it through; the destination opens its
     * connection itself (plain or TLS by the URI's scheme).
     */
    public interface SocketProvider {
    }

    public interface OnResponseListener {
        /**
         * @param headers the response headers.
         * @param responseBody the whole response body, read as UTF-8 (gzip already undone).
         */
        void onResponse(Header[] headers, String responseBody);
    }

    public interface OnErrorListener extends HttpChunkedByteStreamDestination.OnErrorListener {
    }

    public final SocketProvider socketProvider;

    public MideRioSearchByteStreamDestination(URI uri, String userAgent, BufferPool bufferPool) {
        // No extra headers and no socket provider; the user agent is still added when it is
        // non-null.
        this(uri, userAgent, null, bufferPool, null);
    }

    /**
     * @param headers extra request headers, or null; the map is copied.
     * @param socketProvider may be null.
     */
    public MideRioSearchByteStreamDestination(URI uri, String userAgent, Map<String, String> headers,
                                              BufferPool bufferPool, SocketProvider socketProvider) {
        // withUserAgent runs as an argument expression, since nothing can precede the super call.
        super(uri, withUserAgent(headers, userAgent), bufferPool);
        this.socketProvider = socketProvider;
    }

    /**
     * A null user agent adds no header; a User-Agent among the extra headers is replaced.
     */
    public static Map<String, String> withUserAgent(Map<String, String> headers, String userAgent) {
        // A new map is built on every call, so the caller's map is not changed. For example,
        // {"User-Agent": "a", "X": "1"} with userAgent "b" gives {"User-Agent": "b", "X": "1"}.
        // Matching is by the exact key "User-Agent", so a differently cased key stays alongside
        // it.
        HashMap<String, String> all = new HashMap<String, String>();
        if (headers != null) {
            all.putAll(headers);
        }
        if (userAgent != null) {
            all.put("User-Agent", userAgent);
        }
        return all;
    }

    /**
     * The body is read whole on the receiving thread before the listener is called, since the
     * stream is closed as soon as the response has been handled.
     */
    public void setOnResponseListener(final OnResponseListener onResponseListener) {
        // Null clears the inherited listener; the cast selects the superclass overload instead of
        // recursing into this one.
        if (onResponseListener == null) {
            setOnResponseListener((HttpChunkedByteStreamDestination.OnResponseListener) null);
            return;
        }
        setOnResponseListener(new HttpChunkedByteStreamDestination.OnResponseListener() {
            @Override
            public void onResponse(Header[] headers, InputStream responseStream) {
                String body;
                try {
                    // Blocks this callback until read returns -1 at the end of the body.
                    body = readAll(responseStream);
                } catch (IOException e) {
                    // A read failure is reported only when an error listener is set, and the
                    // response listener is then not called.
                    if (onErrorListener != null) {
                        onErrorListener.onError("Error reading response", e);
                    }
                    return;
                }
                onResponseListener.onResponse(headers, body);
            }
        });
    }

    public static String readAll(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(8192);
        byte[] buf = new byte[4096];
        int n;
        while ((n = is.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        // Bytes are decoded once at the end, so multibyte UTF-8 characters split across 4096-byte
        // reads stay intact.
        return out.toString("UTF-8");
    }
}
