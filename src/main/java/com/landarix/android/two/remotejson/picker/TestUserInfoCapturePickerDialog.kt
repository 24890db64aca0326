/*
 * A RemoteJsonBaseDialog for user info capture. It reads the chosen test JSON id from the app
 * graph's config, stores the picked item there, and then triggers a fetch of the user info capture
 * response.
 */
package com.landarix.android.two.remotejson.picker

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.bloodhound.BloodhoundFetcher
import com.landarix.android.two.remotejson.model.RemoteJson
import com.landarix.android.two.userinfocapture.UserInfoCaptureFetcher
import com.landarix.android.two.userinfocapture.UserInfoCaptureResponse

/**
 * Faking the user info capture
 */
class TestUserInfoCapturePickerDialog: RemoteJsonBaseDialog() {

    companion object {

        fun newInstance() = TestUserInfoCapturePickerDialog()

        val fragmentTag: String get() = "RemoteUserInfoCaptureSelector"
    }

    override fun getRemoteId(): String =
        HoundApplication.getGraph().config.testUserInfoCaptureJsonId

    override fun setRemoteJson(item: RemoteJson) {
        HoundApplication.getGraph().config.setTestUserInfoCaptureJson(item)

        // The config is written before a new UserInfoCaptureFetcher is reset and fetched with
        // null, so the fetch follows the stored test JSON.
        val fetcher: BloodhoundFetcher<UserInfoCaptureResponse> = UserInfoCaptureFetcher()
        fetcher.reset()
        fetcher.fetch(null)
    }

}
