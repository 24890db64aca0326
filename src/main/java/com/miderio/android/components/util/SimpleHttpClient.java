/*
 * Uploads one stream to a URL by HTTP POST with HttpURLConnection and returns the answer's body as
 * text. A lazily created singleton holds no state, so one instance serves all callers, and each
 * call opens, uses and disconnects its own connection.
 */
package com.miderio.android.components.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** A small HTTP client for the components' one-shot uploads. */
public final class SimpleHttpClient
{
    private static final int BUFFER_SIZE = 8192;
    private static SimpleHttpClient instance;

    private SimpleHttpClient()
    {
    }

    /** The shared client; it keeps no per-context state. */
    public static synchronized SimpleHttpClient getInstance(Context context)
    {
        // Created on first use under the class lock, so concurrent first callers still share one
        // instance.
        if (instance == null)
        {
            instance = new SimpleHttpClient();
        }
        return instance;
    }

    /**
     * POSTs {@code size} bytes of {@code body} to {@code url} (sent in fixed-length mode) with the
     * given headers and the components' user agent, and returns the answer's body as UTF-8 text.
     *
     * @throws IOException on a network error or when the server answers with an error status
     */
    public String postStream(String url, InputStream body, long size, Map<String, String> headers) throws IOException
    {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try
        {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Fixed-length mode sends a Content-Length of size and streams the body out without
            // buffering all of it first.
            connection.setFixedLengthStreamingMode(size);
            // Set before the caller's headers, so a User-Agent entry in headers replaces this one.
            connection.setRequestProperty("User-Agent", ConUtils.getUserAgent());
            if (headers != null)
            {
                for (Map.Entry<String, String> header : headers.entrySet())
                {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // Only the connection's output stream is closed here; body stays open and is the
            // caller's to close.
            try (OutputStream out = connection.getOutputStream())
            {
                byte[] buffer = new byte[BUFFER_SIZE];
                long remaining = size;
                int read;
                // Each read asks for at most the bytes still owed, so no more than size bytes are
                // taken from body, and the int cast holds because the minimum is at most 8192; the
                // loop also stops if body ends first.
                while (remaining > 0 && (read = body.read(buffer, 0, (int) Math.min(buffer.length, remaining))) != -1)
                {
                    out.write(buffer, 0, read);
                    remaining -= read;
                }
            }
            int status = connection.getResponseCode();
            // Error statuses throw before the answer is read, so an error page is never returned
            // as a result.
            if (status >= 400)
            {
                throw new IOException("HTTP " + status + " from " + url);
            }
            try (InputStream in = connection.getInputStream())
            {
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                byte[] buffer = new byte[BUFFER_SIZE];
                int read;
                while ((read = in.read(buffer)) != -1)
                {
                    answer.write(buffer, 0, read);
                }
                return new String(answer.toByteArray(), StandardCharsets.UTF_8);
            }
        }
        finally
        {
            connection.disconnect();
        }
    }
}
