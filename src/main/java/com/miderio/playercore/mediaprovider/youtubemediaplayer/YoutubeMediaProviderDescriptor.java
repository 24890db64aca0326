/*
 * Registers YouTube with the base descriptor: id "youtube", name "YouTube", and false as the last
 * argument, as the preview provider passes.
 */
package com.miderio.playercore.mediaprovider.youtubemediaplayer;

import android.content.Context;

import com.miderio.playercore.mediaprovider.common.BaseMediaProviderDescriptor;

/**
 * YouTube videos.
 */
public class YoutubeMediaProviderDescriptor extends BaseMediaProviderDescriptor {

        public YoutubeMediaProviderDescriptor(Context context) {
        super(context, "youtube", "YouTube", false);
    }
}
