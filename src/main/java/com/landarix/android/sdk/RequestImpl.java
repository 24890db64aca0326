/*
 * Binds the Request type to UnifiedSearchImpl, passing the builder straight to its constructor
 * unchanged.
 */
package com.landarix.android.sdk;

/**
 * A {@link Request} run by {@link UnifiedSearchImpl}; it adds no behaviour of its own.
 */
public class RequestImpl extends UnifiedSearchImpl implements Request {

    public RequestImpl(BaseSearch.Builder builder) {
        super(builder);
    }
}
