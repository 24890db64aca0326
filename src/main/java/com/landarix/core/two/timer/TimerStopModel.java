/*
 * Holds the response to a stop-timer command: the decoded TimerStopNative data plus dynamic
 * responses keyed by name. factory() builds instances by asking a TimerFactory payload to decode
 * TimerStopNative using the names in dynamicResponseKeys, then passes the results to create. The
 * parcel helper in this package reads and writes the two protected fields directly.
 */
package com.landarix.core.two.timer;

import com.landarix.core.two.ConvoResponseModel;
import com.landarix.core.two.command.HoundDynResponse;
import com.landarix.java.sanity.SanityCheck;

import java.util.HashMap;
import java.util.Map;

@SanityCheck
public class TimerStopModel implements ConvoResponseModel {

    public static final String STOP_ALL_DYN_RESP = "StopAllDynamicResponse";
    public static final String STOP_SINGLE_DYN_RESP = "StopSingleDynamicResponse";
    public static final String STOP_MULTI_DYN_RESP = "StopMultiDynamicResponse";
    public static final String STOP_NO_MATCH_DYN_RESP = "StopNoMatchDynamicResponse";
    public static final String STOP_PARTIAL_DYN_RESP = "StopPartialMatchDynamicResponse";
    /**
     * Eight response names passed to the payload by factory(); getDynamicResponseKeys returns this
     * same array, not a copy.
     */
    public static final String dynamicResponseKeys[] = new String[]{
        "ClientActionFailedResult",
        "ClientActionSucceededResult",
        "FutureSupportDynamicResponse",
        STOP_ALL_DYN_RESP,
        STOP_SINGLE_DYN_RESP,
        STOP_MULTI_DYN_RESP,
        STOP_NO_MATCH_DYN_RESP,
        STOP_PARTIAL_DYN_RESP
    };
    protected Map<String, HoundDynResponse> dynamicResponses = new HashMap<>(8);
    protected TimerStopNative nativeData;

    /**
     * A null dynResponses keeps the default empty map, so for a model built here
     * getDynamicResponse returns null for a missing key instead of throwing.
     */
    public static TimerStopModel create(TimerStopNative nativeData, Map<String, HoundDynResponse> dynResponses) {
        TimerStopModel model = new TimerStopModel();
        model.nativeData = nativeData;
        if(dynResponses != null) {
            model.dynamicResponses = dynResponses;
        }

        return model;
    }

    public static TimerFactory<TimerStopNative, TimerStopModel> factory() {
        return payload -> {
            TimerFactory.Payload<TimerStopNative> factoryLoad = payload.invoke(TimerStopNative.class, getDynamicResponseKeys());
            return create(factoryLoad.getData(), factoryLoad.getResponses());
        };
    }

    public static String[] getDynamicResponseKeys() {
        return dynamicResponseKeys;
    }

    public HoundDynResponse getDynamicResponse(String key) {
        // Returns null when the key is absent from the map.
        return dynamicResponses.get(key);
    }

    public TimerStopNative getNativeData() {
        return nativeData;
    }
}
