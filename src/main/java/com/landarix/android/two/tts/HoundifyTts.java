/*
 * Speaks a dynamic response when spoken responses are enabled. An inter-process setting chooses
 * the long or the short spoken text, which is wrapped with the response's audio bytes and encoding
 * and handed to TtsPlayer to play asynchronously. When spoken responses are disabled, it fires the
 * post-session first-query trigger and returns without speaking.
 */
package com.landarix.android.two.tts;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.initializer.LocalyticsInitializer;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.core.two.command.HoundDynResponse;

public class HoundifyTts {

    public static void playTts(HoundDynResponse dynResponse) {
        boolean isTtsEnabled = Config.get().isSpokenResponseEnabled();
        if (!isTtsEnabled) {
            LocalyticsInitializer.triggerPostSessionFirstQuery(true);
            return;
        }

        String spokenResponseText;
        if (ConfigInterProc.get().useSpokenResponseLong()) {
            spokenResponseText = dynResponse.getSpokenResponseLong();
        }
        else{
            spokenResponseText = dynResponse.getSpokenResponse();
        }

        // The chosen text travels together with any audio bytes and encoding the response carries,
        // so TtsInfo receives both forms.
        TtsInfo speech = TtsInfo.createDefault(
                spokenResponseText,
                dynResponse.getResponseAudioBytes(),
                dynResponse.getResponseAudioEncoding()
        );
        TtsPlayer.get().speakAsync(speech);
    }

}
