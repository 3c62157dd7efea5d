/*
 * Routes each observed value to one action on a OneToOneFragment, chosen by the fixed type:
 * loading indicator, dismissal, header visibility, view-model validation, or removing the current
 * item from the inbox list.
 */
package app.inbox.observers2

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.hideLoading
import com.ellavia.essentials.ext.showLoading
import com.ellavia.domain.model.inbox.OneToOne
import com.ellavia.inbox.InboxVm
import com.ellavia.inbox.databinding.OneToOneBinding
import com.ellavia.inbox.details.one_to_one.OneToOneFragment

class OneToOneObserver (private val fragment: OneToOneFragment, private val type: Int): Observer<Any?> {
    override fun onChanged(it :Any?) {
        when(type) {
            0 -> {
                val value = it as Boolean
                val binding = fragment.binding as OneToOneBinding
                if (value)
                    binding.loading.showLoading()
                else
                    binding.loading.hideLoading()
            }
            1 -> {
                fragment.dismiss()
            }
            2 -> {
                val value = it as OneToOne
                val binding = fragment.binding as OneToOneBinding
                // The header shows only when the item has last-minutes-of-meeting details; any
                // non-OneToOne value throws at the cast above.
                binding.headerText.isVisible = value.lastMinutesOfMeetingDetails != null
            }
            3, 4, 5, 6 -> {
                // These types ignore the emitted value and only revalidate.
                fragment.viewModel.validate()
            }
            else -> {
                (fragment.inboxViewModel.value as InboxVm).removeItem(fragment.viewModel.currentItem())
            }
        }
    }
}
