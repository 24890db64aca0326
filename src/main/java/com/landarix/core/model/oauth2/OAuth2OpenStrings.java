/*
 * Groups the string constants for OAuth2 status and service type values; the nested classes are
 * abstract so they cannot be created directly, and values should be compared with equals.
 */
package com.landarix.core.model.oauth2;

public abstract class OAuth2OpenStrings {

    public static abstract class Status {
        public static final String CONNECTED    = "connected";
        public static final String DISCONNECTED = "disconnected";
        public static final String FAILED       = "failed";
    }

    public static abstract class ServiceType {
        public static final String NPR_ONE  = "NPROne";
        public static final String SPOTIFY  = "Spotify";
    }

}
