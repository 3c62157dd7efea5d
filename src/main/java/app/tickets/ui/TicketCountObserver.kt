/*
 * Observes a ticket list and writes its size into a tab title. Type 0 formats the booked string
 * into tab 0, and any other type formats the canceled string into tab 1. The formatted title is
 * also stored in the shared reference, so code holding the same Ref sees the latest title.
 */
package app.tickets.ui

import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.more.databinding.FragmentTicketsBinding
import com.ellavia.more.tickets.TicketsFragment
import kotlin.jvm.internal.Ref

class TicketCountObserver(
    private val title: Ref.ObjectRef<String>,
    private val fragment: TicketsFragment,
    private val type: Int
) : Observer<Any> {
    override fun onChanged(items: Any?) {
        when (type) {
            0 -> {
                items as List<*>
                val format = fragment.getString(R.string.booked_)
                // The count is passed as a string, so a list of 3 items fills the format's
                // placeholder with "3"; a null or non-list value makes the cast above throw.
                title.element = String.format(format, items.size.toString())
                val tab = (fragment.binding as FragmentTicketsBinding).tabLayout.getTabAt(
                    0
                )
                // getTabAt returns null when the tab does not exist, and the label is then left
                // unchanged.
                tab?.setText(title.element)
            }
            else -> {
                items as List<*>
                val format = fragment.getString(R.string.canceled_)
                title.element = String.format(format, items.size.toString())
                val tab = (fragment.binding as FragmentTicketsBinding).tabLayout.getTabAt(
                    1
                )
                tab?.setText(title.element)
            }
        }
    }
}
