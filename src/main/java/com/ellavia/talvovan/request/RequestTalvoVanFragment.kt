/*
 * Sets the replacement flag from navigation arguments, then wires the header, submit, search,
 * description, template, cities and attachment actions on a fragment-scoped view model. It
 * registers one RequestTalvoVanObserver per source. Job search state, suggestions and selections
 * come from the activity-scoped TalvoVanSharedViewModel, and media state from the activity-scoped
 * MediaVm, so dialogs opened from here report back through those shared live values.
 * resetSettingViews enables or disables the organisation rows from the chosen budget, and
 * onMediaSelected passes a picked file to updateDocument.
 */
package com.ellavia.talvovan.request

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.JobType
import com.ellavia.domain.model.talvovan.EmployeeSettingEnum
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.talvovan.`TalvoVanNavGraphDirections$ActionToJobDescDialog`
import com.ellavia.talvovan.databinding.FragmentRequestTalvoVanBinding
import com.ellavia.talvovan.shared_viewmodels.TalvoVanSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The job requisition form: three steps (detail, description, organization) walked with
 * [RequestTalvoVanClickListener], its sources observed through [RequestTalvoVanObserver].
 */
@AndroidEntryPoint
class RequestTalvoVanFragment :
    Hilt_RequestTalvoVanFragment<FragmentRequestTalvoVanBinding, RequestTalvoVanVm>(), MediaSelectionListener {

    private val viewModel by viewModels<RequestTalvoVanVm>()
    private val navArgs by navArgs<RequestTalvoVanFragmentArgs>()
    private val sharedViewModel by activityViewModels<TalvoVanSharedViewModel>()
    /**
     * Kept as the Lazy itself rather than delegated, so each use goes through .value, which
     * creates the MediaVm on first access.
     */
    val mediaViewModel = activityViewModels<MediaVm>()

    override val layoutRes: Int
        get() = R.layout.fragment_request_sollevex

    // The form carries its own header with the back icon.
    override val useFullScreenLayout: Boolean
        get() = false

    /**
     * Returns the same lazily created view model on every call, so the repeated calls below all
     * reach one instance.
     */
    public override fun createViewModel() = viewModel

    override fun onViewInflated() {
        binding.setViewModel(createViewModel())
        createViewModel().isReplacement.value = navArgs.replacement
        observeDialogs(createViewModel())

        // Back and submit share one listener class; the int tells the two instances apart.
        binding.requestHeader.backIcon.setOnClickListener(RequestTalvoVanClickListener(this, 0))
        binding.submitButton.setOnClickListener(RequestTalvoVanClickListener(this, 1))
        // The replaced employee is picked from the employee search
        binding.editJobDetail.editTextCl5.setSafeOnClickListener {
            // The employee search receives false and the requisition held so far.
            navController.safeNavigate(
                `RequestTalvoVanFragmentDirections$ActionToEmpSearch`(false, createViewModel().talvoVanDetail, null)
            )
        }
        // The description's edit icon opens the job description editor on the text so far
        binding.editJobDescription.root.findViewById<View>(R.id.editDescription).setSafeOnClickListener {
            with(createViewModel()) {
                // Missing values fall back to empty text and id 0. For example, with no job
                // function chosen, the editor gets id 0 and an empty job function name in both
                // name parameters.
                navController.safeNavigate(`TalvoVanNavGraphDirections$ActionToJobDescDialog`(reportingLine.value.orEmpty(),
                    JobType.REQUEST_SOLLEVEX, jobFunctionSelected.value?.id ?: 0, jobFunctionName.value.orEmpty(), jobFunctionName.value.orEmpty(), null))
            }
        }
        // Beside it, the templates of the chosen job function
        binding.editJobDescription.root.findViewById<View>(R.id.selectTemplate).setSafeOnClickListener {
            // As on the edit dialog, no chosen job function sends id 0.
            navController.safeNavigate(`RequestTalvoVanFragmentDirections$ActionToTemplateDialog`(createViewModel().jobFunctionSelected.value?.id ?: 0, null))
        }
        // The preferred cities, shown for a location other than the first, are picked in the cities dialog
        binding.editJobDetail.editTextCl7.setSafeOnClickListener {
            navController.safeNavigate(R.id.action_to_cities_dialog)
        }
        binding.editJobDescription.skillsLayout.setSafeOnClickListener {
            // The shared loading flag is raised before the image options show, so other observers
            // of MediaVm see the pick as under way.
            mediaViewModel.value.isLoading.value = true
            showImageOptions()
        }

        // Registered against viewLifecycleOwner, so they end with the view; each gets its own
        // observer instance with a distinct int.
        with(createViewModel()) {
            sharedViewModel.jobSelectionEvent.observe(viewLifecycleOwner, RequestTalvoVanObserver(this@RequestTalvoVanFragment, 0))
            budgetTalvoVanLive.observe(viewLifecycleOwner, RequestTalvoVanObserver(this@RequestTalvoVanFragment, 1))
            submitted.observe(viewLifecycleOwner, RequestTalvoVanObserver(this@RequestTalvoVanFragment, 2))
            responsibilitiesText.observe(viewLifecycleOwner, RequestTalvoVanObserver(this@RequestTalvoVanFragment, 3))
            note.observe(viewLifecycleOwner, RequestTalvoVanObserver(this@RequestTalvoVanFragment, 4))
            title.observe(viewLifecycleOwner, RequestTalvoVanObserver(this@RequestTalvoVanFragment, 5))
            skillsText.observe(viewLifecycleOwner, RequestTalvoVanObserver(this@RequestTalvoVanFragment, 6))
            maxExperience.observe(viewLifecycleOwner, RequestTalvoVanObserver(this@RequestTalvoVanFragment, 7))
            descriptionText.observe(viewLifecycleOwner, RequestTalvoVanObserver(this@RequestTalvoVanFragment, 8))
            sharedViewModel.suggestionList.observe(viewLifecycleOwner, RequestTalvoVanObserver(this@RequestTalvoVanFragment, 10))
            documentName.observe(viewLifecycleOwner, RequestTalvoVanObserver(this@RequestTalvoVanFragment, 12))
            // Reading .value here creates the MediaVm if the attachment tap has not already done
            // so.
            mediaViewModel.value.imageSelected.observe(viewLifecycleOwner, RequestTalvoVanObserver(this@RequestTalvoVanFragment, 13))
            sharedViewModel.removeSuggestionEvent.observe(viewLifecycleOwner, RequestTalvoVanObserver(this@RequestTalvoVanFragment, 14))
            sharedViewModel.searchQuery.observe(viewLifecycleOwner, RequestTalvoVanObserver(this@RequestTalvoVanFragment, 15))
            sharedViewModel.searchResults.observe(viewLifecycleOwner, RequestTalvoVanObserver(this@RequestTalvoVanFragment, 16))
            sharedViewModel.selectedJob.observe(viewLifecycleOwner, RequestTalvoVanObserver(this@RequestTalvoVanFragment, 18))
            sharedViewModel.submittedSuggestions.observe(viewLifecycleOwner, RequestTalvoVanObserver(this@RequestTalvoVanFragment, 20))
            replacementSelection.observe(viewLifecycleOwner, RequestTalvoVanObserver(this@RequestTalvoVanFragment, 21))
        }
    }

    /**
     * With a pre-approved budget chosen, the organization fields that the budget setting fixes
     * can't be changed; without one, each is open again.
     */
    fun resetSettingViews() {
        // Example: with a budget whose budgetDisabledFields are Branch and Grade, editTextCl1 and
        // editTextCl5 are disabled and the other eight enabled. With no budget the list is empty
        // and all ten are enabled.
        val fixed = if (createViewModel().budgetTalvoVan != null) createViewModel().budgetDisabledFields else emptyList()
        with(binding.editOrganizationUnit) {
            // Each setting maps to one row, so a disabled field with no entry here changes
            // nothing.
            mapOf(
                EmployeeSettingEnum.Branch to editTextCl1, EmployeeSettingEnum.BusinessUnit to editTextCl2,
                EmployeeSettingEnum.Company to editTextCl3, EmployeeSettingEnum.Designation to editTextCl4,
                EmployeeSettingEnum.Grade to editTextCl5, EmployeeSettingEnum.Level to editTextCl6,
                EmployeeSettingEnum.Department to editTextCl7, EmployeeSettingEnum.Region to editTextCl8,
                EmployeeSettingEnum.SubBranch to editTextCl9, EmployeeSettingEnum.SubDepartment to editTextCl10
            ).forEach { (field, view) -> view.isEnabled = field !in fixed }
        }
    }

    /**
     * A picked file goes to updateDocument on the same view model the observers above watch.
     */
    override fun onMediaSelected(media: Media) {
        createViewModel().updateDocument(media)
    }
}
