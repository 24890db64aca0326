/*
 * Holds a timer-reset conversation response: TimerResetNative data plus dynamic responses looked
 * up by string id. factory() returns a TimerFactory lambda that calls the supplied function with
 * TimerResetNative.class and dynamicResponseKeys. It then builds the model from the returned
 * payload's data and responses via create.
 */
package com.landarix.core.two.timer;

import com.landarix.core.two.ConvoResponseModel;
import com.landarix.core.two.command.HoundDynResponse;
import com.landarix.java.sanity.SanityCheck;

import java.util.HashMap;
import java.util.Map;

@SanityCheck
public class TimerResetModel implements ConvoResponseModel {
    protected TimerResetNative resetNativeData;

    /**
     * Empty by default, and create keeps this map when passed null, so lookups on a model from
     * create do not meet a null map.
     */
    protected Map<String, HoundDynResponse> dynamicResponses = new HashMap<>(8);

    public static final String RESET_ALL_DYN_RESP = "ResetAllDynamicResponse";
    public static final String RESET_SINGLE_DYN_RESP = "ResetSingleDynamicResponse";
    public static final String RESET_MULTI_DYN_RESP = "ResetMultiDynamicResponse";
    public static final String RESET_NO_MATCH_DYN_RESP = "ResetNoMatchDynamicResponse";
    public static final String RESET_PARTIAL_DYN_RESP = "ResetPartialMatchDynamicResponse";

    /**
     * Three result keys also used by TimerDisplayModel, then the five reset keys above.
     */
    public static final String[] dynamicResponseKeys = new String[] {
            "ClientActionFailedResult",
            "ClientActionSucceededResult",
            "FutureSupportDynamicResponse",
            RESET_ALL_DYN_RESP,
            RESET_SINGLE_DYN_RESP,
            RESET_MULTI_DYN_RESP,
            RESET_NO_MATCH_DYN_RESP,
            RESET_PARTIAL_DYN_RESP
    };

    public static TimerResetModel create(final TimerResetNative resetNative,
                                              Map<String, HoundDynResponse> dynamicResponses) {
        TimerResetModel resetModel = new TimerResetModel();
        resetModel.resetNativeData = resetNative;
        if (null != dynamicResponses) {
            // Stored by reference, not copied, so the caller's later edits show through.
            resetModel.dynamicResponses = dynamicResponses;
        }

        return resetModel;
    }

    public static TimerFactory<TimerResetNative, TimerResetModel> factory() {
        return function -> {
            TimerFactory.Payload<TimerResetNative> payload =
                    function.invoke(TimerResetNative.class, getDynamicResponseKeys());

            return create(payload.getData(), payload.getResponses());
        };
    }

    /////////////////////////
    // getters and setters //
    /////////////////////////
    public HoundDynResponse getDynamicResponse(final String dynamicResponseId) {
        // Null when no response has that id.
        return dynamicResponses.get(dynamicResponseId);
    }

    public TimerResetNative getResetNativeData() {
        return resetNativeData;
    }

    public static String[] getDynamicResponseKeys() {
        return dynamicResponseKeys;
    }
}
