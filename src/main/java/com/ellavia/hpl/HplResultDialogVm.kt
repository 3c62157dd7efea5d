/*
 * Fills two LiveData fields for the result dialog. The contest result is set directly from the
 * args. The T20 widget summary is fetched in a coroutine; a failure is posted as a message through
 * the dialog delegate.
 */
package com.ellavia.hpl

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.hpl.ContestResult
import com.ellavia.domain.model.widgets.T20Summery
import com.ellavia.domain.usecase.widgets.IWidgetsUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

class HplResultDialogVm @ViewModelInject constructor(
    private val dialogDelegate: DialogViewModelDelegate,
    private val widgetsUseCase: IWidgetsUseCase
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate {

    val contestResult = MutableLiveData<ContestResult>()

    val widgetSummary = MutableLiveData<T20Summery>()

    fun fetchData(args: HplResultDialogArgs) {
        viewModelScope.launch {
            // run lets succeeded, data and errorMsg resolve against the use case's result.
            widgetsUseCase.getWidgetT20Detail().run {
                if (succeeded) {
                    // A success with null data leaves widgetSummary unchanged.
                    data?.let { summary ->
                        widgetSummary.value = summary
                    }
                } else {
                    postMessage(errorMsg)
                }
            }
        }
        // This is set without waiting for the coroutine. An empty list leaves contestResult unset.
        if (args.contest.contestsResult.isNotEmpty())
            contestResult.value = args.contest.contestsResult.firstOrNull()
    }

}
