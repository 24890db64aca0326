package com.miderio.android.components.config;

/** The user agent strings the app sends with its requests. */
public interface UserAgentProvider
{
    /** For the app's own back end. */
    String getInternalUserAgent();

    /** For third-party services. */
    String getExternalUserAgent();

    /** For the Houndify (search) service. */
    String getHoundifyUserAgent();
}
