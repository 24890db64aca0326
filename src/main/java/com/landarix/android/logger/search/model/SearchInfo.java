/*
 * Holds mutable timing and identity data about one search; callers fill it in piece by piece
 * through setters and read it back through getters. Timestamps and durations start at -1 to mean
 * "not recorded yet", except the start time, which the constructor requires. Three derived methods
 * subtract the start or submit time from the response times and return -1 while the needed end
 * time is still unset. Subclasses implement log() to report the collected values.
 */
package com.landarix.android.logger.search.model;

import com.landarix.android.logger.Logger;

/**
 * A POJO that tracks various info about a search that occurred.
 */
@Deprecated
public abstract class SearchInfo {

  /**
   * Basis for both start-relative derived durations; changing it through the setter after
   * construction shifts their results.
   */
  private long searchStartTime;
  /**
   * Only this submit time, not submitTime below, feeds getDurationSubmitToResponseReceived.
   */
  private long searchSubmitTime = -1L;
  private long submitTime = -1L;
  /**
   * Both response timestamps act as flags: while either is -1, the derived durations that depend
   * on it return -1.
   */
  private long responseReceivedTime = -1L;
  private long responseRenderedTime = -1L;

  /**
   * These durations are stored exactly as the setters give them; nothing in this class computes
   * them.
   */
  private long durationParsingResult = -1L;
  private long durationRenderingResult = -1L;
  private long durationStartToStop = -1L;

  private Logger.HoundEventGroup.StartSearchMethod startSearchMethod;
  private String contentType;
  private String subContentType;
  private String requestId;
  private String responseId;
  private String transcriptionText;
  private Logger.HoundEventGroup.PageName pageName;

  /**
   * Kept alongside transcriptionText so the recognised text and the expected text can be read from
   * the same object.
   */
  private String expectedTranscription;

  public SearchInfo(Logger.HoundEventGroup.StartSearchMethod startSearchMethod, long searchStartTime,
      Logger.HoundEventGroup.PageName pageName) {
    this.startSearchMethod = startSearchMethod;
    this.searchStartTime = searchStartTime;
    this.pageName = pageName;
  }

  public long getSearchStartTime() {
    return searchStartTime;
  }

  public void setSearchStartTime(long searchStartTime) {
    this.searchStartTime = searchStartTime;
  }

  public Logger.HoundEventGroup.StartSearchMethod getStartSearchMethod() {
    return startSearchMethod;
  }

  public void setStartSearchMethod(Logger.HoundEventGroup.StartSearchMethod startSearchMethod) {
    this.startSearchMethod = startSearchMethod;
  }

  public long getDurationStartToStop() {
    return durationStartToStop;
  }

  public void setDurationStartToStop(long durationStartToStop) {
    this.durationStartToStop = durationStartToStop;
  }

  public long getResponseRenderedTime() {
    return responseRenderedTime;
  }

  public void setResponseRenderedTime(long responseRenderedTime) {
    this.responseRenderedTime = responseRenderedTime;
  }

  public long getSubmitTime() {
    return submitTime;
  }

  public void setSubmitTime(long submitTime) {
    this.submitTime = submitTime;
  }

  public long getResponseReceivedTime() {
    return responseReceivedTime;
  }

  public void setResponseReceivedTime(long responseReceivedTime) {
    this.responseReceivedTime = responseReceivedTime;
  }

  public String getSubContentType() {
    return subContentType;
  }

  public void setSubContentType(String subContentType) {
    this.subContentType = subContentType;
  }

  public long getSearchSubmitTime() {
    return searchSubmitTime;
  }

  public void setSearchSubmitTime(long searchSubmitTime) {
    this.searchSubmitTime = searchSubmitTime;
  }

  public long getDurationParsingResult() {
    return durationParsingResult;
  }

  public void setDurationParsingResult(long durationParsingResult) {
    this.durationParsingResult = durationParsingResult;
  }

  public long getDurationRenderingResult() {
    return durationRenderingResult;
  }

  public void setDurationRenderingResult(long durationRenderingResult) {
    this.durationRenderingResult = durationRenderingResult;
  }

  public String getContentType() {
    return contentType;
  }

  public void setContentType(String contentType) {
    this.contentType = contentType;
  }

  public String getRequestId() {
    return requestId;
  }

  public void setRequestId(String requestId) {
    this.requestId = requestId;
  }

  public String getResponseId() {
    return responseId;
  }

  public void setResponseId(String responseId) {
    this.responseId = responseId;
  }

  public String getTranscriptionText() {
    return transcriptionText;
  }

  public void setTranscriptionText(String transcriptionText) {
    this.transcriptionText = transcriptionText;
  }

  /**
   * Each subclass decides how to report the fields gathered here.
   */
  public abstract void log();

  /**
   * Returns the duration from a search initiation to the response being received, or -1 if no
   * response has been received.
   */
  public long getDurationStartToResponseReceived() {
    // Only the received time is checked against -1. For example, start 1000 and received 1350 give
    // 350, and a received time still at -1 gives -1.
    return getResponseReceivedTime() != -1L ? (getResponseReceivedTime() - getSearchStartTime()) : -1;
  }

  /**
   * Returns the duration from a search initiation to the completion of the response being rendered,
   * or -1 if no response has been rendered.
   */
  public long getDurationStartToRenderComplete() {
    // The start time is always set by the constructor, so only the rendered time needs the -1
    // check; start 1000 and rendered 1600 give 600.
    return getResponseRenderedTime() != -1L ? (getResponseRenderedTime() - getSearchStartTime()) : -1;
  }

  /**
   * Returns the duration from search submission to the response being received, or -1 if no
   * response has been received.
   */
  public long getDurationSubmitToResponseReceived() {
    // The -1 check covers only the received time, not searchSubmitTime; submit 1200 and received
    // 1350 give 150.
    return getResponseReceivedTime() != -1L ? (getResponseReceivedTime() - getSearchSubmitTime()) : -1;
  }

  public String getExpectedTranscription() {
    return expectedTranscription;
  }

  public void setExpectedTranscription(String expectedTranscription) {
    this.expectedTranscription = expectedTranscription;
  }

  public Logger.HoundEventGroup.PageName getPageName() {
    return pageName;
  }

  /**
   * Writes the same field that getPageName returns, so it overrides the page given to the
   * constructor.
   */
  public void setScreenName(Logger.HoundEventGroup.PageName pageName) {
    this.pageName = pageName;
  }
}
