/*
 * Process-wide singleton that assembles the HTTP service API stack: an XStream XML parser, a
 * Jackson JSON parser, a request executor mapper, and an endpoint config backed by PlatformConfig.
 * Endpoint URLs are computed as strings in setupEndpoints. endpointConfig reads them through
 * getters on every call, so a recomputation is seen by later requests. getBasicRequestParams
 * builds a fresh set of per-request parameters each time it is called.
 */
package com.miderio.platform;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import com.miderio.android.components.interfaces.ServiceProvider;
import com.miderio.serviceapi.RequestParams;
import com.miderio.serviceapi.ServiceApi;
import com.miderio.serviceapi.marshall.ResponseParser;
import com.miderio.serviceapi.marshall.jackson.JacksonResponseParser;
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

public class ServiceConfig implements ServiceProvider
{
    private static final String LOG_TAG = "ServiceConfig";
    private static final boolean LOG_TIMING = false;
    private static final boolean LOG_REQUESTS = false;

    /**
     * Read and replaced only inside the class-level synchronized methods getInstance and
     * forceNewInstance.
     */
    private static ServiceConfig instance;

    private final Application context;

    private PlatformConfig config = null;

    private final ServiceApi serviceApi;
    private final ResponseParser xmlResponseParser;
    private final ResponseParser jsonResponseParser;
    private final HttpRequestExecutorMapper mapper;

    private String defaultEndpoint;
    private String userStorageEndpoint;
    private String authProxyEndpoint;

    /**
     * Recomputes every endpoint on any preference change, whatever the key in s.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener configChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener()
    {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s)
        {
            setupEndpoints();
        }
    };

    /**
     * Resolves endpoints by tag. Unknown tags return null, and the DEV tag maps to a fixed URL
     * rather than to PlatformConfig.
     */
    private final HttpEndpointConfig endpointConfig = new HttpEndpointConfig()
    {
        @Override
        public String getDefaultEndpoint()
        {
            return ServiceConfig.this.getDefaultEndpoint();
        }

        @Override
        public String getCustomEndpoint(String paramString)
        {
            if (HttpEndpoint.USER_STORAGE.getTag().equals(paramString))
            {
                return getUserStorageEndpoint();
            }
            if (HttpEndpoint.DEV.getTag().equals(paramString))
            {
                return "https://staging.example:4443/v2/";
            }
            if (HttpEndpoint.FEEDBACK_AUTH_PROXY.getTag().equals(paramString))
            {
                return getAuthProxyEndpoint();
            }

            return null;
        }
    };

    /**
     * setupEndpoints reads config, so config has to be assigned first. The mapper and
     * endpointConfig also have to exist before the factory builds serviceApi.
     */
    private ServiceConfig(Application context)
    {
        this.context = context;

        config = PlatformConfig.getInstance();

        xmlResponseParser = new XStreamResponseParser(new XStreamResponseMapperDefault(), new HierarchicalStreamReaderFactoryXpp());

        mapper = new MyHttpRequestExecutorMapperWrapper(new HttpRequestExecutorMapperDefault());

        setupEndpoints();

        jsonResponseParser = new JacksonResponseParser();

        serviceApi = new HttpServiceApiFactory(mapper, xmlResponseParser, jsonResponseParser, endpointConfig).newServiceApi();
    }

    /**
     * Lazily creates the singleton from PlatformConfig's application and logs how many
     * milliseconds construction took.
     */
    public static synchronized ServiceConfig getInstance()
    {
        if (instance == null)
        {
            Log.i(LOG_TAG, "Initializing");

            long time = System.currentTimeMillis();
            instance = new ServiceConfig(PlatformConfig.getInstance().getApplication());

            Log.i(LOG_TAG, "ServiceConfig took " + (System.currentTimeMillis() - time) + "ms to create");
        }

        return instance;
    }

    /**
     * Callers that already hold the old instance keep using it; only later getInstance calls see
     * the new one.
     */
    public static synchronized ServiceConfig forceNewInstance()
    {
        Log.i(LOG_TAG, "Forcing new instance");

        instance = null;

        return getInstance();
    }

    public void setupEndpoints()
    {
        defaultEndpoint = config.getApiScheme() + "://" + config.getApiHost() + ":" + config.getApiPort() + config.getApiPath();
        authProxyEndpoint = config.getAuthProxyScheme() + "://" + config.getAuthProxyHost() + ":"
                + config.getAuthProxyPort() + config.getAuthProxyPath();
    }

    public String getDefaultEndpoint()
    {
        return defaultEndpoint;
    }

    public String getUserStorageEndpoint()
    {
        return userStorageEndpoint;
    }

    public String getAuthProxyEndpoint()
    {
        return authProxyEndpoint;
    }

    public synchronized ServiceApi getServiceApi()
    {
        return serviceApi;
    }

    @Override
    public ResponseParser getXmlResponseParser()
    {
        return xmlResponseParser;
    }

    @Override
    public ResponseParser getJsonResponseParser()
    {
        return jsonResponseParser;
    }

    /**
     * Uses PlatformConfig's cookie store when one is set, and otherwise a TestCookieStore backed
     * by cookies.txt in the files directory. In dev mode, timing and request logging are switched
     * on for these params.
     */
    public RequestParams getBasicRequestParams()
    {
        RequestParams p = new RequestParams();

        HttpServiceParams.setUserAgent(p, config.getUserAgentProvider().getInternalUserAgent());

        if (PlatformConfig.getInstance().getCookieStore() != null)
        {
            HttpServiceParams.setCookieStore(p, PlatformConfig.getInstance().getCookieStore());
        }
        else
        {
            HttpServiceParams.setCookieStore(p, new TestCookieStore(context.getFilesDir() + File.separator + "cookies.txt"));
        }

        if (PlatformConfig.getInstance().isDevMode())
        {
            HttpServiceParams.setIsLoggingTiming(p, true);
        }

        if (PlatformConfig.getInstance().isDevMode())
        {
            HttpServiceParams.setIsLoggingRequests(p, true);
        }

        return p;
    }

    /**
     * Adds no mappings of its own in addMappings and hands everything else to the wrapped default
     * mapper.
     */
    private static class MyHttpRequestExecutorMapperWrapper extends HttpRequestExecutorMapperWrapper
    {
        public MyHttpRequestExecutorMapperWrapper(HttpRequestExecutorMapper wrapped)
        {
            super(wrapped);
        }

        @Override
        public void addMappings()
        {

        }
    }
}
