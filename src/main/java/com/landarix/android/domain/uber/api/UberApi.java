/*
 * Lazily builds and caches Retrofit clients for the Uber REST API, each backed by an OkHttp client
 * that adds a bearer token header to every request. get() picks the production or sandbox base URL
 * from the app config and rebuilds its client whenever that choice differs from the one it was
 * built with. getSandboxOnly() always targets the sandbox host. clearState() drops both cached
 * clients, so the next call to either getter builds a new one.
 */
package com.landarix.android.domain.uber.api;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.uber.api.model.UberApiRequest;
import com.landarix.android.domain.uber.api.model.UberProductState;
import com.landarix.android.domain.uber.api.model.UberRequestState;
import com.landarix.android.domain.uber.api.model.UberUserInfo;
import com.landarix.android.vertical.common.util.JsonUtils;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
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

    private static final boolean DEBUG = false;
    private static Service instance;
    private static SandboxOnlyService sandboxInstance;
    private static final String ENDPOINT = "https://api.uber.com";
    private static final String SANDBOX_ENDPOINT = "https://sandbox-api.uber.com";
    /**
     * Records which endpoint the cached instance was built for; get() compares it with the current
     * config.
     */
    private static boolean isSandbox = false;
    /**
     * The token is read from config on every request, so a token saved after the client was built
     * is still sent; a null token produces the header value "Bearer null" by string concatenation.
     */
    private static final Interceptor BEARER_TOKEN_APPENDER = (chain) -> {
        Request original = chain.request();

        String token = "Bearer " + HoundApplication.getGraph().getConfig().getUberAccessToken();
        Request request = original.newBuilder()
                .header("Authorization", token)
                .method(original.method(), original.body())
                .build();

        return chain.proceed(request);
    };

    public static Service get() {

        // The cached client is reused only if it exists and the sandbox setting is unchanged; for
        // example, switching the config from production to sandbox makes this false, and a new
        // client is built for the sandbox URL.
        if (instance != null
                && isSandbox == HoundApplication.getGraph().getConfig().isUsingUberSandboxApi()) {
            return instance;
        }

        isSandbox = HoundApplication.getGraph().getConfig().isUsingUberSandboxApi();
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.addInterceptor(BEARER_TOKEN_APPENDER);

        // DEBUG is a compile-time false, so as written the logging interceptor is not added.
        if (DEBUG) {
            httpClientBuilder.addInterceptor(getLoggingInterceptor());
        }

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(isSandbox ? SANDBOX_ENDPOINT : ENDPOINT)
                .client(httpClientBuilder.build())
                .addConverterFactory(
                        JacksonConverterFactory.create(JsonUtils.getObjectMapper()))
                .build();

        instance = retrofit.create(Service.class);
        return instance;
    }

    public static SandboxOnlyService getSandboxOnly() {
        // Unlike get(), this cache ignores the sandbox setting, because its base URL is fixed.
        if (sandboxInstance != null) {
            return sandboxInstance;
        }

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.addInterceptor(BEARER_TOKEN_APPENDER);

        if (DEBUG) {
            httpClientBuilder.addInterceptor(getLoggingInterceptor());
        }

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(SANDBOX_ENDPOINT)
                .client(httpClientBuilder.build())
                .addConverterFactory(
                        JacksonConverterFactory.create(JsonUtils.getObjectMapper()))
                .build();

        sandboxInstance = retrofit.create(SandboxOnlyService.class);
        return sandboxInstance;
    }

    private static HttpLoggingInterceptor getLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        // At BODY level OkHttp logs the headers and the full request and response bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        return loggingInterceptor;
    }

    public static void clearState() {
        instance = null;
        sandboxInstance = null;
    }

    /**
     * The paths are resolved against whichever base URL get() chose when it built the client.
     */
    public interface Service {
        @GET("/v1/me")
        Call<UberUserInfo> getMe();

        @GET("/v1/requests/current")
        Call<UberApiRequest> getCurrentRequestInfo();

        @GET("/v1/requests/{request_id}")
        Call<UberApiRequest> getRequestInfo(@Path("request_id") String requestId);

        @DELETE("/v1/requests/{request_id}")
        Call<Void> deleteRequest(@Path("request_id") String requestId);

    }

    /**
     * PUT endpoints under the sandbox path; getSandboxOnly() always sends them to the sandbox
     * host.
     */
    public interface SandboxOnlyService {

        @PUT("/v1/sandbox/requests/{request_id}")
        Call<Void> updateRequestState(@Path("request_id") String requestId, @Body UberRequestState status);

        @PUT("/v1/sandbox/products/{product_id}")
        Call<Void> updateProductState(@Path("product_id") String product_id, @Body UberProductState productState);

    }
}
