/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.miderio.persistence.di

class HoundSharedPreferencesModule
