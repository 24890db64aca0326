/*
 * Names each non-default end point by a fixed string tag that executors store and
 * HttpEndpointConfig looks up.
 */
package com.miderio.serviceapi.transport.http;

/**
 * The service's end points besides the default one; request executors name theirs by tag and
 * {@link HttpEndpointConfig#getCustomEndpoint(String)} gives its URL.
 */
public enum HttpEndpoint
{
    USER_STORAGE("user_storage"),
    DEV("dev"),
    FEEDBACK_AUTH_PROXY("feedback_auth_proxy");

    private final String tag;

    HttpEndpoint(String tag)
    {
        this.tag = tag;
    }

    /**
     * Returns the lowercase tag string, not the enum constant's name, so lookups must use this
     * value.
     */
    public String getTag()
    {
        return tag;
    }
}
