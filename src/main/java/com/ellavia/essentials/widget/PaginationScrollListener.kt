/*
 * Requests more data from a pagination delegate as a RecyclerView scrolls. The class casts itself
 * to PaginationListener, so a subclass must implement that interface or onScrolled throws
 * ClassCastException.
 */
package com.ellavia.essentials.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ellavia.essentials.ui.pagination.PaginationListener

abstract class PaginationScrollListener(
    val thresholdCount: Int = 4,
    var layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    /**
     * Final, so subclasses cannot change when a page is requested.
     */
    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.itemCount
        val total = layoutManager.childCount

        // Requests the next page once the end of the list comes within thresholdCount items
        (this as PaginationListener).run {
            // A null loading value counts as not loading.
            if (paginationDelegate.loading.value?.not() != false && !paginationDelegate.hasMore) {
                // Example: first 10, total 6 views attached, threshold 4 gives 20, so a request is
                // made once itemCount is 20 or less. With total 0 nothing is laid out and no
                // request is made.
                if (first + total + thresholdCount >= last && total > 0) {
                    paginationDelegate.loadNextPage()
                }
            }
        }
    }
}
