/*
 * Dagger module binding HoundHttpService as the implementation, so whatever needs HoundServiceApi
 * receives the HTTP transport.
 */
package com.miderio.serviceapi.di

import com.miderio.serviceapi.HoundServiceApi
import com.miderio.serviceapi.transport.http.HoundHttpService
import dagger.Binds
import dagger.Module

@Module
abstract class HoundServiceModule {
    @Binds
    internal abstract fun bindHoundService(houndHttpService: HoundHttpService): HoundServiceApi
}
