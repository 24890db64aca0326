/*
 * Streams byte buffers handed to putBytes to an HTTP or HTTPS server as the chunked body of one
 * POST, and passes the server's reply to listeners. start queues any initial data and launches a
 * connect thread. That thread opens the socket, binds a connection whose chunk size and output
 * buffer size come from dataChunkSize, then starts a sending thread and a receiving thread that
 * run at the same time. Producers and the sending thread share a blocking queue of pool buffers,
 * which a custom input stream drains; a poison buffer marks the end of the body. stop sets a
 * volatile flag, interrupts the threads under a shared lock and shuts the connection down, and the
 * workers stay silent about errors once stopped or once a response has been handled.
 */
package com.landarix.android.audiostreamer.impl;

import android.net.SSLCertificateSocketFactory;
import android.net.SSLSessionCache;
import android.util.Log;

import com.landarix.android.audiostreamer.ByteStreamDestination;
import com.landarix.android.audiostreamer.ByteStreamException;
import com.landarix.android.audiostreamer.util.Logging;
import com.landarix.java.bufferpool.BufferPool;
import com.landarix.java.bufferpool.BufferPoolBuffer;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpConnectionMetrics;
import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpMessage;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.CookieStore;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.cookie.CookieOrigin;
import cz.msebera.android.httpclient.cookie.CookieSpec;
import cz.msebera.android.httpclient.entity.ContentLengthStrategy;
import cz.msebera.android.httpclient.entity.InputStreamEntity;
import cz.msebera.android.httpclient.impl.DefaultHttpClientConnection;
import cz.msebera.android.httpclient.impl.cookie.BestMatchSpecFactory;
import cz.msebera.android.httpclient.impl.entity.EntitySerializer;
import cz.msebera.android.httpclient.impl.entity.StrictContentLengthStrategy;
import cz.msebera.android.httpclient.impl.io.AbstractSessionOutputBuffer;
import cz.msebera.android.httpclient.impl.io.ChunkedOutputStream;
import cz.msebera.android.httpclient.io.SessionOutputBuffer;
import cz.msebera.android.httpclient.params.BasicHttpParams;
import cz.msebera.android.httpclient.params.HttpConnectionParams;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.protocol.HTTP;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.zip.GZIPInputStream;

import javax.net.SocketFactory;

/**
 * A {@link ByteStreamDestination} that can send bytes over HTTP using chunked encoding.
 */
@SuppressWarnings("unused")
public class HttpChunkedByteStreamDestination implements ByteStreamDestination {
    public static final String LOG_TAG = Logging.makeLogTag(HttpChunkedByteStreamDestination.class);
    /**
     * Static, so it applies to every instance and every thread; it is set through setDebug.
     */
    public static boolean showDebugLogs = false;
    /**
     * Shared by all instances; when set, HTTPS sockets come from a factory built with this cache,
     * otherwise from the plain default factory.
     */
    public static SSLSessionCache sslSessionCache = null;

    public final URI uri;
    public final BufferPool bufferPool;
    /**
     * A private copy of the constructor's map, or null; each entry is added to the request after
     * the built-in headers.
     */
    public final HashMap<String, String> headers;
    /**
     * In milliseconds; used as the socket read timeout and the TLS handshake timeout. The connect
     * thread reads it, so set it before start. A value of 0 means reads wait indefinitely.
     */
    public int timeout = 0;
    /**
     * Bytes per HTTP chunk, and also the size of the connection's output buffer; see
     * ChunkSizeableDefaultHttpClientConnection.
     */
    public final int dataChunkSize;

    /**
     * Guards the three thread references below, so that stop and the connect thread cannot both
     * decide whether the worker threads run.
     */
    public final Object threadLock = new Object();
    public ConnectThread connectThread;
    public SendRequestThread sendRequestThread;
    public ReceiveResponseThread receiveResponseThread;

    /**
     * Set by stop before it takes threadLock. The connect thread checks it under that lock, and
     * the workers check it to stay silent about errors.
     */
    public volatile boolean stopped;
    /**
     * Set when the sending thread ends, whether or not it succeeded; from then on putBytes ignores
     * its input.
     */
    public volatile boolean doneSending;
    /**
     * Set after a response has been handed to the listener; a send or receive failure after that
     * is not reported.
     */
    public volatile boolean hasResults;

    /**
     * Filled by start and putBytes and drained by MideRioDataInputStream on the sending thread.
     * The stream takes each buffer and releases it after copying.
     */
    public final LinkedBlockingDeque<BufferPoolBuffer> bufferQueue = new LinkedBlockingDeque<BufferPoolBuffer>();
    /**
     * Consumed and cleared by start.
     */
    public byte[] initialData;

    public OnErrorListener onErrorListener;
    public OnResponseListener onResponseListener;
    public OnSendStopListener onSendStopListener;

    public String host;
    public int port;

    // might not get assigned if start() is not called
    public ChunkSizeableDefaultHttpClientConnection conn;

    /**
     * Optional. When set, its cookies are sent with the request, and Set-Cookie headers of a 2xx
     * response are parsed into it.
     */
    public CookieStore cookieStore;

    /**
     * Called on the worker threads. It fires for any connect failure, and for a send or receive
     * failure only while not stopped and before a response was handled.
     */
    public static interface OnErrorListener {

        /**
         * Fired when an error occurs during message sending/receiving.
         *
         * @param message The error message.
         * @param e The error exception.
         */
        public void onError(String message, Exception e);
    }

    /**
     * Called on the receiving thread, only for a 2xx response with a body while not stopped. The
     * stream is already gunzipped when Content-Encoding contains gzip.
     */
    public static interface OnResponseListener {

        /**
         * Fired when a response is received.
         *
         * NOTE: The {@link InputStream} given here gets closed automatically after this method is complete, so you must pull all data out of it before returning from this method.
         *
         * @param headers The response headers.
         * @param responseStream The response stream.
         */
        public void onResponse(Header[] headers, InputStream responseStream);
    }

    /**
     * Called synchronously on the thread that passes null to putBytes, right after the end marker
     * is queued.
     */
    public static interface OnSendStopListener {

        /**
         * Fired when the end-of-data signal has been passed to {@code putBytes}.
         */
        public void onSendStopListener();
    }

    /**
     * Create a new {@code HttpChunkedByteStreamDestination} instance.
     *
     * @param uri The remote URI to send the byte stream to.
     * @param bufferPool A buffer pool to get byte buffers from.
     */
    public HttpChunkedByteStreamDestination(URI uri, BufferPool bufferPool) {
        this(uri, null, bufferPool);
    }

    /**
     * Create a new {@code HttpChunkedByteStreamDestination} instance.
     *
     * @param uri The remote URI to send the byte stream to.
     * @param headers Any headers to add to the request.
     * @param bufferPool A buffer pool to get byte buffers from.
     */
    public HttpChunkedByteStreamDestination(URI uri, Map<String, String> headers, BufferPool bufferPool) {
        // Defaults to 512-byte chunks.
        this(uri, headers, bufferPool, 512);
    }

    /**
     * Create a new {@code HttpChunkedByteStreamDestination} instance.
     *
     * @param uri The remote URI to send the byte stream to.
     * @param headers Any headers to add to the request.
     * @param bufferPool A buffer pool to get byte buffers from.
     * @param dataChunkSize The size for chunked data sends.
     */
    public HttpChunkedByteStreamDestination(URI uri, Map<String, String> headers, BufferPool bufferPool, int dataChunkSize) {
        this.uri = uri;
        this.bufferPool = bufferPool;
        // Copied so that later changes to the caller's map do not affect the request.
        this.headers = headers != null ? new HashMap<String, String>(headers) : null;
        this.dataChunkSize = dataChunkSize;
    }

    /**
     * Enable/disable debugging logs.
     *
     * @param debugEnabled Whether to enable debug logs.
     */
    public static void setDebug(boolean debugEnabled) {
        showDebugLogs = debugEnabled;
    }

    /**
     * Set the SSL session store.
     *
     * @param sslSessionCache The SSL session store.
     */
    public static void setSSLSessionCache( SSLSessionCache sslSessionCache ) {
        HttpChunkedByteStreamDestination.sslSessionCache = sslSessionCache;
    }

    public CookieStore getCookieStore() {
        return this.cookieStore;
    }

    /**
     * Dump stream metrics to logs.
     */
    public void logMetrics() {
        // conn stays null until the connect thread creates it; until then nothing is logged.
        if (conn != null) {
            HttpConnectionMetrics metrics = conn.getMetrics();

            Log.i(LOG_TAG, "Request count: " + metrics.getRequestCount());
            Log.i(LOG_TAG, "Response count: " + metrics.getResponseCount());
            Log.i(LOG_TAG, "Received bytes: " + metrics.getReceivedBytesCount());
            Log.i(LOG_TAG, "Sent bytes: " + metrics.getSentBytesCount());
        }
    }

    @Override
    public void putBytes(final BufferPoolBuffer buffer) throws ByteStreamException {
        // Once stopped or once sending has ended, nothing reads the queue any more, so the buffer
        // is not queued.
        if(stopped || doneSending) {
            return;
        }
        if (buffer != null) {
            bufferQueue.add(buffer);
        } else {
            if (showDebugLogs) {
                Log.d(LOG_TAG, "Done sending bytes");
            }
            // Null marks the end of data. The poison buffer makes the stream's read return -1,
            // which ends the chunked body and lets the sending thread finish.
            bufferQueue.add(MideRioDataInputStream.POISON);
            if(onSendStopListener != null) {
                onSendStopListener.onSendStopListener();
            }
        }
    }

    /**
     * Set the instance to use for storing cookies.
     *
     * @param cookieStore The store to use.
     */
    public void setCookieStore(CookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    /**
     * Set any initial bytes to be sent in the request.
     *
     * @param data The byte array to send.
     */
    public void setInitialData(byte[] data) {
        initialData = data;
    }

    /**
     * Set the single error listener.
     *
     * @param onErrorListener The listener to use.
     */
    public void setOnErrorListener(OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    /**
     * Set the single response listener.
     *
     * @param onResponseListener The listener to use.
     */
    public void setOnResponseListener(OnResponseListener onResponseListener) {
        this.onResponseListener = onResponseListener;
    }

    /**
     * Set the single end-of-send listener.
     *
     * @param onSendStopListener The listener to use.
     */
    public void setOnSendStopListener(OnSendStopListener onSendStopListener) {
        this.onSendStopListener = onSendStopListener;
    }

    /**
     * Set the connection read/write timeout.
     *
     * @param timeout The timeout to use, in milliseconds.
     */
    public void setSocketTimeout(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public void start() throws ByteStreamException {
        if (showDebugLogs) {
            Log.d(LOG_TAG, "Start");
        }
        // The initial bytes are copied into a pool buffer and queued ahead of any buffers put
        // after start; for example, a 10-byte array yields a buffer with used set to 10. Clearing
        // the field keeps them from being queued again.
        if (initialData != null) {
            BufferPoolBuffer initBuf = bufferPool.getBuffer(initialData.length);
            System.arraycopy(initialData, 0, initBuf.buf, 0, initialData.length);
            initBuf.setUsed(initialData.length);
            bufferQueue.add(initBuf);
            initialData = null;
        }

        // Held so that stop cannot run between creating the thread and recording it.
        synchronized (threadLock) {
            connectThread = new ConnectThread(this);
            connectThread.start();
        }
    }

    @Override
    public void stop() throws ByteStreamException {
        if (showDebugLogs) {
            Log.d(LOG_TAG, "Stop");
        }

        // Set before taking the lock. A connect thread that has finished binding then sees it and
        // shuts the connection down instead of starting the workers.
        stopped = true;
        synchronized (threadLock) {
            if (connectThread != null) {
                // Interrupting ends a blocking take inside the stream, which then reads as end of
                // data; socket reads and writes are unblocked by the shutdown below.
                connectThread.interrupt();
                connectThread = null;
            }
            if (sendRequestThread != null) {
                sendRequestThread.interrupt();
                sendRequestThread = null;
            }
            if (receiveResponseThread != null) {
                receiveResponseThread.interrupt();
                receiveResponseThread = null;
            }
        }

        // Shut down the connection; any failure while doing so is ignored
        if (conn != null) {
            try {
                // Closes the socket, so any read or write blocked on it in a worker thread fails;
                // those failures go unreported because stopped is already set.
                conn.shutdown();
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * Opens the socket and binds the connection, then starts the send and receive threads.
     */
    public static final class ConnectThread extends Thread {
        private final HttpChunkedByteStreamDestination destination;

        public ConnectThread(HttpChunkedByteStreamDestination destination) {
            super();
            this.destination = destination;
        }

        @Override
        public final void run() {
            try {
                destination.host = destination.uri.getHost();
                if (destination.uri.getPort() == -1) {
                    if ("http".equalsIgnoreCase(destination.uri.getScheme())) {
                        destination.port = 80;
                    } else if ("https".equalsIgnoreCase(destination.uri.getScheme())) {
                        destination.port = 443;
                    } else {
                        destination.port = 80; // default for other schemes
                    }
                } else {
                    destination.port = destination.uri.getPort();
                }
                if (showDebugLogs) {
                    Log.d(LOG_TAG, "Connecting to " + destination.host + ":" + destination.port + " timeout=" + destination.timeout);
                }

                String scheme = destination.uri.getScheme();
                Socket socket;
                // Only https gets a TLS socket; every other scheme, including unknown ones, uses a
                // plain socket.
                if ("https".equalsIgnoreCase(scheme)) {
                    SocketFactory sslCertificateSocketFactory;

                    if (sslSessionCache != null) {
                        // The timeout also limits the TLS handshake, and the session cache lets
                        // later connections resume earlier sessions.
                        sslCertificateSocketFactory = SSLCertificateSocketFactory.getDefault(destination.timeout, sslSessionCache);
                    } else {
                        sslCertificateSocketFactory = SSLCertificateSocketFactory.getDefault(destination.timeout);
                    }

                    socket = sslCertificateSocketFactory.createSocket(destination.host, destination.port);
                } else {
                    socket = new Socket(destination.host, destination.port);
                }
                // With a timeout of 0, reads block until data arrives or the connection is shut
                // down.
                socket.setSoTimeout(destination.timeout);

                if (showDebugLogs) {
                    Log.d(LOG_TAG, "Connected");
                }

                // Created as an inner instance, so its serializer and output buffer classes belong
                // to this destination too; the chunk size is fixed here.
                destination.conn = destination.new ChunkSizeableDefaultHttpClientConnection(destination.dataChunkSize);
                HttpParams connParams = new BasicHttpParams();
                HttpConnectionParams.setSoTimeout(connParams, destination.timeout);
                // Binding wraps the socket's streams in the session buffers made by the overridden
                // factory methods, so the custom buffer size takes effect here.
                destination.conn.bind(socket, connParams);

                // stop may have run while the socket was connecting. Checking under the lock means
                // either the workers are never started, or stop finds them and interrupts them.
                synchronized(destination.threadLock) {
                    if (destination.stopped) {
                        try {
                            destination.conn.shutdown();
                        } catch (IOException e) {
                            // ignore
                        }
                        return;
                    }
                    // Sending and receiving run in parallel, so the server can answer while the
                    // body is still streaming.
                    destination.sendRequestThread = new SendRequestThread(destination);
                    destination.sendRequestThread.start();

                    destination.receiveResponseThread = new ReceiveResponseThread(destination);
                    destination.receiveResponseThread.start();
                }
            } catch (Exception e) {
                // Failures before the workers start are reported even after stop, since stopped is
                // not checked here.
                if (destination.onErrorListener != null) {
                    destination.onErrorListener.onError("Couldn't start streaming", e);
                }
            }
        }
    }

    /**
     * Sends the request headers and streams the queued bytes as a chunked body.
     */
    public static final class SendRequestThread extends Thread {
        private final HttpChunkedByteStreamDestination destination;

        public SendRequestThread(HttpChunkedByteStreamDestination destination) {
            super("SendRequestThread");
            this.destination = destination;
        }

        @Override
        public final void run() {
            try {
                // Only the raw path and query go in the request line, for example /upload?id=7;
                // the host and port travel in the Host header and the socket.
                String path = destination.uri.getRawPath();
                if (destination.uri.getRawQuery() != null) {
                    path += "?" + destination.uri.getRawQuery();
                }

                if (showDebugLogs) {
                    Log.d(LOG_TAG, "uri path = " + path);
                }

                HttpPost httpPost = new HttpPost(path);

                // A length of -1 means unknown, so the body is read from the queue until the
                // stream returns -1.
                InputStreamEntity entity = new InputStreamEntity(new MideRioDataInputStream(destination.bufferPool, destination.bufferQueue), -1);
                entity.setChunked(true);

                httpPost.setEntity(entity);
                httpPost.addHeader("Host", destination.host);
                // Besides telling the server, this header is what makes the strict length strategy
                // report CHUNKED, so the custom serializer chooses the sized ChunkedOutputStream.
                httpPost.addHeader("Transfer-Encoding", "chunked");

                // request a gzip-encoded response
                httpPost.addHeader("Accept-Encoding", "gzip");

                // Caller headers are added rather than set, so a name already used above appears
                // twice.
                if (destination.headers != null) {
                    for (Map.Entry<String, String> entry : destination.headers.entrySet()) {
                        httpPost.addHeader(entry.getKey(), entry.getValue());
                    }
                }

                // Cookies are formatted only when the store holds at least one, using the
                // best-match cookie spec.
                if ((null != destination.cookieStore) && (destination.cookieStore.getCookies().size() > 0)) {
                    CookieSpec cookieSpec =
                        new BestMatchSpecFactory().newInstance(new BasicHttpParams());
                    List<Header> cookieHeaders =
                        cookieSpec.formatCookies(destination.cookieStore.getCookies());
                    for (Header header : cookieHeaders) {
                        httpPost.addHeader(header);
                    }
                }

                if (showDebugLogs) {
                    Header[] requestHeaders = httpPost.getAllHeaders();
                    for (Header h : requestHeaders) {
                        Log.d(LOG_TAG, "Header: " + h.getName() + " : " + h.getValue());
                    }
                }

                // sendRequestEntity keeps reading from the queue and returns only after the poison
                // buffer, an interrupt or a socket failure, so this thread lives as long as the
                // upload.
                destination.conn.sendRequestHeader(httpPost);
                destination.conn.sendRequestEntity(httpPost);
                destination.conn.flush();
            } catch (Exception e) {
                // Errors after stop, or after a response was handled (for example, when the server
                // replied and closed the socket mid-upload), are expected and stay silent.
                if (!destination.stopped && !destination.hasResults) {
                    Log.e(LOG_TAG, "Error sending request", e);
                    if (destination.onErrorListener != null) {
                        destination.onErrorListener.onError("Error sending request", e);
                    }
                }
            }
            // Set on every path, so putBytes ignores any later calls.
            destination.doneSending = true;
        }
    }

    /**
     * Reads the response, stores any cookies and hands the body to the response listener.
     */
    public static final class ReceiveResponseThread extends Thread {
        private final HttpChunkedByteStreamDestination destination;

        public ReceiveResponseThread(HttpChunkedByteStreamDestination destination) {
            super("ReceiveResponseThread");
            this.destination = destination;
        }

        @Override
        public final void run() {
            HttpEntity entity = null;
            try {
                if (showDebugLogs) {
                    Log.d(LOG_TAG, "Receiving response headers");
                }

                // Blocks until the server sends its status line, which may come before the body is
                // finished.
                HttpResponse response = destination.conn.receiveResponseHeader();
                int responseCode = response.getStatusLine().getStatusCode();
                // Any status outside 200-299 fails here, for example 302 or 500, and reaches the
                // error listener unless stopped.
                if (responseCode < 200 || responseCode >= 300) {
                    throw new Exception("Unexpected HTTP status code " + responseCode);
                }

                Header[] headers = response.getAllHeaders();
                if (showDebugLogs) {
                    for (Header header : headers) {
                        Log.d(LOG_TAG, "Header: " + header.getName() + " : " + header.getValue());
                    }
                }

                if (null != destination.cookieStore) {
                    CookieSpec cookieSpec = new BestMatchSpecFactory().newInstance(new BasicHttpParams());

                    int port;
                    // Uses the same defaulting as the connect thread: the explicit port if there
                    // is one, else 443 for https and 80 for http or any other scheme.
                    if (destination.uri.getPort() == -1) {
                        if ("http".equalsIgnoreCase(destination.uri.getScheme())) {
                            port = 80;
                        } else if ("https".equalsIgnoreCase(destination.uri.getScheme())) {
                            port = 443;
                        } else {
                            port = 80; // default for other schemes
                        }
                    } else {
                        port = destination.uri.getPort();
                    }

                    // Cookies are checked against the request URI's host, resolved port and
                    // decoded path, with the secure flag false.
                    CookieOrigin cookieOrigin =
                        new CookieOrigin(destination.uri.getHost(), port,
                                destination.uri.getPath(), false);
                    for (final Header header : headers) {
                        // Names are compared case-sensitively, so only headers spelled exactly
                        // Set-Cookie are parsed.
                        if (header.getName().equals("Set-Cookie")) {
                            List<Cookie> cookies;
                            cookies = cookieSpec.parse(header, cookieOrigin);
                            for (final Cookie cookie : cookies) {
                                destination.cookieStore.addCookie(cookie);
                            }
                        }
                    }
                }

                Header contentEncoding = response.getFirstHeader(HTTP.CONTENT_ENCODING);
                // Any Content-Encoding value containing gzip turns on decompression, for example
                // gzip or x-gzip.
                boolean isGzipEncoding = (contentEncoding != null && contentEncoding.getValue().contains("gzip"));

                Header cLengthHeader = response.getFirstHeader(HTTP.CONTENT_LEN);
                int length;
                if (cLengthHeader != null) {
                    length = Integer.parseInt(cLengthHeader.getValue());
                } else {
                    length = 8192;
                }

                if (showDebugLogs) {
                    Log.d(LOG_TAG, "Receiving response entity");
                }
                // Attaches the body stream to the response; it has to follow the header read on
                // the same connection.
                destination.conn.receiveResponseEntity(response);
                entity = response.getEntity();

                new StringBuilder(length);
                if (entity != null) {
                    InputStream content = entity.getContent();
                    if (isGzipEncoding) {
                        content = new GZIPInputStream(content);
                    }

                    // The listener must read all it needs before returning, because the stream is
                    // closed right after.
                    if (!destination.stopped && destination.onResponseListener != null) {
                        destination.onResponseListener.onResponse(headers, content);
                    }

                    try {
                        content.close();
                    } catch (IOException e) {
                        // ignore
                    }
                }

                // Set even when there was no body, and only after the listener has returned.
                destination.hasResults = true;
                if (showDebugLogs) {
                    destination.logMetrics();
                }
            } catch (Exception e) {
                if (!destination.stopped && !destination.hasResults) {
                    Log.e(LOG_TAG, "Error getting response", e);
                    if (destination.onErrorListener != null) {
                        destination.onErrorListener.onError("Error getting response", e);
                    }
                }
            } finally {
                if (entity != null) {
                    try {
                        // Runs on success and on failure, so any body the listener left unread is
                        // dealt with.
                        entity.consumeContent();
                    } catch (IOException e) {
                        // ignore
                    }
                }
            }
        }
    }

    /**
     * An input stream that reads from a queue of byte buffers. Bytes of a buffer that do not
     * fit into a read are put back at the head of the queue.
     */
    public static class MideRioDataInputStream extends InputStream {

        /**
         * Compared by reference, so only this exact instance ends the stream; it is never filled
         * or released.
         */
        public static final BufferPoolBuffer POISON = new BufferPoolBuffer(0);
        public final LinkedBlockingDeque<BufferPoolBuffer> byteBuffers;
        public final BufferPool bufferPool;

        /**
         * @param bufferPool  buffer pool used to hold bytes left over after a read.
         * @param byteBuffers queue of byte buffers holding the data to send.
         */
        public MideRioDataInputStream(BufferPool bufferPool, LinkedBlockingDeque<BufferPoolBuffer> byteBuffers) {
            this.bufferPool = bufferPool;
            this.byteBuffers = byteBuffers;
        }

        @Override
        public int read() throws IOException {
            // Only the array form below is supported.
            throw new IOException("Single byte reads not supported!");
        }

        @Override
        public int read(final byte[] buffer, final int offset, final int count) throws IOException {
            try {
                // Blocks until a producer queues a buffer.
                BufferPoolBuffer tempBuffer = byteBuffers.take();
                // The poison buffer marks the end of the stream.
                if (tempBuffer == POISON) {
                    return -1;
                }
                // Each call copies at most count bytes, all from one buffer. For example, with
                // 1000 used bytes and count 512, it returns 512 and copies the other 488 into a
                // new pool buffer.
                int bytesToRead = tempBuffer.getUsed();
                int bytesUsed = Math.min(bytesToRead, count);
                System.arraycopy(tempBuffer.buf, 0, buffer, offset, bytesUsed);
                int remaining = bytesToRead - bytesUsed;
                // We had excess bytes
                if (remaining > 0) {
                    BufferPoolBuffer replacementBuffer = bufferPool.getBuffer(remaining);
                    System.arraycopy(tempBuffer.buf, bytesUsed, replacementBuffer.buf, 0, remaining);
                    replacementBuffer.setUsed(remaining);
                    // Pushed to the head rather than the tail, so the leftover bytes come out
                    // before anything queued later and byte order is kept.
                    byteBuffers.addFirst(replacementBuffer);
                }
                // The original is released in both cases, since any remainder now lives in its own
                // buffer.
                tempBuffer.release();
                return bytesUsed;
            } catch (InterruptedException e) {
                // An interrupt from stop is treated as end of data.
                return -1;
            }
        }
    }

    /**
     * An entity serializer that writes chunked entities with a custom chunk size.
     */
    public class ChunkSizeableEntitySerializer extends EntitySerializer {
        public final ContentLengthStrategy lenStrategy;
        public final int httpChunkSize;

        public ChunkSizeableEntitySerializer(final ContentLengthStrategy lenStrategy, int httpChunkSize) {
            super(lenStrategy);
            this.lenStrategy = lenStrategy;
            this.httpChunkSize = httpChunkSize;
        }

        @Override
        public OutputStream doSerialize(final SessionOutputBuffer outbuffer, final HttpMessage message)
                throws HttpException, IOException {
            // With the strict strategy, a request carrying Transfer-Encoding: chunked yields
            // CHUNKED, and each chunk then holds up to httpChunkSize bytes. Every other message
            // falls back to the base serializer.
            long len = this.lenStrategy.determineLength(message);
            if (len == ContentLengthStrategy.CHUNKED) {
                return new ChunkedOutputStream(outbuffer, httpChunkSize);
            } else {
                return super.doSerialize(outbuffer, message);
            }
        }
    }

    /**
     * An HTTP client connection that can use a custom output chunk size.
     */
    public class ChunkSizeableDefaultHttpClientConnection extends DefaultHttpClientConnection {
        public final int httpChunkSize;

        public ChunkSizeableDefaultHttpClientConnection(int chunkSize) {
            super();
            httpChunkSize = chunkSize;
        }

        @Override
        public EntitySerializer createEntitySerializer() {
            // The strict strategy is what maps the request's chunked Transfer-Encoding header to
            // CHUNKED for the serializer above.
            return new ChunkSizeableEntitySerializer(new StrictContentLengthStrategy(), httpChunkSize);
        }

        @Override
        public SessionOutputBuffer createSessionOutputBuffer(Socket socket, int buffersize, HttpParams params) throws IOException {
            // The buffersize offered by the base class is ignored; the chunk size also becomes the
            // socket output buffer size.
            return new CustomSocketOutputBuffer(socket, httpChunkSize, params);
        }
    }

    /**
     * A session output buffer on a socket, at least 128 bytes in size.
     */
    public class CustomSocketOutputBuffer extends AbstractSessionOutputBuffer {
        public CustomSocketOutputBuffer(final Socket socket, int buffersize, final HttpParams params) throws IOException {
            if (socket == null) {
                throw new IllegalArgumentException("Socket may not be null");
            }
            // A negative size takes the socket's send buffer size, and anything under 128 is
            // raised to 128. For example, 512 stays 512 and 64 becomes 128.
            if (buffersize < 0) { buffersize = socket.getSendBufferSize(); }
            if (buffersize < 128) { buffersize = 128; }
            init(socket.getOutputStream(), buffersize, params);
        }
    }
}
