/*
 * Supplies an InboxUseCase for injection by passing a Context, an InboxService, a
 * FileUploadService and a SupportedFeatureUseCase to its constructor in the order they arrive. The
 * static companion method does this without needing an instance of the enclosing class.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.service.FileUploadService
import com.ellavia.data.service.InboxService
import com.ellavia.data.usecase.inbox.InboxUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import javax.inject.Provider

public abstract class `UseCasesModule_ProvideIInboxUseCase$data_productionReleaseFactory` : Provider<InboxUseCase> {
  public companion object {
    @JvmStatic
    public fun provideInboxUseCase(
      module: UseCasesModule,
      context: Context,
      inboxService: InboxService,
      fileService: FileUploadService,
      featureUseCase: SupportedFeatureUseCase,
    ): InboxUseCase = InboxUseCase(context, inboxService, fileService, featureUseCase)
  }
}
