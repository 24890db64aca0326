/*
 * Carries an optional MessageSpecifier, bound to the JSON key MessageSpecifier, as both an
 * InformationNugget and a ConvoResponseModel.
 */
package com.landarix.core.model.message

import com.fasterxml.jackson.annotation.JsonProperty
import com.landarix.core.model.nugget.InformationNugget
import com.landarix.core.two.ConvoResponseModel

class ComposeMessageInformationNugget : InformationNugget(), ConvoResponseModel {

  @JsonProperty("MessageSpecifier")
  var messageSpecifier: MessageSpecifier? = null

}
