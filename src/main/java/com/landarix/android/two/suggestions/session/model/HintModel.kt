/*
 * Holds the data for one session hint: a required id, template name and hint list, plus optional
 * text, media, button and flag fields, and serves as a conversation response model.
 */
package com.landarix.android.two.suggestions.session.model

import com.landarix.android.two.suggestions.Hint
import com.landarix.core.two.ConvoResponseModel
import com.landarix.java.sanity.MustExist

data class HintModel(
  @MustExist val id: String,
  @MustExist val templateName: String,
  @MustExist val hintList: List<Hint>,

  var targetSession: String? = null,
  val titleText: String? = null,
  var greetingText: String? = null,
  var imageUrl: String? = null,
  var youTubeId: String? = null,
  var videoDescription: String? = null,
  var isStopPhraseSpotting: Boolean = false,
  var bodyText: String? = null,
  var successText: String? = null,
  var emailFieldText: String? = null,
  var submitButtonLabel: String? = null,
  var buttonConfig: ButtonConfig? = null,
  var isDiscoveryHint: Boolean = false,
  @Transient var sequenceNumber: Int = 0
): ConvoResponseModel
