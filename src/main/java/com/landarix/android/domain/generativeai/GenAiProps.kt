/*
 * Builds the JSON settings string for a generative text request, serializing an object node with
 * the object mapper taken from the injected HoundifyMapper so the output follows that mapper's
 * configuration.
 */
package com.landarix.android.domain.generativeai

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.landarix.android.two.HoundifyMapper

class GenAiProps(val houndifyMapper: HoundifyMapper) {
    private val mapper: ObjectMapper = houndifyMapper.objectMapper

    /**
     * Builds a new node on each call, so callers each get an independent string with the same
     * three fields.
     */
    fun getRequestInfoNode(): String {
        val obj: ObjectNode = mapper.createObjectNode()
        obj.put("APIKey", "<key-should-be-injected>")
        obj.put("Model", "text-davinci-003")
        obj.put("PromptPrefix",
            "Given the following conversation, generate an appropriate response. Be polite, but keep it as brief as possible. If necessary feel free to ask a question")
        return mapper.writeValueAsString(obj)
    }

}
