package com.landarix.android.two.detail

import com.landarix.android.logger.Logger
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.resolver.identity.ResultIdentity

@JvmOverloads
fun launchDetailResponse(identity: Identity,
                         pageName: Logger.HoundEventGroup.PageName? = null,
                         showFull: Boolean = true) {
    // Only ResultIdentity carries showFull, so any other identity type is rejected with an
    // exception.
    if (identity !is ResultIdentity) {
        throw IllegalStateException("Only support ResultIdentity. Received identity type: ${identity::class.java.simpleName}")
    }
    identity.showFull = showFull
    // Does nothing when navControls is null, after showFull has already been set on the identity.
    ConvoRenderer.get().navControls?.goToDetail(DetailConvoResponsePage.newInstance(identity, pageName))
}

/**
 * Opens detail pages of responses; the object form of [launchDetailResponse].
 */
class DetailPageNavigator {

    /**
     * Opens the full (expanded) response of the result as a detail page.
     */
    fun launchConvoResponse(identity: ResultIdentity) {
        launchDetailResponse(identity)
    }
}
