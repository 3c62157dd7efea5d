/*
 * Renders a list of AttendanceItem rows in a RecyclerView, with each subtype picking its own
 * layout. getItemViewType returns a layout resource id, and getLayoutResForViewType hands it
 * straight back so the base adapter inflates that layout. onBindViewHolder then switches on the
 * generated binding class rather than on the item. The DayConfig given at construction drives the
 * header's total-hours and comp-off text. The listener receives the header's DayWise when its
 * footer is tapped.
 */
package com.ellavia.more.attendance

import androidx.annotation.LayoutRes

import com.ellavia.android.R
import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.more.DayWise
import com.ellavia.domain.util.hoursMinutesSplit
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.more.databinding.ItemAttendanceClockingHeaderBinding
import com.ellavia.more.databinding.ItemAttendanceClockingTimeBinding
import com.ellavia.more.databinding.ItemAttendanceHeaderBinding
import com.ellavia.more.databinding.ItemAttendanceShiftBinding
import com.ellavia.more.databinding.ItemAttendanceShiftHeaderBinding
import com.ellavia.more.databinding.ItemAttendanceStatusBinding

import androidx.recyclerview.widget.RecyclerView

import unnamed.AttendanceDiffComparator

class AttendanceItemAdapter(
    val listener: OnItemClickListener<DayWise>,
    val config: DayConfig
) : BaseRvAdapter<AttendanceItem>(AttendanceDiffComparator()) {

    @LayoutRes
    override fun getItemViewType(position: Int): Int {
        // Any subtype not matched here throws, so a new AttendanceItem kind needs a layout entry
        // here before it can appear in the list.
        return when (val item = getItem(position)) {
            is AttendanceItem.AttendanceHeader -> R.layout.item_attendance_header
            is AttendanceItem.AttendanceStatus -> R.layout.item_attendance_status
            is AttendanceItem.AttendanceShiftHeader -> R.layout.item_attendance_shift_header
            is AttendanceItem.AttendanceShiftAuditItem -> R.layout.item_attendance_shift
            is AttendanceItem.AttendanceClockingHeader -> R.layout.item_attendance_clocking_header
            is AttendanceItem.AttendanceRawPunchItem -> R.layout.item_attendance_clocking_time
            is AttendanceItem.AttendanceBottomDivider -> R.layout.item_divider
            else -> throw IllegalArgumentException("Could not display item $item")
        }
    }

    // View types are the layout resource ids themselves.
    override fun getLayoutResForViewType(viewType: Int): Int = viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: AttendanceItem
        // Dispatching on the binding type relies on each layout above inflating to its matching
        // binding class. The cast of getItem in each branch mirrors getItemViewType, so a mismatch
        // between the two would raise ClassCastException. Divider rows and the two header layouts
        // get no item bound.
        when (val binding = (holder as BaseVh).binding) {
            is ItemAttendanceHeaderBinding -> {
                item = getItem(position) as AttendanceItem.AttendanceHeader
                binding.header = item
                binding.startText.apply {
                    text =
                        context.getString(com.ellavia.domain.R.string.total_working_hr) + " ${config.totalHours}"
                    (config.showTotalHours == true).let { isShow ->
                        if (isShow) {
                            show()
                        } else {
                            hide()
                        }
                    }
                }
                // The same null handling applies here: the comp-off title and subtitle are only
                // made visible when the flag is true, and titleText then takes compOffDate.
                if (config.showCompOff == true) {
                    binding.subtitleText.show()
                    binding.titleText.show()
                    binding.titleText.text = config.compOffDate
                }
                binding.footerText.setSafeOnClickListener {
                    listener.onItemClick(item.dayWise)
                }
                // The returned pair is destructured into hours and minutes, so for example hrs 7
                // and mins 30 display as "7 hrs 30 mins".
                val (hrs, mins) = item.dayWise.totalHours.hoursMinutesSplit()
                binding.endText.text = "$hrs hrs $mins mins"
            }
            is ItemAttendanceShiftBinding -> {
                item = getItem(position) as AttendanceItem.AttendanceShiftAuditItem
                binding.setShiftAuditItem(item)
            }
            is ItemAttendanceStatusBinding -> {
                item = getItem(position) as AttendanceItem.AttendanceStatus
                binding.refresh()
                // Present is tested before absent, so a day matching both gets the green chip.
                // When neither matches, the chip and infoText are not set. infoText reads "P | "
                // or "A | " followed by presentStatus.
                when {
                    item.dayWise.isPresent() -> {
                        binding.chip.setBackgroundResource(R.drawable.bg_chip_green)
                        binding.infoText.text = StringBuilder()
                            .append("P")
                            .append(" | ")
                            .append(item.dayWise.presentStatus)
                            .toString()
                    }
                    item.dayWise.isAbsent() -> {
                        binding.chip.setBackgroundResource(R.drawable.bg_chip_red)
                        binding.infoText.text = StringBuilder()
                            .append("A")
                            .append(" | ")
                            .append(item.dayWise.presentStatus)
                            .toString()
                    }
                }
            }
            is ItemAttendanceClockingTimeBinding -> {
                item = getItem(position) as AttendanceItem.AttendanceRawPunchItem
                binding.item = item
            }
            is ItemAttendanceShiftHeaderBinding -> {
            }
            is ItemAttendanceClockingHeaderBinding -> {
            }
        }
    }
}
