/*
 * Creates an AttendanceUseCase from twelve dependencies, ranging from the context through logs.
 * get() resolves all twelve providers and passes them with the stored module to
 * provideAttendanceUseCase. That method reorders two of them for the AttendanceUseCase constructor
 * and returns a new instance on every call. Adding or removing a dependency means changing the
 * fields, the constructor, create, get() and provideAttendanceUseCase together, keeping their
 * orders aligned.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.attendance.DefaultAttendanceRepository
import com.ellavia.data.service.AttendanceService
import com.ellavia.data.service.FileUploadService
import com.ellavia.data.usecase.attendance.AttendanceUseCase
import com.ellavia.data.usecase.attendance.OfflineAttendanceUseCase
import com.ellavia.data.user.UserRepository
import com.ellavia.domain.location.LocationService
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.service.IConfigDataService
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.tasks.IDeviceInfoUseCase
import javax.inject.Provider

/**
 * The class holds the module plus twelve providers and no other state, so one factory instance can
 * produce any number of use cases.
 */
class `UseCasesModule_ProvideIAttendanceUseCase$data_productionReleaseFactory` : Provider<AttendanceUseCase> {
  private val module: UseCasesModule

  /**
   * Each field matches a parameter of provideAttendanceUseCase and is listed in the same order,
   * which is also the order of resolution.
   */
  private val contextProvider: Provider<Context>

  private val attendanceServiceProvider: Provider<AttendanceService>

  /**
   * The attendance repository is declared before the user repository here and in the parameters,
   * but AttendanceUseCase takes them the other way round.
   */
  private val attendanceRepositoryProvider: Provider<DefaultAttendanceRepository>

  private val userRepositoryProvider: Provider<UserRepository>

  private val deviceInfoUseCaseProvider: Provider<IDeviceInfoUseCase>

  private val configDataServiceProvider: Provider<IConfigDataService>

  private val locationServiceProvider: Provider<LocationService>

  private val offlineAttendanceUseCaseProvider: Provider<OfflineAttendanceUseCase>

  private val fileServiceProvider: Provider<FileUploadService>

  private val featureUseCaseProvider: Provider<SupportedFeatureUseCase>

  private val dataVersionUseCaseProvider: Provider<IDataVersionUseCase>

  private val logsProvider: Provider<Logs>

  /**
   * The constructor is public, and create forwards to it without change.
   */
  constructor(module: UseCasesModule,
      contextProvider: Provider<Context>, attendanceServiceProvider: Provider<AttendanceService>,
      attendanceRepositoryProvider: Provider<DefaultAttendanceRepository>,
      userRepositoryProvider: Provider<UserRepository>,
      deviceInfoUseCaseProvider: Provider<IDeviceInfoUseCase>,
      configDataServiceProvider: Provider<IConfigDataService>,
      locationServiceProvider: Provider<LocationService>,
      offlineAttendanceUseCaseProvider: Provider<OfflineAttendanceUseCase>,
      fileServiceProvider: Provider<FileUploadService>,
      featureUseCaseProvider: Provider<SupportedFeatureUseCase>,
      dataVersionUseCaseProvider: Provider<IDataVersionUseCase>, logsProvider: Provider<Logs>) {
    this.module = module
    this.contextProvider = contextProvider
    this.attendanceServiceProvider = attendanceServiceProvider
    this.attendanceRepositoryProvider = attendanceRepositoryProvider
    this.userRepositoryProvider = userRepositoryProvider
    this.deviceInfoUseCaseProvider = deviceInfoUseCaseProvider
    this.configDataServiceProvider = configDataServiceProvider
    this.locationServiceProvider = locationServiceProvider
    this.offlineAttendanceUseCaseProvider = offlineAttendanceUseCaseProvider
    this.fileServiceProvider = fileServiceProvider
    this.featureUseCaseProvider = featureUseCaseProvider
    this.dataVersionUseCaseProvider = dataVersionUseCaseProvider
    this.logsProvider = logsProvider
  }

  override fun get(): AttendanceUseCase {
    // Providers are asked left to right, from the context through the logs. If any one throws,
    // none of the later providers is asked and no use case is built. For example, a failure in the
    // location service provider means the offline attendance, file service, feature, data-version
    // and logs providers are never requested.
    return provideAttendanceUseCase(module, contextProvider.get(), attendanceServiceProvider.get(), attendanceRepositoryProvider.get(), userRepositoryProvider.get(), deviceInfoUseCaseProvider.get(), configDataServiceProvider.get(), locationServiceProvider.get(), offlineAttendanceUseCaseProvider.get(), fileServiceProvider.get(), featureUseCaseProvider.get(), dataVersionUseCaseProvider.get(), logsProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: UseCasesModule,
        contextProvider: Provider<Context>, attendanceServiceProvider: Provider<AttendanceService>,
        attendanceRepositoryProvider: Provider<DefaultAttendanceRepository>,
        userRepositoryProvider: Provider<UserRepository>,
        deviceInfoUseCaseProvider: Provider<IDeviceInfoUseCase>,
        configDataServiceProvider: Provider<IConfigDataService>,
        locationServiceProvider: Provider<LocationService>,
        offlineAttendanceUseCaseProvider: Provider<OfflineAttendanceUseCase>,
        fileServiceProvider: Provider<FileUploadService>,
        featureUseCaseProvider: Provider<SupportedFeatureUseCase>,
        dataVersionUseCaseProvider: Provider<IDataVersionUseCase>, logsProvider: Provider<Logs>): `UseCasesModule_ProvideIAttendanceUseCase$data_productionReleaseFactory` {
      // create passes its thirteen arguments straight to the constructor in the same order.
      return `UseCasesModule_ProvideIAttendanceUseCase$data_productionReleaseFactory`(module, contextProvider, attendanceServiceProvider, attendanceRepositoryProvider, userRepositoryProvider, deviceInfoUseCaseProvider, configDataServiceProvider, locationServiceProvider, offlineAttendanceUseCaseProvider, fileServiceProvider, featureUseCaseProvider, dataVersionUseCaseProvider, logsProvider)
    }

    @JvmStatic
    fun provideAttendanceUseCase(instance: UseCasesModule, context: Context,
        attendanceService: AttendanceService, attendanceRepository: DefaultAttendanceRepository,
        userRepository: UserRepository, deviceInfoUseCase: IDeviceInfoUseCase,
        configDataService: IConfigDataService, locationService: LocationService,
        offlineAttendanceUseCase: OfflineAttendanceUseCase, fileService: FileUploadService,
        featureUseCase: SupportedFeatureUseCase, dataVersionUseCase: IDataVersionUseCase, logs: Logs): AttendanceUseCase {
      // The user repository and the attendance repository swap places here. The parameters arrive
      // as attendance service, attendance repository, user repository, but the constructor gets
      // attendance service, user repository, attendance repository. Because the two repository
      // types differ, a mistaken order fails to compile. The other ten arguments keep their
      // relative order.
      return AttendanceUseCase(context, attendanceService, userRepository, attendanceRepository, deviceInfoUseCase, configDataService, locationService, offlineAttendanceUseCase, fileService, featureUseCase, dataVersionUseCase, logs)
    }
  }
}
