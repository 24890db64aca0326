/*
 * Lets a host expose its TextToSpeechWrapper to fragments that need speech.
 */
package com.landarix.android.appcommon.fragment;

import com.landarix.android.appcommon.tts.TextToSpeechWrapper;

@Deprecated
public interface FragmentTextToSpeechCallback {
    TextToSpeechWrapper getTTS();
}
