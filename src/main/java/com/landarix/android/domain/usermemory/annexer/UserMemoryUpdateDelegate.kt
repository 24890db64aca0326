/*
 * Passes geocoded addresses to the location spec of a user-memory model, only for specs whose
 * sub-nugget kind is RememberUserLocation. canUpdateResponse gates the update, and
 * getResponseModel supplies the model whose location spec updateResponse updates.
 */
package com.landarix.android.domain.usermemory.annexer

import android.location.Address
import com.landarix.android.domain.usermemory.UserMemoryKind
import com.landarix.android.domain.usermemory.util.getUserMemoryModel
import com.landarix.android.two.geocode.GeocodeResponseUpdateDelegate
import com.landarix.android.two.geocode.updateWith
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.core.model.common.MapLocationSpec
import com.landarix.core.model.usermemory.UserMemory

class UserMemoryUpdateDelegate : GeocodeResponseUpdateDelegate<NuggetResolver.Spec, UserMemory>
{
    override fun canUpdateResponse(spec: NuggetResolver.Spec): Boolean
    {
        return UserMemoryKind.find(spec.subNuggetKind) == UserMemoryKind.RememberUserLocation
    }

    override fun updateResponse(spec: NuggetResolver.Spec, addresses: Map<MapLocationSpec, Address>)
    {
        // Does nothing when the spec carries no model or the model has no location spec.
        getResponseModel(spec)?.locationSpec?.let { it.updateWith(addresses) }
    }

    override fun getResponseModel(spec: NuggetResolver.Spec): UserMemory? = spec.getUserMemoryModel()
}
