/*
 * Supplies a VariableUseCase from an InboxService and a RequestService, handed to the constructor
 * in the order received. No state is kept between calls.
 */
package com.ellavia.data.di

import com.ellavia.data.service.InboxService
import com.ellavia.data.service.RequestService
import com.ellavia.data.usecase.variable.VariableUseCase
import javax.inject.Provider

public abstract class `UseCasesModule_ProvideIVariableUseCase$data_productionReleaseFactory` : Provider<VariableUseCase> {
  public companion object {
    @JvmStatic
    public fun provideVariableUseCase(module: UseCasesModule, inboxService: InboxService, requestService:
        RequestService): VariableUseCase = VariableUseCase(inboxService, requestService)
  }
}
