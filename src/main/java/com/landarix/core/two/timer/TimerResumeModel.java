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
public class TimerResumeModel implements ConvoResponseModel {

    public static final String RESUME_SINGLE_DYN_RESP =
            "ResumeSingleDynamicResponse";

    public static final String RESUME_ALL_DYN_RESP =
            "ResumeAllDynamicResponse";

    public static final String RESUME_MULTI_DYN_RESP =
            "ResumeMultiDynamicResponse";

    public static final String RESUME_NO_MATCH_DYN_RESP =
            "ResumeNoMatchDynamicResponse";

    public static final String RESUME_PARTIAL_DYN_RESP =
            "ResumePartialMatchDynamicResponse";


    /**
     * Keys requested from the payload factory when building this model; the last five are the
     * resume outcome keys named by the constants above.
     */
    public static final String[] DYNAMIC_RESPONSE_KEYS = {
            "ClientActionFailedResult",
            "ClientActionSucceededResult",
            "FutureSupportDynamicResponse",
            RESUME_ALL_DYN_RESP,
            RESUME_SINGLE_DYN_RESP,
            RESUME_MULTI_DYN_RESP,
            RESUME_NO_MATCH_DYN_RESP,
            RESUME_PARTIAL_DYN_RESP
    };

    protected TimerResumeNative nativeData;
    /**
     * Starts empty so a model built without responses returns null from lookups instead of
     * throwing.
     */
    protected Map<String, HoundDynResponse> dynamicResponses = new HashMap<String, HoundDynResponse>(8);

    public HoundDynResponse getDynamicResponse(String key) {
        return dynamicResponses.get(key);
    }

    /**
     * A null map keeps the empty default; a non-null map is used as passed, so later changes made
     * by the caller are seen here.
     */
    public static TimerResumeModel create(TimerResumeNative nativeData, Map<String, HoundDynResponse> dynResponseMap) {
        TimerResumeModel model = new TimerResumeModel();
        model.nativeData = nativeData;
        if (dynResponseMap != null) {
            model.dynamicResponses = dynResponseMap;
        }

        return model;
    }

    /**
     * Method to return the handle to a factory instance
     * that is aware of how to construct this object using
     * {@link TimerResumeNative} for native data and
     * {@link HoundDynResponse} values for the keys from
     * {@link #getDynamicResponseKeys()} for dynamic response.
     */
    public static TimerFactory<TimerResumeNative, TimerResumeModel> factory() {
        // The lambda asks the payload factory for native data of type TimerResumeNative plus the
        // responses under DYNAMIC_RESPONSE_KEYS.
        return (payloadFactory) -> {
            TimerFactory.Payload<TimerResumeNative> payload =
                    payloadFactory.invoke(TimerResumeNative.class, TimerResumeModel.getDynamicResponseKeys());
            return TimerResumeModel.create(payload.getData(), payload.getResponses());
        };
    }

    public static String[] getDynamicResponseKeys() {
        // Returns the shared array itself, so writing into it changes the keys every later factory
        // call asks for.
        return DYNAMIC_RESPONSE_KEYS;
    }

    public TimerResumeNative getNativeData() {
        return nativeData;
    }
}
