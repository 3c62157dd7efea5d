/*
 * Hilt module in the singleton component that builds one DefaultMediaService from the application
 * context and logger, and one DefaultDeeplinkService from the logger, so the whole app shares each
 * instance.
 */
package com.ellavia.essentials.di

import android.content.Context
import com.ellavia.domain.logs.Logs
import com.ellavia.essentials.deeplinkPkg.DefaultDeeplinkService
import com.ellavia.essentials.media.DefaultMediaService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class BaseModule {

    @Provides
    @Singleton
    internal fun provideMediaService(@ApplicationContext context: Context, logs: Logs): DefaultMediaService {
        return DefaultMediaService(context, logs)
    }

    @Provides
    @Singleton
    internal fun provideDeeplinkService(logs: Logs): DefaultDeeplinkService {
        return DefaultDeeplinkService(logs)
    }
}
