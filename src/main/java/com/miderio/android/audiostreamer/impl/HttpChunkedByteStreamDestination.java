/*
 * Streams bytes to an HTTP endpoint as the body of one chunked POST request while handing the
 * response to a listener. start() queues any initial data and launches a connect thread, which
 * opens a plain or TLS socket, binds a connection and then starts a sender thread and a receiver
 * thread that share it. putBytes() appends buffers to a shared blocking deque that the sender
 * drains through an InputStream adapter, and a null buffer enqueues a poison marker that ends the
 * body. stop() sets a volatile flag, interrupts the threads under a lock and shuts the connection
 * down. Nested connection, serializer and output buffer classes make the wire chunk size follow
 * the configured value.
 */
package com.miderio.android.audiostreamer.impl;

import android.net.SSLCertificateSocketFactory;
import android.net.SSLSessionCache;
import android.util.Log;

import com.miderio.android.audiostreamer.ByteStreamDestination;
import com.miderio.android.audiostreamer.ByteStreamException;
import com.miderio.android.audiostreamer.util.Logging;
import com.miderio.java.bufferpool.BufferPool;
import com.miderio.java.bufferpool.BufferPoolBuffer;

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
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;

import org.apache.http.Header;
import org.apache.http.HttpConnectionMetrics;
import org.apache.http.HttpEntity;
import org.apache.http.HttpException;
import org.apache.http.HttpMessage;
import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.cookie.Cookie;
import org.apache.http.cookie.CookieOrigin;
import org.apache.http.cookie.CookieSpec;
import org.apache.http.entity.ContentLengthStrategy;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.DefaultHttpClientConnection;
import org.apache.http.impl.cookie.BestMatchSpecFactory;
import org.apache.http.impl.entity.EntitySerializer;
import org.apache.http.impl.entity.StrictContentLengthStrategy;
import org.apache.http.impl.io.AbstractSessionOutputBuffer;
import org.apache.http.impl.io.ChunkedOutputStream;
import org.apache.http.io.SessionOutputBuffer;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class HttpChunkedByteStreamDestination implements ByteStreamDestination
{
    private static final String LOG_TAG = Logging.makeLogTag(HttpChunkedByteStreamDestination.class);
    /**
     * Static and false, so every debug log line, including the metrics dump after a response, is
     * off for all instances.
     */
    private static boolean showDebugLogs = false;

    private final URI uri;
    private final BufferPool bufferPool;
    private final Map<String,String> headers;
    /**
     * Used both as the ChunkedOutputStream buffer size and as the session output buffer size; the
     * three-argument constructor passes 512.
     */
    private final int dataChunkSize;

    private OnResponseListener onResponseListener;
    private OnSendStopListener onSendStopListener;
    private OnErrorListener onErrorListener;

    /**
     * Used as the TLS factory handshake timeout and as the socket read timeout; zero gives no read
     * timeout. ConnectThread reads it, so it must be set before start().
     */
    private int timeout = 0;

    /**
     * Written by ConnectThread before it starts the sender, which reads host for the Host header.
     */
    private String host;
    private int port;
    private ConnectThread connectThread;
    private SendRequestThread sendRequestThread;
    private ReceiveResponseThread receiveResponseThread;
    /**
     * Guards the three thread references so that stop() and ConnectThread's handoff to the sender
     * and receiver cannot interleave half way.
     */
    private final Object threadLock = new Object();

    /**
     * Unbounded; putBytes() produces into it and the MideRioDataInputStream on the sender thread
     * consumes from it.
     */
    private final LinkedBlockingDeque<BufferPoolBuffer> bufferQueue =
        new LinkedBlockingDeque<BufferPoolBuffer>();

    /**
     * Null until ConnectThread creates it, which is why stop() and logMetrics() check for null.
     */
    private DefaultHttpClientConnection conn;

    /**
     * When non-null, its cookies are sent with the request and Set-Cookie headers from the
     * response are added to it.
     */
    private CookieStore cookieStore;

    /**
     * Set by stop(); it makes send and receive errors go unreported, skips the response listener,
     * and is rechecked under threadLock before the sender and receiver start.
     */
    private volatile boolean stopped;
    /**
     * Set only after the response listener returns; later send or receive exceptions are then not
     * reported.
     */
    private volatile boolean hasResults;
    /**
     * Set when the sender thread exits, whether it succeeded or failed, after which putBytes()
     * ignores further buffers.
     */
    private volatile boolean doneSending;

    /**
     * Static, so every instance shares it and TLS sessions can be resumed across connections.
     */
    private static SSLSessionCache sslSessionCache;

    private byte[] initialData;

    public static interface OnResponseListener
    {
        /**
         * Runs on the receiver thread with the body stream, gzip-decoded when Content-Encoding
         * says gzip; the stream is closed right after this returns, so it must be read inside the
         * call.
         */
        public void onResponse(Header[] headers, InputStream is);
    }

    public static interface OnSendStopListener
    {
        /**
         * Runs on the thread that calls putBytes(null), right after the end marker is queued, so
         * the body may still be in flight.
         */
        public void onSendStopListener();
    }

    public static interface OnErrorListener
    {
        /**
         * May run on the connect, sender or receiver thread.
         */
        public void onError(String msg, Exception e);
    }

    public HttpChunkedByteStreamDestination(URI uri, Map<String,String> headers, BufferPool bufferPool) {
        this(uri, headers, bufferPool, 512);
    }

    public HttpChunkedByteStreamDestination(URI uri, Map<String,String> headers, BufferPool bufferPool, int dataChunkSize){
        this.uri = uri;
        this.bufferPool = bufferPool;
        // Copied so later changes to the caller's map do not alter the request.
        if (headers != null)
            this.headers = new HashMap<String,String>(headers);
        else
            this.headers = null;
        this.dataChunkSize = dataChunkSize;
    }

    /**
     * Must be called before start(); the data is queued ahead of anything passed to putBytes().
     */
    public void setInitialData(byte[] data)
    {
        this.initialData = data;
    }

    private static int getPort(URI uri)
    {
        int port;
        if (uri.getPort() == -1) {
            if ("http".equalsIgnoreCase(uri.getScheme()))
                port = 80;
            else if ("https".equalsIgnoreCase(uri.getScheme()))
                port = 443;
            else
                port = 80;
        }
        else
            port = uri.getPort();
        return port;
    }

    @Override
    public void start() throws ByteStreamException
    {
        if (showDebugLogs)
            Log.d(LOG_TAG, "Start");

        // The copy goes into a pool buffer, which the input stream releases once it has been read.
        if (initialData != null)
        {
            // Initial data was set for this byte stream destination.  Copy the data to a
            // new buffer in the queue so we can send it to the destination.

            BufferPoolBuffer initialBuffer = bufferPool.getBuffer(initialData.length);
            System.arraycopy(initialData, 0, initialBuffer.buf, 0, initialData.length);
            initialBuffer.setUsed(initialData.length);
            bufferQueue.add(initialBuffer);
            // Cleared so a later start() does not queue it again.
            initialData = null;
        }

        // start() does not block; connect failures reach the error listener from the connect
        // thread.
        synchronized (threadLock) {
            connectThread = new ConnectThread();
            connectThread.start();
        }
    }

    @Override
    public void stop() throws ByteStreamException
    {
        if (showDebugLogs)
            Log.d(LOG_TAG, "Stop");

        // Set before the interrupts so that threads woken by them see the flag and skip error
        // reporting.
        stopped = true;

        synchronized (threadLock) {
            if (connectThread != null) {
                connectThread.interrupt();
                connectThread = null;
            }

            if (sendRequestThread != null) {
                // Interrupting the sender makes its blocking take() throw, which the input stream
                // turns into end of stream.
                sendRequestThread.interrupt();
                sendRequestThread = null;
            }

            if (receiveResponseThread != null) {
                receiveResponseThread.interrupt();
                receiveResponseThread = null;
            }
        }

        // Interrupting a thread does not unblock socket I/O, so shutting the connection down is
        // what frees a receiver blocked on a read.
        if (conn != null)
        {
            try {
                conn.shutdown();
            }
            catch (Exception e) {}
        }
    }

    @Override
    public void putBytes(BufferPoolBuffer buffer) throws ByteStreamException
    {
        // After stop() or once the sender has finished, buffers are silently dropped.
        if (stopped || doneSending)
            return;

        if (buffer != null) {
            bufferQueue.add(buffer);
        }
        else {
            if (showDebugLogs)
                Log.d(LOG_TAG, "Done sending bytes");
            // When read() reaches this marker it returns -1, which ends the entity and lets
            // sendRequestEntity finish the chunked body.
            bufferQueue.add(MideRioDataInputStream.POISON);
            if (onSendStopListener != null)
                onSendStopListener.onSendStopListener();
        }
    }

    public void setOnResponseListener(OnResponseListener l) {
        this.onResponseListener = l;
    }

    public void setOnSendStopListener(OnSendStopListener l) {
        this.onSendStopListener = l;
    }

    public void setOnErrorListener(OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    public void logMetrics() {
        if (conn != null) {
            HttpConnectionMetrics metrics = conn.getMetrics();
            Log.i(LOG_TAG, "Request count: " + metrics.getRequestCount());
            Log.i(LOG_TAG, "Response count: " + metrics.getResponseCount());
            Log.i(LOG_TAG, "Received bytes: " + metrics.getReceivedBytesCount());
            Log.i(LOG_TAG, "Sent bytes: " + metrics.getSentBytesCount());
        }
    }

    /**
     * Milliseconds, passed to Socket.setSoTimeout; it only takes effect if called before start().
     */
    public void setSocketTimeout(int timeout) {
        this.timeout = timeout;
    }

    private static Socket createSocket(String scheme, String host, int port, int timeout) throws Exception
    {
        Socket socket;

        if ("https".equalsIgnoreCase(scheme)) {
            SocketFactory sslFactory;

            // With a cache, a handshake can reuse a session from an earlier connection to the same
            // server.
            if (sslSessionCache != null)
                sslFactory = SSLCertificateSocketFactory.getDefault(timeout, sslSessionCache);
            else
                sslFactory = SSLCertificateSocketFactory.getDefault(timeout);

            socket = sslFactory.createSocket(host, port);

            SSLSocket sslSocket = (SSLSocket) socket;
            // getSession() runs the handshake if it has not happened yet; on a hostname mismatch
            // the socket is closed and the call fails.
            if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslSocket.getSession())) {
                try { sslSocket.close(); } catch (IOException e) {}
                throw new SSLPeerUnverifiedException("Cannot verify hostname: " + host);
            }
        }
        else
            socket = new Socket(host, port);

        // The same read timeout is applied to plain and TLS sockets.
        socket.setSoTimeout(timeout);

        return socket;
    }

    public static void setSSLSessionCache(SSLSessionCache sslSessionCache)
    {
        HttpChunkedByteStreamDestination.sslSessionCache = sslSessionCache;
    }

    /**
     * Runs the blocking connect off the caller's thread and then hands the bound connection to the
     * sender and receiver.
     */
    private class ConnectThread extends Thread
    {
        @Override
        public void run()
        {
            try
            {
                // Create a socket that is connected to the host:port
                host = uri.getHost();
                port = getPort(uri);
                if (showDebugLogs)
                    Log.d(LOG_TAG, "Connecting to " + host + ":" + port + " timeout=" + timeout);
                Socket socket = createSocket(uri.getScheme(), host, port, timeout);
                if (showDebugLogs)
                    Log.d(LOG_TAG, "Connected");

                // Create a new connection to the end point
                conn = new ChunkSizeableDefaultHttpClientConnection(dataChunkSize);
                HttpParams params = new BasicHttpParams();
                // The connection applies its own read timeout from these params when bound, so the
                // value is set here as well.
                HttpConnectionParams.setSoTimeout(params, timeout);
                conn.bind(socket, params);

                // Start the threads that send the request and receive the response
                synchronized (threadLock) {
                    // Checked under the lock: if stop() ran during the connect, the connection is
                    // shut down and no threads start; otherwise stop() will find the new threads
                    // and interrupt them.
                    if (stopped) {
                        try {
                            conn.shutdown();
                        }
                        catch (IOException e) {}
                        return;
                    }
                    // The sender writes and the receiver reads on the same connection at the same
                    // time, so a response can arrive while the body is still streaming.
                    sendRequestThread = new SendRequestThread();
                    sendRequestThread.start();

                    receiveResponseThread = new ReceiveResponseThread();
                    receiveResponseThread.start();
                }
            }
            catch (Exception e)
            {
                // Connect failures are reported even after stop().
                if (onErrorListener != null)
                    onErrorListener.onError("Couldn't start streaming", e);
            }
        }
    }

    private class SendRequestThread extends Thread
    {
        public SendRequestThread()
        {
            super("SendRequestThread");
        }

        @Override
        public void run()
        {
            try
            {
                // Create request
                String uri_path = uri.getRawPath();
                if (uri.getRawQuery() != null)
                    uri_path = uri_path + "?" + uri.getRawQuery();

                if (showDebugLogs)
                    Log.d(LOG_TAG, "uri path = " + uri_path);

                HttpPost request = new HttpPost(uri_path);
                // A length of -1 means unknown; the body is pulled from the queue and blocks until
                // the end marker or an interrupt.
                InputStreamEntity entity =
                    new InputStreamEntity(new MideRioDataInputStream(bufferPool, bufferQueue), -1);
                entity.setChunked(true);
                request.setEntity(entity);
                request.addHeader("Host", host);
                request.addHeader("Transfer-Encoding", "chunked");
                // Matches the receiver, which wraps the body in a GZIPInputStream when the
                // response is gzip-encoded.
                request.addHeader("Accept-Encoding", "gzip");

                // addHeader appends rather than replaces, so a caller header with the same name as
                // a default one is sent twice.
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        request.addHeader(header.getKey(), header.getValue());
                    }
                }

                // The best-match spec turns the stored cookies into one or more Cookie headers.
                if ((cookieStore != null) && (cookieStore.getCookies().size() > 0)) {
                    BestMatchSpecFactory factory = new BestMatchSpecFactory();
                    HttpParams params = new BasicHttpParams();
                    CookieSpec spec = factory.newInstance(params);
                    List<Header> headers = spec.formatCookies(cookieStore.getCookies());
                    for (Header header : headers) {
                        request.addHeader(header);
                    }
                }

                if (showDebugLogs)
                    for (Header header : request.getAllHeaders())
                        Log.d(LOG_TAG, "Header: " + header.getName() + " : " + header.getValue());

                conn.sendRequestHeader(request);

                // Blocks for as long as the caller keeps feeding bytes, until the end marker or an
                // interrupt ends the stream.
                conn.sendRequestEntity(request);

                conn.flush();
            }
            catch (Exception e)
            {
                // Silent if stopped or if the response has already been fully handled.
                if (!stopped && !hasResults) {
                    Log.e(LOG_TAG, "Error sending request", e);
                    if (onErrorListener != null)
                        onErrorListener.onError("Error sending request", e);
                }
            }
            // Reached on both success and failure, so putBytes() stops queueing either way.
            doneSending = true;
        }
    }

    /**
     * Reads the status line, headers and body while the request body may still be sending.
     */
    private class ReceiveResponseThread extends Thread
    {
        public ReceiveResponseThread()
        {
            super("ReceiveResponseThread");
        }

        @Override
        public void run()
        {
            HttpEntity entity = null;
            try
            {
                if (showDebugLogs)
                    Log.d(LOG_TAG, "Receiving response headers");
                // Blocks until the server sends a status line, which may be before the request
                // body is complete.
                HttpResponse response = conn.receiveResponseHeader();
                int status_code = response.getStatusLine().getStatusCode();
                // Any status outside 200 to 299, such as 404 or 302, is raised and reported as an
                // error.
                if ((status_code < 200) || (status_code >= 300))
                    throw new Exception("Unexpected HTTP status code " + status_code);

                Header[] headers = response.getAllHeaders();
                if (showDebugLogs)
                    for (Header header : headers)
                        Log.d(LOG_TAG, "Header: " + header.getName() + " : " + header.getValue());

                // Save cookies if cookieStore exists
                if (cookieStore != null) {
                    BestMatchSpecFactory factory = new BestMatchSpecFactory();
                    HttpParams params = new BasicHttpParams();
                    CookieSpec spec = factory.newInstance(params);
                    // The origin uses the request host, the port from getPort() and the decoded
                    // path, with the secure flag set to false.
                    CookieOrigin origin = new CookieOrigin(uri.getHost(),
                                getPort(uri), uri.getPath(), false);
                    for (Header header: headers) {
                        // The name is compared with exact case, so only headers named exactly
                        // "Set-Cookie" are stored.
                        if (header.getName().equals("Set-Cookie")) {
                            for (Cookie cookie: spec.parse(header, origin)) {
                                cookieStore.addCookie(cookie);
                            }
                        }

                    }
                }

                // Check to see if the response is gzipped and set the gzip input stream if so
                boolean useGzip = false;
                Header contentEncoding = response.getFirstHeader("Content-Encoding");
                // A substring test, so values such as "x-gzip" also switch on decoding.
                if ((contentEncoding != null) && contentEncoding.getValue().contains("gzip"))
                    useGzip = true;

                // Get the content length for sizing the string buffer
                int content_length = 8192;
                Header cl_header = response.getFirstHeader("Content-Length");
                if (cl_header != null)
                    content_length = Integer.parseInt(cl_header.getValue());

                // Get the entity from the response
                if (showDebugLogs)
                    Log.d(LOG_TAG, "Receiving response entity");
                // Attaches an entity whose stream reads the body from the connection, decoding
                // chunking if present.
                conn.receiveResponseEntity(response);
                entity = response.getEntity();

                StringBuilder responseTextBuilder = new StringBuilder(content_length);
                if (entity != null)
                {
                    InputStream is = entity.getContent();
                    if (useGzip)
                        is = new GZIPInputStream(is);

                    // When stopped, the body is not delivered but the stream is still closed.
                    if (!stopped && (onResponseListener != null))
                        onResponseListener.onResponse(headers, is);

                    try { is.close(); } catch (IOException e) {}
                }

                hasResults = true;
                if (showDebugLogs)
                    logMetrics();
            }
            catch (Exception e)
            {
                if (!stopped && !hasResults) {
                    Log.e(LOG_TAG, "Error getting response", e);
                    if (onErrorListener != null)
                        onErrorListener.onError("Error getting response", e);
                }
            }
            finally
            {
                // Drains whatever remains of the body, whether the listener read it or not.
                if (entity != null)
                    try { entity.consumeContent(); } catch (IOException e) {}
            }
        }
    }

    /**
     * <p>Buffers the incoming messages to chunks and provides InputStream
     *         to pull to chunks</p> The chunks will never exceed the destination buffer of the read method.
     */
    public static class MideRioDataInputStream
        extends InputStream
    {
        /**
         * Recognised by identity, never released, and its zero size never reaches the copy path.
         */
        public static final BufferPoolBuffer POISON = new BufferPoolBuffer(0);

        private final BufferPool bufferPool;
        private final LinkedBlockingDeque<BufferPoolBuffer> byteBuffers;

        public MideRioDataInputStream(BufferPool bufferPool, LinkedBlockingDeque<BufferPoolBuffer> byteBuffers)
        {
            this.bufferPool = bufferPool;
            this.byteBuffers = byteBuffers;
        }

        @Override
        public int read()
            throws IOException
        {
            throw new IOException("Single byte reads not supported!");
        }

        /**
         * Each call consumes at most one queued buffer and blocks until one arrives. For example,
         * with 1000 bytes queued and byteCount 512, 512 bytes are copied, the other 488 go into a
         * new buffer at the front, and the original is released.
         */
        @Override
        public int read(byte[] outBuffer, int byteOffset, int byteCount)
            throws IOException
        {
            int result;

            try
            {
                BufferPoolBuffer inBuffer = byteBuffers.take();
                if (inBuffer == POISON)
                {
                    result = -1;
                }
                else
                {
                    int sizeOfInBuffer = inBuffer.getUsed();
                    // If byteCount is 0, nothing is copied and the whole content is pushed back to
                    // the front of the queue.
                    result = Math.min(sizeOfInBuffer, byteCount);
                    System.arraycopy(inBuffer.buf, 0, outBuffer, byteOffset, result);
                    // Bytes that didn't fit go back to the front of the queue
                    int remainingBytes = sizeOfInBuffer - result;

                    if (remainingBytes > 0)
                    {
                        BufferPoolBuffer remainingBytesBuffer = bufferPool.getBuffer(remainingBytes);
                        System.arraycopy(inBuffer.buf, result, remainingBytesBuffer.buf, 0, remainingBytes);
                        remainingBytesBuffer.setUsed(remainingBytes);
                        // addFirst keeps the leftover ahead of later buffers, so byte order is
                        // preserved.
                        byteBuffers.addFirst(remainingBytesBuffer);
                    }

                    inBuffer.release();
                }
            }
            catch (InterruptedException ie)
            {
                // An interrupt from stop() ends the stream instead of failing the write.
                result = -1;
            }

            return result;
        }
    }

    /**
     * Swaps in the serializer and output buffer below so that chunked bodies use the configured
     * size.
     */
    public class ChunkSizeableDefaultHttpClientConnection extends DefaultHttpClientConnection {
        private final int httpChunkSize;

        public ChunkSizeableDefaultHttpClientConnection(int httpRequestChunkSize) {
            this.httpChunkSize = httpRequestChunkSize;
        }

        @Override
        protected EntitySerializer createEntitySerializer() {
            // The strict strategy reports CHUNKED when the message carries Transfer-Encoding
            // chunked, which the sender sets.
            return new ChunkSizeableEntitySerializer(new StrictContentLengthStrategy(), httpChunkSize);
        }

        @Override
        protected SessionOutputBuffer createSessionOutputBuffer(Socket socket, int buffersize, HttpParams params) throws IOException {
            return new CustomSocketOutputBuffer(socket, httpChunkSize, params);
        }
    }

    public class ChunkSizeableEntitySerializer extends EntitySerializer {
        private final int httpChunkSize;
        private final ContentLengthStrategy lenStrategy;

        public ChunkSizeableEntitySerializer(ContentLengthStrategy strategy,
                                             int httpRequestChunkSize) {
            super(strategy);
            lenStrategy = strategy;
            httpChunkSize = httpRequestChunkSize;
        }

        @Override
        protected OutputStream doSerialize(SessionOutputBuffer outbuffer, HttpMessage message) throws HttpException, IOException
        {
            long len = lenStrategy.determineLength(message);
            // Only chunked messages get the custom chunk size; any other length falls back to the
            // default serializer.
            return len == ContentLengthStrategy.CHUNKED
                ? new ChunkedOutputStream(outbuffer, httpChunkSize) :
                super.doSerialize(outbuffer, message);
        }
    }

    public class CustomSocketOutputBuffer extends AbstractSessionOutputBuffer {


        /**
         * Creates new instance of CustomSocketOutputBuffer.
         *
         * @param socket the socket
         * @param buffersize the buffer size. A negative value uses the socket's send buffer size;
         *                   values below 128 are raised to 128.
         * @param params HTTP parameters.  @throws IOException in case of an I/O error.
         */
        public CustomSocketOutputBuffer(final Socket socket, int buffersize,
                                        final HttpParams params) throws IOException {
            super();
            if (socket == null) {
                throw new IllegalArgumentException
                    ("Socket may not be null");
            }
            // A negative size falls back to the socket's send buffer size, and anything under 128
            // is raised to 128. So the 512 default stays 512, while 64 becomes 128.
            if (buffersize < 0) {
                buffersize = socket.getSendBufferSize();
            }
            if (buffersize < 128) {
                buffersize = 128;
            }
            init(socket.getOutputStream(), buffersize, params);
        }
    }
}
