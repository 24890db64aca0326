/*
 * The contract each synced-setting enum constant fulfils: category, local key, remote key, value
 * read and value write.
 */
package com.landarix.android.two.auth.preferences

interface FirestorePreference<T> {

    enum class Type {
        PREFERENCE, ACCOUNT
    }

    val type: Type
    val sharedPrefResId: Int
    val firestoreKey: String
    val firestoreValue: T?

    fun setClientValue(firestoreValue: T)
}
