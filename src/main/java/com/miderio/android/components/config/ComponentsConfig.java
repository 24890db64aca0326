/*
 * Single process-wide holder, reached through getInstance, for the host's GeneralConfig and
 * ApiConfig; readers must handle null until the host sets them.
 */
package com.miderio.android.components.config;

/**
 * Process-wide holder of what the host app configured for the components. The host sets both
 * parts at start-up, before any search or lyrics component runs; until then they are null.
 */
public class ComponentsConfig
{
    private static final ComponentsConfig instance = new ComponentsConfig();

    /**
     * Volatile, so a config set on one thread is seen by components on other threads without
     * locking.
     */
    private volatile GeneralConfig generalConfig;
    private volatile ApiConfig apiConfig;

    private ComponentsConfig()
    {
    }

    public static ComponentsConfig getInstance()
    {
        return instance;
    }

    public GeneralConfig getGeneralConfig()
    {
        return generalConfig;
    }

    public void setGeneralConfig(GeneralConfig generalConfig)
    {
        this.generalConfig = generalConfig;
    }

    public ApiConfig getApiConfig()
    {
        return apiConfig;
    }

    public void setApiConfig(ApiConfig apiConfig)
    {
        this.apiConfig = apiConfig;
    }
}
