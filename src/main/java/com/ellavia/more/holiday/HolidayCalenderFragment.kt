package com.ellavia.more.holiday

import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime

@AndroidEntryPoint
class HolidayCalenderFragment : Hilt_HolidayCalenderFragment() {

    override val viewModel: HolidayCalenderVm by activityViewModels()

    override val layoutRes: Int = R.layout.fragment_holiday_calender

    companion object {
        const val defaultTab = 0
    }

    /**
     * Read once at fragment creation from the device clock; the tab labels do not change while the
     * fragment lives.
     */
    private val currentYear = DateTime().year

    override fun onPreBind() {
        binding.apply {
            backIcon.setSafeOnClickListener { navController.popBackStack() }

            this.vm = viewModel
            observeDialogs(viewModel)
            viewModel.init()

            // Tabs show the previous, current and next year
            yearTabs.apply {
                getTabAt(0)?.text = "${currentYear - 1}"
                getTabAt(1)?.text = "$currentYear"
                getTabAt(2)?.text = "${currentYear + 1}"
            }
            recyclerHolidays.setAdapter(HolidayAdapter())
            recyclerHolidays.configure(R.layout.shimmer_inbox_list_item)

            with(viewModel) {
                // The safe cast skips submitList when the list holds another adapter.
                viewModel.holidayUpdates.observe(viewLifecycleOwner) { items ->
                    (recyclerHolidays.getRecyclerView().adapter as? HolidayAdapter)?.submitList(items)
                }

                // A null loader state counts as not loading.
                loaderState.observe(viewLifecycleOwner) { isLoading ->
                    if (isLoading == true) recyclerHolidays.veil() else recyclerHolidays.unVeil()
                }
                // Inside with(viewModel), defaultTab resolves to the view model's member before
                // the companion constant.
                defaultTab.observe(viewLifecycleOwner) { position ->
                    yearTabs.getTabAt(position)?.select()
                }
                // Moves the indicator without selecting the tab, so tab selection listeners do not
                // fire.
                tabSelection.observe(viewLifecycleOwner) { position ->
                    yearTabs.setScrollPosition(position, 0F, true)
                }
                // Start on the current year's tab
                defaultTab.value = 1
            }
        }
    }

}
