/*
 * Holds the dynamic responses for a timer start-mode reply. There is no native data here, so
 * factory asks its payload source only for responses under the single key in
 * DYNAMIC_RESPONSE_KEYS, and create stores them.
 */
package com.landarix.core.two.timer;

import com.landarix.core.two.ConvoResponseModel;
import com.landarix.core.two.command.HoundDynResponse;
import com.landarix.java.sanity.SanityCheck;

import java.util.HashMap;
import java.util.Map;

@SanityCheck
public class TimerStartModeModel implements ConvoResponseModel {

    public static final String[] DYNAMIC_RESPONSE_KEYS = { "RequiredFeaturesSupportedResult" };

    /**
     * The initial capacity of 1 matches the single expected key.
     */
    protected Map<String, HoundDynResponse> dynamicResponses = new HashMap<String, HoundDynResponse>(1);

    public HoundDynResponse getDynamicResponse(String key) {
        return dynamicResponses.get(key);
    }

    public static TimerFactory<Object, TimerStartModeModel> factory() {
        return (payloadFactory) -> {
            // Object.class is passed as the native type, and the payload's data is never read.
            // Only getResponses reaches create.
            TimerFactory.Payload<Object> payload =
                    payloadFactory.invoke(Object.class, TimerStartModeModel.getDynamicResponseKeys());
            return TimerStartModeModel.create(payload.getResponses());
        };
    }

    public static TimerStartModeModel create(Map<String, HoundDynResponse> dynResponseMap) {
        TimerStartModeModel model = new TimerStartModeModel();

        // A null map leaves the field as the default empty map, so lookups on a model built here
        // return null instead of throwing.
        if (dynResponseMap != null) {
            model.dynamicResponses = dynResponseMap;
        }

        return model;
    }

    public static String[] getDynamicResponseKeys() {
        return DYNAMIC_RESPONSE_KEYS;
    }
}
