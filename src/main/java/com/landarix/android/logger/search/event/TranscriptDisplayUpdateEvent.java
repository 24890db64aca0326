package com.landarix.android.logger.search.event;

/**
 * This event carries an update to the transcription text used for display.
 */
public class TranscriptDisplayUpdateEvent {

  /**
   * Display text only; it is not a TimeEvent and stores whatever string it gets.
   */
  private final String transcription;

  public TranscriptDisplayUpdateEvent(String transcription) {
    this.transcription = transcription;
  }

  public String getTranscription() {
    return transcription;
  }
}
