/*
 * Loads the current user's requests for the chosen filter and exposes them, with loading flags, as
 * LiveData to the fragment. Dialog, pagination and loader behaviour come from the injected
 * delegates by interface delegation. Each fetch clears the list first and shows the loader unless
 * a load is already flagged. It then posts the result and clears the loading state in every
 * outcome.
 */
package com.ellavia.more.request

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.getErrorCode
import com.ellavia.domain.util.errorMsg
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.Filter
import com.ellavia.domain.model.more.Request
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

class MoreRequestVm @ViewModelInject constructor(
    private val moreUseCase: IMoreUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val paginationDelegate: PaginationViewModelDelegate,
    private val loaderViewModelDelegate: LoaderViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate,
    PaginationViewModelDelegate by paginationDelegate,
    LoaderViewModelDelegate by loaderViewModelDelegate {

    /**
     * Holds only the last fetched page. Each fetch empties it before loading.
     */
    val requests = MutableLiveData<List<Request>>()
    val isLoading = SingleLiveData<Boolean>()
    /** The selected tab (the delegate's page is the paging one). */
    val tabPage = MutableLiveData(0)
    var filter: Filter? = Filter()

    init {
        // The first fetch uses the default Filter, before the fragment's onPreBind replaces it.
        fetchRequests()
    }

    fun fetchRequests(pageNumber: Int = 0, loading: Boolean = false, forceLoader: Boolean = false) =
        viewModelScope.launch {
            setLoading(loading)
            // Emptying first means that a failed or filterless fetch leaves an empty list, not
            // stale rows.
            requests.asMutable().postValue(emptyList())
            // When isLoading already holds true, the full loader is skipped unless forceLoader is
            // true.
            if (isLoading.value == null || isLoading.value == false || forceLoader) {
                showLoader()
            }
            // A null filter skips the call, and the list stays empty.
            val requestList = filter?.let { moreUseCase.getMoreRequests(pageNumber, it.id) }
            if (requestList != null && requestList.succeeded) {
                val data = requestList.data
                if (data != null) {
                    requests.asMutable().postValue(data)
                }
            }
            // These run whether the fetch succeeded or not, so the loading flags and the loader
            // are always reset.
            isLoading.asMutable().postValue(false)
            setLoading(false)
            hideLoader()
        }
}
