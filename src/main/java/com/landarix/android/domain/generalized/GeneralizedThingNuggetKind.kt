/*
 * Lists the sub-domains a GeneralizedThing can be, each paired with a function that fetches its
 * NativeDomain from a HoundComponent. Unknown keeps the default function, which returns null.
 */
package com.landarix.android.domain.generalized

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.NativeDomain
import com.landarix.android.two.graph.HoundComponent
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind

enum class GeneralizedThingNuggetKind(
        val getDomain: (HoundComponent) -> NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind>? = { null }
) {
    LocalPlacesQueriesSearch({ it.localPlacesQueriesDomain }),
    Contact({ it.phoneContactDomain }),
    Unknown;

    companion object {

        /** Looks up a kind by its name, falling back to [Unknown]. */
        @JvmStatic
        fun find(generalizedThingNuggetKind: String?)
                = values().firstOrNull { it.name == generalizedThingNuggetKind } ?: Unknown

        /**
         * Reads HoundApplication.graph2 on each call. For example, "Contact" yields
         * phoneContactDomain, while null or an unmatched name falls to Unknown and yields null.
         */
        @JvmStatic
        fun findDomain(generalizedThingNuggetKind: String?)
                = find(generalizedThingNuggetKind).getDomain(HoundApplication.graph2)
    }
}
