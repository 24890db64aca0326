/*
 * Fetches the CarManifest model through BloodhoundFetcher with the app cache directory, a saved
 * file name and a raw resource. Test JSON is never used.
 */
package com.landarix.android.two.experience.incar.data

import com.landarix.android.app.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.bloodhound.BloodhoundFetcher
import com.landarix.android.two.experience.incar.model.CarManifest
import retrofit2.Call

class CarManifestApi : BloodhoundFetcher<CarManifest>(
    CarManifest::class.java,
    HoundApplication.getInstance().cacheDir,
    SAVED_FILE_NAME,
    R.raw.car_manifest
) {

    override fun shouldUseTestJson() = false

    override fun testJsonId() = ""

    override fun getCallEndpoint(): Call<CarManifest> = HoundApplication.getGraph2().bloodHoundService.carManifest

    /**
     * Runs the call synchronously on the caller's thread; a non-success response gives a null
     * body.
     */
    override fun executeBhCall(bhCall: Call<CarManifest>): CarManifest? = bhCall.execute().body()

    companion object {
        private const val SAVED_FILE_NAME = "car_manifest.json"
    }

}
