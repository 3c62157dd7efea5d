/*
 * Supplies a LanguageUseCase whose only dependency is the IConfigDataService passed in. Each call
 * to the static method returns a new instance rather than a stored one.
 */
package com.ellavia.data.di

import com.ellavia.data.usecase.language.LanguageUseCase
import com.ellavia.domain.service.IConfigDataService
import javax.inject.Provider

public abstract class `UseCasesModule_ProvideILanguageUseCase$data_productionReleaseFactory` : Provider<LanguageUseCase> {
  public companion object {
    @JvmStatic
    public fun provideLanguageUseCase(module: UseCasesModule, configDataService: IConfigDataService): LanguageUseCase =
        LanguageUseCase(configDataService)
  }
}
