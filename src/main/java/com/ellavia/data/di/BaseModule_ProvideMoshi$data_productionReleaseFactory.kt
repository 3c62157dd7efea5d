package com.ellavia.data.di

import com.ellavia.data.api.interceptors.CustomDateAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date
import javax.inject.Provider

/**
 * Provider of the one Moshi that every API's converter and the DTO adapters share. Dates are read
 * and written by the CustomDateAdapter. The Kotlin reflection factory is added last: it hands each
 * class that has a *JsonAdapter to that adapter and reads the other Kotlin classes (DTOs without an
 * adapter, domain request bodies) by reflection.
 */
class `BaseModule_ProvideMoshi$data_productionReleaseFactory` private constructor(
  private val moduleProvider: Provider<BaseModule>,
  private val dateAdapterProvider: Provider<CustomDateAdapter>
) : Provider<Moshi> {

  override fun get(): Moshi = provideMoshi(moduleProvider.get(), dateAdapterProvider.get())

  companion object {
    @JvmStatic
    fun create(moduleProvider: Provider<BaseModule>, dateAdapterProvider: Provider<CustomDateAdapter>):
        `BaseModule_ProvideMoshi$data_productionReleaseFactory` =
      `BaseModule_ProvideMoshi$data_productionReleaseFactory`(moduleProvider, dateAdapterProvider)

    @JvmStatic
    fun provideMoshi(module: BaseModule, dateAdapter: CustomDateAdapter): Moshi {
      return Moshi.Builder()
        .add(Date::class.java, dateAdapter)
        .addLast(KotlinJsonAdapterFactory())
        .build()
    }
  }
}
