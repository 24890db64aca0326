/*
 * Builds and caches Retrofit clients for the Uber REST API: one whose host follows the configured
 * sandbox setting, and one fixed to the sandbox host for changing simulated request and product
 * state. Both clients share one interceptor that adds a bearer token, read from Config each time a
 * request is sent, so a new token applies without rebuilding. Responses are mapped through the
 * ObjectMapper from JsonUtils. get() rebuilds its client whenever the sandbox flag differs from
 * the one used in the last build, getSandboxOnly() builds its client once, and clearState() drops
 * both so the next call rebuilds.
 */
package com.landarix.android.vertical.uber.api;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.vertical.common.util.JsonUtils;
import com.landarix.android.vertical.uber.api.model.UberApiRequest;
import com.landarix.android.vertical.uber.api.model.UberProductState;
import com.landarix.android.vertical.uber.api.model.UberRequestState;
import com.landarix.android.vertical.uber.api.model.UberUserInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public class UberApi {

    /**
     * When true, both builders add a body-level logging interceptor after the token interceptor,
     * so the logged request already carries the Authorization header.
     */
    private static final boolean DEBUG = false;
    private static final String ENDPOINT = "https://api.uber.com";
    private static final String SANDBOX_ENDPOINT = "https://sandbox-api.uber.com";

    private static Service instance;
    /**
     * Sandbox flag used for the last build of instance; get() compares it with Config to decide
     * whether the cached client points at the wrong host.
     */
    private static boolean isSandbox;
    private static SandboxOnlyService sandboxInstance;

    /**
     * Example: the client is built while the sandbox setting is false, then Config switches to
     * true; the next call sees the mismatch and builds a new client against the sandbox host.
     */
    public static Service get() {
        // rebuild when the sandbox setting has changed since the last build
        if (instance == null || isSandbox != Config.get().isUsingUberSandboxApi()) {
            isSandbox = Config.get().isUsingUberSandboxApi();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(BEARER_TOKEN_APPENDER);
            if (DEBUG) builder.addInterceptor(getLoggingInterceptor());
            instance = new Retrofit.Builder()
                    .baseUrl(isSandbox ? SANDBOX_ENDPOINT : ENDPOINT)
                    .client(builder.build())
                    .addConverterFactory(JacksonConverterFactory.create(JsonUtils.getObjectMapper()))
                    .build()
                    .create(Service.class);
        }
        return instance;
    }

    /**
     * Always targets the sandbox host whatever the config flag says, and is built only once until
     * clearState() runs.
     */
    public static SandboxOnlyService getSandboxOnly() {
        if (sandboxInstance != null) {
            return sandboxInstance;
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(BEARER_TOKEN_APPENDER);
        if (DEBUG) builder.addInterceptor(getLoggingInterceptor());
        sandboxInstance = new Retrofit.Builder()
                .baseUrl(SANDBOX_ENDPOINT)
                .client(builder.build())
                .addConverterFactory(JacksonConverterFactory.create(JsonUtils.getObjectMapper()))
                .build()
                .create(SandboxOnlyService.class);
        return sandboxInstance;
    }

    /**
     * .header replaces any existing Authorization value rather than adding a second one, and the
     * token is read per request rather than when the client is built.
     */
    private static final Interceptor BEARER_TOKEN_APPENDER = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {

            Request oldRequest = chain.request();
            String authToken = "Bearer " + Config.get().getUberAccessToken();
            Request newRequest = oldRequest.newBuilder()
                    .header("Authorization", authToken)
                    .method(oldRequest.method(), oldRequest.body())
                    .build();
            return chain.proceed(newRequest);
        }
    };

    private static HttpLoggingInterceptor getLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        return logging;
    }

    /**
     * The next get() or getSandboxOnly() call builds fresh clients, picking up the current config.
     */
    public static void clearState() {
        instance = null;
        sandboxInstance = null;
    }

    public interface Service {

        /**
         * Paths begin with '/', so Retrofit resolves them from the host root of the base URL.
         */
        @DELETE("/v1/requests/{request_id}")
        Call<Void> deleteRequest(
                @Path("request_id") String requestId);

        @GET("/v1/me")
        Call<UberUserInfo> getMe();

        @GET("/v1/requests/current")
        Call<UberApiRequest> getCurrentRequestInfo();

        @GET("/v1/requests/{request_id}")
        Call<UberApiRequest> getRequestInfo(
                @Path("request_id") String requestId);
    }

    /**
     * Only reachable through getSandboxOnly(), so these calls always go to the sandbox host.
     */
    public interface SandboxOnlyService {

        @PUT("/v1/sandbox/requests/{request_id}")
        Call<Void> updateRequestState(@Path("request_id") String requestId, @Body UberRequestState state);

        @PUT("/v1/sandbox/products/{product_id}")
        Call<Void> updateProductState(@Path("product_id") String productId, @Body UberProductState state);

    }
}
