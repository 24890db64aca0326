/*
 * Is an InformationNugget and ConvoResponseModel that adds no fields of its own.
 */
package com.landarix.core.model.message

import com.landarix.core.model.nugget.InformationNugget
import com.landarix.core.two.ConvoResponseModel

class DiscardMessageInformationNugget : InformationNugget(), ConvoResponseModel {

}
