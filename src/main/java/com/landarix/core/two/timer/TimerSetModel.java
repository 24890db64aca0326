package com.landarix.core.two.timer;

import com.landarix.core.two.ConvoResponseModel;
import com.landarix.core.two.command.HoundDynResponse;
import com.landarix.java.sanity.SanityCheck;

import java.util.HashMap;
import java.util.Map;

/**
 * A class to implement {@link ConvoResponseModel} for timers.
 * It will carry the required native and dynamic response data
 * model.
 */
@SanityCheck
public class TimerSetModel implements ConvoResponseModel {

    /**
     * TimerSetModel asks only for the two client action result keys; the array is public and
     * mutable.
     */
    public static final String[] dynamicResponseKeys = {
            "ClientActionFailedResult",
            "ClientActionSucceededResult"
    };

    protected TimerSetNative setNativeData;
    /**
     * Capacity 2 matches the two known keys; the empty default makes lookups return null rather
     * than throw.
     */
    protected Map<String, HoundDynResponse> dynamicResponses = new HashMap<String, HoundDynResponse>(2);

    public HoundDynResponse getDynamicResponse(String key) {
        return dynamicResponses.get(key);
    }

    /**
     * A null map leaves the empty default in place; any other map is stored as passed, not copied.
     */
    public static TimerSetModel create(TimerSetNative nativeData, Map<String, HoundDynResponse> dynResponseMap) {
        TimerSetModel model = new TimerSetModel();
        model.setNativeData = nativeData;
        if (dynResponseMap != null) {
            model.dynamicResponses = dynResponseMap;
        }

        return model;
    }

    /**
     * Method to return the handle to a factory instance
     * that is aware of how to construct this object using
     * {@link TimerSetNative} for native data and
     * {@link HoundDynResponse} values for the keys from
     * {@link #getDynamicResponseKeys()} for dynamic response.
     */
    public static TimerFactory<TimerSetNative, TimerSetModel> factory() {
        // Builds TimerSetNative from the payload and collects only the keys from
        // getDynamicResponseKeys.
        return (payloadFactory) -> {
            TimerFactory.Payload<TimerSetNative> payload =
                    payloadFactory.invoke(TimerSetNative.class, TimerSetModel.getDynamicResponseKeys());
            return TimerSetModel.create(payload.getData(), payload.getResponses());
        };
    }

    public static String[] getDynamicResponseKeys() {
        return dynamicResponseKeys;
    }

    public TimerSetNative getSetNativeData() {
        return setNativeData;
    }
}
