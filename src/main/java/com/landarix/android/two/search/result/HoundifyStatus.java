/*
 * Two-value status enum: OK or Error.
 */
package com.landarix.android.two.search.result;

public enum HoundifyStatus {
    OK,

    Error
}
