/*
 * Supplies a MenuUseCase that combines a Context, a TaskService, a PermissionRepository, and the
 * language and data-version use cases. The arguments go to the constructor in the order they are
 * received, and each call creates a new instance.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.permission.PermissionRepository
import com.ellavia.data.service.TaskService
import com.ellavia.data.usecase.menu.MenuUseCase
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.language.ILanguageUseCase
import javax.inject.Provider

public abstract class `UseCasesModule_ProvideIMenuUseCase$data_productionReleaseFactory` : Provider<MenuUseCase> {
  public companion object {
    @JvmStatic
    public fun provideMenuUseCase(
      module: UseCasesModule,
      context: Context,
      taskService: TaskService,
      permissionRepository: PermissionRepository,
      languageUseCase: ILanguageUseCase,
      dataVersionUseCase: IDataVersionUseCase,
    ): MenuUseCase = MenuUseCase(context, taskService, permissionRepository, languageUseCase,
        dataVersionUseCase)
  }
}
