/*
 * Loads referral items from the tasks use case inside viewModelScope and publishes them through
 * referralItems, which the fragment's layout reads through the binding. Loader, dialog and
 * pagination behaviour come from delegates passed into the constructor. init sets loaderState true
 * before the request and false once it has finished, whether it succeeded or failed.
 */
package com.ellavia.referral.referral

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.referral.ReferralItem
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import javax.inject.Inject
import kotlinx.coroutines.launch

class ReferralViewModel @Inject constructor(
    private val taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate,
    paginationDelegate: PaginationViewModelDelegate
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate,
    LoaderViewModelDelegate by loaderDelegate,
    PaginationViewModelDelegate by paginationDelegate {

    /**
     * Replaced only when a load succeeds with non-null data; after a failure the previous list
     * stays on screen.
     */
    val referralItems = MutableLiveData<List<ReferralItem>>()
    val singleEvents = SingleLiveData<Any>()

    fun init() {
        viewModelScope.launch {
            // postValue delivers on the main thread, so the loader can show while the request
            // runs.
            loaderState.asMutable().postValue(true)
            taskUseCase.loadReferralItems().run {
                if (succeeded) {
                    // A successful result with null data posts nothing and leaves the current list
                    // unchanged.
                    data?.let {
                        referralItems.asMutable().postValue(it)
                    }
                    setLoading(false)
                } else postMessage(errorMsg)
                // loaderState and page loading are cleared on either outcome.
                loaderState.asMutable().postValue(false)
                // Page loading is cleared after both success and failure, so a failed request does
                // not leave it set.
                setPageLoading(false)
            }
            setLoading(false)
        }
        setLoading(false)
    }


    /** CallbackRouter's name for init. */
    fun loadReferrals() = init()
}
