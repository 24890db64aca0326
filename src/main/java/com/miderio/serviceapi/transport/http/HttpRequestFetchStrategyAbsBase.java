/*
 * Shared HTTP plumbing for the GET, POST and PUT strategies, built on HttpURLConnection.
 * encodeParameters and appendQuery turn the parameter map into a query string or a form body. open
 * creates the connection and adds the user agent, cookies and request log from params. receive
 * gets the answer stream and copies Set-Cookie cookies back into the same store. sendWithBody
 * chains encode, open, write and receive. The only state shared between requests is the cookie
 * store kept in RequestParams, so cookies from one answer go out with later requests that use the
 * same params.
 */
package com.miderio.serviceapi.transport.http;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.net.HttpCookie;
import java.util.Date;
import java.util.List;
import java.util.Map;

import android.util.Log;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.client.CookieStore;
import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.impl.cookie.BasicClientCookie;

/** The parts the GET, POST and PUT fetch strategies share: encoding parameters and opening the connection. */
public abstract class HttpRequestFetchStrategyAbsBase implements HttpRequestFetchStrategy
{
    /** Encodes parameters as application/x-www-form-urlencoded, in their insertion order. */
    protected static String encodeParameters(Map<String, String> parameters) throws UnsupportedEncodingException
    {
        // Example: {a="x y", b=null, c="1"} gives "a=x+y&c=1", and an empty map gives "". Both key
        // and value are URL-encoded as UTF-8.
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : parameters.entrySet())
        {
            // A null value drops the whole entry; it is not sent as an empty value.
            if (e.getValue() == null)
            {
                continue;
            }
            // The '&' is added only once something has been written, so a skipped null never
            // leaves a leading or doubled separator.
            if (sb.length() > 0)
            {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    /** Appends the encoded parameters to url, after "?" or "&" as url already has a query or not. */
    protected static String appendQuery(String url, String query)
    {
        // With no parameters the url comes back unchanged, so a GET without parameters gets no
        // trailing "?".
        if (query == null || query.isEmpty())
        {
            return url;
        }
        return url + (url.indexOf('?') >= 0 ? "&" : "?") + query;
    }

    private static final String LOG_TAG = "HttpRequestFetch";

    /**
     * Opens the connection with the method, the user agent and the cookies of the cookie store
     * set in params (see {@link HttpServiceParams}).
     */
    protected static HttpURLConnection open(String url, String method, RequestParams params) throws IOException
    {
        URL u = new URL(url);
        // openConnection does not connect yet, so the method and headers set below still take
        // effect. The cast holds for http and https URLs.
        HttpURLConnection connection = (HttpURLConnection) u.openConnection();
        connection.setRequestMethod(method);
        // params may be null; every lookup from it in this class guards against that.
        Object userAgent = params == null ? null : params.get(HttpServiceParams.USER_AGENT);
        if (userAgent != null)
        {
            connection.setRequestProperty("User-Agent", userAgent.toString());
        }
        CookieStore cookieStore = getCookieStore(params);
        if (cookieStore != null)
        {
            StringBuilder sb = new StringBuilder();
            Date now = new Date();
            // Joins the cookies that pass the filter as "n1=v1; n2=v2". A cookie is skipped when
            // it has expired, when its domain does not match the host, or when it is secure and
            // the URL is not https.
            for (Cookie cookie : cookieStore.getCookies())
            {
                if (cookie.isExpired(now) || !domainMatches(u.getHost(), cookie.getDomain())
                    || (cookie.isSecure() && !"https".equalsIgnoreCase(u.getProtocol())))
                {
                    continue;
                }
                if (sb.length() > 0)
                {
                    sb.append("; ");
                }
                sb.append(cookie.getName()).append('=').append(cookie.getValue());
            }
            // When no cookie survives the filter, no Cookie header is sent at all.
            if (sb.length() > 0)
            {
                connection.setRequestProperty("Cookie", sb.toString());
            }
        }
        // Logging happens only when the stored value is Boolean TRUE; a missing key or any other
        // value means no log.
        if (Boolean.TRUE.equals(params == null ? null : params.get(HttpServiceParams.LOG_REQUESTS)))
        {
            Log.d(LOG_TAG, method + " " + url);
        }
        return connection;
    }

    /** Keeps the answer's cookies in the cookie store of params and returns the answer's body. */
    protected static InputStream receive(HttpURLConnection connection, RequestParams params) throws IOException
    {
        // The clock starts before getInputStream, where the request is actually sent and the
        // answer's status is read. An error status makes getInputStream throw, so that answer's
        // cookies are not stored and its timing is not logged.
        long start = System.currentTimeMillis();
        InputStream in = connection.getInputStream();
        CookieStore cookieStore = getCookieStore(params);
        List<String> setCookies = connection.getHeaderFields().get("Set-Cookie");
        if (cookieStore != null && setCookies != null)
        {
            for (String header : setCookies)
            {
                // One Set-Cookie header may parse into several cookies.
                for (HttpCookie parsed : HttpCookie.parse(header))
                {
                    // Cookies whose Domain does not cover the answering host are dropped. A cookie
                    // with no Domain is always accepted.
                    if (!domainMatches(connection.getURL().getHost(), parsed.getDomain()))
                    {
                        continue;
                    }
                    BasicClientCookie cookie = new BasicClientCookie(parsed.getName(), parsed.getValue());
                    // A missing Domain becomes the answering host, and a missing Path becomes "/".
                    cookie.setDomain(parsed.getDomain() != null ? parsed.getDomain() : connection.getURL().getHost());
                    cookie.setPath(parsed.getPath() != null ? parsed.getPath() : "/");
                    cookie.setSecure(parsed.getSecure());
                    // HttpCookie reports -1 when no max-age was given, so such a cookie gets no
                    // expiry date. Example: Max-Age 3600 gives an expiry of now plus 3,600,000 ms.
                    if (parsed.getMaxAge() >= 0)
                    {
                        cookie.setExpiryDate(new Date(System.currentTimeMillis() + parsed.getMaxAge() * 1000L));
                    }
                    cookieStore.addCookie(cookie);
                }
            }
        }
        if (Boolean.TRUE.equals(params == null ? null : params.get(HttpServiceParams.LOG_TIMING)))
        {
            Log.d(LOG_TAG, connection.getURL() + " answered in " + (System.currentTimeMillis() - start) + " ms");
        }
        return in;
    }

    private static CookieStore getCookieStore(RequestParams params)
    {
        Object store = params == null ? null : params.get(HttpServiceParams.COOKIE_STORE);
        // A value under the key that is not a CookieStore is treated as if no store were set.
        return store instanceof CookieStore ? (CookieStore) store : null;
    }

    private static boolean domainMatches(String host, String domain)
    {
        // A cookie without a domain matches every host, both when it is sent and when it is
        // stored.
        if (domain == null)
        {
            return true;
        }
        // A leading dot is ignored. Example: host "x.y.z" and domain ".y.z" give d "y.z", which
        // matches by suffix. Host "xy.z" does not match, because the suffix must begin with ".".
        // The comparison ignores case.
        String d = domain.startsWith(".") ? domain.substring(1) : domain;
        return host.equalsIgnoreCase(d) || host.toLowerCase().endsWith("." + d.toLowerCase());
    }

    /**
     * Sends a body: the request's own entity when it is a {@link Request.CustomEntity}, else the
     * form-encoded parameters.
     */
    protected static InputStream sendWithBody(String method, String url, Map<String, String> parameters, Request request,
        RequestParams params) throws IOException
    {
        byte[] body;
        String contentType;
        // When the request supplies its own entity, the body is that entity, so the parameters
        // move into the query string instead.
        if (request instanceof Request.CustomEntity)
        {
            HttpEntity entity = ((Request.CustomEntity) request).getEntity();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The whole entity is buffered in memory before the connection is opened.
            entity.writeTo(out);
            body = out.toByteArray();
            // An entity with no content type sends no Content-Type header.
            contentType = entity.getContentType() != null ? entity.getContentType().getValue() : null;
            url = appendQuery(url, encodeParameters(parameters));
        }
        else
        {
            body = encodeParameters(parameters).getBytes("UTF-8");
            contentType = "application/x-www-form-urlencoded";
        }
        HttpURLConnection connection = open(url, method, params);
        // This must come before getOutputStream, or HttpURLConnection refuses to give an output
        // stream.
        connection.setDoOutput(true);
        if (contentType != null)
        {
            connection.setRequestProperty("Content-Type", contentType);
        }
        OutputStream os = connection.getOutputStream();
        try
        {
            os.write(body);
        }
        finally
        {
            // The stream is closed even when the write fails. The body is complete before receive
            // reads the answer.
            os.close();
        }
        return receive(connection, params);
    }
}
