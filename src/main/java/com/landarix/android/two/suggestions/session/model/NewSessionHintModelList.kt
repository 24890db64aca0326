/*
 * Wraps a list of new-session hint models so they can be handled as a single ConvoResponseModel.
 */
package com.landarix.android.two.suggestions.session.model

import com.landarix.core.two.ConvoResponseModel

class NewSessionHintModelList(val newSessionHintModels: List<NewSessionHintModel>) : ConvoResponseModel
