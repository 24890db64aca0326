/*
 * Writes the HTTP transport's settings into a RequestParams under fixed keys, which open and
 * receive in the fetch strategies read back. The keys are package-private, so only this package
 * reads them. A setting that was never set counts as off or absent.
 */
package com.miderio.serviceapi.transport.http;

import com.miderio.serviceapi.RequestParams;

import cz.msebera.android.httpclient.client.CookieStore;

/** The HTTP transport's settings, kept by name in a request's {@link RequestParams}. */
public final class HttpServiceParams
{
    /**
     * These key strings must stay the same as the ones the fetch strategies look up; both sides
     * use these constants.
     */
    static final String USER_AGENT = "http.useragent";
    static final String COOKIE_STORE = "http.cookie-store";
    static final String LOG_TIMING = "http.log.timing";
    static final String LOG_REQUESTS = "http.log.requests";

    private HttpServiceParams()
    {
    }

    public static void setUserAgent(RequestParams params, String userAgent)
    {
        params.put(USER_AGENT, userAgent);
    }

    public static void setCookieStore(RequestParams params, CookieStore cookieStore)
    {
        params.put(COOKIE_STORE, cookieStore);
    }

    /** Whether the time each request takes is logged. */
    public static void setIsLoggingTiming(RequestParams params, boolean logTiming)
    {
        // The flag is stored boxed as a Boolean; the readers act only on Boolean TRUE.
        params.put(LOG_TIMING, logTiming);
    }

    /** Whether each request and its answer are logged. */
    public static void setIsLoggingRequests(RequestParams params, boolean logRequests)
    {
        params.put(LOG_REQUESTS, logRequests);
    }
}
