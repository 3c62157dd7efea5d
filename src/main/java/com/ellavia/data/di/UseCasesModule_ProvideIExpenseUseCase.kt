/*
 * Creates an ExpenseUseCase from an ExpenseService, a GoogleService, a UserRepository and a
 * TaskService. get() resolves them in that order and passes them to provideExpenseUseCase, which
 * reorders them for the ExpenseUseCase constructor. ExpenseService and GoogleService are the types
 * that the expense and Google service factories produce. Each call returns a new use case.
 */
package com.ellavia.data.di

import com.ellavia.data.service.ExpenseService
import com.ellavia.data.service.GoogleService
import com.ellavia.data.service.TaskService
import com.ellavia.data.usecase.expanse.ExpenseUseCase
import com.ellavia.data.user.UserRepository
import javax.inject.Provider

class `UseCasesModule_ProvideIExpenseUseCase$data_productionReleaseFactory` : Provider<ExpenseUseCase> {
  private val module: UseCasesModule

  private val expenseServiceProvider: Provider<ExpenseService>

  private val googleServiceProvider: Provider<GoogleService>

  private val userRepositoryProvider: Provider<UserRepository>

  private val taskServiceProvider: Provider<TaskService>

  /**
   * The constructor is public and takes its providers in the same order as the fields.
   */
  constructor(module: UseCasesModule,
      expenseServiceProvider: Provider<ExpenseService>,
      googleServiceProvider: Provider<GoogleService>,
      userRepositoryProvider: Provider<UserRepository>,
      taskServiceProvider: Provider<TaskService>) {
    this.module = module
    this.expenseServiceProvider = expenseServiceProvider
    this.googleServiceProvider = googleServiceProvider
    this.userRepositoryProvider = userRepositoryProvider
    this.taskServiceProvider = taskServiceProvider
  }

  override fun get(): ExpenseUseCase {
    // Resolution order is expense service, Google service, user repository, then task service, and
    // a failure part way skips the rest.
    return provideExpenseUseCase(module, expenseServiceProvider.get(), googleServiceProvider.get(), userRepositoryProvider.get(), taskServiceProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: UseCasesModule,
        expenseServiceProvider: Provider<ExpenseService>,
        googleServiceProvider: Provider<GoogleService>,
        userRepositoryProvider: Provider<UserRepository>,
        taskServiceProvider: Provider<TaskService>): `UseCasesModule_ProvideIExpenseUseCase$data_productionReleaseFactory` {
      return `UseCasesModule_ProvideIExpenseUseCase$data_productionReleaseFactory`(module, expenseServiceProvider, googleServiceProvider, userRepositoryProvider, taskServiceProvider)
    }

    @JvmStatic
    fun provideExpenseUseCase(instance: UseCasesModule,
        expenseService: ExpenseService, googleService: GoogleService,
        userRepository: UserRepository, taskService: TaskService): ExpenseUseCase {
      // The constructor wants the task service second, so the order changes. Expense service,
      // Google service, user repository, task service become expense service, task service, Google
      // service, user repository. Distinct types make a wrong order a compile error.
      return ExpenseUseCase(expenseService, taskService, googleService, userRepository)
    }
  }
}
