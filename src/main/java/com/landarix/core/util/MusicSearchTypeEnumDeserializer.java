/*
 * Only passes the nested enum class to EnumDeserializer, which converts each string and re-binds
 * to a parallel enum copy.
 */
package com.landarix.core.util;

/**
 * Reads MusicSearchType values from their upper camel case JSON form.
 */
public class MusicSearchTypeEnumDeserializer extends EnumDeserializer<com.landarix.core.model.music.MusicSearchParameters.MusicSearchType> {
    public MusicSearchTypeEnumDeserializer() {
        super(com.landarix.core.model.music.MusicSearchParameters.MusicSearchType.class);
    }
}
