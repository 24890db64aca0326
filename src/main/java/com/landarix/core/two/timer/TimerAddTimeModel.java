/*
 * Holds the result of a timer add-time request: native data in a TimerAddTimeNative, plus a map
 * from dynamic-response key to HoundDynResponse. The factory asks its caller for both, passing the
 * keys listed in dynamicResponseKeys, and builds the model through create. getDynamicResponse then
 * looks responses up by those same key strings.
 */
package com.landarix.core.two.timer;

import com.landarix.core.two.ConvoResponseModel;
import com.landarix.core.two.command.HoundDynResponse;
import com.landarix.java.sanity.SanityCheck;

import java.util.HashMap;

@SanityCheck
@SuppressWarnings("PMD.UseConcurrentHashMap")
public class TimerAddTimeModel implements ConvoResponseModel {

    /**
     * These are the keys the factory requests. The ADD_TIME constants below repeat five of these
     * strings, so renaming a key means editing both places.
     */
    public static final String[] dynamicResponseKeys = {"ClientActionFailedResult",
            "ClientActionSucceededResult",
            "FutureSupportDynamicResponse", "AddTimeAllDynamicResponse", "AddTimeSingleDynamicResponse",
            "AddTimeMultiDynamicResponse", "AddTimeNoMatchDynamicResponse", "AddTimePartialMatchDynamicResponse"};
    public static final java.lang.String ADD_TIME_SINGLE_DYN_RESP = "AddTimeSingleDynamicResponse";
    public static final java.lang.String ADD_TIME_NO_MATCH_DYN_RESP = "AddTimeNoMatchDynamicResponse";
    public static final java.lang.String ADD_TIME_MULTI_DYN_RESP = "AddTimeMultiDynamicResponse";
    public static final java.lang.String ADD_TIME_PARTIAL_DYN_RESP = "AddTimePartialMatchDynamicResponse";
    public static final java.lang.String ADD_TIME_ALL_DYN_RESP = "AddTimeAllDynamicResponse";

    protected TimerAddTimeNative nativeData;
    /**
     * Starts as an empty map with capacity 8, one slot per listed key. create keeps this default
     * when it is given a null map.
     */
    protected java.util.Map<String, HoundDynResponse> dynamicResponses = new HashMap<>(8);

    public static TimerAddTimeModel create(final TimerAddTimeNative nat,
                                           final java.util.Map<String, HoundDynResponse> dynResponses) {
        TimerAddTimeModel model = new TimerAddTimeModel();
        model.nativeData = nat;
        // A supplied map is stored by reference, so changes the caller makes to it afterwards are
        // visible through the model. A null nat is stored as is.
        if (dynResponses != null) {
            model.dynamicResponses = dynResponses;
        }
        return model;
    }


    public static TimerFactory<TimerAddTimeNative, TimerAddTimeModel> factory() {
        // The returned factory calls fn.invoke with the native class and the key list. It then
        // feeds the payload's data and responses into create.
        return fn -> {
            TimerFactory.Payload<TimerAddTimeNative> p =
                    fn.invoke(TimerAddTimeNative.class, TimerAddTimeModel.getDynamicResponseKeys());
            return TimerAddTimeModel.create(p.getData(), p.getResponses());
        };
    }

    /**
     * The supported dynamic response keys.
     *
     * @return the supported dynamic response keys.
     */
    public static String[] getDynamicResponseKeys() {
        return dynamicResponseKeys;
    }

    public HoundDynResponse getDynamicResponse(String respKey) {
        // Returns null for a key that has no entry.
        return dynamicResponses.get(respKey);
    }

    public TimerAddTimeNative getNativeData() {
        return nativeData;
    }
}
