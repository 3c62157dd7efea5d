/*
 * Supplies a RequestUseCase from a RequestService and a UserRepository.
 */
package com.ellavia.data.di

import com.ellavia.data.service.RequestService
import com.ellavia.data.usecase.request.RequestUseCase
import com.ellavia.data.user.UserRepository
import javax.inject.Provider

public abstract class `UseCasesModule_ProvideIRequestUseCase$data_productionReleaseFactory` : Provider<RequestUseCase> {
  public companion object {
    /**
     * The parameter moreService holds the RequestService and becomes the constructor's first
     * argument, with userRepository second.
     */
    @JvmStatic
    public fun provideRequestUseCase(module: UseCasesModule, moreService: RequestService,
        userRepository: UserRepository): RequestUseCase = RequestUseCase(moreService, userRepository)
  }
}
