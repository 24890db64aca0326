/*
 * Maps the inning-half strings in the sports JSON to constants. Jackson reads them through
 * BaseballInningHalfDeserializer, which calls fromJsonValue.
 */
package com.landarix.core.model.sports;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(using=BaseballInningHalfDeserializer.class)
public enum BaseballInningHalf {
    TOP("Top"),
    BOTTOM("Bottom"),
    MIDDLE("Middle"),
    NULL("");

    public final String jsonValue;

    BaseballInningHalf(final String value) {
        jsonValue = value;
    }

    /**
     * Linear, case-sensitive scan. A null or unmatched string, such as "bottom", returns NULL
     * instead of throwing.
     */
    public static BaseballInningHalf fromJsonValue(final String value) {
        for (BaseballInningHalf half : values())
            if (half.jsonValue.equals(value))
                return half;
        return NULL;
    }
}
