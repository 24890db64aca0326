/*
 * Voice-search variant of SearchInfo that adds total and unique transcription counts.
 */
package com.landarix.android.logger.search.model;

import com.landarix.android.logger.Logger;

public class VoiceSearchInfo extends SearchInfo {

  /**
   * Both counts start at -1, matching the base class's convention for values not yet recorded, so
   * a real zero count stays distinguishable from an unset one.
   */
  private long transcriptionTotalCount = -1L;
  private long transcriptionUniqueCount = -1L;

  public VoiceSearchInfo(Logger.HoundEventGroup.StartSearchMethod startSearchMethod, long searchStartTime,
      Logger.HoundEventGroup.PageName pageName) {
    super(startSearchMethod, searchStartTime, pageName);
  }

  public long getTranscriptionTotalCount() {
    return transcriptionTotalCount;
  }

  public void setTranscriptionTotalCount(long transcriptionTotalCount) {
    this.transcriptionTotalCount = transcriptionTotalCount;
  }

  public long getTranscriptionUniqueCount() {
    return transcriptionUniqueCount;
  }

  public void setTranscriptionUniqueCount(long transcriptionUniqueCount) {
    this.transcriptionUniqueCount = transcriptionUniqueCount;
  }

  @Override
  public void log() {
  }
}
