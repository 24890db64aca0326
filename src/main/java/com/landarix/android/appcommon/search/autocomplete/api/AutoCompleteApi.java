/*
 * Declares the autocomplete service as a Retrofit interface and builds clients for it. create
 * reads the endpoint's current base address and uses the app's shared Jackson mapper to turn the
 * JSON array reply into a list of strings. get returns the app graph's client instead of building
 * a new one.
 */
package com.landarix.android.appcommon.search.autocomplete.api;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.core.HoundMapper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The query autocomplete service: suggestions for what the user has typed so far. Its address is
 * the AUTOCOMPLETE_API endpoint ({@link Endpoints}), so the developer settings can point it
 * elsewhere.
 */
public final class AutoCompleteApi {

    private AutoCompleteApi() {
    }

    public interface Service {
        /**
         * Suggested queries that complete the text, best first.
         */
        @GET("/v1/suggestions")
        Call<List<String>> getSuggestions(@Query("query") String query);
    }

    /**
     * A client for the endpoint's current address.
     */
    public static Service create() {
        // The address is read only here, so a client already made keeps its base address after the
        // endpoint setting changes; following a new address needs a new client.
        return new Retrofit.Builder()
                .baseUrl(EndpointManager.getInstance().getValue(Endpoints.AUTOCOMPLETE_API))
                .addConverterFactory(JacksonConverterFactory.create(HoundMapper.get().getObjectMapper()))
                .build()
                .create(Service.class);
    }

    /**
     * The app's client (made once by the app graph).
     */
    public static Service get() {
        return HoundApplication.getGraph().getAutoCompleteApi();
    }
}
