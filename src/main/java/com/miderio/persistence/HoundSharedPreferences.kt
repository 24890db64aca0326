package com.miderio.persistence

import android.content.SharedPreferences

/**
 * Abstract class wrapping a standard SharedPreferences.
 *
 * @param sharedPreferences standard android SharedPreferences to be wrapped
 */
abstract class HoundSharedPreferences(sharedPreferences: SharedPreferences):
    SharedPreferences by sharedPreferences {

    /**
     * Typed accessors added on top of the delegated SharedPreferences; every other
     * SharedPreferences call goes straight to the wrapped instance.
     */
    abstract fun <T : Any> get(key: String, clazz: Class<T>): T?
    abstract fun <T : Any> put(key: String, value: T)
    abstract fun remove(key: String)

}
