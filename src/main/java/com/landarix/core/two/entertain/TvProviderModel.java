/*
 * Holds a TV provider record of headend, Mso and location fields, bound by Jackson from
 * capitalized JSON keys and read and written across Parcels by TvProviderModel$$Parcelable through
 * the package-private fields.
 */
package com.landarix.core.two.entertain;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;

public class TvProviderModel implements ConvoResponseModel {
    @JsonProperty("ChannelDeviceType")
    String channelDeviceType;
    @JsonProperty("City")
    String city;
    @JsonProperty("Country")
    String country;
    /**
     * Primitive, so a missing HeadendId becomes 0 rather than null; msoId behaves the same way as
     * a long.
     */
    @JsonProperty("HeadendId")
    int headendId;
    @JsonProperty("HeadendName")
    String headendName;
    @JsonProperty("MsoId")
    long msoId;
    @JsonProperty("MsoName")
    String msoName;
    @JsonProperty("State")
    String state;
    /**
     * The UTC offset is kept as the raw JSON string; nothing here parses it, and the getter
     * returns it unchanged.
     */
    @JsonProperty("UTCOffset")
    String utcOffset;

    public String getChannelDeviceType() {
        return channelDeviceType;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public int getHeadendId() {
        return headendId;
    }

    public String getHeadendName() {
        return headendName;
    }

    public long getMsoId(  ) {
        return msoId;
    }

    public String getMsoName() {
        return msoName;
    }

    public String getState() {
        return state;
    }

    public String getUtcOffset() {
        return utcOffset;
    }

    /**
     * Setters assign without validation; any string, null included, is stored.
     */
    public void setChannelDeviceType(String channelDeviceType) {
        this.channelDeviceType = channelDeviceType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setHeadendId(int headendId) {
        this.headendId = headendId;
    }

    public void setHeadendName(String headendName) {
        this.headendName = headendName;
    }

    public void setMsoId( long msoId ) {
        this.msoId = msoId;
    }

    public void setMsoName(String msoName) {
        this.msoName = msoName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUtcOffset(String utcOffset) {
        this.utcOffset = utcOffset;
    }
}
