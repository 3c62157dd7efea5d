/*
 * Holds a paged list of wishes for one occasion type at a time, along with per-type counts, a
 * directory-access check and a private-profile lookup. loadWishes fetches pages from the wishes
 * use case and stores the requested type in wishingStatus. refresh, showFirstPageLoading and
 * loadNextPage all reload through loadWishes with that stored type. Dialog, loader and pagination
 * calls are forwarded to the three delegates.
 */
package com.ellavia.tasks.wishpackage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.audit.DirectoryRequest
import com.ellavia.domain.model.wishes.WishingStatus
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.usecase.wishes.IGetWishesUseCase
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class WishViewModel(
    private val wishesUseCase: IGetWishesUseCase,
    private val taskUseCase: ITasksUseCase,
    private val loaderDelegate: LoaderViewModelDelegate,
    private val dialogDelegate: DialogViewModelDelegate,
    private val paginationDelegate: PaginationViewModelDelegate
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate,
    LoaderViewModelDelegate by loaderDelegate,
    PaginationViewModelDelegate by paginationDelegate {
    /**
     * Exposed read-only; this class writes to it through asMutable.
     */
    val wishesFlow: StateFlow<List<Any>> = MutableStateFlow(emptyList())
    /**
     * Last type passed to loadWishes, reused by refresh and the paging overrides.
     */
    var wishingStatus = WishingStatus.BIRTHDAY
    /**
     * Starts at -1 and receives a position only when checkDirectoryAccess lets it through.
     */
    val selectedTab = MutableLiveData<Int?>(-1)
    val birthdayCount = MutableLiveData(0)
    val joiningCount = MutableLiveData(0)
    val weddingCount = MutableLiveData(0)
    /**
     * Posts 0 for a private profile, otherwise the requested id, so 0 means the profile should not
     * be opened.
     */
    val privateProfileEvent = SingleLiveData<Int>()
    private val updateWishesEvent = SingleLiveData<Boolean>()
    private val reloadEvent = SingleLiveData<Boolean>()

    /** Asks the screen to show the wishes flow's list again. */
    fun updateWishesEvent(): LiveData<Boolean> = updateWishesEvent

    /** Asks the screen to load the wishes again from the first page. */
    fun reloadEvent(): LiveData<Boolean> = reloadEvent

    /** Emits the wishes shown now once more, as a new list. */
    fun triggerWishesFlowUpdate() {
        wishesFlow.asMutable().value = wishesFlow.value.toList()
    }

    /** Pull-to-refresh: the wishes of the current type load again from the first page. */
    fun refresh() {
        resetData()
        loadWishes(wishingStatus)
    }

    /**
     * Requests the first page of 15 only to read wishListCount, then posts the count whose
     * wishesTypeId matches the type. An entry for that type must be present, since first() throws
     * otherwise. JOINING and WEDDING have their own LiveData; every other type goes to
     * birthdayCount.
     */
    fun loadWishCount(wishingStatus: WishingStatus) {
        viewModelScope.launch {
            val wishCountRes = wishesUseCase.getWishes(
                occasion = wishingStatus,
                index = 1,
                count = 15
            )
            if (wishCountRes.succeeded) {
                if (!wishCountRes.data?.wishListCount.isNullOrEmpty()) {
                    // Takes the count reported for the requested wish type
                    wishCountRes.data?.wishListCount?.let { mCount ->
                        when (wishingStatus) {
                            WishingStatus.JOINING -> joiningCount.asMutable().postValue(mCount.filter { it.wishesTypeId == wishingStatus.type }
                                .first().count)
                            WishingStatus.WEDDING -> weddingCount.asMutable().postValue(mCount.filter { it.wishesTypeId == wishingStatus.type }
                                .first().count)
                            else -> birthdayCount.asMutable().postValue(mCount.filter { it.wishesTypeId == wishingStatus.type }
                                .first().count)
                        }
                    }
                }
            } else {
                postMessage(wishCountRes.errorMsg)
            }
        }
    }

    fun loadWishes(wishingStatus: WishingStatus) {
        viewModelScope.launch {
            this@WishViewModel.wishingStatus = wishingStatus
            setPageLoading(true)
            val wishesRes = wishesUseCase.getWishes(
                occasion = wishingStatus,
                index = page,
                count = 15
            )
            // On the first page the fetched wishes replace the list; on later pages they are
            // appended. For example, 30 shown plus 15 returned gives 45.
            val wishesList = if (isFirstPage) emptyList()
            else wishesFlow.asMutable().value

            if (wishesRes.succeeded) {
                wishesRes.data?.let { wishData ->
                    wishesFlow.asMutable()
                        .emit(wishesList.toMutableList().apply { addAll(wishData.wishes) })
                    delay(1000)
                    hasMore = wishData.wishes.size < 15
                }
                // Advances only on success, so after a failure the next call asks for the same
                // page again.
                page += 1
            } else {
                postMessage(wishesRes.errorMsg)
            }
            // Both loading flags are cleared whether or not the request succeeded.
            setPageLoading(false)
            setLoading(false)
        }
    }

    /**
     * Clears the list and the pagination state inside a launched coroutine rather than inline.
     */
    fun resetData() {
        viewModelScope.launch {
            wishesFlow.asMutable().emit(emptyList())
            reset()
        }
    }

    /**
     * Shows a progress dialog around the check. When data is true, a validation error is posted.
     * When it is false or null, the position goes to selectedTab. The dialog is dismissed in both
     * cases.
     */
    fun checkDirectoryAccess(selectedPosition: Int) {
        viewModelScope.launch {
            showProgress()
            taskUseCase.hasDirectoryAccess(DirectoryRequest(selectedPosition)).apply {
                if (data == true) postValidationError(R.string.directory_not_access, "3")
                else selectedTab.postValue(selectedPosition)
            }
            dismissDialog()
        }
    }

    fun isPrivateProfile(id: Int) {
        viewModelScope.launch {
            val headerRes = taskUseCase.getEmployeeHeader(id)
            // On failure or null data, nothing is posted.
            if (headerRes.succeeded) {
                headerRes.data?.let {
                    privateProfileEvent.asMutable().postValue(if (it.isPrivateProfile) 0 else id)
                }
            }
        }
    }

    override fun showLoader() {
        loaderDelegate.showLoader()
    }

    override fun hideLoader() {
        loaderDelegate.hideLoader()
    }

    /**
     * Runs the delegate's behavior first, then loads wishes for the stored wishingStatus;
     * loadNextPage below follows the same order.
     */
    override fun showFirstPageLoading() {
        super.showFirstPageLoading()
        loadWishes(wishingStatus)
    }

    override fun loadNextPage() {
        super.loadNextPage()
        loadWishes(wishingStatus)
    }

    override fun dismissDialog() {
        dialogDelegate.dismissDialog()
    }

    override fun showProgress() {
        dialogDelegate.showProgress()
    }

    override fun setLoading(loading: Boolean) {
        paginationDelegate.setLoading(loading)
    }

    override suspend fun setPageLoading(isLoading: Boolean) {
        paginationDelegate.setPageLoading(isLoading)
    }

    override fun showDialog(dialogConfig: DialogConfig) {
        dialogDelegate.showDialog(dialogConfig)
    }

    override fun reset() {
        paginationDelegate.reset()
    }

    companion object
}
