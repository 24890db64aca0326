/*
 * Builds a Retrofit client for the MideRio interface. create() points a RestAdapter at the fixed
 * HTTPS endpoint, decodes responses through XmlConverter, and adds a User-Agent header to every
 * request. getUserAgent() makes the header text by passing fixed key/value pairs through
 * UserAgentBuilder, which joins them as space-separated key=value tokens.
 */
package com.miderio.sdk;

import android.text.TextUtils;

import com.miderio.sdk.glue.XmlConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

/**
 * Factory which creates an instance of the {@link MideRio} wrapper.
 */
public class MideRioFactory {
    private static final String ENDPOINT = "https://secureapi.midomi.com";

    /**
     * Create an instance of a {@link MideRio} client.
     * 
     * @return Client instance.
     */
    public static MideRio create() {

        // Computed once per create() call and captured by the interceptor, so every request from
        // the returned client sends the same string.
        final String userAgent = getUserAgent();

        return new RestAdapter.Builder()
                .setEndpoint(MideRioFactory.ENDPOINT)
                .setConverter(new XmlConverter())
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade facade) {
                        facade.addHeader("User-Agent", userAgent);

                    }
                }).build().create(MideRio.class);
    }

    public static String getUserAgent() {
        UserAgentBuilder builder = new UserAgentBuilder();
        builder.put("AppNumber", "71");
        builder.put("Version", "6.6.0");

        return builder.build();
    }

    public static class UserAgentBuilder {
        private Map<String, String> keyValues = new HashMap<String, String>();

        public UserAgentBuilder() {

        }

        public UserAgentBuilder put(String key, String value) {
            keyValues.put(escape(key), escape(value));
            return this;
        }

        private String escape(String unescaped) {
            // Space separates tokens and '=' separates key from value, so either character inside
            // a key or value would break the format; for example "My App" becomes "My_App".
            return unescaped.replace(' ', '_').replace('=', '_');
        }

        /**
         * HashMap order is unspecified, so tokens may appear in a different order than the put()
         * calls, and a repeated key keeps only its last value.
         */
        public String build() {
            List<String> tokens = new ArrayList<String>();
            Iterator<Entry<String, String>> eachEntry = keyValues.entrySet().iterator();
            while (eachEntry.hasNext()) {
                Entry<String, String> entry = eachEntry.next();
                tokens.add(entry.getKey() + "=" + entry.getValue());
            }
            return TextUtils.join(" ", tokens);
        }

    }
}
