/*
 * Reacts to search-screen LiveData changes, with the branch number fixed at construction choosing
 * which reaction runs, so one instance is needed per source it handles. Branches read and write
 * the fragment's view model and binding, and each binding access needs the fragment's view to
 * still exist.
 */
package inbox.search.ui

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.asMutable
import com.ellavia.inbox.bulkaction.InboxSearchFragment
import common.RefreshHelper

class InboxSearchObserver(
    val dialog: InboxSearchFragment,
    val branch: Int
) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        when (branch) {
            0 -> {
                val selectedItems = dialog.createViewModel().items.value.orEmpty()
                    .filter { it.selected }
                // Loading is flagged exactly when no item is selected; for example, three items
                // with none selected set it to true.
                dialog.createViewModel().isLoading.value = selectedItems.isEmpty()
            }
            1 -> {
                RefreshHelper.setRefreshing(
                    response as Boolean?,
                    "refresh",
                    dialog.binding!!.refreshLayout
                )
            }
            2 -> {
                // The reload is skipped while the done card shows. Otherwise the items are cleared
                // and the counters reset before loadSearch, so the new search starts from an empty
                // list.
                if (!dialog.binding!!.cardDone.isVisible) {
                    dialog.createViewModel().run {
                        items.asMutable().value = emptyList()
                        isLoading.value = true
                        resetCounters()
                        reset()
                        loadSearch()
                    }
                }
            }

            3 -> {
                dialog.createViewModel().processedCount.value = 0
                dialog.binding!!.run {
                    // The response must be a non-null Boolean. True shows the done card and blocks
                    // both buttons and both tabs, while the processed count resets either way.
                    cardDone.isVisible = response as Boolean
                    applyButton.isEnabled = !response
                    resetButton.isEnabled = !response
                    tabLayout.getTabAt(0)?.view?.isClickable = !response
                    tabLayout.getTabAt(1)?.view?.isClickable = !response
                }
            }
            else -> {
                // Any branch outside 0 to 3 toggles the result list and also needs a non-null
                // Boolean.
                dialog.binding!!.resultList.run {
                    if ((response as Boolean)) show() else hide()
                }
            }

        }
    }
}
