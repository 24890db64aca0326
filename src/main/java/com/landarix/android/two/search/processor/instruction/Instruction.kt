/*
 * Lists result actions; the flag limits an action to once per result.
 */
package com.landarix.android.two.search.processor.instruction

enum class Instruction(val isOncePerResult: Boolean) {
    BANNER_ALERT(true),
    TOAST_ALERT(true),
    CONVO_RESPONSE(false),
    ANNEX(false),
    TTS(true)
}
