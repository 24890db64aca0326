/*
 * Size of an image file, given as a number plus a UnitBytes unit read from JSON; getBytes converts
 * the pair to a byte count.
 */
package com.landarix.core.model.nugget.image;

import com.fasterxml.jackson.annotation.JsonProperty;

public class FileSize {
    @JsonProperty("Size")
    Integer size;

    @JsonProperty("Unit")
    UnitBytes unit;

    /**
     * Multiplies by 1024 for each step above bytes, so Size 3 with KB gives 3072. A null size, a
     * null unit, or a unit with no case here all give 0.
     */
    public int getBytes() {
        if (size != null && unit != null) {
            switch (unit) {
                case B:
                    return size;
                case KB:
                    return size * 1024;
                case MB:
                    return size * 1024 * 1024;
                case GB:
                    return size * 1024 * 1024 * 1024;
            }
        }
        return 0;
    }

    public Integer getSize() {
        return size;
    }

    public UnitBytes getUnit() {
        return unit;
    }
}
