/*
 * Holds the per-device Bluetooth preference types: two kinds of Attribute and the Mode and Type
 * enums. An Attribute is saved as the text "name,shouldAskUser,enabled" made by toString, and
 * parse rebuilds it by choosing the subclass from the first field. For example,
 * "LaunchInCar,false,true" parses to a LaunchInCar with shouldAskUser false and enabled true.
 */
package com.landarix.android.two.bluetooth.db

class BtPref {

    sealed class Attribute(var shouldAskUser: Boolean = true, var enabled: Boolean = false) {

        companion object {
            private const val DELIMITER = ","

            /**
             * Returns null for null input, an unknown name, or too few fields, since the index
             * error is caught; toBoolean reads any text other than "true" (case ignored) as false.
             */
            fun parse(value: String?): Attribute? {
                try {
                    val rawValues = value?.split(DELIMITER)
                    return rawValues?.let {
                        when (it[0]) {
                            Name.IN_CAR -> {
                                LaunchInCar().apply {
                                    shouldAskUser = it[1].toBoolean()
                                    enabled = it[2].toBoolean()
                                }
                            }
                            Name.HOUND_APP -> {
                                LaunchHoundApp().apply {
                                    shouldAskUser = it[1].toBoolean()
                                    enabled = it[2].toBoolean()
                                }
                            }
                            else -> null
                        }
                    }
                } catch (e: Exception) {
                    // malformed value
                }
                return null
            }
        }

        object Name {
            const val IN_CAR = "LaunchInCar"
            const val HOUND_APP = "LaunchHoundApp"
        }

        /**
         * Gives the first field written by toString, which parse matches against Name.
         */
        abstract fun getName(): String

        override fun toString(): String {
            return "${getName()}$DELIMITER$shouldAskUser$DELIMITER$enabled"
        }

        fun toPrettyString(): String {
            return "${getName()} shouldAskUser:$shouldAskUser enabled:$enabled"
        }

        /**
         * As a data class, equals and hashCode use only attrName, so two LaunchInCar values with
         * different flags compare equal.
         */
        data class LaunchInCar(private val attrName: String = Name.IN_CAR) : Attribute() {
            override fun getName() = attrName

            /**
             * Without this override, the data class would generate its own toString and break the
             * comma format that parse reads.
             */
            override fun toString() = super.toString()
        }

        data class LaunchHoundApp(private val attrName: String = Name.HOUND_APP) : Attribute() {
            override fun getName() = attrName

            override fun toString() = super.toString()
        }
    }

    enum class Mode {
        BLUETOOTH_HEADSET,
        BLUETOOTH_SPEAKERS
    }

    enum class Type {
        Car,
        Accessory,
        Unknown
    }
}
