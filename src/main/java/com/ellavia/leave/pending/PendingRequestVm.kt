/*
 * Loads pending requests for one employee through the request use case. It publishes them as
 * LiveData and drives a loader and a message through the delegated dialog and loader interfaces.
 */
package com.ellavia.leave.pending

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.request.PendingRequest
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

class PendingRequestVm @ViewModelInject constructor(
    val requestUseCase: IRequestUseCase,
    val dialogDelegate: DialogViewModelDelegate,
    val loaderViewModel: LoaderViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate,
    LoaderViewModelDelegate by loaderViewModel {

    val pendingRequests = MutableLiveData<List<PendingRequest>>()

    /**
     * Each call launches its own coroutine in viewModelScope, which is cancelled when the view
     * model is cleared. The loader is hidden on both branches before any result is handled.
     */
    fun init(employeeId: Int) {
        viewModelScope.launch {
            showLoader()
            val result = requestUseCase.getPendingRequests(employeeId)
            if (result.succeeded) {
                hideLoader()
                // A success with null data leaves the previous list in place.
                result.data?.let {
                    pendingRequests.asMutable().value = it
                }
            } else {
                hideLoader()
                // On failure the list is not changed, and only the error text is posted.
                postMessage(result.errorMsg)
            }
        }
    }

}
