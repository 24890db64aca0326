/*
 * Holds one ExtraAdder per supported extra type. Each adder reads the Value field of a single
 * extra descriptor and stores it in the Bundle under the given key with the matching typed put
 * method. Scalar adders convert Value through Jackson's lenient as-methods. Array and list adders
 * first require Value to be a JSON array, convert each element the same way and in order, and
 * throw IntentEngineException otherwise. The string-based adders, except the single CharSequence
 * one, turn each backslash-n pair into a newline, and the Bundle adder recurses through
 * ExtrasParser for nested bundles.
 */
package com.miderio.android.ie.model.extras;

import android.os.Bundle;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.miderio.android.ie.ExtrasParser;
import com.miderio.android.ie.IntentEngineException;

import java.util.ArrayList;

public class ExtraAddersImpl {

    /**
     * Value must be an array in the same Type/Key/Value format as the top-level extras; it is
     * parsed recursively into a child Bundle, so an empty array stores an empty Bundle.
     */
    public static class BundleAdder implements ExtraAdder {
        @Override
        public void addExtra(Bundle bundle, String key, JsonNode jsonNode) throws IntentEngineException {
            JsonNode nodeExtra = jsonNode.get("Value");
            // A missing Value makes get return null, so isArray throws NullPointerException; the
            // same holds for every array adder in this class.
            if (nodeExtra.isArray()) {
                bundle.putBundle(key, ExtrasParser.parse((ArrayNode) nodeExtra));
            } else {
                throw new IntentEngineException("JsonNode: Value is not an array!");
            }
        }
    }

    public static class BooleanAdder implements ExtraAdder {
        @Override
        public void addExtra(Bundle bundle, String key, JsonNode jsonNode) throws IntentEngineException {
            // JSON true gives true and JSON false gives false; other kinds of node follow
            // Jackson's asBoolean coercion.
            bundle.putBoolean(key, jsonNode.get("Value").asBoolean());
        }
    }

    /**
     * Elements are converted one by one with asBoolean in JSON order, so mixed inputs follow the
     * same coercion as the single boolean adder.
     */
    public static class BooleanArrayAdder implements ExtraAdder {
        @Override
        public void addExtra(Bundle bundle, String key, JsonNode jsonNode) throws IntentEngineException {
            JsonNode nodeExtra = jsonNode.get("Value");
            if (nodeExtra.isArray()) {
                ArrayNode arrayNode = (ArrayNode) nodeExtra;
                // The array is sized from the JSON array, so an empty JSON array stores a
                // zero-length array, not null.
                boolean[] extra = new boolean[arrayNode.size()];
                for (int i = 0; i < arrayNode.size(); i++) {
                    extra[i] = arrayNode.get(i).asBoolean();
                }
                bundle.putBooleanArray(key, extra);
            } else {
                throw new IntentEngineException("JsonNode: Value is not an array!");
            }
        }
    }

    public static class ByteAdder implements ExtraAdder {
        @Override
        public void addExtra(Bundle bundle, String key, JsonNode jsonNode) throws IntentEngineException {
            // asInt reads the number as an int, and the cast keeps only the low 8 bits, so 200 is
            // stored as -56 and 256 as 0.
            bundle.putByte(key, (byte) jsonNode.get("Value").asInt());
        }
    }

    public static class ByteArrayAdder implements ExtraAdder {
        @Override
        public void addExtra(Bundle bundle, String key, JsonNode jsonNode) throws IntentEngineException {
            JsonNode nodeExtra = jsonNode.get("Value");
            if (nodeExtra.isArray()) {
                ArrayNode arrayNode = (ArrayNode) nodeExtra;
                byte[] extra = new byte[arrayNode.size()];
                for (int i = 0; i < arrayNode.size(); i++) {
                    // Each element is narrowed the same way, so [1, 255] becomes {1, -1}.
                    extra[i] = (byte) arrayNode.get(i).asInt();
                }
                bundle.putByteArray(key, extra);
            } else {
                throw new IntentEngineException("JsonNode: Value is not an array!");
            }
        }
    }

    public static class CharAdder implements ExtraAdder {
        @Override
        public void addExtra(Bundle bundle, String key, JsonNode jsonNode) throws IntentEngineException {
            // Only the first character of the text is kept, so yes stores 'y'; an empty string
            // throws StringIndexOutOfBoundsException.
            bundle.putChar(key, jsonNode.get("Value").asText().charAt(0));
        }
    }

    public static class CharArrayAdder implements ExtraAdder {
        @Override
        public void addExtra(Bundle bundle, String key, JsonNode jsonNode) throws IntentEngineException {
            JsonNode nodeExtra = jsonNode.get("Value");
            if (nodeExtra.isArray()) {
                ArrayNode arrayNode = (ArrayNode) nodeExtra;
                char[] extra = new char[arrayNode.size()];
                for (int i = 0; i < arrayNode.size(); i++) {
                    // Each element is read as text and cut to its first character, so ["ab", 7]
                    // gives {'a', '7'}.
                    extra[i] = arrayNode.get(i).asText().charAt(0);
                }
                bundle.putCharArray(key, extra);
            } else {
                throw new IntentEngineException("JsonNode: Value is not an array!");
            }
        }
    }

    public static class ShortAdder implements ExtraAdder {
        @Override
        public void addExtra(Bundle bundle, String key, JsonNode jsonNode) throws IntentEngineException {
            // Narrowed to 16 bits: 70000 is stored as 4464 (70000 - 65536).
            bundle.putShort(key, (short) jsonNode.get("Value").asInt());
        }
    }

    public static class ShortArrayAdder implements ExtraAdder {
        @Override
        public void addExtra(Bundle bundle, String key, JsonNode jsonNode) throws IntentEngineException {
            JsonNode nodeExtra = jsonNode.get("Value");
            if (nodeExtra.isArray()) {
                ArrayNode arrayNode = (ArrayNode) nodeExtra;
                short[] extra = new short[arrayNode.size()];
                for (int i = 0; i < arrayNode.size(); i++) {
                    // Each element wraps the same way, so 32768 becomes -32768.
                    extra[i] = (short) arrayNode.get(i).asInt();
                }
                bundle.putShortArray(key, extra);
            } else {
                throw new IntentEngineException("JsonNode: Value is not an array!");
            }
        }
    }

    public static class IntAdder implements ExtraAdder {
        @Override
        public void addExtra(Bundle bundle, String key, JsonNode jsonNode) throws IntentEngineException {
            // asInt truncates a fractional number, so 3.7 is stored as 3; text that is not a
            // number gives 0.
            bundle.putInt(key, jsonNode.get("Value").asInt());
        }
    }

    public static class IntArrayAdder implements ExtraAdder {
        @Override
        public void addExtra(Bundle bundle, String key, JsonNode jsonNode) throws IntentEngineException {
            JsonNode nodeExtra = jsonNode.get("Value");
            if (nodeExtra.isArray()) {
                ArrayNode arrayNode = (ArrayNode) nodeExtra;
                int[] extra = new int[arrayNode.size()];
                for (int i = 0; i < arrayNode.size(); i++) {
                    // Each element follows the int adder's truncation and default-0 rules.
                    extra[i] = arrayNode.get(i).asInt();
                }
                bundle.putIntArray(key, extra);
            } else {
                throw new IntentEngineException("JsonNode: Value is not an array!");
            }
        }
    }

    /**
     * Builds a boxed ArrayList<Integer> because putIntegerArrayList takes that type; elements
     * convert as in the int adder.
     */
    public static class IntArrayListAdder implements ExtraAdder {
        @Override
        public void addExtra(Bundle bundle, String key, JsonNode jsonNode) throws IntentEngineException {
            JsonNode nodeExtra = jsonNode.get("Value");
            if (nodeExtra.isArray()) {
                ArrayNode arrayNode = (ArrayNode) nodeExtra;
                ArrayList<Integer> extra = new ArrayList<Integer>(arrayNode.size());
                for (int i = 0; i < arrayNode.size(); i++) {
                    extra.add(arrayNode.get(i).asInt());
                }
                bundle.putIntegerArrayList(key, extra);
            } else {
                throw new IntentEngineException("JsonNode: Value is not an array!");
            }
        }
    }

    public static class FloatAdder implements ExtraAdder {
        @Override
        public void addExtra(Bundle bundle, String key, JsonNode jsonNode) throws IntentEngineException {
            // The value is read as a double and then narrowed, so it is rounded to the nearest
            // float (0.1 becomes the closest float), and a value beyond float range becomes
            // infinity.
            bundle.putFloat(key, (float) jsonNode.get("Value").asDouble());
        }
    }

    public static class FloatArrayAdder implements ExtraAdder {
        @Override
        public void addExtra(Bundle bundle, String key, JsonNode jsonNode) throws IntentEngineException {
            JsonNode nodeExtra = jsonNode.get("Value");
            if (nodeExtra.isArray()) {
                ArrayNode arrayNode = (ArrayNode) nodeExtra;
                float[] extra = new float[arrayNode.size()];
                for (int i = 0; i < arrayNode.size(); i++) {
                    // Each element is rounded to a float the same way.
                    extra[i] = (float) arrayNode.get(i).asDouble();
                }
                bundle.putFloatArray(key, extra);
            } else {
                throw new IntentEngineException("JsonNode: Value is not an array!");
            }
        }
    }

    public static class DoubleAdder implements ExtraAdder {
        @Override
        public void addExtra(Bundle bundle, String key, JsonNode jsonNode) throws IntentEngineException {
            // asDouble also reads numeric text, so the string 2.5 stores 2.5.
            bundle.putDouble(key, jsonNode.get("Value").asDouble());
        }
    }

    public static class DoubleArrayAdder implements ExtraAdder {
        @Override
        public void addExtra(Bundle bundle, String key, JsonNode jsonNode) throws IntentEngineException {
            JsonNode nodeExtra = jsonNode.get("Value");
            if (nodeExtra.isArray()) {
                ArrayNode arrayNode = (ArrayNode) nodeExtra;
                double[] extra = new double[arrayNode.size()];
                for (int i = 0; i < arrayNode.size(); i++) {
                    // Elements are kept as doubles without narrowing.
                    extra[i] = arrayNode.get(i).asDouble();
                }
                bundle.putDoubleArray(key, extra);
            } else {
                throw new IntentEngineException("JsonNode: Value is not an array!");
            }
        }
    }

    public static class LongAdder implements ExtraAdder {
        @Override
        public void addExtra(Bundle bundle, String key, JsonNode jsonNode) throws IntentEngineException {
            // asLong keeps the full 64-bit range for integer JSON numbers, unlike the int adder.
            bundle.putLong(key, jsonNode.get("Value").asLong());
        }
    }

    public static class LongArrayAdder implements ExtraAdder {
        @Override
        public void addExtra(Bundle bundle, String key, JsonNode jsonNode) throws IntentEngineException {
            JsonNode nodeExtra = jsonNode.get("Value");
            if (nodeExtra.isArray()) {
                ArrayNode arrayNode = (ArrayNode) nodeExtra;
                long[] extra = new long[arrayNode.size()];
                for (int i = 0; i < arrayNode.size(); i++) {
                    // Each element goes through asLong, so a fractional 2.9 becomes 2.
                    extra[i] = arrayNode.get(i).asLong();
                }
                bundle.putLongArray(key, extra);
            } else {
                throw new IntentEngineException("JsonNode: Value is not an array!");
            }
        }
    }

    public static class StringAdder implements ExtraAdder {
        @Override
        public void addExtra(Bundle bundle, String key, JsonNode jsonNode) throws IntentEngineException {
            // Each literal backslash followed by n in the decoded text becomes a newline: the
            // characters a, backslash, n, b are stored as a, newline, b, while a JSON newline
            // escape is already a newline by this point and is left unchanged.
            bundle.putString(key, jsonNode.get("Value").asText().replace("\\n", "\n"));
        }
    }

    public static class StringArrayAdder implements ExtraAdder {
        @Override
        public void addExtra(Bundle bundle, String key, JsonNode jsonNode) throws IntentEngineException {
            JsonNode nodeExtra = jsonNode.get("Value");
            if (nodeExtra.isArray()) {
                ArrayNode arrayNode = (ArrayNode) nodeExtra;
                String[] extra = new String[arrayNode.size()];
                for (int i = 0; i < arrayNode.size(); i++) {
                    // Same backslash-n replacement as the single String adder, applied to each
                    // element.
                    extra[i] = arrayNode.get(i).asText().replace("\\n", "\n");
                }
                bundle.putStringArray(key, extra);
            } else {
                throw new IntentEngineException("JsonNode: Value is not an array!");
            }
        }
    }

    public static class StringArrayListAdder implements ExtraAdder {
        @Override
        public void addExtra(Bundle bundle, String key, JsonNode jsonNode) throws IntentEngineException {
            JsonNode nodeExtra = jsonNode.get("Value");
            if (nodeExtra.isArray()) {
                ArrayNode arrayNode = (ArrayNode) nodeExtra;
                // putStringArrayList takes an ArrayList, so elements are collected into one in
                // JSON order.
                ArrayList<String> extra = new ArrayList<String>();
                for (int i = 0; i < arrayNode.size(); i++) {
                    // The replacement is applied to each element before it is added.
                    extra.add(arrayNode.get(i).asText().replace("\\n", "\n"));
                }
                bundle.putStringArrayList(key, extra);
            } else {
                throw new IntentEngineException("JsonNode: Value is not an array!");
            }
        }
    }

    public static class CharSequenceAdder implements ExtraAdder {
        @Override
        public void addExtra(Bundle bundle, String key, JsonNode jsonNode) throws IntentEngineException {
            // No backslash-n replacement here, unlike the other string-based adders, so the text
            // is stored exactly as Jackson decoded it.
            bundle.putCharSequence(key, jsonNode.get("Value").asText());
        }
    }

    public static class CharSequenceArrayAdder implements ExtraAdder {
        @Override
        public void addExtra(Bundle bundle, String key, JsonNode jsonNode) throws IntentEngineException {
            JsonNode nodeExtra = jsonNode.get("Value");
            if (nodeExtra.isArray()) {
                ArrayNode arrayNode = (ArrayNode) nodeExtra;
                // A String[] is accepted by putCharSequenceArray through Java array covariance,
                // since String implements CharSequence.
                String[] extra = new String[arrayNode.size()];
                for (int i = 0; i < arrayNode.size(); i++) {
                    extra[i] = arrayNode.get(i).asText().replace("\\n", "\n");
                }
                bundle.putCharSequenceArray(key, extra);
            } else {
                throw new IntentEngineException("JsonNode: Value is not an array!");
            }
        }
    }

    public static class CharSequenceArrayListAdder implements ExtraAdder {
        @Override
        public void addExtra(Bundle bundle, String key, JsonNode jsonNode) throws IntentEngineException {
            JsonNode nodeExtra = jsonNode.get("Value");
            if (nodeExtra.isArray()) {
                ArrayNode arrayNode = (ArrayNode) nodeExtra;
                // The list holds Strings typed as CharSequence, because putCharSequenceArrayList
                // takes an ArrayList<CharSequence>.
                ArrayList<CharSequence> extra = new ArrayList<CharSequence>(arrayNode.size());
                for (int i = 0; i < arrayNode.size(); i++) {
                    // Elements get the backslash-n replacement even though the single CharSequence
                    // adder does not apply it.
                    extra.add(arrayNode.get(i).asText().replace("\\n", "\n"));
                }
                bundle.putCharSequenceArrayList(key, extra);
            } else {
                throw new IntentEngineException("JsonNode: Value is not an array!");
            }
        }
    }

}
