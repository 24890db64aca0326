package com.miderio.persistence.di

import com.miderio.persistence.HoundSharedPreferences
import com.miderio.persistence.HoundSharedPreferencesImpl

/**
 * Base module to be provided to the consumer. Offers a single provision method
 * for the HoundSharedPreferences instance
 */
interface HoundSharedPreferencesBaseModule {

    /**
     * The parameter is the concrete HoundSharedPreferencesImpl, so implementations bind it as the
     * abstract HoundSharedPreferences.
     */
    fun provideHoundSharedPreferences(base: HoundSharedPreferencesImpl): HoundSharedPreferences

}
