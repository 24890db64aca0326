/*
 * Supplies the user-info-capture request to the shared BloodhoundFetcher flow, along with a
 * bundled raw JSON resource. Config switches, read from the application graph on each call, choose
 * between test JSON and the live endpoint.
 */
package com.landarix.android.two.userinfocapture

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.bloodhound.BloodhoundFetcher
import retrofit2.Call

class UserInfoCaptureFetcher : BloodhoundFetcher<UserInfoCaptureResponse>(
    UserInfoCaptureResponse::class.java,
    null,
    null,
    R.raw.two_user_info_capture
) {

    override fun testJsonId(): String {
        return HoundApplication.getGraph().config.testUserInfoCaptureJsonId
    }

    override fun shouldUseTestJson(): Boolean {
        return HoundApplication.getGraph().config.isTestUserInfoCaptureEnabled
    }

    override fun getCallEndpoint(): Call<UserInfoCaptureResponse> {
        return HoundApplication.getGraph2().bloodHoundService.getUserInfoCapture()
    }

    override fun executeBhCall(bhCall: Call<UserInfoCaptureResponse>): UserInfoCaptureResponse? {
        // execute runs synchronously on the calling thread; Retrofit's body() is null for
        // non-successful responses, so null reaches the caller.
        return bhCall.execute().body()
    }
}
