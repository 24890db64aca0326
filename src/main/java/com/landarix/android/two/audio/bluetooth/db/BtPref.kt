/*
 * Defines the preference enums for a Bluetooth device: its type, its audio mode, and an attribute
 * with two flags that is stored as a comma-separated string.
 */
package com.landarix.android.two.audio.bluetooth.db

class BtPref {
    enum class Type {
        Car,
        Accessory,
        Unknown
    }

    enum class Mode {
        BLUETOOTH_HEADSET,
        BLUETOOTH_SPEAKERS
    }

    enum class Attribute(var shouldAskUser: Boolean = true,
                         var enabled: Boolean = false) {
        LaunchInCar;

        override fun toString(): String = "$name$DELIMITER$shouldAskUser$DELIMITER$enabled"

        companion object {
            private const val DELIMITER = ","

            /**
             * For example, "LaunchInCar,false,true" sets shouldAskUser to false and enabled to
             * true. An unknown name or fewer than three fields throws, and the catch turns that
             * into null. Because enum constants are single shared instances, parsing changes the
             * flags on LaunchInCar for every holder.
             */
            fun parse(value: String?) : Attribute? = if (value.isNullOrEmpty()) null else {
                try {
                    val split = value!!.split(DELIMITER)
                    val attribute = Attribute.valueOf(split[0])
                    attribute.apply {
                        shouldAskUser = split[1].toBoolean()
                        enabled = split[2].toBoolean()
                    }
                } catch (exception: Exception) {
                    null
                }
            }
        }
    }
}
