/*
 * Reads and writes Money's amount, code and symbol directly, with no conversion.
 */
package com.landarix.core.model.sdk.common;

/**
 * Static get/set pairs for the fields of Money, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class Money$$PackageHelper {

    /**
     * Returns the boxed amount, null when none was sent; callers unboxing it to double must check
     * first.
     */
    public static java.lang.Double accessMoney$FG$amount(com.landarix.core.model.sdk.common.Money target) {
        return target.amount;
    }

    public static java.lang.String accessMoney$FG$code(com.landarix.core.model.sdk.common.Money target) {
        return target.code;
    }

    public static java.lang.String accessMoney$FG$symbol(com.landarix.core.model.sdk.common.Money target) {
        return target.symbol;
    }

    /**
     * Assigns as given, null included, with no currency check against code or symbol.
     */
    public static void accessMoney$FS$amount(com.landarix.core.model.sdk.common.Money target, java.lang.Double value) {
        target.amount = value;
    }

    public static void accessMoney$FS$code(com.landarix.core.model.sdk.common.Money target, java.lang.String value) {
        target.code = value;
    }

    public static void accessMoney$FS$symbol(com.landarix.core.model.sdk.common.Money target, java.lang.String value) {
        target.symbol = value;
    }
}
