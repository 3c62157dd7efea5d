/*
 * Creates a DeviceInfoUseCase from a context, a TaskService, logs and a config data service. get()
 * resolves the four providers and passes them with the stored module to provideDeviceInfoUseCase.
 * That method calls the constructor with the same order and returns a new object per call. The
 * attendance use-case factory takes a dependency typed as IDeviceInfoUseCase.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.service.TaskService
import com.ellavia.data.usecase.tasks.DeviceInfoUseCase
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.service.IConfigDataService
import javax.inject.Provider

class `UseCasesModule_ProvideIDeviceInfoUseCase$data_productionReleaseFactory` : Provider<DeviceInfoUseCase> {
  private val module: UseCasesModule

  private val contextProvider: Provider<Context>

  private val taskServiceProvider: Provider<TaskService>

  private val logsProvider: Provider<Logs>

  private val configDataServiceProvider: Provider<IConfigDataService>

  /**
   * The constructor is public, and create simply forwards to it.
   */
  constructor(module: UseCasesModule,
      contextProvider: Provider<Context>, taskServiceProvider: Provider<TaskService>,
      logsProvider: Provider<Logs>, configDataServiceProvider: Provider<IConfigDataService>) {
    this.module = module
    this.contextProvider = contextProvider
    this.taskServiceProvider = taskServiceProvider
    this.logsProvider = logsProvider
    this.configDataServiceProvider = configDataServiceProvider
  }

  override fun get(): DeviceInfoUseCase {
    // The context is requested first and the config data service last. If the task service
    // provider throws, the logs and config providers are not asked.
    return provideDeviceInfoUseCase(module, contextProvider.get(), taskServiceProvider.get(), logsProvider.get(), configDataServiceProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: UseCasesModule,
        contextProvider: Provider<Context>, taskServiceProvider: Provider<TaskService>,
        logsProvider: Provider<Logs>, configDataServiceProvider: Provider<IConfigDataService>): `UseCasesModule_ProvideIDeviceInfoUseCase$data_productionReleaseFactory` {
      return `UseCasesModule_ProvideIDeviceInfoUseCase$data_productionReleaseFactory`(module, contextProvider, taskServiceProvider, logsProvider, configDataServiceProvider)
    }

    @JvmStatic
    fun provideDeviceInfoUseCase(instance: UseCasesModule,
        context: Context, taskService: TaskService, logs: Logs,
        configDataService: IConfigDataService): DeviceInfoUseCase {
      // The argument order matches the parameters exactly: context, task service, logs, config
      // data service.
      return DeviceInfoUseCase(context, taskService, logs, configDataService)
    }
  }
}
