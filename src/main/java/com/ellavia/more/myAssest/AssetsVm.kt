/*
 * Loads the current employee's assigned and returned assets and shows whichever list matches the
 * selected tab. fetchCurrentUser looks up the employee id and then calls fetchRequests.
 * fetchRequests requests both lists in one call and stores them in assignedList and returnedList,
 * then updateVisibleList copies one of them into assetsList. Calling fetchRequests before an id is
 * set sends employee id 0. Dialog and pagination members are forwarded to the injected delegates.
 */
package com.ellavia.more.myAssest

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.getErrorCode
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.more.Assets
import com.ellavia.domain.model.more.AssetsRequest
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

class AssetsVm(
    private val moreUseCase: IMoreUseCase,
    private val taskUseCase: ITasksUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val paginationDelegate: PaginationViewModelDelegate
) :
    BaseVm(), DialogViewModelDelegate by dialogDelegate,
    PaginationViewModelDelegate by paginationDelegate {

    /**
     * Zero until fetchCurrentUser succeeds, and also zero when the user has no id; fetchRequests
     * sends it as a string, so 0 becomes "0".
     */
    var employeeId = 0
    /**
     * The list the screen shows; updateVisibleList fills it only from assignedList or
     * returnedList.
     */
    val assetsList = MutableLiveData<List<Assets>>()

    // Hold raw data
    val assignedList = MutableLiveData<List<Assets>>()
    val returnedList = MutableLiveData<List<Assets>>()
    /**
     * Only read in this class: isLoading is raised only while this holds null or false.
     */
    val loadingState = SingleLiveData<Boolean>()
    // Track the currently selected tab (default 0 = Assign)
    val selectedTab = MutableLiveData<Int>(0)
    val isLoading = MutableLiveData<Boolean>(false)

    internal fun fetchRequests(notify: Boolean) {
        viewModelScope.launch {
            // notify goes straight to setLoading; fetchCurrentUser passes false.
            setLoading(notify)
            // Cleared before the request so that rows from the previous load do not stay on
            // screen.
            assetsList.asMutable().postValue(emptyList())
            if (loadingState.asMutable().value == null || loadingState.asMutable().value == false) {
                isLoading.postValue(true)
            }
            val param = AssetsRequest(
                employeeId = employeeId.toString()
            )
            val result = moreUseCase.getAssetsListDetails(param)
            if (result.succeeded) {
                result.data?.let { assetsList ->
                    assignedList.asMutable().value = assetsList.assignAssetList
                    returnedList.asMutable().value = assetsList.returnAssetList
                }
            } else if (result.getErrorCode != "204") {
                postMessage(result.errorMsg)
            }
            // Runs whether or not the request succeeded; the lists above are set at once, so it
            // shows the new ones.
            updateVisibleList()
            setLoading(false)
            isLoading.postValue(false)
        }
    }


    // Shows the assigned or the returned list depending on the selected tab
    fun updateVisibleList() {
        // Only tab 0 picks the assigned list; any other value, including null, picks the returned
        // list. If the chosen list was never loaded, null is posted.
        val listToShow = if ( selectedTab.value  == 0) {
            assignedList
        } else {
            returnedList
        }
        assetsList.asMutable().postValue(listToShow.value)

    }

    fun fetchCurrentUser() {
        viewModelScope.launch {
            val result = taskUseCase.getCurrentUser()
            if (result.succeeded) {
                // A missing id falls back to 0, and the asset request is still made with it.
                employeeId = result.data?.employeeId ?: 0
                fetchRequests(false)
            } else {
                postMessage(result.errorMsg)
            }
        }
    }
}
