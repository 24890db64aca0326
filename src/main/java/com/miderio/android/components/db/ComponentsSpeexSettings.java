/*
 * Process-wide, fixed Speex quality settings. The singleton holds one immutable SpeexSettings
 * built with DEFAULT_QUALITY for both music and say searches, so every caller gets the same
 * values.
 */
package com.miderio.android.components.db;

/**
 * The Speex qualities the components encode uploads with.
 */
public class ComponentsSpeexSettings {

    /**
     * Speex quality 10, the one the app's own music search encodes with
     * (com.landarix.android.vertical.music.task.MusicSearch).
     */
    public static final int DEFAULT_QUALITY = 10;

    private static final ComponentsSpeexSettings INSTANCE = new ComponentsSpeexSettings();

    /**
     * Both qualities are 10; a different quality needs a new SpeexSettings, since the fields are
     * final and have no setters.
     */
    private final SpeexSettings speexSettings = new SpeexSettings(DEFAULT_QUALITY, DEFAULT_QUALITY);

    public static ComponentsSpeexSettings getInstance() {
        return INSTANCE;
    }

    public SpeexSettings getSpeexSettings() {
        return speexSettings;
    }

    public static class SpeexSettings {
        private final int speexAudioQuality;
        private final int speexSayAudioQuality;

        public SpeexSettings(int speexAudioQuality, int speexSayAudioQuality) {
            this.speexAudioQuality = speexAudioQuality;
            this.speexSayAudioQuality = speexSayAudioQuality;
        }

        /** Quality for music searches and lyrics resyncs. */
        public int getSpeexAudioQuality() {
            return speexAudioQuality;
        }

        /** Quality for say (sung or hummed) searches. */
        public int getSpeexSayAudioQuality() {
            return speexSayAudioQuality;
        }
    }
}
