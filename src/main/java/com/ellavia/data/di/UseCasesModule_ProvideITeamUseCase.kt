/*
 * Supplies a TeamUseCase from a TeamService and an IDataVersionUseCase, passed in that order, and
 * builds a new instance on each call.
 */
package com.ellavia.data.di

import com.ellavia.data.service.TeamService
import com.ellavia.data.usecase.team.TeamUseCase
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import javax.inject.Provider

public abstract class `UseCasesModule_ProvideITeamUseCase$data_productionReleaseFactory` : Provider<TeamUseCase> {
  public companion object {
    @JvmStatic
    public fun provideTeamUseCase(
      module: UseCasesModule,
      teamService: TeamService,
      dataVersionUseCase: IDataVersionUseCase,
    ): TeamUseCase = TeamUseCase(teamService, dataVersionUseCase)
  }
}
