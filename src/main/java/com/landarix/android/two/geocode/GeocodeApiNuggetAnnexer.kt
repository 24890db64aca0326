/*
 * Binds the geocode annexer to nugget specs. Its fetches carry FETCH_NUGGET_GEOCODE, and on
 * response the model is merged into the InformationNuggets entry at the spec's infoNuggetPos.
 */
package com.landarix.android.two.geocode

import com.landarix.android.two.convo.response.annex.AnnexRequestCode
import com.landarix.android.two.resolver.BindingCache
import com.landarix.android.two.resolver.NuggetResolver

class GeocodeApiNuggetAnnexer(

        geocodeRequestSet: GeocodeRequestSet,
        bindingCache: BindingCache,
        vararg updateDelegates: GeocodeResponseUpdateDelegate<NuggetResolver.Spec, *>

) : GeocodeApiAnnexer<NuggetResolver.Spec>(geocodeRequestSet, bindingCache, *updateDelegates) {


    override fun getApiRequestCode(): AnnexRequestCode {
        return AnnexRequestCode.FETCH_NUGGET_GEOCODE
    }
}
