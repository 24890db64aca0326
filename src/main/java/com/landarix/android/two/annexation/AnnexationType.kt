/*
 * Two kinds of annexation: an activity started for a result, given an Intent, request code and
 * optional options, or an API request with its data.
 */
package com.landarix.android.two.annexation

import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import com.landarix.android.two.convo.response.annex.AnnexRequestCode
import com.landarix.android.two.convo.response.annex.AnnexRequestData

sealed class AnnexationType {
    data class ActivityResult(
        val intent: Intent,
        val requestCode: AnnexRequestCode,
        val options: ActivityOptionsCompat?
    ): AnnexationType()
    data class ApiRequest(val requestData: AnnexRequestData<*>): AnnexationType()
}
