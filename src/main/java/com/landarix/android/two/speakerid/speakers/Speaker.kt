package com.landarix.android.two.speakerid.speakers

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.UUID

/**
 * An enrolled speaker: the id the speaker-id engine enrolled the voice under and the name the
 * user gave. Stored as JSON in ConfigInterProc; equal when both fields are.
 */
data class Speaker @JsonCreator constructor(
    @JsonProperty("uuid") val uuid: UUID,
    @JsonProperty("name") val name: String
)
