/*
 * Supplies a ProfileUseCase from a Context, a ProfileService and a UserRepository, passed through
 * unchanged and in the order received. The static method needs no instance of the enclosing class.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.service.ProfileService
import com.ellavia.data.usecase.profile.ProfileUseCase
import com.ellavia.data.user.UserRepository
import javax.inject.Provider

public abstract class `UseCasesModule_ProvideIProfileUseCase$data_productionReleaseFactory` : Provider<ProfileUseCase> {
  public companion object {
    @JvmStatic
    public fun provideProfileUseCase(
      module: UseCasesModule,
      context: Context,
      profileService: ProfileService,
      userRepository: UserRepository,
    ): ProfileUseCase = ProfileUseCase(context, profileService, userRepository)
  }
}
