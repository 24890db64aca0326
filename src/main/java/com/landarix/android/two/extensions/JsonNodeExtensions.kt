/*
 * Reads one field of a Jackson JsonNode and uses the fallback only when the key is absent.
 */
package com.landarix.android.two.extensions

import com.fasterxml.jackson.databind.JsonNode
import com.landarix.android.two.HoundifyMapper

/**
 * A key present with a JSON null value yields the text "null", not the fallback.
 */
fun JsonNode.getAsText(key: String, fallback: String = ""): String = if (has(key)) {
    get(key).asText()
} else fallback

fun JsonNode.getAsDouble(key: String, fallback: Double = .0) = if (has(key)) {
    get(key).asDouble()
} else fallback

fun JsonNode.getAsBoolean(key: String, fallback: Boolean = false) = if (has(key)) {
    get(key).asBoolean()
} else fallback

fun <T> JsonNode.readObj(key: String, clazz: Class<T>): T? = if (has(key)) {
    HoundifyMapper.get().read(get(key), clazz)
} else null
