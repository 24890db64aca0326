package com.landarix.android.domain.generativeai.model

import com.landarix.core.two.ConvoResponseModel

/**
 * Response model to be viewed by the [GenerativeAiVh]
 */
data class GenAiResponse(
    val written: String,
    val animate: Boolean
) : ConvoResponseModel
