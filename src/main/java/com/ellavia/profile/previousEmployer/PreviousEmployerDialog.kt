/*
 * A dialog that lists previous-employer details through ProfileUpdateAdapter, lets the user attach
 * a document, and on submit checks the entered values against the snapshots and the stored
 * employer data before closing. Both view models are scoped to the activity, so their state is
 * shared with the host and outlives the dialog. onViewInflated binds the view model, sets up the
 * list and registers every LiveData observer before any click can reach the submit handler. Media
 * picked through MediaSelectionListener is checked here and then handed to the view model.
 */
package com.ellavia.profile.previousEmployer

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.profile.StaticPageDetails
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.showInfo
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ext.validExtension
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.profile.ProfileItem
import com.ellavia.profile.ProfileItemAction
import com.ellavia.profile.ProfileUpdateAdapter
import com.ellavia.profile.SnapshotsItem
import com.ellavia.profile.databinding.DialogProfileSubmitBinding
import kotlinx.coroutines.launch
import app.profile.employer.PreviousEmployerDialogObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreviousEmployerDialog : Hilt_PreviousEmployerDialog<DialogProfileSubmitBinding, PreviousEmployerVm>(), MediaSelectionListener {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Scoped to the activity, so the same instance serves the host and any other fragment that
     * asks for it there.
     */
    private val vm by activityViewModels<PreviousEmployerVm>()

    /**
     * Holds the lazy delegate itself rather than the view model, which is why its users read
     * mediaVm.value.
     */
    internal val mediaVm = activityViewModels<MediaVm>()

    override fun createViewModel() = vm

    override val layoutRes = R.layout.dialog_profile_submit

    override fun onViewInflated() {
        binding.setVm(vm)
        title = getString(vm.titleResId)
        observeDialogs(vm)

        // The listener property is set at construction, so it already exists by the time the view
        // is inflated.
        binding.details.setAdapter(ProfileUpdateAdapter(listener, viewLifecycleOwner))
        binding.details.configure(R.layout.item_shimmer_demo)

        mediaVm.value.imageSelected.observe(viewLifecycleOwner, PreviousEmployerDialogObserver(this, 0))

        vm.isLoading.observe(viewLifecycleOwner, PreviousEmployerDialogObserver(this, 1))
        vm.messageEvent.observe(viewLifecycleOwner, PreviousEmployerDialogObserver(this, 2))
        vm.errorMessage2.observe(viewLifecycleOwner, PreviousEmployerDialogObserver(this, 3))
        vm.toastEvent.observe(viewLifecycleOwner, PreviousEmployerDialogObserver(this, 4))

        binding.submit.setSafeOnClickListener {
            vm.formatBasicItems()
            val basicItems = vm.basicInfoItems.value?.filterIsInstance<ProfileItem.InfoItem>()
                ?.map { it.item.copy() } ?: emptyList()
            // If previousEmployeeInfo holds null, nothing is stored and responseList below comes
            // out empty.
            vm.previousEmployeeInfo.asMutable().value?.previousEmployeeDetails = basicItems

            val responseList = vm.previousEmployeeInfo.asMutable()
                .value?.previousEmployeeDetails ?: emptyList()
            val serverDataList = arrayListOf<StaticPageDetails>()
            serverDataList.addAll(responseList)

            // A null propertyName becomes the key "", and when keys repeat the last detail wins:
            // two "city" rows valued A then B map to B.
            val serverMap = serverDataList.associateBy({ it.propertyName ?: "" }) {
                it.displayValue ?: ""
            }
            // Snapshot values that differ from the entered details
            var atLeastOneValueUpdated = 0
            val updatedSnapshots = vm.snapshotsItems.value?.map {
                if (it is SnapshotsItem.InfoItem) {
                    // A snapshot with no matching detail reads null from the map, so a non-null
                    // snapshot value counts as changed and is then set to null.
                    if (serverMap[it.data.propertyName] != it.data.displayValue) {
                        atLeastOneValueUpdated++
                    }
                    return@map it.copy(
                        data = it.data.copy(displayValue = serverMap[it.data.propertyName])
                    )
                }
                // Snapshot items that are not InfoItem pass through unchanged.
                it
            } ?: emptyList()

            vm.snapshotsItems.asMutable().value = updatedSnapshots

            // Updated snapshot values that differ from the stored employer data
            var atLeastOneValueModify = 0
            // Counts against mapData; if mapData is null, every InfoItem with a non-null value
            // counts as modified.
            updatedSnapshots.forEach {
                if (it is SnapshotsItem.InfoItem &&
                    it.data.displayValue != vm.previousEmployeeInfo.asMutable().value?.mapData
                        ?.get(it.data.propertyName)
                ) {
                    atLeastOneValueModify++
                }
            }

            // detailPairs is refreshed from detailsMap before updateSelectedIndex runs with both
            // counts.
            vm.detailPairs = vm.detailsMap.toList().toTypedArray()
            if (vm.updateSelectedIndex(
                    atLeastOneValueModify,
                    atLeastOneValueUpdated
                ).not()
            ) {
                // Here it is the clicked view, and a false result from updateSelectedIndex keeps
                // the dialog open.
                it.showInfo(com.ellavia.domain.R.string.please_fill_data)
            } else {
                dismiss()
            }
        }
    }

    private val listener = OnItemClickListener<ProfileItemAction> { action ->
        when (action) {
            is ProfileItemAction.SearchAction -> {
                vm.updateValidationState()
            }
            is ProfileItemAction.ImageAction -> {
                showImageOptions()
            }
            is ProfileItemAction.DetailedAction -> {
                val name = action.data.displayValue.orEmpty()
                // The file is opened only for Image controls that have a value, and the URL comes
                // from vm.fileVirtualPath, not from that value.
                if (name.isNotEmpty() && action.data.controlType == "Image") {
                    openUrl(vm.fileVirtualPath)
                }
            }
            else -> {}
        }
    }

    override fun onMediaSelected(media: Media) {
        val message = when {
            // The extension is checked first, so a file with a bad extension reports file_allowed
            // whatever its size.
            !media.file.validExtension() -> {
                com.ellavia.domain.R.string.file_allowed
            }
            media.file.sizeValue() > 5.0 -> {
                com.ellavia.domain.R.string.file_size_error
            }
            else -> {
                // Runs in the view model's scope, so setDocumentFile carries on after the dialog
                // closes; the return skips the message below.
                vm.viewModelScope.launch {
                    vm.setDocumentFile(media)
                }
                return
            }
        }
        // The string id goes to messageEvent, which this dialog observes in onViewInflated.
        vm.messageEvent.asMutable().value = message
    }
}
