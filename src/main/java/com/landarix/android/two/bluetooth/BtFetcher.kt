/*
 * Fetches Bluetooth device info for the device names given at construction, filling the hooks that
 * BloodhoundFetcher declares. The request is built from the shared bloodhound service, and a
 * switch and id in the app config drive the test-JSON hooks.
 */
package com.landarix.android.two.bluetooth

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.bapi.model.btdeviceinfo.BtDeviceInfo
import com.landarix.android.two.bloodhound.BloodhoundFetcher
import java.io.IOException
import retrofit2.Call

/**
 * Arguments passed to the parent constructor: the model class, a cache directory, null, and
 * NO_FALLBACK_RESOURCE.
 */
class BtFetcher(private vararg val btDeviceName: String) : BloodhoundFetcher<BtDeviceInfo>(
    BtDeviceInfo::class.java,
    HoundApplication.graph.getContext().cacheDir,
    null,
    NO_FALLBACK_RESOURCE
) {

    /**
     * Reads the config on every call, so a config change takes effect without a new fetcher.
     */
    override fun testJsonId(): String {
        return HoundApplication.graph.config.testBtDeviceJsonId
    }

    override fun shouldUseTestJson(): Boolean {
        return HoundApplication.graph.config.isTestBtDeviceEnabled
    }

    /**
     * The vararg becomes a list, so passing no names sends the request with no device parameter.
     */
    override fun getCallEndpoint(): Call<BtDeviceInfo> {
        return HoundApplication.graph2.bloodHoundService.getBtDeviceInfo(btDeviceName.asList())
    }

    @Throws(IOException::class)
    override fun executeBhCall(bhCall: Call<BtDeviceInfo>): BtDeviceInfo? {
        // execute() blocks the calling thread, a network failure surfaces as IOException, and
        // body() is null for a non-2xx response.
        return bhCall.execute().body()
    }
}
