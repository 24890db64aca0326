/*
 * Converts a raw `LogEvent` into a `ZombieEvent`. The event name is parsed into a `Type`, and
 * params named `extraParams` are split into separate params. Both the split params and the
 * originals are kept.
 */
package com.landarix.android.appcommon.logging.testing

import android.util.Log
import com.miderio.logging.dogpark.vet.logging.LogEvent

/**
 * These strings are matched against param names; `IMPRESSION_KEY` and `PLATFORM_IMPRESSION_KEY`
 * share one value.
 */
const val PROFILE_ATTRIBUTE_NAME = "attributeName"
const val PROFILE_ATTRIBUTE_VALUE = "attributeValue"
const val UI_ELEMENT_KEY = "uiElement"
const val IMPRESSION_KEY = "impression"
const val PLATFORM_UI_ELEMENT_KEY = "playerUIElement"
const val PLATFORM_IMPRESSION_KEY = "impression"
const val LOG_EVENT_PARAM_EXTRA_PARAMS = "extraParams"
private const val LOG_TAG = "NecromancerSpells"

fun LogEvent.resurrect(): ZombieEvent {
    val type = LogEventChecks.Type.parse(event) ?: throw IllegalArgumentException("unable to parse event!!")

    // process nested data
    val parsedParams = mutableListOf<LogEvent.Param>()
    // Example: an extraParams value "a:1, b:2,,c" gives params a=1 and b=2; the empty piece is
    // filtered out, and "c" is logged and dropped.
    for (p in params) {
        if (p.name.equals(LOG_EVENT_PARAM_EXTRA_PARAMS)) {
            // break delimited extraParam set, as nested key-values are comma delimited
            p.value
                    .split(",")
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                    .mapNotNull { logEventParamFrom(it) }
                    .filterTo(parsedParams) { true }
        } else parsedParams.add(p)
    }
    // Params other than `extraParams` end up listed twice, which does not change the checks, since
    // each looks for any matching param.
    parsedParams.addAll(params) // also keep every original param, extraParams included
    return ZombieEvent(type, parsedParams)
}

// expecting something like: "someKeystoning:somestuff"
private fun logEventParamFrom(delimitedKvp: String): LogEvent.Param? {
    // A piece with no colon, or with more than one (e.g. "x:y:z"), does not split into exactly two
    // parts and yields null. A valid piece builds its `Param` through a temporary `LogEvent`.
    delimitedKvp.split(":").let {
        if (it.size == 2) {
            val k = it[0]
            val v = it[1]
            return LogEvent().apply {
                addParam(k, v)
            }.getParam(k)
        }
        else Log.e(LOG_TAG, "Only expecting to work with single key-value " +
                "extraParams instance.This is an unsupported type = $delimitedKvp")
    }
    return null
}
