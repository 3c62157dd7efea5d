/*
 * Tells a DiffUtil list differ when two HolidayItem values match. Both checks use HolidayItem's
 * equals, so a holiday whose equals result changes is diffed as a removal plus an insertion.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.more.holiday.HolidayItem

class HolidayDiffComparator : DiffUtil.ItemCallback<HolidayItem>() {

    override fun areItemsTheSame(oldItem: HolidayItem, newItem: HolidayItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: HolidayItem, newItem: HolidayItem): Boolean {
        return oldItem == newItem
    }
}
