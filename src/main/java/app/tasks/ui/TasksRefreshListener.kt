/*
 * Swipe-to-refresh handler for the tasks screen. Its fixed type picks between reloading the item
 * list from its first page and reloading the widget data for the selected tab.
 */
package app.tasks.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ellavia.tasks.TasksFragment

class TasksRefreshListener(
    private val fragment: TasksFragment,
    private val type: Int
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (type) {
            0 -> {
                // Only an explicit false starts a reload; a null loading value is handled like an
                // ongoing load.
                if (fragment.viewModel.loading.value == false) {
                    fragment.viewModel.page = 0
                    fragment.viewModel.loadItems(true)

                }
            }
            else -> {
                // Loading is raised before the tab check, so a null tab position, or one outside 0
                // to 2, sets it without starting any load.
                fragment.widgetVm.setLoading(true)
                fragment.widgetVm.tabPosition.value?.let {
                    when (it) {
                        0 -> fragment.widgetVm.loadSelfWidgets()
                        1 -> fragment.widgetVm.loadHrManagerData("M")
                        2 -> fragment.widgetVm.loadHrManagerData("A")
                    }
                }
            }
        }
    }
}
