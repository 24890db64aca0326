/*
 * Registers Spotify with the base descriptor: id "spotify", name "Spotify", and true as the last
 * argument, unlike the preview and YouTube descriptors.
 */
package com.miderio.playercore.mediaprovider.spotify;

import android.content.Context;

import com.miderio.playercore.mediaprovider.common.BaseMediaProviderDescriptor;

/**
 * Spotify; needs the user's Spotify account.
 */
public class SpotifyMediaProviderDescriptor extends BaseMediaProviderDescriptor {

        public SpotifyMediaProviderDescriptor(Context context) {
        super(context, "spotify", "Spotify", true);
    }
}
