/*
 * Enumerates four response kinds, with no data or behaviour attached to them.
 */
package com.landarix.android.auto.nvpa.enums

enum class NvpaResponseType {
    ALERT,
    MODAL,
    MOCK,
    MOCK_LIST
}
