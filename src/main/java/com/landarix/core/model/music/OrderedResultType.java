/*
 * Names the four result kinds a music payload can be ordered by. JSON conversion goes through
 * EnumSerializer and OrderedResultTypeEnumDeserializer instead of Jackson's default enum handling.
 */
package com.landarix.core.model.music;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.landarix.core.util.EnumSerializer;
import com.landarix.core.util.OrderedResultTypeEnumDeserializer;

@JsonDeserialize(using = OrderedResultTypeEnumDeserializer.class)
@JsonSerialize(using = EnumSerializer.class)
public enum OrderedResultType {
    TRACK,
    ALBUM,
    ARTIST,
    VIDEO
}
