/*
 * Shows a profile-submit dialog that shares the activity-scoped ProfessionVm and lists snapshot
 * items, with a placeholder shown while options load. Item clicks are passed on to the view model.
 * On submit it formats the items, builds the request and rewrites the member-info counts from the
 * current experience and education lists. It then counts info items that differ from the stored
 * map. The view model decides from these counts whether the dialog closes or shows a hint.
 */
package com.ellavia.profile.profession

import androidx.fragment.app.activityViewModels
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.showInfo
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.profile.ProfileItemAction
import com.ellavia.profile.ProfileUpdateAdapter
import com.ellavia.profile.R
import com.ellavia.profile.SnapshotsItem
import com.ellavia.profile.databinding.DialogProfileSubmitBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfessionPostDialog: Hilt_ProfessionPostDialog<DialogProfileSubmitBinding, ProfessionVm>() {

    /**
     * Scoped to the host activity, so the dialog reads and writes the same state as the activity's
     * other screens. createViewModel hands out this same instance.
     */
    val vm by activityViewModels<ProfessionVm>()

    public override fun createViewModel() = vm

    /**
     * Detail, edit and remove actions each go to the view model. An edit action with no snapshot
     * type, and any other action, does nothing.
     */
    private val listener = OnItemClickListener<ProfileItemAction> { data ->
        run {
            when (val itemAction = data) {
                is ProfileItemAction.DetailedAction -> {
                    vm.gotoProfessionForm(
                        itemAction.pos,
                        itemAction.data
                    )
                }
                is ProfileItemAction.EditAction -> itemAction.snapShotsType?.let {
                    vm.formAction(it)
                }
                is ProfileItemAction.RemoveItemAction -> {
                    vm.removeProfessionItem(itemAction.pos)
                    // Validation is refreshed right after the removal, on each remove click.
                    vm.updateValidationState()
                }
                else -> {}
            }
        }
    }

    override val layoutRes get() = R.layout.dialog_profile_submit

    override fun onViewInflated() {
        binding.vm = vm
        title = getString(vm.heading)

        observeDialogs(vm)

        binding.details.setAdapter(
            ProfileUpdateAdapter(listener, viewLifecycleOwner))
        binding.details.configure(R.layout.item_shimmer_demo)
        // The list shows its shimmer placeholder while loading is true and the real rows once it
        // turns false.
        vm.optionsLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) binding.details.veil() else binding.details.unVeil()
        }
        binding.submit.setSafeOnClickListener { button ->
            vm.formatBasicItems()
            vm.setPostRequest()

            // Refresh the entry counts shown on the work experience / education snapshot items
            val currentList = mutableListOf<SnapshotsItem>()
            // If the snapshot list is null, nothing is copied and the list is replaced by an empty
            // one below.
            vm.snapshotsItems.value?.forEach { item ->
                val result = when (item) {
                    is SnapshotsItem.MemberInfoItem -> {
                        val data = item.pair
                        // Matches on the exact label text, and any other label gets 0. For
                        // example, three experience entries turn the pair into ("Work experience
                        // details", 3).
                        val size = when (data.first) {
                            "Work experience details" -> {
                                (vm.employeeProfessionInfo.asMutable().value?.data?.employeeExperienceEntity?.size
                                    ?: 0)
                            }
                            "Education details" -> {
                                (vm.employeeProfessionInfo.asMutable().value?.data?.employeeEducationEntity?.size
                                    ?: 0)
                            }
                            else -> 0
                        }
                        val newPair: Pair<String, Int> = Pair(data.first, size)
                        item.copy(newPair)
                    }
                    else -> {
                        item
                    }
                }
                currentList.add(result)
            }
            // Publishing the new list updates the shown counts before validation runs.
            vm.snapshotsItems.asMutable().value = currentList
            var changeCount = 0
            var requirementCount = 0
            currentList.forEach { item ->
                when (item) {
                    is SnapshotsItem.InfoItem -> {
                        val displayValue = item.data.displayValue
                        val id =
                        vm.employeeProfessionInfo.asMutable().value?.mapData?.get(item.data.propertyName)
                        // A property missing from mapData gives null, so an item with a non-null
                        // display value still counts as changed.
                        if (displayValue != id) {
                            changeCount++
                            requirementCount++
                        }
                    }
                    else -> {}
                }
            }
            with(vm) {

                formDataPairs = formData.toList().toTypedArray()
                // The "changes" entry must hold an Int. For example, 2 stored changes plus
                // changeCount 1 gives dataSize 3.
                val dataSize = (vm.formData["changes"] as Int) + changeCount
                val validSelection = vm.updateSelectedIndex(dataSize, requirementCount)
                if (validSelection.not()) {
                    // An invalid selection keeps the dialog open and shows the fill-data hint on
                    // the button.
                    button.showInfo(com.ellavia.domain.R.string.please_fill_data)
                } else {
                    dismiss()
                }

            }

        }
    }
}
