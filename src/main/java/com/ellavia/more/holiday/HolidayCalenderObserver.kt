/*
 * One observer class serves four roles, chosen by the `id` given at construction, and reads the
 * fragment's view model, year and binding on every callback. Id 0 writes the fixed and restricted
 * counts into the two tab titles, and id 1 veils or unveils the holiday list. Id 2 works out a
 * year from the clicked position and reloads that year's holidays into the view model's two lists,
 * then signals `holidayUpdates` and resets `tabSelection` to 0. Any other id turns the view
 * model's lists into `HolidayItem` rows for the given tab and publishes them to `holidayItems`.
 */
package com.ellavia.more.holiday

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.getErrorCode
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.more.Holiday
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HolidayCalenderObserver(
    private val owner: HolidayCalenderFragment,
    private val id: Int
) : Observer<Any?> {

    /**
     * These are getters, not stored values, so each callback reads whatever the fragment holds at
     * that moment rather than what it held when this observer was built.
     */
    private val viewModel get() = owner.viewModel
    private val currentYear get() = owner.currentYear
    private val binding get() = owner.binding

    /**
     * Holds the latest year load so that a new year selection cancels one still running; only id 2
     * touches it.
     */
    private var holidayJob: Job? = null

    /**
     * The type of args depends on id: id 0 ignores it, id 1 expects a Boolean, id 2 a nullable Int
     * and any other id an Int; any other type makes the cast throw ClassCastException.
     */
    override fun onChanged(args: Any?) {
        when (id) {
            0 -> {
                // Each title is a format string filled with a list size, so 5 fixed holidays put 5
                // into the fixed_holidays text of tab 0.
                binding.monthTabs.getTabAt(0)?.setText(
                    String.format(owner.getString(R.string.fixed_holidays), viewModel.fixedHolidays.size)
                )
                binding.monthTabs.getTabAt(1)?.setText(
                    String.format(owner.getString(R.string.restricted_holidays), viewModel.restrictedHolidays.size)
                )
            }
            1 -> {
                val show = args as Boolean
                if (show) {
                    binding.holidayList.veil()
                } else {
                    binding.holidayList.unVeil()
                }
            }
            2 -> {
                // This shadows the class's id: it is the clicked position, and null or any value
                // other than 0 or 2 reloads currentYear unchanged, e.g. currentYear 2024 with 0
                // gives 2023.
                val id = args as Int?
                // 0 steps back one year, 2 steps forward one year
                val year = when (id) {
                    0 -> {
                        currentYear - 1
                    }
                    2 -> {
                        currentYear + 1
                    }
                    else -> {
                        currentYear
                    }
                }
                // The year is stored before loading, so a header built later shows the requested
                // year.
                viewModel.selectedYear = year
                viewModel.apply {
                    showLoader()
                    holidayJob?.cancel()
                    holidayJob = viewModelScope.launch {
                        // A missing user or employeeId falls back to 0 and the request is still
                        // sent.
                        val empId = taskUseCase.getCurrentUser().data?.employeeId ?: 0
                        val res = moreUseCase.getHolidays(year, empId)
                        if (res.succeeded) {
                            hideLoader()
                            res.data?.apply holidays@{
                                // The old list objects are emptied first, so any holder of those
                                // references sees them empty, and fresh lists are then assigned.
                                fixedHolidays.clear()
                                restrictedHolidays.clear()
                                // Each holiday goes into exactly one list, split on
                                // restrictedHolidayApplicable.
                                fixedHolidays = ArrayList<Holiday>().apply {
                                    addAll(this@holidays.filter { !it.restrictedHolidayApplicable })
                                }
                                restrictedHolidays = ArrayList<Holiday>().apply {
                                    addAll(this@holidays.filter { it.restrictedHolidayApplicable })
                                }
                                if (restrictedHolidays.isNotEmpty()) {
                                    // This is a child of the load job, so cancelling holidayJob
                                    // cancels it too; the limit is looked up by the first
                                    // restricted holiday's id, is left unchanged on failure, and
                                    // is not awaited by the steps below.
                                    launch {
                                        val resHoliday = requestUseCase.restrictedHolidayLimit(
                                            empId,
                                            restrictedHolidays.first().id
                                        )
                                        if (resHoliday.succeeded) {
                                            resHoliday.data?.apply {
                                                restrictedHolidayLimit = this
                                            }
                                        }
                                    }
                                }
                            }
                            holidayUpdates.asMutable().setValue(Unit)
                            // Every successful load moves the selection back to tab 0.
                            tabSelection.setValue(0)
                        } else {
                            // On failure both lists keep their previous contents and only the
                            // error message is shown.
                            hideLoader()
                            postMessage(res.errorMsg)
                        }
                    }
                }
            }
            else -> {
                val tab = args as Int
                // A negative tab builds nothing and leaves holidayItems as it was.
                if (tab >= 0) {
                    val items = ArrayList<HolidayItem>().apply {
                        // Tab 0 shows fixed holidays, and any other non-negative tab shows
                        // restricted ones.
                        if (tab == 0) {
                            viewModel.fixedHolidays.forEach { add(HolidayItem.HolidayListItem(it)) }
                            // A note built from the first holiday closes a non-empty list, and an
                            // empty list stays empty.
                            if (isNotEmpty()) {
                                add(HolidayItem.HolidayNote(viewModel.fixedHolidays.first()))
                            }
                        } else {
                            // The header comes first only when restricted holidays exist, e.g. 3
                            // restricted holidays give a header, 3 rows and a note, 5 items in
                            // all; the limit may still be null.
                            if (viewModel.restrictedHolidays.isNotEmpty()) {
                                add(
                                    HolidayItem.HolidayHeader(
                                        viewModel.restrictedHolidayLimit,
                                        viewModel.selectedYear,
                                        viewModel.isFinancialYear.value ?: false
                                    )
                                )
                            }
                            viewModel.restrictedHolidays.forEach {
                                add(HolidayItem.HolidayListItem(it))
                            }
                            if (isNotEmpty()) {
                                add(HolidayItem.HolidayNote(viewModel.restrictedHolidays.first()))
                            }
                        }
                    }
                    viewModel.holidayItems.asMutable().setValue(items)
                }
            }
        }
    }
}
