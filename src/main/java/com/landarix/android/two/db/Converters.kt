/*
 * Room type converters that map dates to epoch milliseconds, enums to ordinals, UUIDs to strings
 * and model objects to JSON through one shared HoundifyMapper. The JSON readers return null on
 * ParseException instead of throwing. The enum readers map unknown ordinals to a fixed default
 * constant.
 */
package com.landarix.android.two.db

import androidx.room.TypeConverter

import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.search.mode.HoundMode
import com.landarix.android.two.search.mode.ModeMarkerType
import com.landarix.android.two.search.result.HoundifyQuery
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.suggestions.session.model.HintModel
import com.landarix.core.ParseException
import com.landarix.core.two.StyledStringModel

import java.util.Date
import java.util.UUID

object Converters {

    /**
     * One mapper instance serves every JSON converter below.
     */
    private val houndifyMapper = HoundifyMapper.get()

    //<editor-fold desc="Date">
    @TypeConverter
    @JvmStatic
    fun fromTimestamp(value: Long?): Date? {
        // A null timestamp stays null rather than becoming the epoch.
        return value?.let {
            Date(it)
        }
    }

    @TypeConverter
    @JvmStatic
    fun dateToTimestamp(date: Date?): Long? {
        // Milliseconds since the epoch, the same unit fromTimestamp reads back.
        return date?.time
    }
    //</editor-fold>

    //<editor-fold desc="Query/Response">
    @TypeConverter
    @JvmStatic
    fun resultToString(result: HoundifyResult?): String {
        return houndifyMapper.writeValueAsString(result)
    }

    @TypeConverter
    @JvmStatic
    fun fromString(json: String?): HoundifyResult? {

        // A stored string the mapper cannot parse yields null, so a corrupt row reads as a missing
        // result instead of failing the whole query.
        try {
            return houndifyMapper.read(json, HoundifyResult::class.java)
        } catch (parseException: ParseException) {
            return null
        }
    }

    @TypeConverter
    @JvmStatic
    fun queryToString(query: HoundifyQuery?): String {
        return houndifyMapper.writeValueAsString(query)
    }

    @TypeConverter
    @JvmStatic
    fun queryFromString(json: String?): HoundifyQuery? {

        try {
            return houndifyMapper.read(json, HoundifyQuery::class.java)
        } catch (parseException: ParseException) {
            return null
        }
    }
    //</editor-fold>

    //<editor-fold desc="New Session Hints">
    @TypeConverter
    @JvmStatic
    fun newSessionHintsToString(hintModel: HintModel?): String {
        return houndifyMapper.writeValueAsString(hintModel)
    }

    @TypeConverter
    @JvmStatic
    fun newSessionHintsFromString(json: String?): HintModel? {

        try {
            return houndifyMapper.read(json, HintModel::class.java)
        } catch (parseException: ParseException) {
            return null
        }
    }
    // end new session hints
    //</editor-fold>

    //<editor-fold desc="Timeline Data Type">

    @TypeConverter
    @JvmStatic
    fun fromInt(intValue: Int): TimelineElementType {

        // Out-of-range values fall back to Query; for example, -1 and a value equal to the number
        // of constants both read as Query.
        return if (intValue < 0 || intValue >= TimelineElementType.values().size) {
            TimelineElementType.Query
        } else TimelineElementType.values()[intValue]

    }

    @TypeConverter
    @JvmStatic
    fun resultToInt(type: TimelineElementType): Int {
        // Stored as the ordinal, so reordering or inserting TimelineElementType constants changes
        // what existing rows decode to.
        return type.ordinal
    }

    @TypeConverter
    @JvmStatic
    fun uuidToString(uuid: UUID): String {
        return uuid.toString()
    }

    @TypeConverter
    @JvmStatic
    fun uuidFromString(value: String?): UUID {
        // Unlike the JSON readers, a malformed string makes UUID.fromString throw
        // IllegalArgumentException instead of returning null.
        return UUID.fromString(value)
    }

    @TypeConverter
    fun styledFromString(json: String?): StyledStringModel? {
        try {
            return houndifyMapper.read(json, StyledStringModel::class.java)
        } catch (parseException: ParseException) {
            return null
        }
    }

    @TypeConverter
    fun styledToString(styledStringModel: StyledStringModel?): String {
        return houndifyMapper.writeValueAsString(styledStringModel)
    }

    @TypeConverter
    fun modeMarkerTypeFromInt(intValue: Int): ModeMarkerType {

        // Out-of-range ordinals read as End, the counterpart of the Query fallback for timeline
        // types.
        return if (intValue < 0 || intValue >= ModeMarkerType.values().size) {
            ModeMarkerType.End
        } else ModeMarkerType.values()[intValue]

    }

    @TypeConverter
    fun modeMarkerTypeToInt(type: ModeMarkerType): Int {
        // Also ordinal storage, so the order of ModeMarkerType's constants is part of the stored
        // format.
        return type.ordinal
    }

    @TypeConverter
    @JvmStatic
    fun modeMarkerFromString(json: String?): HoundMode? {
        try {
            return houndifyMapper.read(json, HoundMode::class.java)
        } catch (parseException: ParseException) {
            return null
        }
    }

    @TypeConverter
    @JvmStatic
    fun modeMarkerToString(houndMode: HoundMode?): String {
        return houndifyMapper.writeValueAsString(houndMode)
    }
    //</editor-fold>
}
