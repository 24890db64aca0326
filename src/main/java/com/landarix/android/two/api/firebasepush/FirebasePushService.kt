/*
 * Declares the Retrofit calls for push records: a health probe, then create, fetch, update and
 * delete, keyed by path segments. Each method returns an unexecuted Call, so the caller chooses
 * execute or enqueue.
 */
package com.landarix.android.two.api.firebasepush

import com.landarix.android.two.api.firebasepush.model.FirebaseRecord
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface FirebasePushService {

    /**
     * The leading slash makes each path resolve from the host root, ignoring any path part of the
     * base URL.
     */
    @GET("/health")
    fun getHealth(): Call<String>

    /**
     * Only creation sends the Hound-Request-Info header.
     */
    @POST("/v1/rover/firebaserecord")
    fun createFirebasePushRecord(@Header("Hound-Request-Info")  houndRequestInfo: String,
                                @Body firebaseRecord: FirebaseRecord): Call<Void>

    @GET("/v1/rover/firebaserecord/{recordId}")
    fun getFirebasePushRecordByDeviceId(@Path("recordId") recordId: String): Call<FirebaseRecord>

    @GET("/v1/rover/firebaserecords/{clientId}")
    fun getFirebasePushRecordByUserId(@Path("clientId") clientId: String): Call<FirebaseRecord>

    // Updates the record identified by recordId with the given record
    @POST("/v1/rover/firebaserecord/update/{recordId}")
    fun updateFirebasePushRecord(@Path("recordId") recordId: String, @Body firebaseRecord: FirebaseRecord): Call<Void>

    @DELETE("/v1/rover/firebaserecord/{recordId}")
    fun deleteFirebasePushRecord(@Path("recordId") recordId: String): Call<Void>

}
