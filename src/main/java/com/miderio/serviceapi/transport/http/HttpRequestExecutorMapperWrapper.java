/*
 * Layers extra request-to-executor entries over another mapper. A lookup checks this object's own
 * map first and falls back to the wrapped mapper only on a miss, so subclasses can replace or add
 * executors by overriding addMappings.
 */
package com.miderio.serviceapi.transport.http;

import com.miderio.serviceapi.Request;

import java.util.HashMap;

public abstract class HttpRequestExecutorMapperWrapper implements HttpRequestExecutorMapper {
    /////////////////////////////////////////////////////////////////////////////
    // Constructors

    public HttpRequestExecutorMapperWrapper(HttpRequestExecutorMapper wrapped) {
        this.wrapped = wrapped;
        // This runs after wrapped is set, but before any subclass field initializers run.
        addMappings();
    }

    public void addMappings() {
        //do nothing by default
    }

    /////////////////////////////////////////////////////////////////////////////
    // HttpRequestExecutorMapper methods

    @Override
    public HttpRequestExecutor getHttpRequestExecutor(Class<? extends Request> requestClass) {
        HttpRequestExecutor exec = this.mappings.get(requestClass);
        if (exec == null) {
            exec = this.wrapped.getHttpRequestExecutor(requestClass);
        }

        return exec;
    }

    /////////////////////////////////////////////////////////////////////////////
    // Members

    protected final HashMap<Class<? extends Request>, HttpRequestExecutor> mappings = new HashMap<>();
    protected final HttpRequestExecutorMapper wrapped;

}
