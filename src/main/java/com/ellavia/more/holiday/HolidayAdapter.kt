/*
 * Shows a holiday screen's rows in a RecyclerView, with one layout per HolidayItem subtype: a
 * header with the entitled restricted-holiday count, a holiday row and a note. getItemViewType
 * returns the layout resource id itself as the view type. getLayoutResForViewType passes that id
 * straight through, so the base adapter inflates that layout. onBindViewHolder then chooses how to
 * fill the row from the generated binding class, which matches the subtype found at that position.
 */
package com.ellavia.more.holiday

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.more.databinding.ItemHolidayEntitledBinding
import com.ellavia.more.databinding.ItemHolidayInfoBinding
import com.ellavia.more.databinding.ItemHolidayNoteBinding
import unnamed.HolidayDiffComparator

class HolidayAdapter : BaseRvAdapter<HolidayItem>(HolidayDiffComparator()) {
    override fun getLayoutResForViewType(layoutRes: Int) = layoutRes

    override fun getItemViewType(position: Int): Int {
        // A null item or any other subtype falls to the else branch and throws, so every list
        // entry must be one of the three subtypes.
        return when (val holiday = getItem(position) as HolidayItem?) {
            is HolidayItem.HolidayHeader -> {
                R.layout.item_holiday_entitled
            }
            is HolidayItem.HolidayListItem -> {
                R.layout.item_holiday_info
            }
            is HolidayItem.HolidayNote -> {
                R.layout.item_holiday_note
            }
            else -> throw IllegalArgumentException("Could not display item $holiday")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseVh).binding
        when (binding) {
            is ItemHolidayEntitledBinding -> {
                val holiday = getItem(position) as HolidayItem.HolidayHeader
                binding.entitledText.apply {
                    // In financial-year mode the note gets the following year, so a selectedYear
                    // of 2024 gives 2025, while calendar mode keeps 2024.
                    val summary = if (holiday.isFinancialYear) String.format(
                        context.getString(com.ellavia.domain.R.string.rh_financial_date_note),
                        holiday.selectedYear + 1
                    ) else String.format(
                        context.getString(com.ellavia.domain.R.string.rh_current_date_note),
                        holiday.selectedYear
                    )

                    // When holidayLimit is missing, both the yearly count and the availed count
                    // are passed to format as null.
                    text = context.getString(com.ellavia.domain.R.string.entitled_restricted_holidays).format(
                        holiday.holidayLimit?.restrictedHolidayCountInYear,
                        summary,
                        holiday.holidayLimit?.availedRestrictedHoliday
                    )
                }
            }
            is ItemHolidayInfoBinding -> {
                binding.setHoliday((getItem(position) as HolidayItem.HolidayListItem).holiday)
            }
            is ItemHolidayNoteBinding -> {
                binding.setHoliday((getItem(position) as HolidayItem.HolidayNote).text)
            }
        }
    }
}
