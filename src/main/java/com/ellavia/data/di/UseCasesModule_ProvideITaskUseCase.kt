/*
 * Supplies the TasksUseCase from twelve collaborators: a Context; task, audio, file, config and
 * survey services; user and celebration repositories; a local user data source; and the
 * device-info, supported-feature and data-version use cases.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.service.AudioService
import com.ellavia.data.service.FileUploadService
import com.ellavia.data.service.TaskService
import com.ellavia.data.usecase.tasks.TasksUseCase
import com.ellavia.data.user.CelebrationRepository
import com.ellavia.data.user.UserRepository
import com.ellavia.data.user.local.LocalUserDataSource
import com.ellavia.domain.service.IConfigDataService
import com.ellavia.domain.service.ISurveyService
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.tasks.IDeviceInfoUseCase
import javax.inject.Provider

public abstract class `UseCasesModule_ProvideITaskUseCase$data_productionReleaseFactory` : Provider<TasksUseCase> {
  public companion object {
    /**
     * The parameters list deviceInfoUseCase before fileService and featureUseCase. The constructor
     * instead takes fileService, then featureUseCase, then deviceInfoUseCase, while every other
     * argument keeps its position. Check that ordering whenever either signature changes, since a
     * wrong slot would wire a dependency into the wrong place.
     */
    @JvmStatic
    public fun provideTaskUseCase(
      module: UseCasesModule,
      context: Context,
      taskService: TaskService,
      userRepository: UserRepository,
      audioService: AudioService,
      deviceInfoUseCase: IDeviceInfoUseCase,
      fileService: FileUploadService,
      featureUseCase: SupportedFeatureUseCase,
      configDataService: IConfigDataService,
      localUserDataSource: LocalUserDataSource,
      surveyService: ISurveyService,
      celebrationRepository: CelebrationRepository,
      dataVersionUseCase: IDataVersionUseCase,
    ): TasksUseCase = TasksUseCase(context, taskService, userRepository, audioService, fileService,
        featureUseCase, deviceInfoUseCase, configDataService, localUserDataSource, surveyService,
        celebrationRepository, dataVersionUseCase)
  }
}
