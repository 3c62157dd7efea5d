/*
 * Loads HR letters page by page through the use case and publishes them as letterLiveData, with a
 * header as the first row. The page counters and loading setters come from the delegates or
 * BaseVm. showFirstPageLoading and loadNextPage run the delegate's logic first and then fetch.
 */
package com.ellavia.more.letters

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.getErrorCode
import com.ellavia.domain.util.errorMsg
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.Pagination
import com.ellavia.domain.model.more.LetterRequest
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

class LetterVm(
    private val moreUseCase: IMoreUseCase,
    dialogDelegate: DialogViewModelDelegate,
    paginationDelegate: PaginationViewModelDelegate
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate,
    PaginationViewModelDelegate by paginationDelegate {

    val letterLiveData = MutableLiveData<List<LetterItem>>()

    init {
        // The first page is requested as soon as the view model is created.
        loadLetters()
    }


    fun loadLetters() {
        viewModelScope.launch {
            setPageLoading(true)
            val resource = moreUseCase.getHrLetter(
                LetterRequest(
                    Pagination(
                        pageNumber = page,
                        pageSize = ITEMS_PER_PAGE
                    )
                )
            )

            // A first page starts a new list with the header and discards earlier rows. Later
            // pages append to the current value.
            val list =
                if (isFirstPage) mutableListOf(LetterItem.LetterHeader) else letterLiveData.value

            if (resource.succeeded) {
                resource.data?.let {
                    // A copy is built so observers receive a new list instance rather than a
                    // mutated one.
                    letterLiveData.asMutable().value = list.orEmpty().toMutableList().apply {
                        addAll(it.map { r -> LetterItem.LetterListItem(r) })
                    }

                    hasMore = it.size < ITEMS_PER_PAGE
                }

                // The page advances only on success, so a failed request retries the same page
                // next time.
                page += 1

            }
            // Both loading flags are cleared whether or not the request succeeded.
            setPageLoading(false)
            setLoading(false)
        }
    }

    override fun showFirstPageLoading() {
        super.showFirstPageLoading()
        loadLetters()
    }

    override fun loadNextPage() {
        super.loadNextPage()
        loadLetters()
    }
}
