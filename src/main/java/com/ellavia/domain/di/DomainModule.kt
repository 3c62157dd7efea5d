/*
 * Supplies the logger service, building a fresh LoggerService on every call.
 */
package com.ellavia.domain.di

import com.ellavia.domain.logging.ILoggerService
import com.ellavia.domain.logging.LoggerService

object DomainModule {

    fun provideILoggerService() : ILoggerService {
        return LoggerService()
    }


}
