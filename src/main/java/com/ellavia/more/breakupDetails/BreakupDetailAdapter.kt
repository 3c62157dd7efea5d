/*
 * Binds each breakup entry to one row layout, showing a 12-hour punch-in to punch-out range, the
 * entry's type, and its total hours split into hours and minutes. Row diffing is delegated to
 * BreakupDiffCallback.
 */
package com.ellavia.more.breakupDetails

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.more.BreakupDetails
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.hoursMinutesSplit
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.more.databinding.ItemBreakupDetailsBinding

class BreakupDetailAdapter : BaseRvAdapter<BreakupDetails>(BreakupDiffCallback()) {

    /**
     * Only one row layout exists, so this and getItemViewType both return it whatever the position
     * or view type.
     */
    override fun getLayoutResForViewType(viewType: Int): Int =
        R.layout.item_breakup_details

    override fun getItemViewType(position: Int): Int =
        R.layout.item_breakup_details

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder whose binding is not a breakup row binding is left unbound.
        with((holder as BaseVh).binding as? ItemBreakupDetailsBinding ?: return) {
            val item = getItem(position) as BreakupDetails
            // The top row hides its border, so borders appear only between rows.
            if (position == 0)
                borderPost.hide()
            else
                borderPost.show()

            val duration = "${DateTimeUtil.formatDate(item.punchIn,"hh:mm a")} - ${DateTimeUtil.formatDate(item.punchOut,"hh:mm a")}"
            tvTimeRange.text = duration
            tvType.text = item.type

            // The pair's first element is shown as hours and the second as minutes, giving text
            // such as "7 h 30 m".
            val timePair = item.totalHours.hoursMinutesSplit()
            tvDuration.text = "${timePair.first} h ${timePair.second} m"
        }
    }
}
