/*
 * Shows an employee's profile snapshot as a list and lets the user edit one section, change the
 * photo, sign an acknowledgement or submit the pending request. Every view model comes from
 * activityViewModels, so it belongs to the host activity and outlives this fragment, and the
 * dialogs opened from here read the same instances. onPreBind connects the binding, reads the
 * launch arguments, asks for workflow validation and registers ten observers. A click on an edit
 * row fills fields on the shared SnapshotVm first (request parameters, selected type, title, row
 * items) and only then navigates, because the snapshots dialog reads its content from those
 * fields.
 */
package com.ellavia.profile.snapshot

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.ellavia.acknowledgement.AckSharedViewModel
import com.ellavia.acknowledgement.AckType
import com.ellavia.acknowledgement.EmptyAckFragmentArgs
import com.ellavia.android.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.service.IConfigDataService
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.more.payslip.CallbackRouter
import com.ellavia.profile.ProfileAdapter
import com.ellavia.profile.ProfileItem
import com.ellavia.profile.ProfileItemAction
import com.ellavia.profile.ProfileVm
import com.ellavia.profile.databinding.ProfileFragmentBinding
import com.ellavia.profile.verificationEmain.EmailSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.NavigationHelper

@AndroidEntryPoint
class SnapshotFragment : Hilt_SnapshotFragment<ProfileFragmentBinding, SnapshotVm>(),
    MediaSelectionListener {

    private val vm: SnapshotVm by activityViewModels()
    /**
     * These are kept as Lazy objects, not plain delegated properties, so other code in the same
     * module can reach them. mediaVm and profileVm below delegate to these same instances.
     */
    internal val mediaVmLazy = activityViewModels<MediaVm>()
    internal val profileVmLazy = activityViewModels<ProfileVm>()
    internal val emailSharedVmLazy = activityViewModels<EmailSharedViewModel>()
    private val mediaVm: MediaVm by mediaVmLazy
    private val profileVm: ProfileVm by profileVmLazy
    private val ackSharedVm: AckSharedViewModel by activityViewModels()
    @Inject
    lateinit var configDataService: IConfigDataService

    /**
     * The base class gets the activity-scoped vm, so it works on the same state as the dialogs
     * this screen opens.
     */
    override val viewModel: SnapshotVm
        get() = vm

    override val layoutRes: Int get() = R.layout.profile_fragment

    /**
     * Every click is ignored unless vm.isEmployee is true. That flag is set from the
     * "employeeEdit" argument in onPreBind.
     */
    private val listener = object : OnItemClickListener<ProfileItemAction> {
        override fun onItemClick(item: ProfileItemAction) {
            if (viewModel.isEmployee) {
                when (item) {
                    is ProfileItemAction.ImageAction -> {
                        // The media loading flag is cleared before the option sheet opens.
                        mediaVm.isLoading.value = false
                        NavigationHelper.navigateSafely(
                            R.id.action_to_media_option_sheet_dialog,
                            navController
                        )
                    }
                    is ProfileItemAction.SignatureAction -> {
                        navigateToAck()
                    }
                    is ProfileItemAction.EditAction -> {
                        // An EDIT_SIGNATURE edit opens the acknowledgement flow, not the edit
                        // dialog. A null snapShotsType does not match here and goes to the else
                        // branch, which requires a non-null type.
                        if (item.snapShotsType?.id == SnapShotsRequestType.EDIT_SIGNATURE.id) {
                            navigateToAck()
                        } else {
                            val vm = viewModel
                            val requestType = item.snapShotsType
                            // A new map is built from fieldPairs on each edit and replaces the old
                            // requestParams.
                            vm.requestParams = mutableMapOf(*vm.fieldPairs)
                            val items = ArrayList<ProfileItem>()
                            vm.selectedRequestType = requestType!!
                            when (requestType) {
                                SnapShotsRequestType.BASIC_INFO -> {
                                    vm.titleResId = com.ellavia.domain.R.string.edit_basic_information
                                    items.addAll(
                                        vm.employeeInfo.asMutable().value?.basicDetails?.map {
                                            // it.copy() gives the dialog its own item objects, so
                                            // changes made there do not alter the entries held in
                                            // employeeInfo.
                                            ProfileItem.InfoItem(it.copy())
                                        } ?: emptyList()
                                    )
                                }
                                SnapShotsRequestType.EMPLOYMENT -> {
                                    vm.titleResId = com.ellavia.domain.R.string.edit_employmentStatus
                                    items.addAll(
                                        vm.employeeInfo.asMutable().value?.otherDetails?.map {
                                            ProfileItem.InfoItem(it.copy())
                                        } ?: emptyList()
                                    )
                                }
                                SnapShotsRequestType.POSITION -> {
                                    vm.titleResId = com.ellavia.domain.R.string.edit_position
                                    items.addAll(
                                        vm.employeeInfo.asMutable().value?.positionDetails?.map {
                                            ProfileItem.InfoItem(it.copy())
                                        } ?: emptyList()
                                    )
                                    // The position request is sent on each position edit. Each of
                                    // the three option lists below is fetched only when it is
                                    // non-null and empty. A null optionsLists or a null list skips
                                    // that fetch.
                                    vm.apiAction(SnapShotsRequestType.POSITION)
                                    // Load the dropdown options that have not been fetched yet
                                    if (vm.optionsLists.value?.region?.isEmpty() == true) {
                                        vm.isLoading.asMutable().value = true
                                        vm.apiAction(SnapShotsRequestType.REGION_CODE)
                                        vm.isLoading.asMutable().value = false
                                    }
                                    if (vm.optionsLists.value?.subDepartmentType?.isEmpty() == true) {
                                        vm.isLoading.asMutable().value = true
                                        vm.apiAction(SnapShotsRequestType.DEPARTMENT_CODE)
                                        vm.isLoading.asMutable().value = false
                                    }
                                    if (vm.optionsLists.value?.branchType?.isEmpty() == true) {
                                        vm.isLoading.asMutable().value = true
                                        vm.apiAction(SnapShotsRequestType.BRANCH_CODE)
                                        vm.isLoading.asMutable().value = false
                                    }
                                }
                                else -> Unit
                            }
                            // Types other than the three handled above get an empty list, so rows
                            // from a previous edit do not stay.
                            vm.basicInfoItems.asMutable().value = items
                            // Validation is run again on the new rows before the dialog opens, so
                            // the dialog starts with a validation state that matches them.
                            vm.updateValidationState()
                            NavigationHelper.navigateSafely(
                                R.id.action_to_snapshots_dialog,
                                navController
                            )
                        }
                    }
                    else -> {}
                }
            }
        }

        // The acknowledgement graph is opened with AckType.PROFILE. Its outcome reaches this
        // screen through ackSharedVm.ackResult, which is observed in onPreBind.
        private fun navigateToAck() {
            navController.navigate(
                R.id.ack_nav_graph,
                EmptyAckFragmentArgs.Builder(AckType.PROFILE, null).build().toBundle()
            )
        }
    }

    override fun onPreBind() {
        binding.setVm(viewModel)
        binding.veilRecycler.also { veilRecycler ->
            veilRecycler.setAdapter(ProfileAdapter(listener))
            veilRecycler.configure(R.layout.snapshot_fragment)
        }

        // The values are read only when arguments exist. A missing key gives false or 0. Because
        // vm belongs to the activity, values set before are kept when there are no arguments.
        arguments?.let {
            vm.isEmployee = it.getBoolean("employeeEdit", false)
            vm.editingIndex = it.getInt("employeeId", 0)
        }
        // Workflow validation is requested every time the view is bound, not only the first time.
        vm.apiAction(SnapShotsRequestType.VALIDATE_WORKFLOW)

        // A pull-to-refresh is handled by CallbackRouter, which gets this fragment and the code
        // 12.
        binding.swipeLayout.setOnRefreshListener(CallbackRouter(this, 12))
        binding.submitReq.setSafeOnClickListener {
            // The comment dialog opens only after the mandatory fields pass validation. If they
            // fail, the click does nothing more here.
            if (viewModel.validateMandatoryFields()) {
                NavigationHelper.navigateSafely(
                    R.id.action_profile_comment_dialog,
                    navController
                )
            }
        }
        observeDialogs(vm)
        // Each observer gets this fragment and its own index from 0 to 9. All of them are bound to
        // viewLifecycleOwner, so they are removed when the view is destroyed.
        viewModel.isLoading.observe(viewLifecycleOwner, SnapshotChangeObserver(this, 0))
        viewModel.loading.observe(viewLifecycleOwner, SnapshotChangeObserver(this, 1))
        mediaVm.imageSelected.observe(viewLifecycleOwner, SnapshotChangeObserver(this, 2))
        profileVm.errorMessage.observe(viewLifecycleOwner,  SnapshotChangeObserver(this, 3))
        viewModel.searchQuery2.observe(viewLifecycleOwner, SnapshotChangeObserver(this, 4))
        viewModel.buttonVisible.observe(viewLifecycleOwner, (SnapshotChangeObserver(this, 5)))
        viewModel.canSubmit.observe(viewLifecycleOwner, (SnapshotChangeObserver(this, 6)))
        viewModel.snackbarEvent.observe(viewLifecycleOwner, (SnapshotChangeObserver(this, 7)))
        viewModel.isSaving.observe(viewLifecycleOwner, (SnapshotChangeObserver(this, 8)))
        ackSharedVm.ackResult.observe(viewLifecycleOwner, (SnapshotChangeObserver(this, 9)))
    }

    override fun onMediaSelected(media: Media) {
        val vm = viewModel
        val file = media.file
        // A file whose sizeValue is above 5.0 posts file_size_error with "3" and is not uploaded.
        // A file of exactly 5.0 is uploaded.
        if (file.sizeValue() > 5.0) {
            vm.postValidationError(com.ellavia.domain.R.string.file_size_error, "3")
        } else {
            // Progress is shown before the upload starts. The upload runs in the activity-scoped
            // vm's coroutine scope, so it goes on while that vm lives, even if this view is
            // destroyed.
            vm.showProgress()
            vm.viewModelScope.launch {
                vm.uploadProfile(file)
            }
        }
    }

}
