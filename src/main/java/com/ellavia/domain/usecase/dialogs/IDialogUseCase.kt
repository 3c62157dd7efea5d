/*
 * Declares one suspending call that yields a DialogModel wrapped in RequestResult.
 */
package com.ellavia.domain.usecase.dialogs

import com.ellavia.domain.model.DialogModel
import com.ellavia.domain.util.RequestResult

interface IDialogUseCase {
    suspend fun getDialogModel(): RequestResult<DialogModel>
}
