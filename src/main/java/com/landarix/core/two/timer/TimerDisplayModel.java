/*
 * Holds a timer-display conversation response: TimerDisplayNative data plus dynamic responses
 * looked up by string id. factory() supplies a TimerFactory whose lambda calls its given function
 * with TimerDisplayNative.class and dynamicResponseKeys. It then passes the returned payload's
 * data and responses to create.
 */
package com.landarix.core.two.timer;

import com.landarix.core.two.ConvoResponseModel;
import com.landarix.core.two.command.HoundDynResponse;
import com.landarix.java.sanity.SanityCheck;

import java.util.HashMap;
import java.util.Map;

@SanityCheck
public class TimerDisplayModel implements ConvoResponseModel {
    protected TimerDisplayNative displayNativeData;
    /**
     * Starts as an empty map, and create keeps it when given null, so getDynamicResponse on a
     * model from create or the constructor does not meet a null map.
     */
    protected Map<String, HoundDynResponse> dynamicResponses = new HashMap<>(8);

    public static final String DISPLAY_ALL_DYN_RESP = "DisplayAllDynamicResponse";
    public static final String DISPLAY_SINGLE_DYN_RESP = "DisplaySingleDynamicResponse";
    public static final String DISPLAY_MULTI_DYN_RESP = "DisplayMultiDynamicResponse";
    public static final String DISPLAY_NO_MATCH_DYN_RESP = "DisplayNoMatchDynamicResponse";
    public static final String DISPLAY_PARTIAL_DYN_RESP = "DisplayPartialMatchDynamicResponse";

    /**
     * Three result keys shared with TimerResetModel, followed by the five display keys declared
     * above.
     */
    public static final String[] dynamicResponseKeys = new String[] {
            "ClientActionFailedResult",
            "ClientActionSucceededResult",
            "FutureSupportDynamicResponse",
            DISPLAY_ALL_DYN_RESP,
            DISPLAY_SINGLE_DYN_RESP,
            DISPLAY_MULTI_DYN_RESP,
            DISPLAY_NO_MATCH_DYN_RESP,
            DISPLAY_PARTIAL_DYN_RESP
    };

    public static TimerDisplayModel create(TimerDisplayNative displayNativeData,
                                           Map<String, HoundDynResponse> dynamicResponses) {
        TimerDisplayModel model = new TimerDisplayModel();
        model.displayNativeData = displayNativeData;
        if (null != dynamicResponses) {
            // The caller's map is stored as is, not copied, so later changes to it show through
            // this model.
            model.dynamicResponses = dynamicResponses;
        }

        return model;
    }

    public HoundDynResponse getDynamicResponse(String dynamicResponseId) {
        // Returns null when no response is stored under that id.
        return dynamicResponses.get(dynamicResponseId);
    }

    public TimerDisplayNative getDisplayNativeData() {
        return displayNativeData;
    }

    public static TimerFactory<TimerDisplayNative, TimerDisplayModel> factory() {
        return function -> {
            TimerFactory.Payload<TimerDisplayNative> p = function.invoke(TimerDisplayNative.class,
                    getDynamicResponseKeys());

            return create(p.getData(), p.getResponses());
        };
    }

    public static String[] getDynamicResponseKeys() {
        return dynamicResponseKeys;
    }
}
