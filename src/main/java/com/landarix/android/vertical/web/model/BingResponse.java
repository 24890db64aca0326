package com.landarix.android.vertical.web.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class BingResponse {

  @JsonProperty("_type")
  String type;
  @JsonProperty("error")
  List<BingError> error = new ArrayList<BingError>();
  @JsonProperty("answerResponses")
  List<BingAnswerResponse> answerResponses = new ArrayList<BingAnswerResponse>();
  @JsonProperty("traceId")
  String traceId;
  /**
   * The JSON key is spelled "rankingReponses"; it must match the payload exactly, so correcting
   * the spelling here would stop this field from binding.
   */
  @JsonProperty("rankingReponses")
  BingRankingResponse rankingReponses;
  @JsonProperty("version")
  String version;

  /**
   * 
   * @return
   *     The type
   */
  public String getType() {
    return type;
  }

  /**
   * 
   * @param type
   *     The _type
   */
  public void setType(String type) {
    this.type = type;
  }
  
  /**
   * 
   * @return
   *     The error
   */
  public List<BingError> getError() {
    return error;
  }

  /**
   * 
   * @param error
   *     The error
   */
  public void setError(List<BingError> error) {
    this.error = error;
  }
  
  /**
   * 
   * @return
   *     The answerResponses
   */
  public List<BingAnswerResponse> getAnswerResponses() {
    return answerResponses;
  }

  /**
   * 
   * @param answerResponses
   *     The answerResponses
   */
  public void setAnswerResponses(List<BingAnswerResponse> answerResponses) {
    this.answerResponses = answerResponses;
  }

  /**
   * 
   * @return
   *     The traceId
   */
  public String getTraceId() {
    return traceId;
  }

  /**
   * 
   * @param traceId
   *     The traceId
   */
  public void setTraceId(String traceId) {
    this.traceId = traceId;
  }

  /**
   * 
   * @return
   *     The rankingReponses
   */
  public BingRankingResponse getRankingReponses() {
    return rankingReponses;
  }

  /**
   * 
   * @param rankingReponses
   *     The rankingReponses
   */
  public void setRankingReponses(BingRankingResponse rankingReponses) {
    this.rankingReponses = rankingReponses;
  }

  
  /**
   * 
   * @return
   *     The version
   */
  public String getVersion() {
    return version;
  }

  /**
   * 
   * @param version
   *     The version
   */
  public void setVersion(String version) {
    this.version = version;
  }
 
}
