/*
 * Holds the OmrResponses for a MideRio start command and opens OmrActivity once the spoken reply
 * has finished. newInstance wraps the responses into the arguments, and onCreate unwraps them and
 * restores the started flag. The card receives event-bus events between onViewCreated and
 * onDestroyContentView. The first audio-done event shows the activity and sets the flag, which is
 * saved so that a recreated card does not show it again.
 */
package com.landarix.android.vertical.music;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.landarix.android.appcommon.event.ConversationTransactionAudioDoneEvent;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.music.OmrResponses;
import com.squareup.otto.Subscribe;

public class OmrStartCard extends OmrBaseStarterCard {

  private final static String EXTRA_RESPONSES = "responses";
  private final static String EXTRA_OMR_STARTED = "extra_omr_started";

  public static OmrStartCard newInstance(OmrResponses responses) {
    OmrStartCard instance = new OmrStartCard();

    instance.setArguments(new Bundle());
    instance.getArguments().putParcelable(EXTRA_RESPONSES, HoundParcels.wrap(responses));

    return instance;
  }

  private OmrResponses responses;
  private boolean omrStarted = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    responses = (OmrResponses) HoundParcels.unwrap(getArguments().getParcelable(EXTRA_RESPONSES));

    // The flag keeps its default false unless an earlier instance saved it in onSaveInstanceState.
    if (savedInstanceState != null) {
      if (savedInstanceState.containsKey(EXTRA_OMR_STARTED)) {
        omrStarted = savedInstanceState.getBoolean(EXTRA_OMR_STARTED);
      }
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Registration is paired with the unregister call in onDestroyContentView, so events arrive
    // only while the content view exists.
    EventBus.get().register(this);
  }

  @Subscribe
  public void onConversationTransactionAudioDoneEvent(ConversationTransactionAudioDoneEvent event) {
    // Only the first audio-done event opens the activity; later events, or a recreated card whose
    // flag was restored as true, do nothing.
    if (!omrStarted) {
      startListening();
    }
  }

  private void startListening() {
    OmrActivity.show(this);

    omrStarted = true;
  }

  @Override
  public void onDestroyContentView() {
    super.onDestroyContentView();

    // Without this, the bus would keep delivering events to a card whose view is gone.
    EventBus.get().unregister(this);
  }

  @Override
  public String getContentType() {
    return "MideRioNowCommand";
  }

  @Override
  public String getSubContentType() {
    return "Omr.Start";
  }

  @Override
  public OmrResponses getResponses() {
    return responses;
  }

  @Override
  public String getTranscription() {
    return responses.getTranscription();
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);

    // Read back in onCreate so that OmrActivity is not shown twice across recreation.
    savedInstanceState.putBoolean(EXTRA_OMR_STARTED, omrStarted);
  }

}
