/*
 * Turns a MideRioNowCommand search result into a conversation transaction and attaches an
 * OmrStartCard to it. The command's extra fields are mapped into an OmrResponses, and its
 * start-search response supplies the reply. The spoken and written text is copied only for the
 * "Humming" clue. The transcription is added to the responses before the card is built, so the
 * card can report it.
 */
package com.landarix.android.vertical.music;

import com.landarix.android.appcommon.search.SearchOptions;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalUtils;
import com.landarix.android.vertical.common.VerticalFactoryCommandKind;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.music.OmrResponses;
import com.landarix.core.model.sdk.DynamicResponse;

/**
 * Builds the OMR start card for MideRioNowCommand results from the command's extra fields.
 */
public class MideRioNowVerticalFactory extends VerticalFactoryCommandKind {

  /**
   * The same string OmrStartCard returns from getContentType.
   */
  public static final String COMMAND_KIND = "MideRioNowCommand";

  @Override
  public String getCommandKind() {
    return COMMAND_KIND;
  }

  @Override
  public void handleConversationTransaction(ConversationTransaction ct,
                                            CommandResultBundleInterface searchResult,
                                            SearchOptions searchOptions)
      throws VerticalException {

    OmrResponses responses = HoundMapper.get().read(searchResult.getCommandResult().getExtraFields(), OmrResponses.class);
    DynamicResponse dynamicResponse = responses.getStartSearch();

    // The literal is compared first, so a null clue gives false instead of throwing.
    boolean isStart = "Humming".equals(responses.getClue());
    if (isStart) {
      ct.setSpokenResponse(dynamicResponse.getSpokenResponse());
      ct.setSpokenResponseLong(dynamicResponse.getSpokenResponseLong());
      ct.setWrittenResponse(dynamicResponse.getWrittenResponse());
    }

    // This must happen before OmrStartCard.newInstance wraps the responses, because the card's
    // getTranscription reads it from them.
    responses.setTranscription(searchResult.getTranscription());

    VerticalUtils.populateConversationTransactionNoResponse(ct, dynamicResponse);

    ct.setCard(OmrStartCard.newInstance(responses));
  }

}
