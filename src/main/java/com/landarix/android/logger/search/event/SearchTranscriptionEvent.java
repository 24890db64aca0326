/*
 * Immutable event carrying a search transcription string; it records no timestamp and stores null
 * as given.
 */
package com.landarix.android.logger.search.event;

public class SearchTranscriptionEvent {

  private final String transcription;

  public SearchTranscriptionEvent(String transcription) {
    this.transcription = transcription;
  }

  public String getTranscription() {
    return transcription;
  }
}
