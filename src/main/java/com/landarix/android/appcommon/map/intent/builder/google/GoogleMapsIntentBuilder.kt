/*
 * Base for the Google Maps intent builders that supplies their provider name, read as a string
 * resource through the application graph's context.
 */
package com.landarix.android.appcommon.map.intent.builder.google

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.map.intent.builder.MapIntentBuilder

abstract class GoogleMapsIntentBuilder : MapIntentBuilder() {

    override fun providerName(): String {
        return HoundApplication.getGraph().context.getString(R.string.navigation_provider_google_maps)
    }

}
