/*
 * Models one stored Bluetooth device keyed by its address, with an optional type and preferred
 * mode plus two list types that serialize to a pipe-delimited string through toString and back
 * through their companion parse. The attribute helpers match entries by getName, so after
 * setAttribute a name identifies one attribute.
 */
package com.landarix.android.two.bluetooth.db

class HoundBtDevice(
        val address: String,
        var name: String) {

    var preferredMode: BtPref.Mode? = null
    var type: BtPref.Type? = null
    var availableModes: AvailableModes = AvailableModes()
    var attributes: Attributes = Attributes()

    class Attributes: ArrayList<BtPref.Attribute>() {
        override fun toString(): String = joinToString(SERIALIZATION_DELIMITER)

        companion object {
            private const val SERIALIZATION_DELIMITER = "|"

            fun parse(value: String?): Attributes {
                val attrs = Attributes()
                // Null or empty input gives an empty list.
                if (value == null || value.isEmpty()) return attrs

                value.split(SERIALIZATION_DELIMITER).forEach {
                    // Tokens that BtPref.Attribute.parse maps to null are dropped, so malformed
                    // entries vanish without an error.
                    BtPref.Attribute.parse(it)?.let { attrs.add(it) }
                }
                return attrs
            }
        }
    }

    fun containsAttribute(attributeName: String): Boolean {
        return attributes.any { it.getName() == attributeName }
    }

    fun setAttribute(attribute: BtPref.Attribute) {
        // An existing attribute with the same name is removed first, so the replacement lands at
        // the end of the list and the order of attributes can change.
        if (containsAttribute(attribute.getName())) {
            val index = attributes.indexOfFirst { it.getName() == attribute.getName() }
            attributes.remove(attributes[index])
        }
        attributes.add(attribute)
    }

    fun getAttribute(attributeName: String): BtPref.Attribute? {
        return attributes.find { it.getName() == attributeName }
    }

    class AvailableModes: ArrayList<BtPref.Mode>() {
        override fun toString(): String = joinToString(SERIALIZATION_DELIMITER)

        companion object {
            private const val SERIALIZATION_DELIMITER = "|"

            fun parse(value: String?): AvailableModes {
                val modes = AvailableModes()
                if (value == null || value.isEmpty()) return modes

                value.split(SERIALIZATION_DELIMITER).forEach {
                    // Each token must match an enum constant name exactly, since valueOf throws
                    // IllegalArgumentException otherwise; unlike Attributes.parse, nothing is
                    // skipped.
                    modes.add(BtPref.Mode.valueOf(it))
                }
                return modes
            }
        }
    }

    fun toPrettyString(): String {
        return "name: $name\n" + "address: $address\n" + "type: $type\n" +
                "preferredMode: $preferredMode\n" + "availableModes: $availableModes\n" +
                "attributes: $attributes\n"
    }
}
