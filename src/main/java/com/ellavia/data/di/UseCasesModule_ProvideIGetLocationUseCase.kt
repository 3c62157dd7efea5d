/*
 * Creates a LocationUseCase from a TaskService, a UserTripService and a UserRepository. get()
 * resolves the three providers and passes them with the stored module to provideLocationUseCase,
 * which keeps the order and returns a new object per call. UserTripService is the type that the
 * trip location service factory builds from two trip APIs, a dispatcher and a context.
 */
package com.ellavia.data.di

import com.ellavia.data.service.TaskService
import com.ellavia.data.service.UserTripService
import com.ellavia.data.usecase.location.LocationUseCase
import com.ellavia.data.user.UserRepository
import javax.inject.Provider

class `UseCasesModule_ProvideIGetLocationUseCase$data_productionReleaseFactory` : Provider<LocationUseCase> {
  private val module: UseCasesModule

  private val taskServiceProvider: Provider<TaskService>

  /**
   * Despite the field name, this provider yields a UserTripService.
   */
  private val tripLocationServiceProvider: Provider<UserTripService>

  private val userRepositoryProvider: Provider<UserRepository>

  /**
   * The constructor is private, and create is the only route to an instance from outside.
   */
  private constructor(module: UseCasesModule,
      taskServiceProvider: Provider<TaskService>,
      tripLocationServiceProvider: Provider<UserTripService>,
      userRepositoryProvider: Provider<UserRepository>) {
    this.module = module
    this.taskServiceProvider = taskServiceProvider
    this.tripLocationServiceProvider = tripLocationServiceProvider
    this.userRepositoryProvider = userRepositoryProvider
  }

  override fun get(): LocationUseCase {
    // The task service is resolved first, then the trip service, then the user repository. A throw
    // skips the remaining providers.
    return provideLocationUseCase(module, taskServiceProvider.get(), tripLocationServiceProvider.get(), userRepositoryProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: UseCasesModule,
        taskServiceProvider: Provider<TaskService>,
        tripLocationServiceProvider: Provider<UserTripService>,
        userRepositoryProvider: Provider<UserRepository>): `UseCasesModule_ProvideIGetLocationUseCase$data_productionReleaseFactory` {
      return `UseCasesModule_ProvideIGetLocationUseCase$data_productionReleaseFactory`(module, taskServiceProvider, tripLocationServiceProvider, userRepositoryProvider)
    }

    @JvmStatic
    fun provideLocationUseCase(instance: UseCasesModule,
        taskService: TaskService, tripLocationService: UserTripService,
        userRepository: UserRepository): LocationUseCase {
      // The constructor gets the three values in the order received.
      return LocationUseCase(taskService, tripLocationService, userRepository)
    }
  }
}
