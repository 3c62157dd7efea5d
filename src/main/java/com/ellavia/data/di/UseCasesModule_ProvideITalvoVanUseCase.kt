/*
 * Supplies a TalvoVanUseCase from the sollevex package for injection. The static method can be
 * called without an instance of this abstract class.
 */
package com.ellavia.data.di

import com.ellavia.data.service.InboxService
import com.ellavia.data.usecase.sollevex.TalvoVanUseCase
import javax.inject.Provider

public abstract class `UseCasesModule_ProvideITalvoVanUseCase$data_productionReleaseFactory` : Provider<TalvoVanUseCase> {
  public companion object {
    /**
     * Each call builds a new TalvoVanUseCase backed only by inboxService.
     */
    @JvmStatic
    public fun provideTalvoVanUseCase(module: UseCasesModule, inboxService: InboxService): TalvoVanUseCase =
        TalvoVanUseCase(inboxService)
  }
}
