package com.landarix.core.model.radio;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.SanityCheck;

/**
 * Data class for a radio stream result; the three string fields are sent as-is and stay null when
 * absent from the JSON.
 */
@SanityCheck
public class StreamRadioStationFulfillment implements ConvoResponseModel {

    /**
     * These constants are public, static and non-final, so any caller can reassign them; compare
     * field values against them, not against identity.
     */
    public static String STREAM_TYPE_TERRESTRIAL = "Terrestrial";
    public static String STREAM_TYPE_SATELLITE = "Satellite";
    public static String STREAM_TYPE_STREAM = "Stream";

    //supported stream encodings
    public static String STREAM_ENCODING_MP3 = "MP3";
    /**
     * The encoding values are case-sensitive strings such as "OGGVorbis"; a differently cased
     * value from the JSON will not equal these constants.
     */
    public static String STREAM_ENCODING_OGGVORBIS = "OGGVorbis";
    public static String STREAM_ENCODING_OGGOPUS = "OGGOpus";
    public static String STREAM_ENCODING_OGGFLAC = "OGGFLAC";
    public static String STREAM_ENCODING_AAC = "AAC";
    public static String STREAM_ENCODING_WMA = "WMA";
    public static String STREAM_ENCODING_WMA2 = "WMA2";
    public static String STREAM_ENCODING_HLS= "HLS"; //HTTP live streaming
    public static String STREAM_ENCODING_HLSSECURE = "HLSSecure"; //HTTP live streaming
    public static String STREAM_ENCODING_HLSPIVOT = "HLSPivot";
    public static String STREAM_ENCODING_PLS = "PLS";
    public static String STREAM_ENCODING_PLSSECURE = "PLSSecure";
    public static String STREAM_ENCODING_SHOUTCAST = "SHOUTcast";
    public static String STREAM_ENCODING_SHOUTCASTSECURE = "SHOUTcastSecure";

    /**
     * Valid values are: Terrestrial Satellite Stream
     */

    @JsonProperty("Type")
    public String type; //Optional
    /**
     * Valid values are: AAC, HLSPivot, MP3, OGGFLAC, OGGOpus, OGGVorbis, PLS, HLSSecure, WMA, WMA2, HLS, SHOUTcast, SHOUTcastSecure, PLSSecure
     */
    @JsonProperty("Encoding")
    public String encoding; //Optional
    /**
     * The JSON key is "URL"; renaming the field keeps the mapping only while this annotation stays
     * in place.
     */
    @JsonProperty("URL")
    public String url; //Optional

}
