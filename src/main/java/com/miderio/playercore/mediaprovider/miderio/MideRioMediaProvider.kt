package com.miderio.playercore.mediaprovider.miderio

import android.app.Application
import com.miderio.playercore.mediaprovider.androidmediaplayer.AndroidMediaProvider
import com.miderio.playercore.playermgr.MediaProviderDescriptor

/**
 * Plays the MideRio back end's song previews (each track's preview URL); no account needed.
 */
class MideRioMediaProvider(
    appContext: Application,
    mediaProviderDescriptor: MediaProviderDescriptor
) : AndroidMediaProvider(appContext, mediaProviderDescriptor)
