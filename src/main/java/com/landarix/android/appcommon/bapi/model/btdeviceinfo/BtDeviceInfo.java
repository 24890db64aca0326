/*
 * Response listing devices under JSON key "devices"; the list starts empty, so an absent key
 * leaves no entries rather than null.
 */
package com.landarix.android.appcommon.bapi.model.btdeviceinfo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.two.bloodhound.BhResponse;

import java.util.ArrayList;
import java.util.List;

public class BtDeviceInfo implements BhResponse {
    @JsonProperty("devices")
    public List<BtDevice> devices = new ArrayList<BtDevice>();
}
