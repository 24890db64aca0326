/*
 * Binds the geocode annexer to command specs. Its fetches carry FETCH_COMMAND_GEOCODE, and on
 * response the model is merged into the cached result's NativeData node.
 */
package com.landarix.android.two.geocode

import com.landarix.android.two.convo.response.annex.AnnexRequestCode
import com.landarix.android.two.resolver.BindingCache
import com.landarix.android.two.resolver.CommandResolver

class GeocodeApiCommandAnnexer(
        geocodeRequestSet: GeocodeRequestSet,
        bindingCache: BindingCache,
        vararg updateDelegates: GeocodeResponseUpdateDelegate<CommandResolver.Spec, *>
) : GeocodeApiAnnexer<CommandResolver.Spec>(geocodeRequestSet, bindingCache, *updateDelegates) {


    override fun getApiRequestCode(): AnnexRequestCode {
        return AnnexRequestCode.FETCH_COMMAND_GEOCODE
    }
}
