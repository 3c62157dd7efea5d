/*
 * Shows the previous-employer profile section as a list inside a swipe-to-refresh screen, using a
 * view model shared with the host activity. onPreBind wires the adapter and observers, copies
 * navigation arguments into the view model and fires the VALIDATE_WORKFLOW request on refresh or
 * when a formId arrives. An edit click seeds the view model with editable copies of the current
 * details and then navigates to the edit dialog.
 */
package com.ellavia.profile.previousEmployer

import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.domain.model.profile.PreviousEmployeeInfo
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.profile.ProfileAdapter
import com.ellavia.profile.ProfileItem
import com.ellavia.profile.ProfileItemAction
import com.ellavia.profile.ProfileVm
import com.ellavia.profile.databinding.ProfileFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import app.profile.employer.PreviousEmployerFragmentObserver

@AndroidEntryPoint
class PreviousEmployerFragment : Hilt_PreviousEmployerFragment<ProfileFragmentBinding, PreviousEmployerVm>() {
    /**
     * Both view models are activity-scoped, so anything written here is visible to every screen in
     * the same activity that asks for the same type.
     */
    private val previousEmployerVm by activityViewModels<PreviousEmployerVm>()
    internal val profileVm by activityViewModels<ProfileVm>()

    override val viewModel: PreviousEmployerVm get() = previousEmployerVm
    override val layoutRes: Int get() = R.layout.profile_fragment

    override fun onPreBind() {
        binding.setVm(viewModel)

        //setting ProfileAdapter as Recycler's adapter
        binding.details.setAdapter(ProfileAdapter(itemClickListener))
        //setting custom shimmer layout
        binding.details.configure(R.layout.snapshot_fragment)

        observeDialogs(viewModel)
        // Each LiveData gets its own observer instance with a distinct second argument from 0 to
        // 3, tied to viewLifecycleOwner so observing stops when the view is destroyed.
        viewModel.isLoading.observe(viewLifecycleOwner, PreviousEmployerFragmentObserver(this, 0))

        binding.swipeLayout.setOnRefreshListener {
            viewModel.apiAction(SnapShotsRequestType.VALIDATE_WORKFLOW)
        }
        viewModel.loading.observe(viewLifecycleOwner, PreviousEmployerFragmentObserver(this, 1))
        // A missing bundle leaves isEmployee and editingIndex unchanged, while a bundle missing
        // the key yields false or 0.
        arguments?.let {
            viewModel.isEmployee = it.getBoolean("employeeEdit")
        }
        arguments?.let {
            viewModel.editingIndex = it.getInt("employeeId")
        }
        // formId is stored before apiAction so the request can use it, and no request is sent
        // without a formId.
        arguments?.getString("formId")?.let {
            viewModel.formId = it
            viewModel.apiAction(SnapShotsRequestType.VALIDATE_WORKFLOW)
        }
        binding.submitReq.setSafeOnClickListener {
            navController.navigate(R.id.action_profile_comment_dialog)
        }
        profileVm.errorMessage.observe(viewLifecycleOwner, PreviousEmployerFragmentObserver(this, 2))
        viewModel.buttonVisible.observe(viewLifecycleOwner, PreviousEmployerFragmentObserver(this, 3))
    }


    /**
     * Property initialisers run during construction, so this listener already exists when
     * onPreBind hands it to the adapter.
     */
    private val itemClickListener = OnItemClickListener<ProfileItemAction> {
        when (it) {
            is ProfileItemAction.EditAction -> {
                val vm = viewModel
                // fresh editable copy of the default field values
                @Suppress("UNCHECKED_CAST")
                vm.detailsMap = vm.detailPairs.associate { pair -> pair } as MutableMap<String, String>
                val list = ArrayList<ProfileItem>()
                vm.titleResId = com.ellavia.domain.R.string.edit_previous_employer_details
                val info: PreviousEmployeeInfo? = vm.previousEmployeeInfo.asMutable().value
                // A null info or a null details list gives an empty list.
                list.addAll(
                    info?.previousEmployeeDetails?.map { details ->
                        ProfileItem.InfoItem(details.copy())
                    } ?: emptyList()
                )
                vm.basicInfoItems.asMutable().value = list
                // Validation runs only after the new list is set, so it sees the edit rows.
                vm.updateValidationState()
                navController.navigate(R.id.action_to_previous_employer_dialog)
            }
            is ProfileItemAction.DetailedAction -> openUrl(viewModel.fileVirtualPath)
            else -> {}
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
