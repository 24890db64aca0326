package com.landarix.android.two.search.plan

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer

class VoiceSearchPlanSerializer(t: Class<VoiceSearchPlan>)
    : StdSerializer<VoiceSearchPlan>(t) {

    constructor() : this(VoiceSearchPlan::class.java) {}

    /**
     * Method that can be called to ask implementation to serialize
     * values of type this serializer handles.
     *
     * @param value       Value to serialize; nothing is written if null.
     * @param gen         Generator used to output resulting Json content
     * @param provider    Provider that can be used to get serializers
     */
    override fun serialize(value: VoiceSearchPlan?, gen: JsonGenerator?,
                           provider: SerializerProvider?) {
        // A null plan writes nothing at all, not even an empty object or JSON null.
        if (value == null) {
            return
        }

        gen?.also {
            it.writeStartObject()
            // Field names here are the wire format; renaming one breaks any reader that parses
            // this JSON.
            it.writeNumberField("delay", value.delay)
            it.writeBooleanField("dryRun", value.dryRun)
            it.writeBooleanField("excludeFromHistory", value.excludeFromHistory)
            it.writeBooleanField("handleAutoListen", value.handleAutoListen)
            it.writeNumberField("searchFlowSource", value.searchFlowSource)
            it.writeBooleanField("speakResponse", value.speakResponse)
            it.writeNumberField("startSearchMethod", value.startSearchMethod)
            // Omitted entirely when null, so readers must treat a missing key as no expected
            // transcription.
            if (value.expectedTranscription != null) {
                it.writeObjectField("expectedTranscription", value.expectedTranscription)
            }
            it.writeEndObject()
        }
    }
}
