/*
 * Declares four byte-size units, with ordinals from B (0) to GB (3).
 */
package com.landarix.core.model.nugget.image;

public enum UnitBytes {
    B,
    KB,
    MB,
    GB
}
