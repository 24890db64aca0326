package com.landarix.android.appcommon.command;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.model.sdk.CommandResult;

/**
 * Just a container for the conversation state. Can be parcelled.
 */
public class ConversationState {

  JsonNode state; // can be null

  public ConversationState() {
  }

  /**
   * Rejects null, so only the no-argument constructor leaves state null.
   */
  public ConversationState(JsonNode state) {
    if (state == null) {
      throw new NullPointerException("You cannot have a null state");
    }
    this.state = state;
  }

  /**
   * Goes through the checked constructor, so a result with no conversation state throws
   * NullPointerException.
   */
  public ConversationState(CommandResult result) {
    this(result.getConversationState());
  }

  public JsonNode getState() {
    return state;
  }

}
