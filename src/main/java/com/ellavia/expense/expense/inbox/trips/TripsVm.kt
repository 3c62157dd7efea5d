/*
 * Loads the trips for one employee and date and publishes the list in tripsState. It then
 * publishes whether that list is empty in tripsEvents. The loader, and any error messages, go
 * through the dialog and loader delegates. tripsState is updated before tripsEvents, so the
 * emptiness flag reflects the new list.
 */
package com.ellavia.expense.expense.inbox.trips

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.location.EllaViaTripDetail
import com.ellavia.domain.usecase.expense.IExpenseUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TripsVm(
    private val expenseUseCase: IExpenseUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val loaderViewModelDelegate: LoaderViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate, LoaderViewModelDelegate by loaderViewModelDelegate {

    /**
     * Starts empty until a successful load replaces it.
     */
    val tripsState = MutableStateFlow(emptyList<EllaViaTripDetail>())
    val tripsEvents = MutableSharedFlow<Boolean>(replay = 1)

    /**
     * Each call starts a new load. A failed load leaves the previous tripsState value in place.
     */
    fun init(args: TripsDialogArgs) {
        viewModelScope.launch {
            showLoader()
            val result = expenseUseCase.getExpenseApprovalTrips(
                employeeId = args.employeeId,
                date = args.date
            )


            if (result.succeeded) {
                // A successful result with null data is published as an empty list.
                tripsState.asMutable().emit(result.data ?: listOf())
            } else {
                if ((result.errorMsg?.length ?: 0) > 0) {
                    // Error text containing "426" is replaced by a string resource, and any other
                    // text is posted unchanged. A null or empty message is also passed straight to
                    // postMessage.
                    if (result.errorMsg?.contains("426") == true) {
                        postMessageResource(R.string.you_do_not_page_access_right)
                    } else
                        postMessage(result.errorMsg)
                } else {
                    postMessage(result.errorMsg)
                }
            }
            // Emits true whenever the list is empty, which includes a failure with no earlier
            // data.
            tripsEvents.asMutable().emit(tripsState.value.isEmpty())
            // The shared flow replays the latest value, so a collector that starts later still
            // receives it.
            hideLoader()
        }
    }

}
