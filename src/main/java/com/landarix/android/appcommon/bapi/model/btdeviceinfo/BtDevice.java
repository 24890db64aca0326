/*
 * Jackson-mapped record of one device, holding its name and type strings.
 */
package com.landarix.android.appcommon.bapi.model.btdeviceinfo;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BtDevice {
    @JsonProperty("name")
    public String name;
    @JsonProperty("type")
    public String type;
}
