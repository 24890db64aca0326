package com.landarix.android.two.geocode

import com.landarix.android.two.resolver.identity.Identity

/**
 * handles lifecycle for a set of [GeocodeRequest]
 */
class GeocodeRequestSet {

    private val requests = mutableSetOf<GeocodeRequest>()


    /**
     * given an [Identity] find the request whose spec matches it.
     */
    fun findRequest(identity: Identity): GeocodeRequest? {

        // The first request whose spec has an equal identity; null when none is pending.
        return requests.firstOrNull {
            it.spec.identity == identity
        }
    }


    fun addRequest(request: GeocodeRequest) {
        requests.add(request)
    }


    fun notifyRequestCompleted(request: GeocodeRequest) {
        // Requests are data classes, so removal matches by spec and location specs rather than
        // instance.
        requests.remove(request)
    }
}
