/*
 * Eight constants naming how a voice search was started.
 */
package com.landarix.android.comp.util;

public enum VoiceSearchSource {
    MANUAL,
    AUTO_LISTEN,
    KEYWORD,
    DEBUG,
    LISTEN_NOW,
    TEXT_SEARCH,
    REPLAY,
    BARGE_IN;
}
