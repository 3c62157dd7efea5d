package com.ellavia.essentials.ui.pagination

import androidx.lifecycle.LiveData
import com.ellavia.essentials.ext.asMutable

interface PaginationViewModelDelegate {

    val firstPageLoading: LiveData<Boolean>

    val loading: LiveData<Boolean>

    val nextPageLoading: LiveData<Boolean>

    var page: Int

    var hasMore: Boolean

    /**
     * Uses postValue, so it can be called off the main thread, but observers see the change only
     * on a later main-thread pass.
     */
    fun showFirstPageLoading() {
        firstPageLoading.asMutable().postValue(true)
    }

    val isFirstPage: Boolean

    fun setLoading(value: Boolean)

    suspend fun setPageLoading(value: Boolean)

    fun reset()

    /**
     * Asked by PaginationListener when the list nears its end. It marks a load in progress, so the
     * listener asks nothing more until the page load clears it; a view model that pages overrides it
     * to fetch the next page after this.
     */
    fun loadNextPage() {
        setLoading(true)
    }

}
