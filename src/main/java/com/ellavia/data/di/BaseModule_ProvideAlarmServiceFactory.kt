/*
 * Supplies an AlarmService built around the AlarmManager obtained from the given Context at each
 * get() call.
 */
package com.ellavia.data.di

import android.app.AlarmManager
import android.content.Context
import com.ellavia.data.service.AlarmService
import javax.inject.Provider

class BaseModule_ProvideAlarmServiceFactory(
  private val module: BaseModule,
  private val contextProvider: Provider<Context>
) : Provider<AlarmService> {
  override fun `get`(): AlarmService = provideAlarmService(module, contextProvider.get())

  companion object {
    @JvmStatic
    fun provideAlarmService(module: BaseModule, context: Context): AlarmService {
      // If the lookup returns null, this non-null cast throws, so get() fails instead of returning
      // a service.
      val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
      return AlarmService(manager)
    }
  }
}
