/*
 * Opens the configured privacy page in a custom tab when its text is tapped, hiding the page title
 * and registering ViewCustomTabFallback as the fallback.
 */
package com.landarix.android.iap.ui

import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.chrome.CustomTabsLauncher
import com.landarix.android.two.chrome.ViewCustomTabFallback

/**
 * When click on this span, takes the user to the privacy policy page.
 */
internal class LegalClickableSpan(private val tapLauncher: CustomTabsLauncher) : ClickableSpan() {

    override fun onClick(widget: View) {
        // The URL is read from the global config on each click.
        val legalWebsiteURI = Uri.parse(HoundApplication.graph.config.privacyPageURL)
        tapLauncher
            .showTitle(false)
            .withFallback(ViewCustomTabFallback())
            .launch(legalWebsiteURI)
    }
}
