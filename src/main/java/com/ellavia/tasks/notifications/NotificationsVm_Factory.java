/*
 * Builds NotificationsVm instances only through the static newInstance, which hands the tasks use
 * case and the dialog and pagination delegates straight to the constructor; get supplies no
 * instance.
 */
package com.ellavia.tasks.notifications;

import com.ellavia.domain.usecase.tasks.ITasksUseCase;
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate;
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate;

import javax.inject.Provider;

public final class NotificationsVm_Factory implements Provider<NotificationsVm> {
  @Override
  public NotificationsVm get() {
    // This factory holds no dependency providers; instances come from newInstance.
    throw new UnsupportedOperationException();
  }

  /**
   * Arguments pass through in order and are not checked here.
   */
  public static NotificationsVm newInstance(ITasksUseCase tasksUseCase, DialogViewModelDelegate dialogViewModelDelegate,
      PaginationViewModelDelegate paginationViewModelDelegate) {
    return new NotificationsVm(tasksUseCase, dialogViewModelDelegate, paginationViewModelDelegate);
  }
}
