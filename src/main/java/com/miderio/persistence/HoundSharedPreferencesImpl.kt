package com.miderio.persistence

import android.content.Context
import com.google.gson.Gson
import com.miderio.persistence.di.PreferenceName
import javax.inject.Inject

/**
 * The app's preferences file [preferenceName]. Strings, booleans and numbers are stored as
 * themselves, so the delegated getters read them back; a set as its size under "<key>_size" and its
 * items under "<key>_0" … (the layout ConfigInterProc reads); any other object as its Gson JSON text.
 */
class HoundSharedPreferencesImpl @Inject constructor(
    context: Context,
    private val gson: Gson,
    @PreferenceName preferenceName: String
) : HoundSharedPreferences(context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)) {

    /** The stored value read back as [clazz]; null when the key is missing or the JSON does not fit. */
    override fun <T : Any> get(key: String, clazz: Class<T>): T? {
        val json = getString(key, null) ?: return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: com.google.gson.JsonParseException) {
            null
        }
    }

    override fun <T : Any> put(key: String, value: T) {
        val editor = edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Set<*> -> {
                editor.putInt(key + "_size", value.size)
                value.forEachIndexed { i, item -> editor.putString(key + "_" + i, item.toString()) }
            }
            else -> editor.putString(key, gson.toJson(value))
        }
        editor.apply()
    }

    override fun remove(key: String) {
        val editor = edit().remove(key).remove(key + "_size")
        repeat(getInt(key + "_size", 0)) { i -> editor.remove(key + "_" + i) }
        editor.apply()
    }
}
