/*
 * Jackson-bound radio station record usable as a ConvoResponseModel; its public fields are read
 * and written directly, both by Jackson and by RadioStation$$Parcelable.
 */
package com.landarix.core.model.radio;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.core.two.local.MapModel;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class RadioStation implements ConvoResponseModel {
    /**
     * ATTRIBUTION_IHEARTRADIO and BROADCAST_PROVIDER_IHEARTRADIO share one value, as do the two
     * Audacy constants, so a match against the wrong group still succeeds.
     */
    public static String ATTRIBUTION_IHEARTRADIO = "IHeartRadio";
    public static String ATTRIBUTION_AUDACY = "Audacy";

    public static String BROADCAST_PROVIDER_XM = "XM";
    public static String BROADCAST_PROVIDER_AUDACY = "Audacy";
    public static String BROADCAST_PROVIDER_SIRIUS = "Sirius";
    public static String BROADCAST_PROVIDER_IHEARTRADIO = "IHeartRadio";

    /**
     * Boxed Integer and Float so an absent frequency stays null.
     */
    @JsonProperty("AMFrequency")
    public Integer amFrequency;
    @JsonProperty("Attribution")
    public String attribution;
    @JsonProperty("BroadcastProvider")
    public String broadcastProvider;
    @JsonProperty("CallSign")
    public String callSign;
    @JsonProperty("Description")
    public String description;
    @JsonProperty("FMFrequency")
    public Float fmFrequency;
    @JsonProperty("Location")
    public MapModel location;
    @JsonProperty("LogoImage")
    public String logoImage;
    @JsonProperty("StationId")
    public String stationId;
    @JsonProperty("StationName")
    public String stationName;
    @JsonProperty("StationNameSpoken")
    public String stationNameSpoken;
    @JsonProperty("StationNumber")
    public Integer stationNumber;
    /**
     * Both lists start empty, so missing JSON keys leave them empty rather than null.
     */
    @JsonProperty("Genres")
    public List<String> genres = new ArrayList<>();
    @JsonProperty("Fulfillments")
    public List<StreamRadioStationFulfillment> fulfillments = new ArrayList<>();
}
