/*
 * Supplies the service layer with one ServiceApi, built once in the constructor from three parts:
 * an XStream-based XML response parser, a request-executor mapper wrapper that adds no mappings of
 * its own, and an endpoint config that calls back into this object for endpoint URLs. Those
 * callbacks read the fields at each call, so the values they report follow any later run of
 * setupEndpoints. getBasicRequestParams builds fresh per-request parameters carrying the user
 * agent and a file-backed cookie store, plus timing and request logging in debug mode. The shared
 * instance is held by the application graph and reached through getInstance.
 */
package com.landarix.android.appcommon.app;

import android.app.Application;
import android.content.SharedPreferences;

import com.miderio.android.components.interfaces.ServiceProvider;
import com.miderio.serviceapi.RequestParams;
import com.miderio.serviceapi.ServiceApi;
import com.miderio.serviceapi.marshall.ResponseParser;
import com.miderio.serviceapi.marshall.xstream.HierarchicalStreamReaderFactoryXpp;
import com.miderio.serviceapi.marshall.xstream.XStreamResponseMapperDefault;
import com.miderio.serviceapi.marshall.xstream.XStreamResponseParser;
import com.miderio.serviceapi.transport.http.HttpEndpoint;
import com.miderio.serviceapi.transport.http.HttpEndpointConfig;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorMapper;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorMapperDefault;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorMapperWrapper;
import com.miderio.serviceapi.transport.http.HttpServiceApiFactory;
import com.miderio.serviceapi.transport.http.HttpServiceParams;

import java.io.File;

public class SHServiceConfig implements ServiceProvider {
    private static final String LOG_TAG = SHServiceConfig.class.getSimpleName();
    private static final boolean LOG_TIMING = false;
    private static final boolean LOG_REQUESTS = false;

    private String defaultEndpoint;
    private String userStorageEndpoint;
    private final Application context;

    private Config config = null;

    /**
     * Re-runs setupEndpoints whenever any preference key changes, whatever the key; it acts only
     * once it is registered on a SharedPreferences instance.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener configChangeListener =
            new SharedPreferences.OnSharedPreferenceChangeListener() {
                @Override
                public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                    setupEndpoints();
                }
            };

    private final ResponseParser responseParser;
    private final HttpRequestExecutorMapper mapper;
    private final ServiceApi serviceApi;

    public SHServiceConfig(final Application context) {
        super();

        this.context = context;
        // Config is captured once here and used for the user agent, while the debug-mode checks in
        // getBasicRequestParams read it from the graph again on every call.
        this.config = HoundApplication.getGraph().getConfig();

        this.responseParser = new XStreamResponseParser(new XStreamResponseMapperDefault(),
                new HierarchicalStreamReaderFactoryXpp());
        this.mapper = new MyHttpRequestExecutorMapperWrapper(new HttpRequestExecutorMapperDefault());

        // Runs before the factory call so that defaultEndpoint is already set if the endpoint
        // config is queried while the ServiceApi is being created.
        setupEndpoints();
        this.serviceApi = new HttpServiceApiFactory(mapper, responseParser, getEndpointConfig())
                .newServiceApi();
    }

    /**
     * Creates nothing; it returns whatever instance the application graph holds, so the graph must
     * be initialised first.
     */
    public static synchronized SHServiceConfig getInstance() {
        return HoundApplication.getGraph().getSHServiceConfig();
    }

    public void setupEndpoints() {
        defaultEndpoint = "https://api.example/v2/";
    }

    public String getDefaultEndpoint() {
        return defaultEndpoint;
    }

    public String getUserStorageEndpoint() {
        return userStorageEndpoint;
    }

    @Override
    public synchronized ServiceApi getServiceApi() {
        return serviceApi;
    }

    @Override
    public RequestParams getBasicRequestParams() {
        // A new RequestParams and a new FileCookieStore are made on every call, so cookies carry
        // over between requests only through the cookies.txt file in the app's files directory.
        RequestParams basicRequestParams = new RequestParams();

        HttpServiceParams.setUserAgent(basicRequestParams, config.getUserAgent());

        HttpServiceParams.setCookieStore(
                basicRequestParams, new FileCookieStore(context.getFilesDir() + File.separator + "cookies.txt"));

        if (HoundApplication.getGraph().getConfig().isDebugMode()) {
            HttpServiceParams.setIsLoggingTiming(basicRequestParams, true);
        }
        if (HoundApplication.getGraph().getConfig().isDebugMode()) {
            HttpServiceParams.setIsLoggingRequests(basicRequestParams, true);
        }

        return basicRequestParams;
    }


    @Override
    public ResponseParser getJsonResponseParser() {
        return null;
    }

    @Override
    public ResponseParser getXmlResponseParser() {
        return null;
    }

    private HttpEndpointConfig getEndpointConfig() {
        return new HttpEndpointConfig() {
            @Override
            public String getDefaultEndpoint() {
                return SHServiceConfig.this.getDefaultEndpoint();
            }

            @Override
            public String getCustomEndpoint(final String endpointTag) {
                // Only the user-storage tag is resolved; any other tag yields null.
                if (HttpEndpoint.USER_STORAGE.getTag().equals(endpointTag)) {
                    return SHServiceConfig.this.getUserStorageEndpoint();
                }
                return null;
            }

        };
    }

    private static class MyHttpRequestExecutorMapperWrapper extends HttpRequestExecutorMapperWrapper {
        public MyHttpRequestExecutorMapperWrapper(final HttpRequestExecutorMapper myMapper) {
            super(myMapper);
        }

        @Override
        public void addMappings() {
            // Intentionally adds no mappings
        }
    }
}
