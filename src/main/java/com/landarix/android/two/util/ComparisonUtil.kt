/*
 * Null-aware helpers for comparing pairs of values, built up from the basic both-null and any-null
 * checks.
 */
package com.landarix.android.two.util

class ComparisonUtil {

    companion object {
        fun isBothNull(
            first: Any?,
            second: Any?
        ): Boolean {
            return first == null && second == null
        }

        fun isBothNonNull(
            first: Any?,
            second: Any?
        ): Boolean {
            return first != null && second != null
        }

        /**
         * For example, (null, null) and ("a", 1) give true, but (null, "x") gives false.
         */
        fun isBothNullOrNonNull(
            first: Any?,
            second: Any?
        ): Boolean {
            return isBothNull(first, second)
                    || isBothNonNull(first, second)
        }

        fun isAnyNull(
            first: Any?,
            second: Any?
        ): Boolean {
            return first == null
                    || second == null
        }

        /**
         * Two nulls count as equal and a single null as unequal. Otherwise String.equals decides,
         * so "Abc" and "abc" match only when shouldIgnoreCase is true.
         */
        fun isEqual(
            valueA: String?,
            valueB: String?,
            shouldIgnoreCase: Boolean = false
        ): Boolean {
            return when {
                isBothNull(valueA, valueB) -> true
                isAnyNull(valueA, valueB) -> false // both null already handled.
                else -> valueA.equals(
                    valueB,
                    ignoreCase = shouldIgnoreCase
                )
            }
        }
    }
}
