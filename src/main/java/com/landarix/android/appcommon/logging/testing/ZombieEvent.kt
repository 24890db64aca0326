/*
 * Holds one event's `Type` with its flattened params and answers match queries over them. `has`
 * matches name and value ignoring case, while `hasNonNull` needs an exact name and a value that is
 * not null, empty or the literal "null".
 */
package com.landarix.android.appcommon.logging.testing

import com.miderio.logging.dogpark.vet.logging.LogEvent

data class ZombieEvent(
        val eventType: LogEventChecks.Type,
        val danglers: List<LogEvent.Param>) {

    fun isOf(type: LogEventChecks.Type): Boolean {
        return type.equals(eventType)
    }

    fun has(kvp: Pair<String, String>): Boolean {
        danglers.forEach {
            if (it.name.equals(kvp.first, ignoreCase = true)
                    && it.value.equals(kvp.second, ignoreCase = true)) return true
        }
        return false
    }

    fun hasNonNull(paramName: String): Boolean {
        danglers.forEach {
            if (it.name == paramName
                    && !it?.value.isNullOrEmpty()
                    && it.value != "null") return true
        }
        return false
    }

    /**
     * Two separate tests over the same params; the name pair and the value may come from different
     * params.
     */
    fun hasNonNullProfileAttribute(name: String): Boolean {
        return has(PROFILE_ATTRIBUTE_NAME to name) && hasNonNull(PROFILE_ATTRIBUTE_VALUE)

    }
}
