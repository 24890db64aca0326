/*
 * Tells Room how to store these types as text columns and read them back. Modes and types are
 * stored by enum name, and attributes and available modes by their own toString and parse.
 * @JvmStatic makes each one a static method for Room's generated code.
 */
package com.landarix.android.two.bluetooth.db

import androidx.room.TypeConverter

class BtTypeConverters {

    companion object {
        @TypeConverter
        @JvmStatic
        fun availableModesToString(availableModes: HoundBtDevice.AvailableModes) = availableModes.toString()

        @TypeConverter
        @JvmStatic
        fun availableModesFromString(value: String?) = HoundBtDevice.AvailableModes.parse(value)

        @TypeConverter
        @JvmStatic
        fun btPrefModeToString(btPref: BtPref.Mode?) = btPref?.name

        @TypeConverter
        @JvmStatic
        fun btPrefModeFromString(value: String?) = if (!value.isNullOrEmpty()) BtPref.Mode.valueOf(value) else null

        @TypeConverter
        @JvmStatic
        fun btPrefTypeToString(btPref: BtPref.Type?) = btPref?.name

        @TypeConverter
        @JvmStatic
        fun btPrefTypeFromString(value: String?) = if (!value.isNullOrEmpty()) BtPref.Type.valueOf(value) else null

        @TypeConverter
        @JvmStatic
        fun attributesToString(attributes: HoundBtDevice.Attributes) = attributes.toString()

        @TypeConverter
        @JvmStatic
        fun attributesFromString(value: String?) = HoundBtDevice.Attributes.parse(value)
    }
}
