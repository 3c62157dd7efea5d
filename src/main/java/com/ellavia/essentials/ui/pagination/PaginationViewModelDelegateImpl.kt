/*
 * Keeps paging state and three LiveData loading flags, and treats page 1 as the first page. When a
 * load starts, setPageLoading raises only the first-page flag or only the next-page flag,
 * depending on the current page. When a load ends it clears both flags. reset returns to page 1
 * with hasMore false.
 */
package com.ellavia.essentials.ui.pagination

import androidx.lifecycle.MutableLiveData
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.delay

class PaginationViewModelDelegateImpl : PaginationViewModelDelegate {

    override val firstPageLoading = MutableLiveData<Boolean>()
    override val nextPageLoading = MutableLiveData<Boolean>()
    override val loading = MutableLiveData<Boolean>()
    override var page = 1

    override var hasMore = false

    override val isFirstPage
        get() = page == 1

    override fun setLoading(isLoading: Boolean) = loading.asMutable().postValue(isLoading)

    override suspend fun setPageLoading(isLoading: Boolean) {
        // Example: with page 1, a true value sets only firstPageLoading, and with page 3 it sets
        // only nextPageLoading.
        if (isLoading) {
            if (isFirstPage) {
                firstPageLoading.asMutable().postValue(isLoading)
            } else {
                nextPageLoading.asMutable().postValue(isLoading)
            }
        } else {
            nextPageLoading.asMutable().postValue(isLoading)
            // Suspends for 100 ms between the two posts, so observers see the next-page flag drop
            // before the first-page one.
            delay(100)
            firstPageLoading.asMutable().postValue(isLoading)
        }
    }

    override fun reset() {
        hasMore = false
        page = 1
        firstPageLoading.asMutable().postValue(false)
    }
}
