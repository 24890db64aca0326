/*
 * Descriptor with the id android and the display name Default, needing no login. Tint and icons
 * stay at the base class's zero values.
 */
package com.miderio.playercore.mediaprovider.androidmediaplayer;

import android.content.Context;

import com.miderio.playercore.mediaprovider.common.BaseMediaProviderDescriptor;

/**
 * The app's own player for a track's stream or preview URL.
 */
public class AndroidMediaProviderDescriptor extends BaseMediaProviderDescriptor {

        public AndroidMediaProviderDescriptor(Context context) {
        super(context, "android", "Default", false);
    }
}
