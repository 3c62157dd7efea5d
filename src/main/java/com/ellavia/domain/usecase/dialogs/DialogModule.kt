/*
 * Builds the dialog use case by passing seven injected use cases into DialogUseCase and returning
 * it as IDialogUseCase, so callers depend only on the interface.
 */
package com.ellavia.domain.usecase.dialogs

import com.ellavia.domain.usecase.attendance.IAttendanceUseCase
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.hpl.IHplUseCase
import com.ellavia.domain.usecase.request.IGetProposedInvestmentUseCase
import com.ellavia.domain.usecase.shift.IShiftUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase

object DialogModule {

    fun provideIDialogUseCase(
        taskUseCase: ITasksUseCase,
        attendanceUseCase: IAttendanceUseCase,
        supportedFeatureUseCase: SupportedFeatureUseCase,
        hplUseCase: IHplUseCase,
        dataVersionUseCase: IDataVersionUseCase,
        shiftUseCase: IShiftUseCase,
        investmentUseCase: IGetProposedInvestmentUseCase
    ): IDialogUseCase {
        // Arguments are passed by position, so their order must follow the DialogUseCase
        // constructor's parameter order.
        return DialogUseCase(
            taskUseCase, attendanceUseCase, supportedFeatureUseCase, hplUseCase, dataVersionUseCase, shiftUseCase,investmentUseCase
        )
    }
}
