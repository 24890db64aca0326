/*
 * Declares the Retrofit interface for the Google Maps Geocoding HTTP endpoint, which decodes
 * responses into GeocodeResult using the app's shared Jackson ObjectMapper. get returns the
 * instance held by the application graph, while create builds a fresh one, for example to supply
 * that graph.
 */
package com.landarix.android.appcommon.location.GoogleMapsGeocoding;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.vertical.common.util.JsonUtils;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public class GoogleMapsGeocodingApi {

    private static final String ENDPOINT = "https://maps.googleapis.com";

    public interface Service {
        /**
         * The output path segment selects the response format, and the query map carries every
         * request parameter, such as the address or latlng and the key.
         */
        @GET("/maps/api/geocode/{output}")
        Call<GeocodeResult> geocode(@Path("output") String output, @QueryMap Map<String, String> queryMap);
    }

    /**
     * Return the {@link Service} from the application's graph
     */
    public static Service get() {
        return HoundApplication.getGraph().getGoogleMapsGeocodingApi();
    }

    /**
     * Create a new {@link Service}
     */
    public static Service create() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ENDPOINT)
                .addConverterFactory(JacksonConverterFactory.create(JsonUtils.getObjectMapper()))
                .build();

        return retrofit.create(Service.class);
    }
}
