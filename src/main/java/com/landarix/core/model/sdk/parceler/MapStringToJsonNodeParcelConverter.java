/*
 * Lets Parceler put a Map<String, JsonNode> into a Parcel. It writes the entry count, then for
 * each entry the key string followed by the value in JsonNodeParcelConverter's length, flag and
 * bytes layout. fromParcel reads the same sequence into a new HashMap. A null map is written as -1
 * and read back as null, while an empty map is written as 0 and read back empty.
 */
package com.landarix.core.model.sdk.parceler;

import android.os.Parcel;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashMap;
import java.util.Map;

import org.parceler.TypeRangeParcelConverter;

public class MapStringToJsonNodeParcelConverter implements TypeRangeParcelConverter<Object, Map<String, JsonNode>> {
    public final static JsonNodeParcelConverter jsonNodeParcelConverter = new JsonNodeParcelConverter();

    @Override
    public void toParcel(Object object, Parcel parcel) {
        // Unchecked cast; a non-null object that is not a Map throws ClassCastException.
        toParcel((Map<String, JsonNode>) object, parcel);
    }

    public void toParcel(Map<String, JsonNode> input, Parcel parcel) {
        if (input == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(input.size());

            // Entries go out in the input map's iteration order, but reading rebuilds a HashMap,
            // so neither the order nor the original map type is kept.
            for (Map.Entry<String, JsonNode> e : input.entrySet()) {
                parcel.writeString(e.getKey());
                jsonNodeParcelConverter.toParcel(e.getValue(), parcel);
            }
        }
    }


    @Override
    public Map<String, JsonNode> fromParcel(Parcel parcel) {
        int size = parcel.readInt();
        if (size < 0) {
            return null;
        } else {
            Map<String, JsonNode> output = new HashMap<String, JsonNode>();

            for (int i = 0; i < size; ++i) {
                String key = parcel.readString();
                // Key and value reads must stay interleaved exactly as written; a value whose JSON
                // fails to parse is stored as null under its key.
                output.put(key, jsonNodeParcelConverter.fromParcel(parcel));
            }
            return output;
        }
    }

}
