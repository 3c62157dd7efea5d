/*
 * Dialog that shows the last one-on-one and takes its title from details in the activity-scoped
 * OneToOneVm, which it shares with OneToOneFragment.
 */
package com.ellavia.inbox.details.one_to_one

import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.inbox.databinding.LastOneToOneBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LastOneOnOneDialog : Hilt_LastOneOnOneDialog<LastOneToOneBinding, OneToOneVm>() {

    private val viewModel by activityViewModels<OneToOneVm>()
    override val layoutRes: Int
        get() = R.layout.last_one_to_one

    override fun createViewModel(): OneToOneVm = viewModel

    override fun onViewInflated() {
        binding.viewModel = viewModel
        // The title is set only once; if no details are loaded yet, the employee name becomes an
        // empty string and is never refreshed.
        title = String.format(
            getString(com.ellavia.domain.R.string.last_one_on_one),
            viewModel.oneToOneDetails.value?.employeeDetails?.employeeName.orEmpty()
        )
    }

}
