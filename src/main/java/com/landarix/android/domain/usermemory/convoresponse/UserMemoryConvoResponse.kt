/*
 * Turns a user-memory nugget spec into a conversation response whose shape depends on the
 * sub-nugget kind. Name kinds get a name view, remembering a location gets a location view, and
 * forgetting a location gets no view. For live results and amendments, every handled kind
 * registers the item's identity with the interceder. A remembered location whose coordinates are
 * imprecise also queues a geocode request. Condensed and expanded responses are the same.
 */
package com.landarix.android.domain.usermemory.convoresponse

import com.landarix.android.domain.usermemory.UserMemoryInterceder
import com.landarix.android.domain.usermemory.UserMemoryKind
import com.landarix.android.domain.usermemory.UserMemoryKind.ForgetUserLocation
import com.landarix.android.domain.usermemory.UserMemoryKind.RememberUserLocation
import com.landarix.android.domain.usermemory.UserMemoryKind.RememberUserName
import com.landarix.android.domain.usermemory.UserMemoryKind.ShowUserName
import com.landarix.android.domain.usermemory.util.getUserMemoryModel
import com.landarix.android.logger.Logger.HoundEventGroup.UiEventImpression
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView.Type.USER_MEMORY_LOCATION_VH
import com.landarix.android.two.convo.view.ConvoView.Type.USER_MEMORY_NAME_VH
import com.landarix.android.two.extensions.areCoordinatesPrecise
import com.landarix.android.two.geocode.GeocodeRequest
import com.landarix.android.two.geocode.GeocodeRequestSet
import com.landarix.android.two.map.MapLogging
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class UserMemoryConvoResponse(
        private val interceder: UserMemoryInterceder,
        private val geocodeRequestSet: GeocodeRequestSet) : ConvoResponseSource<NuggetResolver.Spec, NuggetKind>
{
    /**
     * Matches by an exact, case-sensitive string; a null spec yields false.
     */
    override fun hasNativeSupport(spec: NuggetResolver.Spec?): Boolean = "UserMemory" == spec?.nuggetKind

    override fun getKind(): NuggetKind = NuggetKind.UserMemory

    override fun getCondensedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse?
    {
        // This identity is what the interceder receives and is the key of every response item
        // built below.
        val identity = NuggetIdentity(spec.searchResultUuid, spec.infoNuggetPos, spec.identity.timestamp)
        // only live results and amendments are handed to the interceder
        val isLiveOrAmendment = (searchItemKind == SearchItemKind.Live || searchItemKind == SearchItemKind.Amendment)

        // Unknown or unlisted sub-kinds fall to the else branch and yield null, so the nugget adds
        // no item.
        return when (UserMemoryKind.find(spec.subNuggetKind))
        {
            RememberUserName,
            ShowUserName           ->
            {
                if (isLiveOrAmendment)
                    interceder.add(identity)

                ConvoResponse.Builder().add(USER_MEMORY_NAME_VH, identity).build()
            }
            RememberUserLocation   ->
            {
                if (isLiveOrAmendment)
                {
                    interceder.add(identity)

                    // the model or its location spec may be missing
                    spec.getUserMemoryModel()?.locationSpec?.run {

                        // Precise coordinates queue no request; the request covers only this one
                        // location spec.
                        if (!areCoordinatesPrecise())
                            geocodeRequestSet.addRequest(GeocodeRequest(spec, setOf(this)))
                    }
                }

                // Logged for every RememberUserLocation response, whatever the search item kind.
                MapLogging.logLocationEdit(UiEventImpression.display)

                ConvoResponse.Builder().add(USER_MEMORY_LOCATION_VH, identity).build()
            }
            // The interceder still learns of the forget, but there is no view for it, so null is
            // returned.
            ForgetUserLocation   ->
            {
                if (isLiveOrAmendment)
                    interceder.add(identity)

                null
            }
            else                 -> null
        }
    }

    /**
     * Delegates entirely, so each call repeats the interceder, geocode and logging side effects.
     */
    override fun getExpandedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse?
            = getCondensedConvoResponse(spec, searchItemKind)
}
