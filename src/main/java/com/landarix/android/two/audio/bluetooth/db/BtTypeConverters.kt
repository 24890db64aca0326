/*
 * Room type converters that turn stored strings into modes, types and the HoundBtDevice mode and
 * attribute holders, and back again. They are companion functions marked JvmStatic.
 */
package com.landarix.android.two.audio.bluetooth.db

import androidx.room.TypeConverter

class BtTypeConverters {
    companion object {
        @TypeConverter
        @JvmStatic fun availableModesToString(availableModes: HoundBtDevice.AvailableModes): String = availableModes.toString()

        @TypeConverter
        @JvmStatic fun availableModesFromString(availableModesString: String?): HoundBtDevice.AvailableModes = HoundBtDevice.AvailableModes.parse(availableModesString)

        @JvmStatic @TypeConverter
        fun btPrefModeToString(btPref: BtPref.Mode?): String? = btPref?.name

        @JvmStatic @TypeConverter
        fun btPrefModeFromString(btPrefString: String?): BtPref.Mode? = if (btPrefString.isNullOrEmpty()) null else BtPref.Mode.valueOf(btPrefString!!)

        @JvmStatic @TypeConverter
        fun btPrefTypeToString(btPref: BtPref.Type?): String? = btPref?.name

        @JvmStatic @TypeConverter
        fun btPrefTypeFromString(btPrefString: String?): BtPref.Type = if (btPrefString.isNullOrEmpty()) BtPref.Type.Unknown else BtPref.Type.valueOf(btPrefString!!)

        @TypeConverter
        @JvmStatic fun attributesToString(attributes: HoundBtDevice.Attributes): String = attributes.toString()

        @TypeConverter
        @JvmStatic fun attributesFromString(attributesString: String?): HoundBtDevice.Attributes = HoundBtDevice.Attributes.parse(attributesString)
    }
}
