/*
 * Gathers the iHeartRadio nugget pieces behind the NativeDomain interface: the response source
 * that picks the views, the binder for the nugget's own views, and the binder for each station
 * list item. Each provider returns the instance given to the constructor.
 */
package com.landarix.android.domain.iheartradio.nugget

import com.landarix.android.domain.NativeDomain
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind

class IHeartRadioNuggetDomain(
        private val convoResponse: IHeartRadioNuggetResponse,
        private val nuggetBinder: IHeartRadioNuggetBinder,
        private val radioNuggetListItemBinder: IHeartRadioNuggetListItemBinder
) : NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> {

    override fun provideConvoResponse(): IHeartRadioNuggetResponse {
        return convoResponse
    }

    override fun provideResultBinder(): IHeartRadioNuggetBinder {
        return nuggetBinder
    }

    override fun provideListItemBinder(): IHeartRadioNuggetListItemBinder {
        return radioNuggetListItemBinder
    }
}
