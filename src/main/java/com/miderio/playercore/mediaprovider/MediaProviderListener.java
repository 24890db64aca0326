/*
 * Each call carries the provider's id, so a single listener can serve every provider.
 */
package com.miderio.playercore.mediaprovider;

/**
 * Registered with a media provider when it is initiated; told when its user signs in or out.
 */
public interface MediaProviderListener {
    void onLoggedIn(String mediaProviderId);

    void onLoggedOut(String mediaProviderId);
}
