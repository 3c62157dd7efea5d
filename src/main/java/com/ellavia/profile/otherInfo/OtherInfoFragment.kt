/*
 * Shows the "other info" profile sections as a list and sends edits and a submit request through
 * an OtherInfoVm shared at activity scope. onPreBind binds the list adapter and observers, then
 * reads the employee flag, the edited id and an optional form id from the arguments. Tapping an
 * edit item copies that section's details into basicInfoItems before the edit dialog opens.
 * Submitting runs mandatory-field validation before the comment dialog opens. Errors posted on
 * ProfileVm bring the typed remark back into OtherInfoVm.
 */
package com.ellavia.profile.otherInfo

import android.view.View
import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.domain.model.profile.StaticPageDetails
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.profile.ProfileAdapter
import com.ellavia.profile.ProfileItem
import com.ellavia.profile.ProfileItemAction
import com.ellavia.profile.ProfileVm
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.AppHelpers
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.profile.databinding.ProfileFragmentBinding

@AndroidEntryPoint
class OtherInfoFragment : Hilt_OtherInfoFragment<ProfileFragmentBinding, OtherInfoVm>() {

    /**
     * Both view models are activity-scoped, so the dialogs this fragment opens can read and write
     * the same instances.
     */
    private val otherInfoVm by activityViewModels<OtherInfoVm>()
    override val viewModel get() = otherInfoVm
    private val profileVm by activityViewModels<ProfileVm>()

    override val layoutRes: Int
        get() = R.layout.profile_fragment

    override fun onPreBind() {
        binding.vm = viewModel
        binding.details.setAdapter(ProfileAdapter(listener))
        binding.details.configure(R.layout.snapshot_fragment)
        observeDialogs(viewModel)
        // isLoading veils the list itself, while loading only drives the swipe-refresh spinner.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) binding.details.veil() else binding.details.unVeil()
        }
        binding.swipeLayout.setOnRefreshListener {
            viewModel.apiAction(SnapShotsRequestType.OTHER_INFO)
        }
        viewModel.loading.observe(viewLifecycleOwner) { hasData ->
            binding.swipeLayout.isRefreshing = hasData
        }
        // Bundle.getBoolean gives false and getInt gives 0 when the key is absent.
        arguments?.let { it2 ->
            it2.getBoolean("employeeEdit").also {
                viewModel.isEmployee = it
            }
        }
        arguments?.let { it2 ->
            it2.getInt("employeeId").also {
                viewModel.editingIndex = it
            }
        }
        // Workflow validation starts only when a form id was passed.
        arguments?.let { bundle ->
            bundle.getString("formId")?.let { formId ->
                viewModel.startWorkflowValidation(formId)
            }
        }
        binding.submitReq.setSafeOnClickListener {
            // Validate mandatory fields before navigating to comment dialog
            if (viewModel.validateMandatoryFields()) {
                // searchQuery is reset only after validation passes, just before navigating.
                viewModel.searchQuery.value = ""
                AppHelpers.navigateSafely(R.id.action_profile_comment_dialog, navController)
            }
        }
        binding.emptyView.setSafeOnClickListener {}
        // Remarks are copied from ProfileVm.searchQuery before handleError runs, so handleError
        // sees the current text.
        profileVm.errorMessage.observe(viewLifecycleOwner) { error ->
            // my comment from the comment dialog
            viewModel.remarks.value = profileVm.searchQuery.value
            viewModel.handleError(error)
        }
        viewModel.isEmpty.observe(viewLifecycleOwner) { isEmpty ->
            binding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }

        viewModel.buttonVisible.observe(viewLifecycleOwner) { hasData ->
            binding.submitReq.visibility = if (hasData) View.VISIBLE else View.GONE
        }
    }

    private val listener = OnItemClickListener<ProfileItemAction> { data ->
        when (val action = data as ProfileItemAction) {
            is ProfileItemAction.EditAction -> {
                viewModel.apply {
                    // action.pos indexes otherInfoDetailsList directly, and an out-of-range
                    // position throws.
                    selectedPosition = action.pos

                    // The !! throws if the action carries no snapshot type.
                    editReference = action.snapShotsType!!
                    val list = mutableListOf<ProfileItem>()
                    statusMessage2.value = otherInfo.otherInfoDetailsList[action.pos].sectionName
                    otherInfo.otherInfoDetailsList[action.pos].sectionDetails.forEach {
                        // copy() gives each item its own top-level fields, so editing it does not
                        // change otherInfo's entries.
                        val newItem: StaticPageDetails = it.copy()
                        list.add(ProfileItem.InfoItem(newItem))
                    }

                    basicInfoItems.asMutable().value = list
                    // Validation state is recomputed after the new list is set, so it reflects the
                    // section being opened.
                    updateValidationState()
                    AppHelpers.navigateSafely(R.id.action_to_other_info_dialog, navController)
                }
            }

            else -> {}
        }
    }

}
