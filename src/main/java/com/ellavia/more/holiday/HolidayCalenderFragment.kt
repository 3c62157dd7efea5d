/*
 * Builds the holiday calendar screen by wiring back navigation, the year tabs and the holiday
 * list, then feeding the view model's LiveData into observers tied to the view lifecycle. The view
 * model comes from activityViewModels, so it is shared with other fragments of the same activity.
 * init runs before the observers attach.
 */
package com.ellavia.more.holiday

import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.more.databinding.FragmentHolidayCalenderBinding
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime

@AndroidEntryPoint
class HolidayCalenderFragment : Hilt_HolidayCalenderFragment<FragmentHolidayCalenderBinding, HolidayCalenderVm>() {

    override val viewModel: HolidayCalenderVm by activityViewModels()

    override val layoutRes: Int = R.layout.fragment_holiday_calender

    companion object {
        const val defaultTab = 0
    }

    /**
     * Read once when the fragment is created, so with 2024 the tabs read 2023, 2024 and 2025.
     */
    val currentYear = DateTime().year

    override fun onPreBind() {
        binding.apply {
            backIcon.setSafeOnClickListener { navController.popBackStack() }

            setVm(viewModel)
            observeDialogs(viewModel)
            viewModel.init()

            // Tabs show the previous, current and next year
            yearTabs.apply {
                getTabAt(0)?.text = "${currentYear - 1}"
                getTabAt(1)?.text = "$currentYear"
                getTabAt(2)?.text = "${currentYear + 1}"
            }
            holidayList.setAdapter(HolidayAdapter())
            holidayList.configure(R.layout.shimmer_inbox_list_item)

            // Inside this block defaultTab names the view model's member, not the companion
            // constant 0, because the with receiver is the nearer scope.
            with(viewModel) {
                // the tab titles' counts, the shimmer, the year's fetch and the chosen tab's rows
                holidayUpdates.observe(viewLifecycleOwner, HolidayCalenderObserver(this@HolidayCalenderFragment, 0))
                loaderState.observe(viewLifecycleOwner, HolidayCalenderObserver(this@HolidayCalenderFragment, 1))
                defaultTab.observe(viewLifecycleOwner, HolidayCalenderObserver(this@HolidayCalenderFragment, 2))
                tabSelection.observe(viewLifecycleOwner, HolidayCalenderObserver(this@HolidayCalenderFragment, 3))
                // Start on the current year's tab
                defaultTab.value = 1
            }
        }
    }

}
