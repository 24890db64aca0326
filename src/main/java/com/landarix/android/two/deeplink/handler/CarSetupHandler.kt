/*
 * Turns a car setup deeplink into a HoundActivity launch, choosing a page or a dialog screen value
 * from the resolved route.
 */
package com.landarix.android.two.deeplink.handler

import android.content.Context
import android.net.Uri
import com.landarix.android.two.activity.hound.HoundActivity
import com.landarix.android.two.deeplink.DeeplinkRoute
import com.landarix.android.two.deeplink.HoundDeeplink

class CarSetupHandler : DeeplinkHandler {
    override fun invoke(context: Context, uri: Uri) {
        // Any route other than the two car setup ones yields null, so the let block below is
        // skipped and no activity starts.
        val value = when (DeeplinkRoute.resolve(uri)) {
            DeeplinkRoute.CAR_SETUP_PAGE -> "INTENT_EXTRA_SCREEN_VALUE_PAGE"
            DeeplinkRoute.CAR_SETUP_DIALOG -> "INTENT_EXTRA_SCREEN_VALUE_DIALOG"
            else -> null
        }

        value?.let {
            val carSetup = HoundDeeplink.CarSetup(it)
            val intent = carSetup.getIntent(context, HoundActivity::class.java)
            context.startActivity(intent)
        }
    }
}
