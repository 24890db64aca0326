/*
 * Creates a new gateway and a new tracker on every call, with no caching.
 */
package com.landarix.android.two.vpa

class VpaModule {


    fun vpaEventGateway(): VpaEventGateway =
        VpaEventGateway()


    fun vpaEventDisplayContext(): NvpaCustomPageNameTracker =
        NvpaCustomPageNameTracker()


}
