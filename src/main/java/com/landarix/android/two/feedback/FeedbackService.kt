/*
 * Declares the multipart POST that sends one feedback report and returns an OperationResult. Each
 * text field travels as its own named part, so callers wrap every value in a RequestBody.
 */
package com.landarix.android.two.feedback

import com.landarix.android.appcommon.bapi.model.OperationResult

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 *
 * This is the retrofit interface for submitting feedback.
 *
 */
interface FeedbackService {

    /**
     * image is the only nullable part, and Retrofit leaves a null part out of the request, so a
     * report can be sent without an attachment.
     */
    @Multipart
    @POST(value = "/v1/feedback/hound")
    fun submitFeedback(
        @Part("feedback_type") feedbackType: RequestBody,
        @Part("name") name: RequestBody,
        @Part("email") email: RequestBody,
        @Part("message") message: RequestBody,
        @Part("request") request: RequestBody,
        @Part("response") response: RequestBody,
        @Part("logs") logs: RequestBody,
        @Part("revision") revision: RequestBody,
        @Part image: MultipartBody.Part?,
        @Part("transcription") transcription: RequestBody,
        @Part("fixed_transcription") fixedTranscription: RequestBody,
        @Part("written_response") writtenResponse: RequestBody,
        @Part("server_generated_id")  server_generated_id: RequestBody
    ): Call<OperationResult>
}
