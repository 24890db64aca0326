/*
 * Names a configuration setting and a value of any JSON type to give it, as bound by Jackson.
 */
package com.landarix.android.domain.clientmatch.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;

public class SetConfigModel implements ConvoResponseModel {

    @JsonProperty("ConfigName")
    String configName;

    /**
     * Typed as Object, so Jackson supplies whatever the JSON holds: a string, number, boolean, map
     * or list.
     */
    @JsonProperty("ConfigValue")
    Object configValue;

    public enum ConfigNames {
        JUST_OK
    }

    public String getConfigName() {
        return configName;
    }

    public Object getConfigValue() {
        return configValue;
    }
}
