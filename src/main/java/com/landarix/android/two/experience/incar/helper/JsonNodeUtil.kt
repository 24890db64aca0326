package com.landarix.android.two.experience.incar.helper

import com.fasterxml.jackson.databind.JsonNode

/**
 * Utility to allow getting fields of a given JSONNode
 */
class JsonNodeUtil
{
    companion object {
        /**
         * Gets the field at key as a String, or fallback if it is absent
         */
        fun getAsText(source: JsonNode, key: String, fallback: String = ""): String
        {
            // has() is true for an explicit JSON null too; asText() then gives "null" rather than
            // the fallback.
            return if (source.has(key)) source.get(key).asText() else fallback
        }

        /**
         * Gets the field at key as a Double, or fallback if it is absent
         */
        fun getAsDouble(source: JsonNode, key: String, fallback: Double = 0.0): Double
        {
            // A present non-numeric field gives 0.0 from asDouble(), not the fallback.
            return if (source.has(key)) source.get(key).asDouble() else fallback
        }
    }
}
