/*
 * Declares a marker annotation kept in compiled classes but not visible to reflection.
 */
package com.miderio.persistence.di

@Retention(AnnotationRetention.BINARY)
annotation class PreferenceName
