package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.more.Ticket

/**
 * Any field change fails areItemsTheSame, so a ticket is replaced rather than rebound in place.
 */
class TicketDiffComparator: DiffUtil.ItemCallback<Ticket>() {
    override fun areItemsTheSame(oldItem: Ticket, newItem: Ticket): Boolean {
        //it is used to determine that if the item has changed with respect to old item
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Ticket, newItem: Ticket): Boolean {
        //it check for the old item and new item should have same data
        return oldItem == newItem
    }

}
