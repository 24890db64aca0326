/*
 * Immutable event carrying an expected transcription string; it records no timestamp and stores
 * null as given.
 */
package com.landarix.android.logger.search.event;

public class ExpectedTranscriptionEvent {

  private final String transcription;

  public ExpectedTranscriptionEvent(String transcription) {
    this.transcription = transcription;
  }

  public String getTranscription() {
    return transcription;
  }
}
