/*
 * Reacts to the teams screen's LiveData values. The kind number fixed at construction picks one
 * branch, which either updates the fragment's adapter, views and view model or navigates through
 * its NavController. Each branch casts the untyped value to the type it expects, so attaching an
 * observer to LiveData of another type throws ClassCastException. Kinds 0 to 7 each have their own
 * branch, and any other kind reads the value as a tab id. The fragment's adapter, binding, view
 * model and NavController are all read directly, so they must exist before any value arrives.
 */
package com.ellavia.team

import androidx.lifecycle.Observer
import app.util.UiHelpers
import com.ellavia.essentials.navigatoin.safeNavigate

/**
 * Shared observer for the teams screen; [kind] selects which LiveData it handles.
 */
class TeamsLiveDataObserver(private val fragment: TeamsFragment, private val kind: Int) :
    Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> {
                // Only Pair itself is checked at runtime; its Boolean and list element types are
                // unchecked, hence the suppressed warning.
                val pair = value as Pair<Boolean, List<Int?>>
                fragment.adapter.selectedValues = pair
            }
            4 -> {
                val data = value as List<Int>
                // When ascendingOrder is true, the assign shift dialog opens; when false, the mark
                // attendance dialog opens. Both receive the ids as an IntArray, so listOf(3, 8)
                // becomes [3, 8].
                val isAssignShift = fragment.viewModel.ascendingOrder
                if (isAssignShift) {
                    fragment.navController.safeNavigate(
                        TeamsFragmentDirections.actionToAssignShiftDialog(
                            data.toIntArray()
                        )
                    )
                } else {
                    fragment.navController.safeNavigate(
                        TeamsFragmentDirections.actionToMarkAttendanceDialog(
                            data.toIntArray()
                        )
                    )
                }
            }
            7 -> {
                val isShown = value as Boolean
                if (isShown) {
                    // Sets actionVisible to false before navigating, and passes the selected
                    // employee id, or 0 when none is set.
                    fragment.viewModel.actionVisible.value = false
                    fragment.navController.safeNavigate(
                        TeamsFragmentDirections.actionToTeamActionDialog(
                            fragment.viewModel.selectedEmployeeId.value ?: 0
                        )
                    )
                }
            }
            6 -> {
                // The shifts list loading state follows the value only while on the first page;
                // later pages leave it unchanged.
                if (fragment.viewModel.firstPage) {
                    val isShown = value as Boolean
                    if (isShown) fragment.binding.shiftsList.showLoading() else fragment.binding.shiftsList.hideLoading()
                }
            }
            5 -> {
                val isShown = value as Boolean
                if (isShown) fragment.binding.teamsList.showLoading() else fragment.binding.teamsList.hideLoading()
            }
            3 -> {
                val isShown = value as Boolean
                if (isShown) fragment.binding.progressBar.show() else fragment.binding.progressBar.hide()
            }
            2 -> {
                val isShown = value as Boolean
                UiHelpers.setRefreshingChecked(
                    isShown,
                    "refresh",
                    fragment.binding.swipeRefreshLayout
                )
            }
            0 -> {
                val isShown = value as Boolean
                // Only true triggers deselection; false does nothing.
                if (isShown) fragment.viewModel.deselectAllEmployees()
            }
            else -> {
                // Both the MyTeam and Widget tab ids refresh permissions, while a null id or one
                // matching neither tab does nothing.
                val tabId = value as Int?
                when (tabId) {
                    TeamTab.MyTeam.tabId -> fragment.viewModel.fetchUpdatedPermissions()
                    TeamTab.Widget.tabId -> {
                        fragment.viewModel.fetchUpdatedPermissions()
                        val teamAdapterData = fragment.viewModel.widgetsData.value.orEmpty()
                        fragment.viewModel.apply {
                            // Widgets are only loaded once, when nothing has been loaded yet
                            if (teamAdapterData.isNullOrEmpty()) {
                                loadWidgetData()
                            }
                        }
                    }
                }
            }
        }
    }

}
