/*
 * Writes a ConversationSnapshot as one JSON object through Jackson. Each of clientState,
 * conversationState and modeMarker is written only when it is non-null, so an absent field is left
 * out rather than written as null. A null snapshot or generator writes nothing.
 */
package com.landarix.android.two.search.builder

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer

class ConversationSnapshotSerializer(t: Class<ConversationSnapshot>) : StdSerializer<ConversationSnapshot>(t) {

    constructor() : this(ConversationSnapshot::class.java)

    override fun serialize(value: ConversationSnapshot?, gen: JsonGenerator?, provider: SerializerProvider?) {
        if (value == null) return
        gen?.apply {
            writeStartObject()
            value.clientState?.let { writeObjectField("clientState", it) }
            value.conversationState?.let { writeObjectField("conversationState", it) }
            // The key is taken from the property name, so renaming modeMarker changes the JSON
            // key.
            value.modeMarker?.let { writeObjectField(ConversationSnapshot::modeMarker.name, it) }
            writeEndObject()
        }
    }

}
