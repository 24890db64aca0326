/*
 * Holds one Bluetooth device's saved record: a fixed address, an editable name, and a preferred
 * mode, type, mode list and attribute list that start null, Unknown or empty. The two list types
 * carry their own text form: toString joins the entries with a pipe and parse splits the text
 * back. This lets each list fit one text value.
 */
package com.landarix.android.two.audio.bluetooth.db

/**
 * A Bluetooth device the app has seen, keyed by address; name, type, modes and attributes may
 * change after creation. BtTypeConverters stores the modes and attributes as text.
 */
class HoundBtDevice(
        val address: String,
        var name: String) {

    /**
     * Null until a mode is chosen; no default mode is assumed.
     */
    var preferredMode: BtPref.Mode? = null
    var type: BtPref.Type = BtPref.Type.Unknown
    var availableModes: AvailableModes = AvailableModes()
    var attributes: Attributes = Attributes()

    /**
     * Serialized as the attribute strings joined by "|"; parse is the inverse.
     */
    class Attributes : ArrayList<BtPref.Attribute>() {
        // An empty list gives "", which parse turns back into an empty list. The round trip holds
        // only when no attribute's text contains a pipe and BtPref.Attribute.parse accepts each
        // piece.
        override fun toString(): String = joinToString(SERIALIZATION_DELIMITER)

        companion object {
            private const val SERIALIZATION_DELIMITER = "|"

            /**
             * Null or empty input gives an empty list; pieces BtPref.Attribute.parse rejects are
             * dropped.
             */
            fun parse(value: String?): Attributes {
                val attrs = Attributes()
                if (value.isNullOrEmpty()) return attrs
                value.split(SERIALIZATION_DELIMITER).forEach { piece ->
                    BtPref.Attribute.parse(piece)?.let { attrs.add(it) }
                }
                return attrs
            }
        }
    }

    /**
     * Serialized as the mode names joined by "|"; parse is the inverse.
     */
    class AvailableModes : ArrayList<BtPref.Mode>() {
        override fun toString(): String = joinToString(SERIALIZATION_DELIMITER)

        companion object {
            private const val SERIALIZATION_DELIMITER = "|"

            /**
             * Null or empty input gives an empty list; an unknown mode name throws
             * IllegalArgumentException.
             */
            fun parse(value: String?): AvailableModes {
                val modes = AvailableModes()
                if (value.isNullOrEmpty()) return modes
                // Example: "A|B" splits into "A" and "B", and each piece is looked up by exact
                // enum name. Unlike Attributes.parse, one bad piece aborts the whole parse.
                value.split(SERIALIZATION_DELIMITER).forEach { modes.add(BtPref.Mode.valueOf(it)) }
                return modes
            }
        }
    }

    override fun toString(): String =
        "HoundBtDevice(name=$name, address=$address, type=$type, preferredMode=$preferredMode, " +
                "availableModes=$availableModes, attributes=$attributes)"
}
