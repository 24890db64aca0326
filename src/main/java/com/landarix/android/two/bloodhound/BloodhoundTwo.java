/*
 * Builds and caches one Retrofit service for the backend whose base URL EndpointManager stores
 * under BLOODHOUND_API, and declares that service's HTTP calls. Callers pass a UserAgentGetter to
 * create; on every request an OkHttp interceptor asks it for a fresh UserAgentBuilder, renders it
 * as space-separated key=value pairs and sets the result as the User-Agent header. The cached
 * service and the URL it was built with live in static fields, so a later create call builds a new
 * client only when the configured endpoint has changed. get instead returns whatever service the
 * application's object graph supplies.
 */
package com.landarix.android.two.bloodhound;

import android.text.TextUtils;
import android.util.Log;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.bapi.model.CheckForUpdate;
import com.landarix.android.appcommon.bapi.model.OperationResult;
import com.landarix.android.appcommon.bapi.model.UberAuthResult;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.android.two.experience.shortcuts.model.Shortcuts;
import com.landarix.android.two.suggestions.followup.SuggestedCommandPayload;
import com.landarix.android.two.suggestions.session.model.NewSessionHintsModel;
import com.landarix.android.two.userinfocapture.UserInfoCaptureResponse;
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

public class BloodhoundTwo {

    /**
     * Service built by the most recent rebuild in create; null until create first runs.
     */
    private static Service instance;
    /**
     * Base URL the cached service was built with, compared against the current endpoint on each
     * create call.
     */
    private static String instanceEndpoint;

    public static Service create(final UserAgentGetter userAgentGetter){
        // Rebuild when nothing is cached or the endpoint value has changed; instanceEndpoint is
        // set in the same branch as instance, so once instance is non-null it is too, and the
        // short-circuit keeps equals from running while both are still unset.
        if(instance == null || !instanceEndpoint.equals(EndpointManager.getInstance().getValue(Endpoints.BLOODHOUND_API))){
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // The builder is fetched per request, not once per client, so values that
                    // change while the app runs (location, network, preferences) are current on
                    // each request.
                    UserAgentBuilder b = userAgentGetter.getBuilder();
                    String ua = b.build();

                    // Copies the request with the User-Agent header replaced and the method and
                    // body kept as they were.
                    Request uaRequest = request.newBuilder()
                            .header("User-Agent", ua)
                            .method(request.method(), request.body())
                            .build();

                    Log.d("BloodHound", "UA = " + ua);
                    Log.d("BloodHound", "Req = " + uaRequest.url());

                    try{
                        Response response = chain.proceed(uaRequest);
                        Log.d("BloodHound", "response code: " + response.code() + " : " + uaRequest.url());
                        return response;
                    }catch (IOException e){
                        Log.d("BloodHound", "Exception: " + e.getMessage());
                        throw e;
                    }
                }
            });

            // Body logging is added only when the config flag is on; it is registered after the
            // User-Agent interceptor, so it sees and logs the rewritten request.
            if(Config.get().isBhLogEnabled()){
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(interceptor);
            }

            // Stored before the client is built so the cached URL is exactly the base URL the new
            // service uses.
            instanceEndpoint = EndpointManager.getInstance().getValue(Endpoints.BLOODHOUND_API);
            OkHttpClient okHttpClient = builder.build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(instanceEndpoint)
                    .client(okHttpClient)
                    .addConverterFactory(JacksonConverterFactory.create(JsonUtils.getObjectMapper()))
                    .build();

            instance = retrofit.create(Service.class);
        }

        return instance;
    }

    /**
     * Looks the service up from the application graph; this method does not read or update the
     * static cache.
     */
    public static Service get(){
        return HoundApplication.getGraph2().getBloodhoundTwo();
    }

    /**
     * Supplies the User-Agent fields; the interceptor calls it once per outgoing request.
     */
    public interface UserAgentGetter{
        UserAgentBuilder getBuilder();
    }

    /**
     * Keeps fields in a HashMap, so a repeated key keeps only its last value and build emits pairs
     * in no fixed order.
     */
    public static class UserAgentBuilder{
        private Map<String, String> keyValues = new HashMap<>();

        public UserAgentBuilder(){

        }

        /**
         * Key and value are both escaped before storage; a null key or value throws
         * NullPointerException inside escape. Returns this so puts can be chained.
         */
        public UserAgentBuilder put(String key, String value){
            keyValues.put(escape(key), escape(value));
            return this;
        }

        /**
         * Spaces and equals signs become underscores so a value cannot split into extra pairs or
         * break the key=value form; for example "Pixel 3" is stored as "Pixel_3".
         */
        private String escape(String value){
            return value.replace(' ', '_')
                   .replace('=', '_');
        }

        public String build(){
            List<String> pairs = new ArrayList<>();
            for(Map.Entry<String, String> entry : keyValues.entrySet()){
                // Pairs whose value is empty are dropped; an empty map therefore yields an empty
                // string.
                if(!TextUtils.isEmpty(entry.getValue())){
                    pairs.add(entry.getKey() + "=" + entry.getValue());
                }
            }

            // For example Lang=en and Network=LTE produce "Lang=en Network=LTE", with the order
            // set by the HashMap.
            return TextUtils.join(" ", pairs);
        }
    }

    /**
     * Paths start with a slash, so Retrofit resolves them against the host of the base URL and any
     * path segment in the base URL is replaced.
     */
    public interface Service{

        @GET("/v2/shortcuts")
        Call<Shortcuts> getShortcuts();

        @GET("/v2/session_search_hints")
        Call<NewSessionHintsModel> getNewSessionHints(@Query("last_updated") long lastUpdated);

        @GET("/v2/followup_search_hints")
        Call<SuggestedCommandPayload> getSearchHints(
                @Query("last_updated") long lastUpdated,
                @Query("commandKind") String commandKind,
                @Query("subCommandKind") String subCommandKind,
                @Query("nuggetKind") String nuggetKind,
                @Query("subNuggetKind") String subNuggetKind,
                @Query("transcription") String transcription);

        /**
         * Each field is sent as its own multipart part; the screenshot parameter is a
         * MultipartBody.Part that carries its own part name, so its annotation has no value.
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

        /**
         * Form-encoded fields; a Call<Void> result means any response body is ignored.
         */
        @FormUrlEncoded
        @POST("/v2/email/capture")
        Call<Void> emailCapture(
                @Field("email") String email,
                @Field("platform") String platform,
                @Field("adId") String adId,
                @Field("customer_id") String customerId);

        @GET("/v2/check-for-update")
        Call<CheckForUpdate> getCheckForUpdate();

        @FormUrlEncoded
        @POST("/v2/uber/authorize")
        Call<UberAuthResult> uberAuthorize(@Field("code") String code);

        @FormUrlEncoded
        @POST("/v2/uber/refresh_token")
        Call<UberAuthResult> uberRefreshToken(@Field("refresh_token") String refreshToken);

        @FormUrlEncoded
        @POST("/v2/uber/revoke")
        Call<Void> uberRevoke(@Field("token") String token);

        @GET("/v2/user_info_capture")
        Call<UserInfoCaptureResponse> getUserInfoCapture();
    }

}
