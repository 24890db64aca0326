package com.landarix.android.two.convo.response.annex

import android.content.Context
import com.landarix.android.two.resolver.BaseResolver

/**
 * Interface defines different annexation types i.e. API, Action, Activity Result
 *
 * Requirements:
 *
 *  * APIs!
 *
 *  * only need host category to launch (but requires api keys).
 *
 *  * Only settings made by developer is for entity (e.g. no. of stores shown or traffic modes),
 * * but has that already managed by destination app.
 *
 *  * Any changes are made by our end.
 *
 *  * Settings provided in views are exterior and sandboxed.
 * In the use case of Map Annotation,
 * then all navigation/view changes/settings including size is handled internally.
 *
 *
 * @param <T> the resolver spec carrying the annexation data,
 * (i.e. a [MapFeatureResolution] Object)
 * (i.e. [NonFirstPartyAdResolution])
 */
interface ConvoAnnexer<T: BaseResolver.Spec> {

    /**
     *
     * *Annexation plugin class, encapsulates and configures external SDK layouts
     * Adds external SDK layouts to [TwoResponseView]
     * This allows data layer to hand off content and context details to application level SDK
     *
     * @param context Often times the same context or what the layout is getting embedded into.
     * @param spec
     */
    fun startLiveAnnexation(context: Context?, spec: T)

    /**
     * Decides whether annexation should happen for this spec, checked before startLiveAnnexation
     * is called.
     */
    fun shouldAnnex(spec: T): Boolean
}
