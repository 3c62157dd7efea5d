/*
 * Shows the collected health insurance entries and submits them. Item actions open the form for a
 * new entry, remove entries or rerun validation. The InsuranceVm comes from the activity's view
 * model store, so entries saved by the form dialog appear here in the same basicInfoItems list.
 * Submit copies the insurance items into healthInsuranceInfo.data and rebuilds the snapshot list
 * with the updated member count. It then counts changed info fields against the stored mapData and
 * passes that total, plus the form's change count, to updateSelectedIndex, whose result decides
 * whether the dialog may close.
 */
package com.ellavia.profile.healthInsurance

import androidx.fragment.app.createViewModelLazy
import com.ellavia.android.R
import com.ellavia.domain.R as DomainR
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.profile.databinding.DialogProfileSubmitBinding
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.showInfo
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.profile.ProfileItem
import com.ellavia.profile.ProfileItemAction
import com.ellavia.profile.ProfileUpdateAdapter
import com.ellavia.profile.SnapshotsItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InsurancePostDialog : Hilt_InsurancePostDialog<DialogProfileSubmitBinding, InsuranceVm>() {

    private val viewModelLazy: Lazy<InsuranceVm> = createViewModelLazy(
        InsuranceVm::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    companion object {
        const val defaultFlag = 0
    }

    val createViewModel: InsuranceVm
        get() = viewModelLazy.value

    public override fun createViewModel() = viewModelLazy.value

    override val layoutRes get() = R.layout.dialog_profile_submit

    private val itemClickListener = OnItemClickListener<ProfileItemAction> { any ->
        any as ProfileItemAction
        // Any exception thrown while handling an action is printed and swallowed, so a failing
        // action leaves the dialog open instead of crashing it.
        try {
            when (any) {
                is ProfileItemAction.DetailedAction -> createViewModel.onItemClick(any.data, any.pos)
                is ProfileItemAction.EditAction -> {
                    // Only edit actions that carry a snapshot type open the form. Selections are
                    // cleared before navigating, so the form opens on the shared view model after
                    // that reset, with the add heading as its title.
                    if (any.snapShotsType != null) {
                        val controller = navController
                        createViewModel.clearSelections()
                        controller.safeNavigate(InsurancePostDialogDirections.actionToInsuranceForm(DomainR.string.health_insurance_add))
                    }
                }

                is ProfileItemAction.RemoveItemAction -> {
                    // Removal is by list position, and validation is rerun because the remaining
                    // entries changed.
                    createViewModel.removeHealthItem(any.pos)
                    createViewModel.updateValidationState()
                }
                is ProfileItemAction.SearchAction -> createViewModel.updateValidationState()
                else -> Unit
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewInflated() {
        binding.setVm(createViewModel)
        title = getString(createViewModel.heading)
        observeDialogs(createViewModel)
        binding.details.setAdapter(ProfileUpdateAdapter(itemClickListener, viewLifecycleOwner))
        binding.details.configure(R.layout.item_shimmer_demo)
        // While loading is true the list shows the shimmer placeholder configured above; otherwise
        // it shows the real rows.
        createViewModel.loading.observe(viewLifecycleOwner) {
            if (it) binding.details.veil() else binding.details.unVeil()
        }
        binding.submit.setSafeOnClickListener {
            // Only insurance items are taken from the mixed list, and each is copied before being
            // stored in data.
            val items = createViewModel.basicInfoItems.value?.filterIsInstance<ProfileItem.InsuranceInfoItem>()?.map { it.item.copy() }.orEmpty()
            createViewModel.healthInsuranceInfo.asMutable().value?.data = items
            val list = arrayListOf<SnapshotsItem>()
            createViewModel.snapshotsItems.value?.forEach {
                // Member snapshot items keep the first half of their pair and get the entry count
                // as the second. For example, (label, 1) with three stored entries becomes (label,
                // 3), and the count is 0 when there is no insurance info.
                if (it is SnapshotsItem.MemberInfoItem) {
                    val size =
                        if (createViewModel.healthInsuranceInfo.asMutable().value != null) createViewModel.healthInsuranceInfo.asMutable().value?.data?.size ?: 0 else 0
                    val item = it.copy(pair = it.pair.first to size)
                    list.add(item)
                } else {
                    list.add(it)
                }
            }
            createViewModel.snapshotsItems.asMutable().value = list
            var changes = 0
            var validItems = 0
            // Both counters rise together, once for each info item whose display value differs
            // from the value stored under its property name in mapData. When mapData or the key is
            // missing the stored value is null, so a non-null display value counts as changed.
            list.forEach { item ->
                if (item is SnapshotsItem.InfoItem) {
                    val newValue = item.data.displayValue
                    val oldValue =
                        createViewModel.healthInsuranceInfo.asMutable().value?.mapData?.get(item.data.propertyName)
                    if (newValue != oldValue) {
                        ++changes
                        validItems++
                    }
                }
            }
            createViewModel.submitPairs = createViewModel.submitParams.toList().toTypedArray()
            // Adds the count the form dialog accumulated on each save. For example, two form saves
            // and one changed field give updateSelectedIndex(3, 1). The cast needs an Int under
            // "changes".
            val previousChanges = createViewModel.submitParams["changes"] as Int
            val isValid = createViewModel.updateSelectedIndex(previousChanges + changes, validItems)
            // On failure the info message is shown on the clicked view and the dialog stays open.
            if (!isValid)
                it.showInfo(DomainR.string.please_fill_data)
            else dismiss()
        }
    }

}
