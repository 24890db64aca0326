/*
 * Writes RequestInfoExtras as {"flags": {...}}. Each flag is written as one field named by the
 * enum constant's name, not its jsonKey, in the map's iteration order. The two writeEndObject
 * calls close the inner and the outer object. A null value writes nothing.
 */
package com.landarix.android.two.search.builder

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer

class RequestInfoExtrasSerializer(t: Class<RequestInfoExtras>) : StdSerializer<RequestInfoExtras>(t) {

    constructor() : this(RequestInfoExtras::class.java)

    override fun serialize(value: RequestInfoExtras?, gen: JsonGenerator?, provider: SerializerProvider?) {
        if (value == null) return
        gen?.apply {
            writeStartObject()
            writeObjectFieldStart("flags")
            value.flags.forEach {
                writeObjectField(it.key.name, it.value)
            }
            writeEndObject()
            writeEndObject()
        }
    }


}
