/*
 * Holds one shared Retrofit service for the Spotify Web API, built once in the private
 * constructor. An OkHttp interceptor reads the token on every request, so setAccessToken affects
 * later calls without rebuilding the client. While the token is null, requests go out without an
 * Authorization header. One Jackson mapper decodes both response bodies and, in parseError, error
 * bodies.
 */
package com.miderio.api.spotify;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Client of the Spotify Web API; every call carries the access token last set with
 * {@link #setAccessToken}.
 */
public class SpotifyApi {

    private static final String SPOTIFY_WEB_API_ENDPOINT = "https://api.spotify.com/v1/";
    private static final SpotifyApi INSTANCE = new SpotifyApi();

    /**
     * Ignoring unknown properties lets response models declare only the fields they read.
     */
    private final ObjectMapper objectMapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private final SpotifyService service;
    /**
     * Written by callers and read on OkHttp's request threads, hence volatile.
     */
    private volatile String accessToken;

    public static SpotifyApi getInstance() {
        return INSTANCE;
    }

    private SpotifyApi() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    // Read once into a local, so the null check and the header use the same value.
                    String token = accessToken;
                    if (token != null) {
                        request.header("Authorization", "Bearer " + token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        service = new Retrofit.Builder()
                .baseUrl(SPOTIFY_WEB_API_ENDPOINT)
                .client(client)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build()
                .create(SpotifyService.class);
    }

    /** The token for later calls; null signs the client out. */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public SpotifyService getService() {
        return service;
    }

    /**
     * The error of a failed response: Spotify's {"error": {"status", "message"}} body, else the
     * HTTP status and message.
     */
    public SpotifyError parseError(Response<?> response) {
        String message = response.message();
        // try-with-resources closes the error body whatever happens. The body can be read only
        // once.
        try (ResponseBody body = response.errorBody()) {
            if (body != null) {
                // path returns a missing node rather than null, so a body without error keeps the
                // HTTP message. {"error":{"status":401,"message":"The access token expired"}}
                // yields status 401 with that message.
                JsonNode error = objectMapper.readTree(body.string()).path("error");
                if (error.hasNonNull("message")) {
                    message = error.get("message").asText();
                }
            }
        } catch (Exception ignored) {
            // keep the HTTP message
        }
        // The status always comes from the HTTP code, never from the body's status field.
        return new SpotifyError(response.code(), message);
    }
}
