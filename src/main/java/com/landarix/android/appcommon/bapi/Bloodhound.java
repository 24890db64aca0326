/*
 * Builds and caches a Retrofit client for the BLOODHOUND_API endpoint and declares its HTTP calls
 * in the Service interface. create sets up an OkHttp client whose first interceptor asks a
 * UserAgentGetter for a new UserAgentBuilder on every request, so the User-Agent header reflects
 * state at send time. When Config enables it, a body-level logging interceptor is added after that
 * one. The resulting Service is kept in a static field together with the endpoint it was built
 * for, and it is reused until EndpointManager reports a different endpoint. get does not call
 * create; it returns the Service held by HoundApplication's graph.
 */
package com.landarix.android.appcommon.bapi;

import android.text.TextUtils;
import android.util.Log;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.bapi.model.BhScripts;
import com.landarix.android.appcommon.bapi.model.OperationResult;
import com.landarix.android.appcommon.bapi.model.TipsResponse;
import com.landarix.android.appcommon.bapi.model.beta.AddEmailToWaitlistResponse;
import com.landarix.android.appcommon.bapi.model.beta.AddReferralResponse;
import com.landarix.android.appcommon.bapi.model.beta.ConsumeInvitationResponse;
import com.landarix.android.appcommon.bapi.model.beta.ResendInvitationResponse;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.android.appcommon.onboarding.model.ObConfig;
import com.landarix.android.appcommon.tooltip.SearchHintsPayload;
import com.landarix.android.vertical.common.util.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

@Deprecated
public class Bloodhound {

    private static Service instance;
    private static String instanceEndpoint;
    public static Service create(UserAgentGetter userAgentGetter) {
        // instanceEndpoint is assigned before instance, so the equals call never runs on a null
        // receiver once instance is set. A changed endpoint falls through and rebuilds the whole
        // client, replacing both static fields.
        if(instance != null && instanceEndpoint.equals(EndpointManager.getInstance().getValue(Endpoints.BLOODHOUND_API))) {
            return instance;
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Attach the user agent to every request
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();
                // The user agent is built inside intercept rather than once in create, so each
                // request picks up current values such as location and network type.
                String userAgent = userAgentGetter.getBuilder().build();
                Request request = original.newBuilder()
                        .header("User-Agent", userAgent)
                        .method(original.method(), original.body())
                        .build();
                Log.d("BloodHound", "UA = " + userAgent);
                Log.d("BloodHound", "Req = " + request.url());
                // If proceed throws, the exception is logged and then rethrown so the caller
                // receives the original failure.
                Response response = null;
                try {
                    response = chain.proceed(request);
                    Log.d("BloodHound", "response code: " + response.code() + " : " + request.url());
                } catch (Exception e) {
                    Log.d("BloodHound", "Exception: " + e.getMessage());
                    throw e;
                }
                return response;
            }
        });

        // Add bh interceptor
        if(Config.get().isBhLogEnabled()) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(interceptor);
        }

        OkHttpClient client = builder.build();

        // This value becomes both the Retrofit base URL and the key that the check at the top of
        // create compares on the next call.
        instanceEndpoint = EndpointManager.getInstance().getValue(Endpoints.BLOODHOUND_API);

        // Every Service path starts with a slash, so Retrofit resolves it against the host root
        // and drops any path segment in the endpoint. Responses are parsed with the shared
        // ObjectMapper from JsonUtils.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(instanceEndpoint)
                .client(client)
                .addConverterFactory(JacksonConverterFactory.create(JsonUtils.getObjectMapper()))
                .build();

        instance = retrofit.create(Service.class);
        return instance;
    }

    public static Service get() {
        return HoundApplication.getGraph().getBloodhound();
    }

    /**
     * Each method returns a Retrofit Call that has not been executed yet; the caller chooses
     * execute or enqueue.
     */
    public interface Service {
        @POST("/v1/beta/add-email-to-waitlist")
        @FormUrlEncoded
        Call<AddEmailToWaitlistResponse> addEmailToWaitlist(
                @Field("name") String name,
                @Field("email") String email
        );

        @POST("/v1/beta/consume-invitation")
        @FormUrlEncoded
        Call<ConsumeInvitationResponse> consumeInvitation(
                @Field("invitation_key") String invitationKey
        );

        @POST("/v1/beta/resend-invitation")
        @FormUrlEncoded
        Call<ResendInvitationResponse> resendInvitation(
                @Field("email") String email
        );

        @POST("/v1/beta/add-referral-invitation")
        @FormUrlEncoded
        Call<AddReferralResponse> addReferralInvitation(
                @Field("name") String name,
                @Field("email") String email,
                @Field("waitlist_id") String waitlistId
        );

        @GET("/v1/onboarding")
        Call<ObConfig> getOnboarding(
                @Query("prompts") String beagleQuery
        );

        @GET("/v1/home")
        Call<TipsResponse> getHomeFeed();

        @GET("/v1/search_hints")
        Call<SearchHintsPayload> getSearchHints(
                @Query("last_updated") long lastUpdated
        );

        @GET("/v1/search_hints")
        Call<SearchHintsPayload> getSearchHints(
                @Query("last_updated") long lastUpdated,
                @Query("commandKind") String commandKind,
                @Query("subCommandKind") String subCommandKind,
                @Query("nuggetKind") String nuggetKind,
                @Query("subNuggetKind") String subNuggetKind,
                @Query("transcription") String transcription
        );

        @GET("/v1/script")
        Call<BhScripts> getAdventure(
                @Query("script_ids") String adventureIds
        );

        /**
         * The feedback form as one multipart request, the same endpoint as BloodhoundTwo's; a null
         * part is left out of the request.
         */
        @Multipart
        @POST("/v2/feedback")
        Call<OperationResult> submitFeedback(
                @Part("feedback_type")          RequestBody fieldFeedbackType,
                @Part("name")                   RequestBody fieldName,
                @Part("email")                  RequestBody fieldEmail,
                @Part("message")                RequestBody fieldMessage,
                @Part("request")                RequestBody fieldRequest,
                @Part("response")               RequestBody fieldResponse,
                @Part("logs")                   RequestBody fieldLogs,
                @Part("revision")               RequestBody fieldRevision,
                @Part                           MultipartBody.Part screenShot,
                @Part("transcription")          RequestBody fieldTranscription,
                @Part("fixed_transcription")    RequestBody fieldFixedTranscription,
                @Part("written_response")       RequestBody fieldWrittenResponse,
                @Part("server_generated_id")    RequestBody fieldServerGeneratedId
        );
    }


    public static class UserAgentBuilder {

        /**
         * HashMap keeps no order, so the key=value pairs in build's output can come in any order.
         * Putting an existing key again replaces its value.
         */
        private Map<String, String> keyValues = new HashMap<>();

        /**
         * Returns this so calls can be chained. Both arguments go through escape, which calls
         * replace on them, so neither may be null.
         */
        public UserAgentBuilder put(String key, String value) {
            // Escape spaces which are delimiters for the user agent values
            key = escape(key);
            value = escape(value);
            keyValues.put(key, value);
            return this;
        }

        /**
         * In build's output a space separates pairs and '=' separates a key from its value, so
         * both characters become underscores. For example, "Pixel 7" becomes "Pixel_7" and "a=b"
         * becomes "a_b".
         */
        private String escape(String input) {
            return input.replace(' ', '_').replace('=', '_');
        }

        /**
         * Joins the non-empty pairs with single spaces. For example, entries AppId=x, Lang=en and
         * AdId="" give "AppId=x Lang=en" in either order, because the empty AdId is skipped. If no
         * entry has a value, the result is an empty string.
         */
        public String build() {
            List<String> list = new ArrayList<>();
            for(Map.Entry<String, String> entry : keyValues.entrySet()) {
                if(!TextUtils.isEmpty(entry.getValue())) {
                    list.add(entry.getKey() + "=" + entry.getValue());
                }
            }
            return TextUtils.join(" ", list);
        }
    }

    /**
     * The interceptor in create calls this once per outgoing request; HoundUserAgent returns a new
     * builder on each call.
     */
    public interface UserAgentGetter {
        UserAgentBuilder getBuilder();
    }

}
