/*
 * Shows the restricted holiday request screen, backed by a fragment-scoped view model. When the
 * view is inflated, it records the request type as recent, loads data for the employee ID passed
 * in the navigation arguments, and observes the view model's close event, comment and dialog
 * streams. It also wires the header's back icon and handbook icon.
 */
package com.ellavia.request.restricted_holiday

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.JobType
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import com.ellavia.request.databinding.FragmentRestrictedHolidayBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.text.BindingHelpers.navigateWithArgs
import app.holiday.observer.RestrictedHolidayObserver

@AndroidEntryPoint
class RestrictedHolidayFragment : Hilt_RestrictedHolidayFragment<FragmentRestrictedHolidayBinding, RestrictedHolidayVm>() {

    override val layoutRes: Int get() = R.layout.fragment_restricted_holiday

    private val viewModel: RestrictedHolidayVm by viewModels()

    /**
     * Returns the same lazily created instance that this fragment uses, so the base class and the
     * fragment share one view model.
     */
    public override fun createViewModel() = viewModel

    private val args: RestrictedHolidayFragmentArgs by navArgs()

    override fun onViewInflated() {
        viewModel.updateRecentRequest(RequestType.RESTRICTED_HOLIDAY, getString(RequestType.RESTRICTED_HOLIDAY.titleRes))
        viewModel.fetchData(args.empId)

        // The observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed. The same observer class is given 0 here and 1 for the comment stream.
        viewModel.closeEvent.observe(
            viewLifecycleOwner,
            RestrictedHolidayObserver(
                this,
                0
            )
        )

        observeDialogs(viewModel)

        binding.headerInclude.backIcon.setSafeOnClickListener {
            dismiss()
        }

        viewModel.comment.observe(
            viewLifecycleOwner,
            RestrictedHolidayObserver(
                this,
                1
            )
        )

        // Opens the HR handbook for restricted holiday requests
        binding.headerInclude.iconHrHandbook.setSafeOnClickListener {
            // Navigates within sollevex_nav_graph, passing a workflow item tagged HR_HANDBOOK and
            // carrying this request type's id.
            navigateWithArgs(
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(
                        jobType = JobType.HR_HANDBOOK,
                        requestTypeId = RequestType.RESTRICTED_HOLIDAY.id
                    )
                ),
                navController,
                R.id.sollevex_nav_graph
            )
        }
    }

    override val useFullScreenLayout: Boolean
        get() = false

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
