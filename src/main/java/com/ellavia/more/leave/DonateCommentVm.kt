/*
 * Holds the leave-donation dialog's form state as LiveData fields and sends the donation through
 * IMoreUseCase. Dialog and loader behaviour come from the two constructor delegates through Kotlin
 * class delegation, so showProgress, postErrorMessage, postMessage and dismissDialog run on them.
 */
package com.ellavia.more.leave

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.getErrorCode
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.more.LeaveDonateRequest
import com.ellavia.domain.model.more.LeaveType
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DonateCommentVm(
    private val moreUseCase: IMoreUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderViewModel: LoaderViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate, LoaderViewModelDelegate by loaderViewModel {

    val comment = MutableLiveData("")
    val reason = MutableLiveData("")
    val amount = MutableLiveData("")
    val selectedHours = MutableLiveData(0)
    val leaveType = MutableLiveData<LeaveType>()
    val errorResId = MutableLiveData(-1)
    val errorMessage = MutableLiveData("")
    val amountEdited = MutableLiveData(false)
    val isValid = MutableLiveData(false)
    val donateSuccessEvent = SingleLiveData<Unit>()
    /**
     * Upper bound for the donated amount; the dialog copies it from its navigation arguments
     * before it validates.
     */
    var donateBalance: Int = 0
    var employee: Employee? = null

    /**
     * Runs in viewModelScope, so the request and the wait are cancelled if the view model is
     * cleared. On a failed resource only errorMsg is posted. On success the response's message is
     * posted, and when the response reports success the event fires before the wait. dismissDialog
     * runs after either branch.
     */
    fun calsaBexUser(leaveDonateRequest: LeaveDonateRequest) {
        viewModelScope.launch {
            showProgress()
            val resource = moreUseCase.getBalanceDonate(leaveDonateRequest)
            if (resource.succeeded) {
                val response: ValidationResponse? = resource.data
                response?.let {
                    postErrorMessage(it.message, it.validationType)
                    if (it.success) {
                        donateSuccessEvent.asMutable().value = Unit
                        // Keep the dialog open briefly after a successful donation
                        delay(2000L)
                    }
                }
            } else postMessage(resource.errorMsg)
            dismissDialog()
        }
    }
}
