/*
 * One method handles the whole exchange: it takes a request plus per-call settings and returns the
 * answer typed as the base Response, and any failure comes out as ServiceApiException.
 */
package com.miderio.serviceapi;

/** Sends requests to the music service and returns their parsed responses. */
public interface ServiceApi
{
    /**
     * @param params transport settings for this call (user agent, cookies, logging), see
     *               {@code HttpServiceParams}
     * @throws ServiceApiException when the request could not be sent or its answer not parsed
     */
    Response makeRequest(Request request, RequestParams params) throws ServiceApiException;

    /**
     * A checked exception, so every caller of makeRequest must handle or declare it; the
     * constructors take a message, a cause, or both.
     */
    class ServiceApiException extends Exception
    {
        private static final long serialVersionUID = 1L;

        public ServiceApiException(String message)
        {
            super(message);
        }

        public ServiceApiException(String message, Throwable cause)
        {
            super(message, cause);
        }

        public ServiceApiException(Throwable cause)
        {
            super(cause);
        }
    }
}
