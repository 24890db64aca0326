/*
 * Holds the result of a timer delete request: native data in a TimerDeleteNative, plus a map from
 * dynamic-response key to HoundDynResponse. The factory requests both from its caller using
 * dynamicResponseKeys and assembles them with create. Callers then fetch individual responses with
 * the DELETE constants through getDynamicResponse.
 */
package com.landarix.core.two.timer;

import com.landarix.core.two.ConvoResponseModel;
import com.landarix.core.two.command.HoundDynResponse;
import com.landarix.java.sanity.SanityCheck;

import java.util.HashMap;

@SanityCheck
@SuppressWarnings("PMD.UseConcurrentHashMap")
public class TimerDeleteModel implements ConvoResponseModel {
    public static final java.lang.String DELETE_NO_MATCH_DYN_RESP = "DeleteNoMatchDynamicResponse";
    public static final java.lang.String DELETE_MULTI_DYN_RESP = "DeleteMultiDynamicResponse";
    public static final java.lang.String DELETE_SINGLE_DYN_RESP = "DeleteSingleDynamicResponse";
    public static final java.lang.String DELETE_PARTIAL_DYN_RESP = "DeletePartialMatchDynamicResponse";
    public static final java.lang.String DELETE_ALL_DYN_RESP = "DeleteAllDynamicResponse";

    /**
     * The factory requests exactly these keys. Five of them come from the DELETE constants above,
     * so those constants and the lookups that use them stay in step.
     */
    public static final String[] dynamicResponseKeys = {"ClientActionFailedResult",
            "ClientActionSucceededResult",
            "FutureSupportDynamicResponse", DELETE_ALL_DYN_RESP, DELETE_SINGLE_DYN_RESP,
            DELETE_MULTI_DYN_RESP, DELETE_NO_MATCH_DYN_RESP, DELETE_PARTIAL_DYN_RESP};

    protected TimerDeleteNative nativeData;
    /**
     * An empty map is the default, kept whenever create receives null.
     */
    protected java.util.Map<String, HoundDynResponse> dynamicResponses = new HashMap<>(8);

    public static TimerDeleteModel create(final TimerDeleteNative nat,
                                           final java.util.Map<String, HoundDynResponse> dynResponses) {
        TimerDeleteModel model = new TimerDeleteModel();
        model.nativeData = nat;
        // A non-null map is kept by reference, not copied. A null nat is stored unchanged.
        if (dynResponses != null) {
            model.dynamicResponses = dynResponses;
        }
        return model;
    }


    public static TimerFactory<TimerDeleteNative, TimerDeleteModel> factory() {
        // The factory passes the native class and the key list to fn.invoke, then builds the model
        // from the payload's data and responses.
        return fn -> {
            TimerFactory.Payload<TimerDeleteNative> p =
                    fn.invoke(TimerDeleteNative.class, TimerDeleteModel.getDynamicResponseKeys());
            return TimerDeleteModel.create(p.getData(), p.getResponses());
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
        // Returns null when no response was stored for the key.
        return dynamicResponses.get(respKey);
    }

    public TimerDeleteNative getNativeData() {
        return nativeData;
    }
}
