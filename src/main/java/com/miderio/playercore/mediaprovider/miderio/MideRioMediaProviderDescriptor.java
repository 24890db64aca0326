/*
 * Registers the preview provider with the base descriptor: id "preview", name "Preview", and false
 * as the last argument, as YouTube passes.
 */
package com.miderio.playercore.mediaprovider.miderio;

import android.content.Context;

import com.miderio.playercore.mediaprovider.common.BaseMediaProviderDescriptor;

/**
 * Song previews (short clips) from the MideRio back end.
 */
public class MideRioMediaProviderDescriptor extends BaseMediaProviderDescriptor {

        public MideRioMediaProviderDescriptor(Context context) {
        super(context, "preview", "Preview", false);
    }
}
