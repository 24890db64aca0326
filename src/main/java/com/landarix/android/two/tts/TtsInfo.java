/*
 * Holds one immutable speech request: the text and an optional locale, plus cloud-supplied audio
 * (as a string), its encoding and a URL. TtsPlayer chooses on-device speech when both the audio
 * bytes and the URL are missing or the encoding is empty, and cloud playback otherwise.
 */
package com.landarix.android.two.tts;

import java.util.Locale;

public class TtsInfo
{
    public final String message;
    public final Locale locale;
    public final String responseAudioBytes;
    public final String responseAudioEncoding;
    public final String audioUrl;

    /**
     * Leaves locale and audioUrl null, so on-device speech picks its locale from the
     * input-language settings.
     */
    public static TtsInfo createDefault(final String message, final String responseAudioBytes,
            final String responseAudioEncoding)
    {
        return new TtsInfo(message, null, responseAudioBytes, responseAudioEncoding, null);
    }

    public static TtsInfo createForLanguage(final String message, final Locale locale,
            final String responseAudioBytes,
            final String responseAudioEncoding, final String audioUrl)
    {
        return new TtsInfo(message, locale, responseAudioBytes, responseAudioEncoding, audioUrl);
    }

    private TtsInfo(final String message, final Locale locale, final String responseAudioBytes,
            final String responseAudioEncoding, final String audioUrl)
    {
        this.message = message;
        this.locale = locale;
        this.responseAudioBytes = responseAudioBytes;
        this.responseAudioEncoding = responseAudioEncoding;
        this.audioUrl = audioUrl;
    }
}
