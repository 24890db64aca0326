/*
 * Turns a JSON array of extra descriptors into an Android Bundle. Each element names a Type, a Key
 * and usually a Value. The Type picks an ExtraAdder from a fixed lookup table, and that adder
 * reads the Value and stores it under the Key. The bundle adder calls back into parse for its own
 * array, so nested bundles are built recursively in the same format.
 */
package com.miderio.android.ie;

import android.os.Bundle;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.miderio.android.ie.model.extras.ExtraAdder;
import com.miderio.android.ie.model.extras.ExtraAddersImpl;

import java.util.HashMap;

public class ExtrasParser {

    /**
     * Maps the exact, case-sensitive type string used in the JSON to its adder; it is filled once
     * by the static block, and the shown adders hold no fields, so one instance per type is shared
     * by every parse.
     */
    public static final HashMap<String, ExtraAdder> addersMap = new HashMap<String, ExtraAdder>();

    static {
        addersMap.put("bundle", new ExtraAddersImpl.BundleAdder());
        addersMap.put("boolean", new ExtraAddersImpl.BooleanAdder());
        addersMap.put("boolean[]", new ExtraAddersImpl.BooleanArrayAdder());
        addersMap.put("byte", new ExtraAddersImpl.ByteAdder());
        addersMap.put("byte[]", new ExtraAddersImpl.ByteArrayAdder());
        addersMap.put("char", new ExtraAddersImpl.CharAdder());
        addersMap.put("char[]", new ExtraAddersImpl.CharArrayAdder());
        addersMap.put("short", new ExtraAddersImpl.ShortAdder());
        addersMap.put("short[]", new ExtraAddersImpl.ShortArrayAdder());
        addersMap.put("int", new ExtraAddersImpl.IntAdder());
        addersMap.put("int[]", new ExtraAddersImpl.IntArrayAdder());
        addersMap.put("List<Integer>", new ExtraAddersImpl.IntArrayListAdder());
        addersMap.put("float", new ExtraAddersImpl.FloatAdder());
        addersMap.put("float[]", new ExtraAddersImpl.FloatArrayAdder());
        addersMap.put("double", new ExtraAddersImpl.DoubleAdder());
        addersMap.put("double[]", new ExtraAddersImpl.DoubleArrayAdder());
        addersMap.put("long", new ExtraAddersImpl.LongAdder());
        addersMap.put("long[]", new ExtraAddersImpl.LongArrayAdder());
        addersMap.put("String", new ExtraAddersImpl.StringAdder());
        addersMap.put("String[]", new ExtraAddersImpl.StringArrayAdder());
        addersMap.put("List<String>", new ExtraAddersImpl.StringArrayListAdder());
        addersMap.put("CharSequence", new ExtraAddersImpl.CharSequenceAdder());
        addersMap.put("CharSequence[]", new ExtraAddersImpl.CharSequenceArrayAdder());
        addersMap.put("List<CharSequence>", new ExtraAddersImpl.CharSequenceArrayListAdder());

    }

    /**
     * Walks the array in order and returns a new Bundle; because Bundle puts overwrite, a key
     * repeated later in the array wins, and an empty array yields an empty Bundle.
     */
    public static Bundle parse(ArrayNode extras) throws IntentEngineException {
        Bundle bundle = new Bundle();

        for (int i = 0; i < extras.size(); i++) {
            JsonNode currentNode = extras.get(i);

            // Type and Key are required: a missing field makes get return null, and asText then
            // throws NullPointerException instead of IntentEngineException.
            String type = currentNode.get("Type").asText();
            String key = currentNode.get("Key").asText();
            ExtraAdder adder;

            if (addersMap.containsKey(type)) {
                adder = addersMap.get(type);
            } else {
                throw new IntentEngineException("Unknown type for extra: " + type);
            }

            adder.addExtra(bundle, key, currentNode);
        }

        return bundle;
    }


}
