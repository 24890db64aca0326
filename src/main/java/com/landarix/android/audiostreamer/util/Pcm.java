package com.landarix.android.audiostreamer.util;

/**
 * PCM helpers of the audio streamer; they are the ones of
 * {@link com.miderio.android.audiostreamer.util.Pcm}.
 */
public class Pcm extends com.miderio.android.audiostreamer.util.Pcm {
}
