/*
 * Streams audio to an HTTP endpoint as a single chunked POST over a raw socket, while a second
 * thread reads the streamed reply. The constructor builds the headers and request info. start()
 * launches the send thread, which connects, starts the receive thread, writes the request head and
 * request info, then turns queued audio into chunks until it takes ByteOutput.STOP or is stopped.
 * The receive thread passes partial transcripts, the final response and any later updates to the
 * listener, then closes the socket. Both threads share the socket, the stopped and hasResults
 * flags, and resultsAreFinal.
 */
package com.landarix.android.sdk.impl.connection;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landarix.android.sdk.NetworkPerfTestLog;
import com.landarix.android.sdk.Search;
import com.landarix.android.sdk.bytesplitter.ByteOutput;
import com.landarix.android.sdk.impl.RequestInfoExtras;
import com.landarix.android.sdk.util.ByteBufferPool;
import com.landarix.android.sdk.util.ChunkedEncodingParser;
import com.landarix.android.sdk.util.HoundAuthHelper;
import com.landarix.android.sdk.util.MonitoredPartialTranscript;
import com.landarix.android.sdk.util.PartialTranscriptionLatencyMonitor;
import com.landarix.android.sdk.util.PerformanceUtil;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.HoundResponse;
import com.landarix.core.model.sdk.HoundResponseLight;
import com.landarix.core.model.sdk.HoundUpdate;
import com.landarix.core.model.sdk.HoundUpdateLight;
import com.landarix.core.model.sdk.PartialTranscript;
import com.landarix.core.util.Charsets;
import com.landarix.core.util.Utils;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.HttpStatus;
import cz.msebera.android.httpclient.impl.io.ContentLengthInputStream;
import cz.msebera.android.httpclient.impl.io.DefaultHttpResponseParser;
import cz.msebera.android.httpclient.impl.io.HttpTransportMetricsImpl;
import cz.msebera.android.httpclient.impl.io.IdentityInputStream;
import cz.msebera.android.httpclient.impl.io.SessionInputBufferImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.zip.GZIPInputStream;

public final class HttpConnection implements VoiceConnection {
    /**
     * Line terminator used by the request line, every header line and the framing of each chunk
     * written below.
     */
    public static final byte[] CRLF = {'\r', '\n'};

    /**
     * Read once at construction. It gates verbose logging, timing output and the raw-response copy
     * that is kept for dumping when parsing fails.
     */
    public final boolean showDebugLogs = Search.isDebug();
    /**
     * Filled by the constructor, then changed by the send thread (cookies, Host, encodings) before
     * it is written, so the map is shared state and is not rebuilt per request.
     */
    public final HashMap<String, String> httpHeaders = new HashMap<>();
    public final Uri uri;
    public final boolean sendRequestInfoInHttpHeader;
    public final boolean parseResponseUpdate;
    public final int minHttpChunkSize;
    /**
     * Request info serialized as the first body chunk; it is an empty array when the info travels
     * in the Hound-Request-Info header instead.
     */
    public final byte[] requestInfoBytes;
    /**
     * Guards creation and clearing of the two thread references across start(), stop() and the
     * send thread.
     */
    public final Object threadLock = new Object();
    public final boolean isResultUpdateAllowed;
    public final int responseTimeout;
    public final PartialTranscriptionLatencyMonitor ptLatencyMonitor;

    /**
     * Set by the receive thread only after a 2xx body was handled without throwing; from then on,
     * errors from either thread no longer reach the listener.
     */
    public volatile boolean hasResults;
    /**
     * Set by stop() before the threads are interrupted, so the interrupt and the I/O failures that
     * follow are treated as a requested shutdown and are not reported.
     */
    public volatile boolean stopped;
    /**
     * Per-result finality flags from the light response parse, updated by index from each update.
     * A null list means no flags arrived and counts as all final everywhere it is checked.
     */
    public List<Boolean> resultsAreFinal;
    public boolean firstPartialTranscriptReceived = false;
    /**
     * Taken just before the socket is opened; the connect time and the time to the first partial
     * transcript are measured from it.
     */
    public long startTime;

    public Listener listener;
    public Socket socket;
    public SendRequestThread sendRequestThread;
    public ReceiveResponseThread receiveResponseThread;

    /**
     * Audio producer queue drained by the send thread; a ByteOutput.STOP entry, matched by
     * identity, ends the upload.
     */
    public final LinkedBlockingDeque<ByteBuffer> bufferQueue = new LinkedBlockingDeque<ByteBuffer>();

    @Override
    public BlockingQueue<ByteBuffer> getAudioDataInputQueue() {
        return bufferQueue;
    }

    /**
     * Frames data[0..size) as one HTTP/1.1 chunk: hex length, CRLF, payload, CRLF. For size 300
     * the length line is "12c"; size 0 with an empty array gives "0\r\n\r\n", the terminating
     * chunk.
     */
    public static byte[] createHttpChunk(byte[] data, int size) throws IOException {
        String sizeStr = Integer.toHexString(size);
        byte[] sizeBytes = sizeStr.getBytes(Charsets.US_ASCII);

        ByteArrayOutputStream chunk = new ByteArrayOutputStream();
        chunk.write(sizeBytes);
        chunk.write(CRLF);
        chunk.write(data, 0, size);
        chunk.write(CRLF);
        return chunk.toByteArray();
    }

    public HttpConnection(VoiceConnectionConfig connectionConfig) {
        sendRequestInfoInHttpHeader = connectionConfig.isSendRequestInfoInHttpHeader();
        parseResponseUpdate = connectionConfig.isParseResponseUpdate();
        minHttpChunkSize = connectionConfig.getMinHttpChunkSize();
        // Seconds since the epoch, stored both in the request info and in the auth headers so that
        // the two carry the same timestamp.
        final long searchTimestamp = System.currentTimeMillis() / 1000;
        connectionConfig.getRequestInfo().setTimeStamp(searchTimestamp);
        // Identity comparison with Boolean.TRUE; a null flag counts as false, and then the light
        // parse of resultsAreFinal is skipped.
        isResultUpdateAllowed = connectionConfig.getRequestInfo().getResultUpdateAllowed() == Boolean.TRUE;

        this.httpHeaders.putAll(new HoundAuthHelper()
                .setClientId(connectionConfig.getClientId())
                .setClientKey(connectionConfig.getClientKey())
                .setRequestId(connectionConfig.getRequestId())
                .setUserId(connectionConfig.getUserId())
                .setSearchTimestamp(searchTimestamp)
                .generateHeaders());

        uri = connectionConfig.getEndpoint();
        responseTimeout = connectionConfig.getReceivingTimeout();

        // Request info is turned into a tree so that fields can be added; partial transcripts are
        // always requested and the client id is copied in.
        final ObjectNode requestInfoNode = HoundMapper.get().writeValueAsNode(connectionConfig.getRequestInfo());
        requestInfoNode.put("PartialTranscriptsDesired", true);
        requestInfoNode.put("ClientID", connectionConfig.getClientId());
        String languageTag = connectionConfig.getInputLanguageIetfTag();
        if(!TextUtils.isEmpty(languageTag)) {
            requestInfoNode.put("InputLanguageIETFTag", languageTag);
            httpHeaders.put("Hound-Input-Language-IETF-Tag", languageTag);
        }
        // Each language field is sent both in the request info and as a header, and only when it
        // is non-empty.
        if(!TextUtils.isEmpty(connectionConfig.getInputLanguageEnglishName())) {
            languageTag = connectionConfig.getInputLanguageEnglishName();
            requestInfoNode.put("InputLanguageEnglishName", languageTag);
            httpHeaders.put("Hound-Input-Language-English-Name", languageTag);
        }

        RequestInfoExtras.append(requestInfoNode);
        httpHeaders.put("User-Agent", Search.getUserAgent());
        // The final JSON, including the extras appended just above, is written back to the config.
        connectionConfig.setRequestInfoData(HoundMapper.get().writeValueAsString(requestInfoNode));

        int requestInfoSize = 0;
        // Request info goes either into a header as ASCII-only JSON, or as serialized bytes in the
        // first body chunk, with its length announced in Hound-Request-Info-Length.
        if (sendRequestInfoInHttpHeader) {
            final String requestInfoString = HoundMapper.get().writeValueAsAsciiOnlyString(requestInfoNode);
            this.httpHeaders.put("Hound-Request-Info", requestInfoString);
            this.requestInfoBytes = new byte[0];
        } else {
            this.requestInfoBytes = HoundMapper.get().writeValueAsBytes(requestInfoNode);
            requestInfoSize = this.requestInfoBytes.length;
            this.httpHeaders.put("Hound-Request-Info-Length", Integer.toString(requestInfoBytes.length));
        }

        httpHeaders.put("Hound-Response-Accept-Encoding", "gzip");
        // Extra headers are applied last, so they can replace any header set above, including the
        // auth headers.
        if (connectionConfig.getExtraHttpHeaders() != null) {
            httpHeaders.putAll(connectionConfig.getExtraHttpHeaders());
        }
        // The monitor is seeded with the request-info byte count plus a fixed 80; when the info is
        // in a header, the count is just 80.
        requestInfoSize += 80;
        ptLatencyMonitor =  new PartialTranscriptionLatencyMonitor(5.0f, requestInfoSize);
    }

    @Override
    public boolean isRunning() {
        // False until the send thread has connected and started the receive thread. It is false
        // again once either thread finishes or stop() has run.
        return stopped == false &&
                sendRequestThread != null &&
                sendRequestThread.isAlive() &&
                receiveResponseThread != null &&
                receiveResponseThread.isAlive();
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        if (showDebugLogs) {
            Log.v("Houndify.Connect", "start()");
        }

        // Only the send thread starts here; it creates the receive thread itself once the socket
        // connects.
        synchronized (threadLock) {
            sendRequestThread = new SendRequestThread(this);
            sendRequestThread.start();
        }
    }

    @Override
    public void stop() {
        // The flag is set first so that both threads skip listener callbacks when they see the
        // interrupt or a failing socket. Clearing the references makes isRunning() report false
        // afterwards.
        stopped = true;

        synchronized (threadLock) {
            if (sendRequestThread != null) {
                sendRequestThread.interrupt();
                sendRequestThread = null;
            }

            if (receiveResponseThread != null) {
                receiveResponseThread.interrupt();
                receiveResponseThread = null;
            }
        }
    }

    /**
     * Owns the upload side. It connects, spawns the receiver, writes the request head and the
     * request info, then streams queued audio as chunks and finishes with the zero chunk.
     */
    public static final class SendRequestThread extends Thread {
        public final HttpConnection httpConnection;

        public SendRequestThread(HttpConnection httpConnection) {
            super("SendRequestThread");
            this.httpConnection = httpConnection;
        }

        @Override
        public void run() {
            try {
                {
                    String urlString = httpConnection.uri.getScheme();
                    NetworkPerfTestLog.writeToLogFile(urlString + " connecting " );
                    httpConnection.startTime = System.currentTimeMillis();
                    // Uses the URI port when one is given, otherwise 443 for https and 80 for any
                    // other scheme.
                    httpConnection.socket = SocketUtil.createSocket(httpConnection.uri.getScheme(), httpConnection.uri.getHost(), httpConnection.uri.getPort() != -1 ? httpConnection.uri.getPort() : "https".equalsIgnoreCase(httpConnection.uri.getScheme()) ? 443 : 80);
                    long endTime = System.currentTimeMillis() - httpConnection.startTime;
                    NetworkPerfTestLog.writeToLogFile(httpConnection.uri.getScheme() + " connected : " + endTime + " ms");
                }

                // The timeout applies to socket reads, so it bounds each blocking read by the
                // receive thread.
                httpConnection.socket.setSoTimeout(httpConnection.responseTimeout);
                // The receiver starts before the request is written, so it is already reading the
                // shared socket while audio is still being uploaded.
                synchronized (httpConnection.threadLock) {
                    httpConnection.receiveResponseThread = new ReceiveResponseThread(httpConnection);
                    httpConnection.receiveResponseThread.start();
                }

                // Adds stored cookies to the shared header map before the map is serialized.
                HttpUtil.attachCookies(httpConnection.httpHeaders);
                OutputStream outputStream = httpConnection.socket.getOutputStream();

                HashMap<String, String> headers = httpConnection.httpHeaders;
                // These three go into the connection's own map, so they overwrite any extra
                // headers with the same names.
                headers.put("Host", httpConnection.uri.getAuthority());
                headers.put("Accept-Encoding", "gzip");
                headers.put("Transfer-Encoding", "chunked");

                // Headers
                {
                    final ByteArrayOutputStream bufferOutputStream = new ByteArrayOutputStream();

                    // Request Line
                    {
                        final StringBuffer requestLine = new StringBuffer();
                        // Builds "POST <path>[?query] HTTP/1.1" from the URI parts, which are
                        // already encoded.
                        requestLine.append("POST ").append(httpConnection.uri.getEncodedPath());
                        final String queryString = httpConnection.uri.getEncodedQuery();
                        if (!TextUtils.isEmpty(queryString)) {
                            requestLine.append("?").append(queryString);
                        }
                        requestLine.append(" HTTP/1.1");
                        bufferOutputStream.write(requestLine.toString().getBytes(Charsets.US_ASCII));
                        bufferOutputStream.write(HttpConnection.CRLF);
                    }

                    // Header order follows HashMap iteration and is not fixed. The blank line
                    // after the loop ends the head, and the whole head is written in one call.
                    for (Map.Entry<String, String> entry : headers.entrySet()) {
                        // header line
                        {
                            final String headerLine = entry.getKey() + ": " + entry.getValue();
                            bufferOutputStream.write(headerLine.getBytes(Charsets.US_ASCII));
                            bufferOutputStream.write(HttpConnection.CRLF);
                        }
                    }
                    bufferOutputStream.write(HttpConnection.CRLF);
                    outputStream.write(bufferOutputStream.toByteArray());
                }

                // When the request info is not in a header, it is the first body chunk, ahead of
                // any audio, and matches the length announced in the header.
                if (!httpConnection.sendRequestInfoInHttpHeader) {
                    final byte[] httpChunk = HttpConnection.createHttpChunk(httpConnection.requestInfoBytes, httpConnection.requestInfoBytes.length);
                    outputStream.write(httpChunk);
                }
                // Audio is batched here until at least minHttpChunkSize bytes are held. The held
                // bytes plus the next queue buffer must fit in 8192 bytes, or put throws and the
                // send ends through the generic error path.
                final ByteBuffer accumulatedBuffer = ByteBuffer.allocate(1024 * 8);
                // send the queued audio as http chunks
                {
                    try {
                        // Thread.interrupted() clears the interrupt flag as it checks. take()
                        // blocks until audio or the sentinel arrives.
                        while (!Thread.interrupted() && !httpConnection.stopped) {
                            // get from queue
                            final ByteBuffer buffer = httpConnection.bufferQueue.take();

                            // if the last item, exit the loop.
                            if (buffer == ByteOutput.STOP) break;

                            // accumulate
                            accumulatedBuffer.put(buffer);
                            // The data has been copied into accumulatedBuffer, so the queue buffer
                            // goes back to the pool at once.
                            ByteBufferPool.getInstance().releaseBuffer(buffer);

                            // check against minimum http chunk size
                            if (accumulatedBuffer.position() >= httpConnection.minHttpChunkSize) {
                                // Example: with minHttpChunkSize 1024 and 640-byte buffers, the
                                // second buffer brings the total to 1280 bytes. Those go out as
                                // one chunk, are reported to the latency monitor, and the buffer
                                // is cleared.
                                final byte[] httpChunk = HttpConnection.createHttpChunk(accumulatedBuffer.array(), accumulatedBuffer.position());
                                outputStream.write(httpChunk);
                                httpConnection.ptLatencyMonitor.audioDataSent(accumulatedBuffer.position());
                                accumulatedBuffer.clear();
                            }
                        }
                    } catch (InterruptedException ex) {
                        // An interrupt caused by stop() falls through to the flush below, so the
                        // body still ends with the remaining audio and the zero chunk. Any other
                        // interrupt goes to the error handler.
                        if (!httpConnection.stopped) {
                            throw ex;
                        }
                    }

                    // the remaining buffer, if any.
                    if (accumulatedBuffer.position() > 0) {
                        final byte[] httpChunk = HttpConnection.createHttpChunk(accumulatedBuffer.array(), accumulatedBuffer.position());
                        outputStream.write(httpChunk);
                        httpConnection.ptLatencyMonitor.audioDataSent(accumulatedBuffer.position());
                        accumulatedBuffer.clear();
                    }

                    // Zero chunk signifies end of chunking.
                    {
                        // The zero-length chunk ends the chunked body and marks the upload as
                        // complete.
                        final byte[] httpChunk = HttpConnection.createHttpChunk(new byte[0], 0);
                        outputStream.write(httpChunk);
                    }
                }
            } catch (SocketTimeoutException ex) {
                // Errors are reported only when no stop was requested and no results were
                // delivered. Once hasResults is set, write failures after the receiver closes the
                // socket stay silent.
                if (!httpConnection.stopped && !httpConnection.hasResults) {
                    Log.e("Houndify.Connect", "Timeout on request thread", ex);
                    if (httpConnection.listener != null) {
                        httpConnection.listener.onConnectionTimeout(ex);
                    }
                }
            } catch (Exception e) {
                if (!httpConnection.stopped && !httpConnection.hasResults) {
                    Log.e("Houndify.Connect", "Error sending request", e);
                    if (httpConnection.listener != null) {
                        httpConnection.listener.onConnectionError(e);
                    }
                }
            }
        }
    }

    /**
     * Owns the download side. It parses the status line and headers, dispatches on the status and
     * the transfer encoding, and closes the socket whenever it ends.
     */
    public static final class ReceiveResponseThread extends Thread {
        public final HttpConnection httpConnection;

        public ReceiveResponseThread(HttpConnection httpConnection) {
            super("ReceiveResponseThread");
            this.httpConnection = httpConnection;
        }

        @Override
        public void run() {
            try {
                // The 2048-byte session buffer is shared by the header parser and by every body
                // stream below, so bytes already buffered past the headers are not lost.
                final SessionInputBufferImpl inputBuffer =
                        new SessionInputBufferImpl(new HttpTransportMetricsImpl(), 2048);
                inputBuffer.bind(httpConnection.socket.getInputStream());

                final DefaultHttpResponseParser httpResponseParser =
                        new DefaultHttpResponseParser(inputBuffer);
                final HttpResponse httpResponse =
                        httpResponseParser.parse();

                // Status and process cookies
                int statusCode = httpResponse.getStatusLine().getStatusCode();
                String urlString = httpConnection.uri.getScheme();
                NetworkPerfTestLog.writeToLogFile(urlString + " received response, status code = " + statusCode);

                // Only 2xx replies carry results. Cookies are stored from them, and hasResults is
                // set only after the body was handled without throwing.
                if (200 <= statusCode && statusCode < 300) {
                    HttpUtil.processCookies(httpConnection.uri, httpResponse);

                    if (HttpUtil.isResponseInChunkedEncoding(httpResponse)) {
                        handleChunkedEncoding(httpResponse, inputBuffer);
                    } else {
                        handleContentByLength(httpResponse, inputBuffer);
                    }
                    httpConnection.hasResults = true;
                } else {
                    // For any other status the body is read as the error text. A 403 becomes
                    // AuthenticationException and other codes become HttpErrorException; both are
                    // reported through the generic catch below unless the connection was stopped.
                    String message = getEntityMessage(httpResponse, inputBuffer);
                    message = message.trim();
                    if (statusCode == HttpStatus.SC_FORBIDDEN) {
                        throw new AuthenticationException(statusCode, message);
                    } else {
                        throw new HttpErrorException(statusCode, message);
                    }
                }
            } catch (SocketTimeoutException ex) {
                if (!httpConnection.stopped && !httpConnection.hasResults) {
                    Log.e("Houndify.Connect", "Timeout on response thread", ex);
                    if (httpConnection.listener != null) {
                        httpConnection.listener.onConnectionTimeout(ex);
                    }
                }
            } catch (Exception e) {
                if (!httpConnection.stopped && !httpConnection.hasResults) {
                    Log.e("Houndify.Connect", "error with the response", e);
                    if (httpConnection.listener != null) {
                        httpConnection.listener.onConnectionError(e);
                    }
                }
            } finally {
                // Runs after both normal and failed receives, which also ends the send thread's
                // use of the shared socket.
                if (httpConnection.socket != null) {
                    try {
                        httpConnection.socket.close();
                    } catch (IOException e) {
                        Log.e("Houndify.Connect", "Error closing socket", e);
                    }
                }
            }
        }

        /**
         * Non-chunked reply. The body is bounded by Content-Length when present, otherwise read
         * until the server closes the connection, and then handled as one complete response.
         */
        public final void handleContentByLength(HttpResponse httpResponse, SessionInputBufferImpl inputBuffer) throws ParseException, IOException {
            final Integer contentLength = HttpUtil.getContentLength(httpResponse);

            final InputStream contentStream;
            if (contentLength != null) {
                contentStream = new ContentLengthInputStream(inputBuffer, contentLength);
            } else {
                contentStream = new IdentityInputStream(inputBuffer);
            }

            if (httpConnection.showDebugLogs) {
                PerformanceUtil.resetTag("SEARCH_RESPONSE");
                PerformanceUtil.logTime("SEARCH_RESPONSE", "received response, contentLength=" + contentLength);
            }

            boolean isResponseGZipped = HttpUtil.isResponseGzipped(httpResponse);
            handleHoundResponse(contentStream, isResponseGZipped);
        }


        /**
         * Chunked reply: each chunk that parses as a PartialTranscript is forwarded, and the first
         * chunk that fails to parse is the final response. If any result is then not final, the
         * chunks that follow are updates, read until the stream ends.
         */
        public final void handleChunkedEncoding(HttpResponse httpResponse, SessionInputBufferImpl inputBuffer) throws ParseException, IOException, InterruptedException {
            final ChunkedEncodingParser chunkedEncodingParser =
                    new ChunkedEncodingParser(new IdentityInputStream(inputBuffer));
            final HoundMapper mapper = HoundMapper.get();
            String chunk;

            boolean partialTranscriptReceived = false;
            // readNext() returns null at the end of the stream. The flag is set for every chunk
            // read, including the one that turns out to be the response.
            while ((chunk = chunkedEncodingParser.readNext()) != null) {
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }
                partialTranscriptReceived = true;
                try {
                    // A ParseException marks the response chunk. The loop stops with chunk still
                    // holding it, and its raw bytes stay available from getBinaryResponse().
                    final PartialTranscript partialTranscript = mapper.read(chunk, PartialTranscript.class);
                    // Latency is computed per transcript by the monitor, which the send thread
                    // feeds with the byte counts it has sent.
                    long latency = httpConnection.ptLatencyMonitor.getLatency(partialTranscript);
                    // Only the first transcript is logged, with the time elapsed since startTime.
                    if(!httpConnection.firstPartialTranscriptReceived) {
                        httpConnection.firstPartialTranscriptReceived = true;
                        long endTime = System.currentTimeMillis() - httpConnection.startTime;
                        String urlString = httpConnection.uri.getScheme();
                        NetworkPerfTestLog.writeToLogFile(urlString + " got first partial transcript : " + endTime + " ms");
                    }
                    httpConnection.listener.onPartialTranscript(new MonitoredPartialTranscript(partialTranscript, latency));
                } catch (ParseException pe) {
                    break;
                }
            }

            // Reaching the end of the stream before any non-transcript chunk means no final
            // response arrived.
            if (chunk == null) {
                throw new IOException("Unexpected end of stream!");
            } else if (!partialTranscriptReceived) {
                chunk = chunkedEncodingParser.readNext();
            }

            if (Thread.interrupted()) {
                throw new InterruptedException();
            }

            // now collect the final result
            final byte[] responseBytes = chunkedEncodingParser.getBinaryResponse().toByteArray();
            // The raw bytes of the response chunk, possibly still gzipped; handleHoundResponse
            // unzips and parses them and fills resultsAreFinal.
            InputStream inputStream = new ByteArrayInputStream(responseBytes);

            if (httpConnection.showDebugLogs) {
                PerformanceUtil.resetTag("SEARCH_RESPONSE");
                PerformanceUtil.logTime("SEARCH_RESPONSE", "received response, size=" + inputStream.available());
            }

            boolean isResponseGZipped = HttpUtil.isResponseGzipped(httpResponse);
            handleHoundResponse(inputStream, isResponseGZipped);

            // Check if all the results are final; if so, no updates follow.
            boolean allFinal = true;
            // A null list, as when result updates are not allowed, counts as all final. Example:
            // [true, true] returns here, while [true, false] goes on to wait for updates.
            if(httpConnection.resultsAreFinal != null) {
                for (final boolean isFinal : httpConnection.resultsAreFinal) {
                    if (!isFinal) {
                        allFinal = false;
                        break;
                    }
                }
            }

            if(allFinal) {
                return;
            }

            // here means need to wait for more chunked updates
            // a chunk should contain an update now
            while ((chunkedEncodingParser.readNext()) != null) {
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }
                // Each update chunk is unzipped separately when the response was gzipped, so every
                // update is handled as its own gzip stream.
                final byte[] updateBytes = chunkedEncodingParser.getBinaryResponse().toByteArray();
                InputStream updateStream = new ByteArrayInputStream(updateBytes);

                if (httpConnection.showDebugLogs) {
                    PerformanceUtil.logTime("SEARCH_RESPONSE", "received update, size=" + updateStream.available());
                }

                if(isResponseGZipped) {
                    updateStream = new GZIPInputStream(updateStream);
                    if (httpConnection.showDebugLogs) {
                        final StringBuilder sb = new StringBuilder();
                        updateStream = Utils.interceptInputStream(updateStream, sb);
                        PerformanceUtil.logTime("SEARCH_RESPONSE", "unzipped response update, size=" + sb.length());
                    }
                }

                String responseText = Utils.readInputStream(updateStream);
                if (httpConnection.showDebugLogs) {
                    PerformanceUtil.logTime("SEARCH_RESPONSE", "raw update received");
                }

                HoundUpdate houndUpdate = null;
                // The full HoundUpdate is built only when parseResponseUpdate is set; otherwise
                // onUpdate receives null along with the raw text.
                if(httpConnection.parseResponseUpdate) {
                    // Populate update object for upper layer.
                    houndUpdate = HoundMapper.get().read(responseText, HoundUpdate.class);
                    if (httpConnection.showDebugLogs) {
                        PerformanceUtil.logTime("SEARCH_RESPONSE", "HoundUpdate populated");
                    }
                }

                // Populate minimal data new convenience access to result is final.
                try {
                    // The light parse sets the finality flag at the update's index. Example: flags
                    // [true, false] and an update with index 1 and isFinal true give [true, true],
                    // so onUpdate reports allFinal as true.
                    HoundUpdateLight houndUpdateLight = HoundMapper.get().getObjectMapper().readValue(responseText, HoundUpdateLight.class);
                    if (httpConnection.showDebugLogs) {
                        PerformanceUtil.logTime("SEARCH_RESPONSE", "HoundUpdateLight populated");
                    }
                    httpConnection.resultsAreFinal.set(houndUpdateLight.index, houndUpdateLight.isFinal);
                } catch (IOException houndUpdateErr) {
                    // A light-parse failure is fatal only when full parsing was requested;
                    // otherwise it is logged and the flags stay as they were.
                    if (httpConnection.parseResponseUpdate) {
                        throw houndUpdateErr;
                    } else {
                        if (httpConnection.showDebugLogs) {
                            Log.w("Houndify.Connect", "unable to parse HoundUpdateLight");
                        }
                    }
                }

                // Recomputed after every update so that each callback tells the listener whether
                // more updates are expected.
                allFinal = true;
                if(httpConnection.resultsAreFinal != null) {
                    for (final boolean isFinal : httpConnection.resultsAreFinal) {
                        if (!isFinal) {
                            allFinal = false;
                            break;
                        }
                    }
                } else {
                    allFinal = true;
                }

                if(!httpConnection.stopped && httpConnection.listener != null) {
                    httpConnection.listener.onUpdate(houndUpdate, responseText, allFinal);
                }
            }

            // The server closed the stream; if not all results are final, throw exception.
            allFinal = true;
            // If the stream ends with any flag still false, the server closed before finishing the
            // updates, which is reported as an IOException.
            if(httpConnection.resultsAreFinal != null) {
                for (final boolean isFinal : httpConnection.resultsAreFinal) {
                    if (!isFinal) {
                        allFinal = false;
                        break;
                    }
                }
            }

            if(!allFinal) {
                throw new IOException("Connection closed by server while not all results are final");
            }
        }

        /**
         * Reads one complete response body, parses it as the config requests, records the finality
         * flags and passes everything to onResponse.
         */
        public final void handleHoundResponse(InputStream inputStream, boolean isResponseGZipped) throws ParseException, IOException {
            final ByteArrayOutputStream inputStreamCopy;
            // In debug mode the bytes are copied as they are read, so the raw content can be
            // dumped if parsing fails.
            if (httpConnection.showDebugLogs) {
                inputStreamCopy = new ByteArrayOutputStream();
                inputStream = Utils.interceptInputStream(inputStream, inputStreamCopy);
            } else {
                inputStreamCopy = null;
            }

            // Gzip is unwrapped after the copy tap, so the tap holds compressed bytes when the
            // response is gzipped.
            if(isResponseGZipped) {
                inputStream = new GZIPInputStream(inputStream);
            }

            final String responseText = Utils.readInputStream(inputStream);

            if (httpConnection.showDebugLogs) {
                PerformanceUtil.logTime("SEARCH_RESPONSE", "raw response received, size=" + responseText.length() + "; was gzipped? " + isResponseGZipped);
            }

            final HoundMapper mapper = HoundMapper.get();
            HoundResponse houndResponse = null;

            // With parseResponseUpdate off, houndResponse stays null and the listener works from
            // responseText alone.
            if (httpConnection.parseResponseUpdate) {
                try {
                    houndResponse = mapper.read(responseText, HoundResponse.class);
                    if (httpConnection.showDebugLogs) {
                        PerformanceUtil.logTime("SEARCH_RESPONSE", "HoundResponse populated");
                    }
                } catch (ParseException pe) {
                    if (httpConnection.showDebugLogs) {
                        Log.d("Houndify.Connect", "Content:\n" + Utils.readInputStream(new ByteArrayInputStream(inputStreamCopy.toByteArray())));
                    }
                    throw pe;
                }
            }

            // Minimal parsing of data is result update is allowed, for quick access to if results are final.
            if (httpConnection.isResultUpdateAllowed) {
                // Replaces resultsAreFinal only when the response lists flags. A parse failure is
                // ignored unless full parsing was requested.
                try {
                    HoundResponseLight houndResponseLight = mapper.read(responseText, HoundResponseLight.class);
                    if (httpConnection.showDebugLogs) {
                        PerformanceUtil.logTime("SEARCH_RESPONSE", "HoundResponseLight populated");
                    }
                    List<Boolean> temp = houndResponseLight.resultsAreFinal;
                    if(temp != null) {
                        httpConnection.resultsAreFinal = houndResponseLight.resultsAreFinal;
                    }
                } catch (ParseException pe) {
                    if (httpConnection.parseResponseUpdate) {
                        throw pe;
                    }
                }
            }

            // Null flags count as all final; the result tells the listener whether updates will
            // follow.
            boolean allFinal = true;
            if(httpConnection.resultsAreFinal != null) {
                for (final boolean isFinal : httpConnection.resultsAreFinal) {
                    if (!isFinal) {
                        allFinal = false;
                        break;
                    }
                }
            }

            if(!httpConnection.stopped && httpConnection.listener != null) {
                httpConnection.listener.onResponse(houndResponse, responseText, allFinal);
            }
        }

        /**
         * Reads an error reply body as text. It is bounded by Content-Length when one is given and
         * unzipped when the response is gzipped.
         */
        public static String getEntityMessage(HttpResponse httpResponse, SessionInputBufferImpl inputBuffer) throws IOException {
            final InputStream contentStream;
            final Integer contentLength = HttpUtil.getContentLength(httpResponse);
            if (contentLength != null) {
                contentStream = new ContentLengthInputStream(inputBuffer, contentLength);
            } else {
                contentStream = new IdentityInputStream(inputBuffer);
            }

            final InputStream responseStream;
            if (HttpUtil.isResponseGzipped(httpResponse)) {
                responseStream = new GZIPInputStream(contentStream);
            } else {
                responseStream = contentStream;
            }

            // read content to a string
            return Utils.readInputStream(responseStream);
        }
    }
}
