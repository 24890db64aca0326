package com.miderio.persistence

import android.content.Context
import com.google.gson.Gson
import com.miderio.persistence.di.PreferenceName
import javax.inject.Inject

/**
 * The app's preferences file [preferenceName], with objects stored as their Gson JSON text.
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
        edit().putString(key, gson.toJson(value)).apply()
    }

    override fun remove(key: String) {
        edit().remove(key).apply()
    }
}
