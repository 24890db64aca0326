/*
 * Subclasses CloudTtsBackup without overriding anything, so every playback path is the parent's;
 * the constructor has the signature the graph calls and passes nothing on.
 */
package com.landarix.android.two.tts.cloudTts;

import android.content.Context;

import com.landarix.android.two.preferences.ConfigInterProc;

/**
 * The cloud TTS engine TtsPlayer uses: plays the WAV, MP3 or Speex audio the search response
 * carries, inline or from its URL, as CloudTtsBackup does. Plain text is left to LocalTts.
 */
public class CloudTts extends CloudTtsBackup {

    /**
     * The graph hands over the app context, the inter-process config and the external user agent;
     * playback reads the app context and the cloud-TTS setting when it speaks, as CloudTtsBackup
     * does, so nothing is kept from them here.
     */
    public CloudTts(Context context, ConfigInterProc config, String userAgent) {
        super();
    }
}
