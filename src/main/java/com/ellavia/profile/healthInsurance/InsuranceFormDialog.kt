/*
 * Lets the user edit one health insurance entry in a dialog and, on save, turns the edited values
 * into a new insurance item added to the shared list. The InsuranceVm comes from the activity's
 * view model store, so this dialog works on the same instance as the submit dialog that opens it.
 * The heading string resource comes from the navigation arguments. On the button, contact items
 * are formatted and their display values copied into formValues, a HealthInsuranceInfo is built
 * from them and appended, the change counter is raised and validation is rerun before the dialog
 * closes.
 */
package com.ellavia.profile.healthInsurance

import android.os.Parcelable
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.profile.HealthInsuranceInfo
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.profile.databinding.DialogProfileFormBinding
import healthinsurance.InsuranceFormObserver
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.toId
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.profile.ProfileItem
import com.ellavia.profile.ProfileItemAction
import com.ellavia.profile.ProfileUpdateAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InsuranceFormDialog : Hilt_InsuranceFormDialog<DialogProfileFormBinding, InsuranceVm>() {

    companion object {
        const val defaultFlag = 0
    }

    /**
     * Scoped to the activity rather than this fragment, so the view model and its form state
     * outlive the dialog and are shared with other dialogs of the same activity.
     */
    private val viewModelLazy: Lazy<InsuranceVm> = createViewModelLazy(
        InsuranceVm::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    private val argsLazy: NavArgsLazy<InsuranceFormDialogArgs> = navArgs()
    val createViewModel: InsuranceVm
        get() = viewModelLazy.value

    public override fun createViewModel() = viewModelLazy.value

    override val layoutRes get() = R.layout.dialog_profile_form

    /**
     * Detailed actions forward the item data and position to the view model; search actions only
     * rerun validation; any other action is ignored.
     */
    private val itemClickListener = OnItemClickListener<ProfileItemAction> { any ->
        any as ProfileItemAction
        if (any is ProfileItemAction.DetailedAction) {
            createViewModel.onItemClick(any.data, any.pos)
        } else if (any is ProfileItemAction.SearchAction) {
            createViewModel.updateValidationState()
        }
    }

    var recyclerViewState: Parcelable? = null


    override fun onViewInflated() {
        binding.setProfileVm(createViewModel)
        // The heading argument is a string resource id; the submit dialog passes
        // health_insurance_add when it opens this form.
        title = getString(argsLazy.value.heading)
        observeDialogs(createViewModel)
        binding.veilView.setAdapter(ProfileUpdateAdapter(itemClickListener, viewLifecycleOwner))
        binding.veilView.configure(R.layout.item_shimmer_demo)
        binding.button.setSafeOnClickListener {
            createViewModel.formatContactItems()
            // Each info item's display value is stored in formValues under its property name;
            // items without a property name all share one fallback key, so the last of them wins.
            createViewModel.contactInfoItems.value?.filterIsInstance<ProfileItem.InfoItem>()?.forEach {
                createViewModel.formValues[it.item.propertyName ?: ""] =
                    it.item.geDisplayValue().toString()
            }
            // The new list keeps every existing basic item and appends one insurance item, so each
            // save adds an entry instead of replacing one.
            val items = arrayListOf<ProfileItem>().apply {
                addAll(createViewModel.basicInfoItems.asMutable().value?.toList().orEmpty())
                // Labels come from the current insurance info, or are empty when it is null; the
                // gender and relationship ids are read from the form values filled just above, so
                // this must run after that loop.
                val lookupItem = HealthInsuranceInfo(
                    label1 = createViewModel.healthInsuranceInfo.asMutable().value?.insureName.orEmpty(),
                    label2 = createViewModel.healthInsuranceInfo.asMutable().value?.relationship.orEmpty(),
                    label3 = createViewModel.healthInsuranceInfo.asMutable().value?.insureDob.orEmpty(),
                    genderId = createViewModel.formValues["genderId"].toId(),
                    relationshipId = createViewModel.formValues["relationshipId"].toId(),
                )
                lookupItem.update(createViewModel.formValues)
                add(ProfileItem.InsuranceInfoItem(lookupItem))
            }
            createViewModel.basicInfoItems.asMutable().value = items
            // The cast needs an Int already stored under "changes". The submit dialog adds this
            // count to its own changes when it validates.
            val changes = createViewModel.submitParams["changes"] as Int
            createViewModel.submitParams["changes"] = changes + 1
            createViewModel.updateValidationState()
            dismiss()
        }

        // The same observer type is registered for both values, told apart by the 1 and 0 passed
        // in.
        createViewModel.selectedTab.observe(viewLifecycleOwner, InsuranceFormObserver(this, 1))
        createViewModel.pendingIndex.observe(viewLifecycleOwner, InsuranceFormObserver(this, 0))
    }


}
