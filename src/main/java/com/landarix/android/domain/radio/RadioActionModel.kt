package com.landarix.android.domain.radio

import com.landarix.core.two.ConvoResponseModel

/**
 * RadioActionModel simply packages the written response, which may be missing, together with
 * the radio command kind derived from the result.
 */

class RadioActionModel(val writtenResponse: String?, val radioCommandKind: RadioCommandKind): ConvoResponseModel
