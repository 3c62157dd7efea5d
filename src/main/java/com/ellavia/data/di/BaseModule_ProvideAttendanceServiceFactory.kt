package com.ellavia.data.di

import com.ellavia.data.api.EllaViaAttendanceAPI
import com.ellavia.data.service.AttendanceService
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Each get() returns a new AttendanceService wrapping the attendance API and the dispatcher.
 */
class BaseModule_ProvideAttendanceServiceFactory(
  private val module: BaseModule,
  private val mainCoroutineDispatcherProvider: Provider<CoroutineDispatcher>,
  private val attendanceAPIProvider: Provider<EllaViaAttendanceAPI>
) : Provider<AttendanceService> {
  override fun `get`(): AttendanceService =
      provideAttendanceService(module, mainCoroutineDispatcherProvider.get(),
      attendanceAPIProvider.get())

  companion object {
    // AttendanceService takes the dispatcher first and the API second, which is the reverse of
    // DataVersionService's constructor.
    @JvmStatic
    fun provideAttendanceService(
      module: BaseModule,
      mainCoroutineDispatcher: CoroutineDispatcher,
      attendanceAPI: EllaViaAttendanceAPI
    ): AttendanceService = AttendanceService(mainCoroutineDispatcher, attendanceAPI)
  }
}
