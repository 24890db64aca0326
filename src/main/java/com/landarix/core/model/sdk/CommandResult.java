/*
 * Holds one command response parsed by Jackson. Named JSON keys map to fields, and every other key
 * is captured in extraFields through the any-setter and emitted again through the any-getter.
 * ConversationState, ErrorData, NativeData, SendBack and TemplateData live only in that map and
 * are reached through getAttribute and setAttribute. getJsonNode turns the whole object, map
 * included, back into a JsonNode through HoundMapper. The class is marked for the sanity-check
 * framework, with several fields tagged MustExist.
 */
package com.landarix.core.model.sdk;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.html.HtmlData;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;
import com.landarix.java.sanity.SanityException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SanityCheck
public class CommandResult
  implements CommandResultInterface
{

  @JsonProperty("ClientActionFailedResult")
  DynamicResponse actionFailedResult;

  @JsonProperty("ClientActionSucceededResult")
  DynamicResponse actionSucceedResponse;

  @JsonProperty("AdditionalInformation")
  JsonNode additionalInformation;

  @JsonProperty("Hints")
  CommandHints commandHints;

  @JsonProperty("CommandKind")
  @MustExist
  String commandKind;

  @JsonProperty("ErrorType")
  String errorType;
  protected String extraData;

  /**
   * Receives every key that no named field matches. The Object any-setter takes values as Jackson
   * hands them, so entries may be maps, lists or plain values rather than JsonNode.
   */
  @JsonIgnore
  Map<String, Object> extraFields;

  @JsonProperty("HTMLData")
  HtmlData htmlData;

  @JsonProperty("IsRepeat")
  boolean isRepeat;

  @JsonProperty("RequiredFeaturesSupportedResult")
  DynamicResponse requiredFeaturesSupportedResult;

  @JsonProperty("ResponseAudioBytes")
  String responseAudioBytes;

  @JsonProperty("ResponseAudioEncoding")
  String responseAudioEncoding;

  @JsonProperty("ResponseAudioURL")
  String responseAudioUrl;

  @JsonProperty("SpokenResponse")
  @MustExist
  String spokenResponse;

  @JsonProperty("SpokenResponseLong")
  @MustExist
  String spokenResponseLong;

  /**
   * Ignored by JSON, so this is set only through setSubCommandKind or restored from a parcel.
   */
  @JsonIgnore
  String subCommandKind;

  @JsonProperty("TemplateName")
  String templateName;

  @JsonProperty("UserVisibleMode")
  String userVisibleMode;

  @JsonProperty("WrittenResponse")
  @MustExist
  String writtenResponse;

  @JsonProperty("WrittenResponseLong")
  @MustExist
  String writtenResponseLong;

  /**
   * Stays false when the AutoListen key is absent.
   */
  @JsonProperty("AutoListen")
  boolean autoListen = false;

  @JsonProperty("TranscriptionSearchURL")
  String transcriptionSearchURL = null;

  /**
   * Starts empty. A missing ViewType key keeps the empty list, while an explicit JSON null or a
   * parcel count of -1 leaves null.
   */
  @JsonProperty("ViewType")
  @MustExist
  List<ViewType> viewTypes = new ArrayList<>();

  /**
   * Follows the same default rule as viewTypes: empty unless JSON or the parcel supplies null.
   */
  @JsonProperty("RequiredFeatures")
  List<String> requiredFeatures = new ArrayList<>();

  public CommandResult()
  {
    // The map is created here so that getAttribute and setAttribute can use it without a null
    // check.
    this.extraFields = new HashMap<>();
  }

  public DynamicResponse getActionFailedResult()
  {
    return this.actionFailedResult;
  }

  public DynamicResponse getActionSucceedResponse()
  {
    return this.actionSucceedResponse;
  }

  public JsonNode getAdditionalInformation()
  {
    return this.additionalInformation;
  }

  public JsonNode getAttribute(String name)
  {
    // A missing key, or one stored as null, returns null. Otherwise the raw value is converted to
    // a JsonNode through HoundMapper on every call.
    Object value = this.extraFields.get(name);
    if (value != null)
      return HoundMapper.get().read(value, JsonNode.class);
    return null;
  }

  /**
   * The whole result as a JSON object, extra fields included (ClientCommandKind and the like).
   */
  @JsonIgnore
  public JsonNode getJsonNode()
  {
    // Serializes afresh on each call, so later changes to fields or attributes show up in the next
    // result.
    return HoundMapper.get().writeValueAsNode(this);
  }

  public CommandHints getCommandHints()
  {
    return this.commandHints;
  }

  public String getCommandKind()
  {
    return this.commandKind;
  }

  public JsonNode getConversationState()
  {
    // Read from the extra-field map, so a ConversationState key in the incoming JSON is found here
    // although no field declares it.
    return getAttribute("ConversationState");
  }

  public JsonNode getErrorData()
  {
    return getAttribute("ErrorData");
  }

  public String getErrorType()
  {
    return this.errorType;
  }

  public String getExtraData()
  {
    return this.extraData;
  }

  @JsonAnyGetter
  public Map<String, Object> getExtraFields()
  {
    // Returns the live map, so a caller's changes alter what is serialized.
    return this.extraFields;
  }

  public HtmlData getHtmlData()
  {
    return this.htmlData;
  }

  public JsonNode getNativeData()
  {
    return getAttribute("NativeData");
  }

  public List<String> getRequiredFeatures()
  {
    return this.requiredFeatures;
  }

  public DynamicResponse getRequiredFeaturesSupportedResult()
  {
    return this.requiredFeaturesSupportedResult;
  }

  public String getResponseAudioBytes()
  {
    return this.responseAudioBytes;
  }

  public String getResponseAudioEncoding()
  {
    return this.responseAudioEncoding;
  }

  public String getResponseAudioUrl()
  {
    return this.responseAudioUrl;
  }

  public JsonNode getSendBack()
  {
    return getAttribute("SendBack");
  }

  public String getSpokenResponse()
  {
    return this.spokenResponse;
  }

  public String getSpokenResponseLong()
  {
    return this.spokenResponseLong;
  }

  public String getSubCommandKind()
  {
    return this.subCommandKind;
  }

  public JsonNode getTemplateData()
  {
    return getAttribute("TemplateData");
  }

  public String getTemplateName()
  {
    return this.templateName;
  }

  public String getTranscriptionSearchURL()
  {
    return this.transcriptionSearchURL;
  }

  public String getUserVisibleMode()
  {
    return this.userVisibleMode;
  }

  public List<ViewType> getViewTypes()
  {
    return this.viewTypes;
  }

  public String getWrittenResponse()
  {
    return this.writtenResponse;
  }

  public String getWrittenResponseLong()
  {
    return this.writtenResponseLong;
  }

  public boolean isAutoListen()
  {
    return this.autoListen;
  }

  public boolean isRepeat()
  {
    return this.isRepeat;
  }

  /**
   * Adds no checks of its own and throws nothing.
   */
  public void sanityCheck()
    throws SanityException
  {
  }

  public void setActionFailedResult(DynamicResponse actionFailedResult)
  {
    this.actionFailedResult = actionFailedResult;
  }

  public void setActionSucceedResponse(DynamicResponse actionSucceedResponse)
  {
    this.actionSucceedResponse = actionSucceedResponse;
  }

  public void setAdditionalInformation(JsonNode additionalInformation)
  {
    this.additionalInformation = additionalInformation;
  }

  public void setAttribute(String name, JsonNode value)
  {
    // Shares the map with setExtraField, so a value set here replaces one that arrived from JSON
    // under the same name and is emitted as a top-level key.
    this.extraFields.put(name, value);
  }

  public void setAutoListen(boolean autoListen)
  {
    this.autoListen = autoListen;
  }

  public void setCommandHints(CommandHints commandHints)
  {
    this.commandHints = commandHints;
  }

  public void setCommandKind(String commandKind)
  {
    this.commandKind = commandKind;
  }

  public void setConversationState(JsonNode conversationState)
  {
    // Like the other named attribute setters, this writes into the extra map, so the key appears
    // in getJsonNode output but is not carried by the parcel form.
    setAttribute("ConversationState", conversationState);
  }

  public void setErrorData(JsonNode errorData)
  {
    setAttribute("ErrorData", errorData);
  }

  public void setErrorType(String errorType)
  {
    this.errorType = errorType;
  }

  public void setExtraData(String extraData)
  {
    this.extraData = extraData;
  }

  @JsonAnySetter
  public void setExtraField(String name, Object value)
  {
    this.extraFields.put(name, value);
  }

  public void setHtmlData(HtmlData htmlData)
  {
    this.htmlData = htmlData;
  }

  public void setIsRepeat(boolean isRepeat)
  {
    this.isRepeat = isRepeat;
  }

  public void setNativeData(JsonNode nativeData)
  {
    setAttribute("NativeData", nativeData);
  }

  public void setRequiredFeatures(List<String> requiredFeatures)
  {
    // Stores the caller's list itself; null is accepted, and the parcel form then writes -1.
    this.requiredFeatures = requiredFeatures;
  }

  public void setRequiredFeaturesSupportedResult(DynamicResponse requiredFeaturesSupportedResult)
  {
    this.requiredFeaturesSupportedResult = requiredFeaturesSupportedResult;
  }

  public void setSendBack(JsonNode sendBack)
  {
    setAttribute("SendBack", sendBack);
  }

  public void setSpokenResponse(String spokenResponse)
  {
    this.spokenResponse = spokenResponse;
  }

  public void setSpokenResponseLong(String spokenResponseLong)
  {
    this.spokenResponseLong = spokenResponseLong;
  }

  public void setSubCommandKind(String subCommandKind)
  {
    this.subCommandKind = subCommandKind;
  }

  public void setTemplateData(JsonNode templateData)
  {
    setAttribute("TemplateData", templateData);
  }

  public void setTemplateName(String templateName)
  {
    this.templateName = templateName;
  }

  public void setTranscriptionSearchURL(String transcriptionSearchURL)
  {
    this.transcriptionSearchURL = transcriptionSearchURL;
  }

  public void setUserVisibleMode(String userVisibleMode)
  {
    this.userVisibleMode = userVisibleMode;
  }

  public void setViewTypes(List<ViewType> viewTypes)
  {
    this.viewTypes = viewTypes;
  }

  public void setWrittenResponse(String writtenResponse)
  {
    this.writtenResponse = writtenResponse;
  }

  public void setWrittenResponseLong(String writtenResponseLong)
  {
    this.writtenResponseLong = writtenResponseLong;
  }
}
