/*
 * Creates and binds the two user-memory view holders of a conversation: a name holder that is
 * given the interceder, and a location holder. Binding a location item also registers a callback
 * on that item's pending geocode request. When geocoding finishes, the callback resets the holder
 * and rebinds it with the spec's model, but only if the holder still shows the same search result.
 */
package com.landarix.android.domain.usermemory.binder

import android.view.ViewGroup
import com.landarix.android.domain.usermemory.UserMemoryInterceder
import com.landarix.android.domain.usermemory.util.getUserMemoryModel
import com.landarix.android.domain.usermemory.vh.UserMemoryLocationVh
import com.landarix.android.domain.usermemory.vh.UserMemoryNameVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.geocode.GeocodeRequestCallback
import com.landarix.android.two.geocode.GeocodeRequestSet
import com.landarix.android.two.resolver.BaseResolver
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.usermemory.UserMemory

class UserMemoryBinder(
        private val userMemoryInterceder: UserMemoryInterceder,
        private val geocodeRequestSet: GeocodeRequestSet): ViewBinder<NuggetIdentity, HoundCommandResult>
{
    companion object
    {
        // A type listed here with no branch in createViewHolder would make that method return
        // null.
        private val SUPPORTED_VIEW_TYPES = listOf(
                ConvoView.Type.USER_MEMORY_NAME_VH,
                ConvoView.Type.USER_MEMORY_LOCATION_VH)
    }

    /**
     * Returns null for a null view definition or an unsupported type; parent is force-unwrapped,
     * so it must be non-null for both supported types.
     */
    override fun createViewHolder(viewDef: ConvoView?, parent: ViewGroup?): ResponseVh<*, *>? =
            when (viewDef?.viewType)
            {
                ConvoView.Type.USER_MEMORY_NAME_VH     -> UserMemoryNameVh(userMemoryInterceder, parent!!, viewDef.layoutRes)
                ConvoView.Type.USER_MEMORY_LOCATION_VH -> UserMemoryLocationVh(parent!!, viewDef.layoutRes)
                else                                   -> null
            }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<NuggetIdentity>?, holder: ResponseVh<*, *>?, payload: HoundCommandResult?)
    {
        // Reads the model at the identity's nugget position in the payload; nothing is bound when
        // it is missing or not a UserMemory.
        NuggetUtil.getModel(payload, responseItem?.identity?.nuggetPosition ?: 0, UserMemory::class.java)?.run {

            // The view type decides the holder cast, so a holder of another class than the type
            // implies throws ClassCastException.
            when (responseItem?.viewType)
            {
                ConvoView.Type.USER_MEMORY_NAME_VH     -> (holder as UserMemoryNameVh).bind(this, responseItem.identity)
                ConvoView.Type.USER_MEMORY_LOCATION_VH ->
                {
                    (holder as UserMemoryLocationVh).apply {

                        // rebind the view holder once the pending geocode request for this item completes
                        geocodeRequestSet.findRequest(responseItem.identity)?.addCallback(object : GeocodeRequestCallback
                        {
                            override fun onGeocoded(spec: BaseResolver.Spec)
                            {
                                // The callback takes any resolver spec, but only nugget specs
                                // carry a user-memory model.
                                if (spec !is NuggetResolver.Spec)
                                    return

                                // By the time geocoding completes, the holder may be bound to
                                // another result; the uuid check skips the rebind then.
                                if (holder.uuid == spec.searchResultUuid)
                                {
                                    holder.reset()

                                    // The identity cast yields null when the spec's identity is
                                    // not a NuggetIdentity.
                                    holder.bind(spec.getUserMemoryModel() , spec.identity as? NuggetIdentity)
                                }
                            }
                        })

                        // Binds at once with the current model; when no pending request is found,
                        // this is the only bind.
                        bind(this@run, responseItem.identity)
                    }
                }
                else -> {}
            }
        }
    }

    override fun getSupportedViewTypes(): List<ConvoView.Type> = SUPPORTED_VIEW_TYPES

    /**
     * A null type is never in the list, so it returns false.
     */
    override fun isTypeSupported(vhType: ConvoView.Type?): Boolean = SUPPORTED_VIEW_TYPES.contains(vhType)
}
