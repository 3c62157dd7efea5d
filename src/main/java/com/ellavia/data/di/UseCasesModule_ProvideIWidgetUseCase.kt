/*
 * Supplies a WidgetsUseCase from a WidgetService plus the menu, tasks and data-version use cases,
 * each passed in the order received.
 */
package com.ellavia.data.di

import com.ellavia.data.service.WidgetService
import com.ellavia.data.usecase.widgets.WidgetsUseCase
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import javax.inject.Provider

public abstract class `UseCasesModule_ProvideIWidgetUseCase$data_productionReleaseFactory` : Provider<WidgetsUseCase> {
  public companion object {
    /**
     * The three use-case dependencies are taken as interfaces, so their bindings elsewhere must
     * resolve before a WidgetsUseCase can be built.
     */
    @JvmStatic
    public fun provideWidgetUseCase(
      module: UseCasesModule,
      widgetService: WidgetService,
      iMenuUseCase: IMenuUseCase,
      tasksUseCase: ITasksUseCase,
      dataVersionUseCase: IDataVersionUseCase,
    ): WidgetsUseCase = WidgetsUseCase(widgetService, iMenuUseCase, tasksUseCase, dataVersionUseCase)
  }
}
