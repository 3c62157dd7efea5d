/*
 * Shows one statutory-declaration inbox task and lets the user edit or ignore it. When the view
 * inflates, the fragment resets the shared view model's fields to defaults and binds the task from
 * the navigation arguments. It then sets the header and toolbar state, requests employee details,
 * and keeps only the sibling inbox tasks of the same type. The bottom view's approval button stays
 * disabled until statutoryLiveData emits a non-null value. The three layouts are inflated lazily
 * and supplied as the top, middle and bottom views.
 */
package com.ellavia.inbox.details.declareStatutory

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.inbox.InboxItem
import com.ellavia.inbox.InboxVm
import com.ellavia.inbox.databinding.FragmentStatutoryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeclareStatutoryFragment : Hilt_DeclareStatutoryFragment<FragmentStatutoryBinding, DeclareStatutoryVm>() {

    /**
     * Scoped to the activity, so this instance and its earlier values outlive this fragment; that
     * is why onViewInflated resets every field before use.
     */
    private val statutoryVmLazy by activityViewModels<DeclareStatutoryVm>()
    private val navArgsLazy by navArgs<DeclareStatutoryFragmentArgs>()
    /**
     * Read here only to get the inbox item list when building taskItems.
     */
    private val inboxVmLazy by activityViewModels<InboxVm>()

    /**
     * Inflated on the first getBottomView call and reused after that; it binds to the same view
     * model returned by createViewModel.
     */
    private val bottomViewLazy by lazy {
        inflateLayout<ViewDataBinding, DeclareStatutoryVm>(R.layout.inbox_detail_bottom_view, createViewModel())
    }

    private val collapsedViewLazy by lazy {
        inflateLayout<ViewDataBinding, DeclareStatutoryVm>(R.layout.inbox_detail_collapsed_view, createViewModel())
    }

    private val expandedViewLazy by lazy {
        inflateLayout<ViewDataBinding, DeclareStatutoryVm>(R.layout.inbox_detail_expand_view, createViewModel())
    }

    /**
     * Every call returns the same activity-scoped instance, so the repeated createViewModel calls
     * below all act on one object.
     */
    override fun createViewModel(): DeclareStatutoryVm = statutoryVmLazy
    override val layoutRes: Int get() = R.layout.fragment_statutory

    override fun onViewInflated() {
        binding.executePendingBindings()
        observeDialogs(createViewModel())
        createViewModel().apply {
            taskItem = navArgsLazy.taskItem
            pensionApplicable.value = false
            detailsVisible.value = false
            pfName.value = ""
            pensionName.value = ""
            esiName.value = ""
            lwfName.value = ""
            ptName.value = ""
            bonusName.value = ""
            gratuityName.value = ""
            vpfName.value = ""
            abryName.value = ""
            ecnpsName.value = ""
            arbyDate.value = ""
            pensionNumber.value = ""
            employerPfNumber.value = ""
            providentFundNumber.value = ""
            panNumber.value = ""
            universalAccountNumber.value = ""
            employerUan.value = ""
            providentFundGrossLimit.value = ""
            providentFundBasicLimit.value = ""
            employerPfGrossLimit.value = ""
            esiAmount.value = ""
            vpfSetting.value = ""
            accountOneProvidentFundPercent.value = ""
            accountTwoPercent.value = ""
            accountTenPercent.value = ""
            employerPfPercent.value = ""
            esiNumber.value = ""
            employeeLabel.value = ""
            esiDispensaryName.value = ""
            employerEsiPercent.value = ""
            esiSubunitCode.value = ""
            panText.value = ""
            bonusNumber.value = ""
            gratuityNumber.value = ""
            pranNumber.value = ""
            pfAmount.value = ""
            nationalPensionConfigurationAmount.value = ""
            pensionSchemeCode.value = ""
            nationalPensionSchemedPercent.value = ""
            pensionEmployeeAmount.value = ""
            minimumNationalPensionConfigurationAmount.value = ""
            employerAmount.value = ""
            vpfAmountSetting.value = ""
            vpfPercentageLabel.value = ""
            vpfAmount.value = ""
            vpfMinimumPercent.value = ""
            vpfPercentage.value = ""
            employerPfText.value = ""
            minimumVpf.value = ""
            effectiveDate.value = ""
            accountEffectiveText.value = ""
            statutoryTextHint.value = ""
            pfApplicable.value = false
            pensionApplicable.value = false
            esiApplicable.value = false
            lwfApplicable.value = false
            ptApplicable.value = false
            bonusApplicable.value = false
            gratuityApplicable.value = false
            vpfApplicable.value = false
            abryApplicable.value = false
            ecnpsApplicable.value = false
            pfActive.value = false
            pensionActive.value = false
            esiActive.value = false
            lwfActive.value = false
            ptActive.value = false
            bonusActive.value = false
            gratuityActive.value = false
            vpfActive.value = false
            abryActive.value = false
            ecnpsActive.value = false
            taxActive.value = false
            isVoluntaryProvidentFund.value = false
            // isPanAdhaarLinked and isNewTaxRegime start as true, unlike the other flags reset
            // here, which start false.
            isPanAdhaarLinked.value = true
            isNewTaxRegime.value = true
            isFirstLoad = true
            isLoadingPending = true
            prorateVoluntaryProvidentFund.value = true
            leaveRemunerationConfigurationMinimumDays = ""
            atalPensionStartDate = ""

            // The ids come from the freshly assigned task, replacing whatever an earlier task left
            // in the activity-scoped view model.
            statutoryId = taskItem.requestId
            employeeId = taskItem.employeeId
            // copy keeps every other uiState field as it was and changes only the position, ignore
            // text and toolbar title.
            uiState = uiState.copy(
                selectedPosition = 0,
                ignoreText = com.ellavia.domain.R.string.ignore,
                titleToolbar = R.string.declare_statutory_details
            )
            setupHeader(taskItem.employeeInfo(), R.string.declare_statutory_details)
            // Called last, after all fields and ids above are set.
            getEmployeeDetailsApi()
        }
        // If inbox items are still null, taskItems becomes empty. For example, list items with
        // type ids 3, 3 and 5 and an opened task of type 3 give two tasks.
        createViewModel().apply {
            // Keep only the inbox tasks of the same type as the opened one
            taskItems = inboxVmLazy.items.value
                ?.filterIsInstance<InboxItem.InboxListItem>()
                ?.filter { it.taskItem.inboxTypeId == taskItem.inboxTypeId }
                ?.map { it.taskItem }
                ?: emptyList()
        }
        with(getBottomView().findViewById<View>(R.id.btn_approval)) {
            isEnabled = false
            createViewModel().statutoryLiveData.observe(
                viewLifecycleOwner
            ) {
                // Enabled only while the value is non-null, so a later null disables the button
                // again.
                isEnabled = it != null
            }
            // Shows the group holding the more button and hides the normal button group.
            getBottomView().findViewById<View>(R.id.moreBtnView).show()
            getBottomView().findViewById<View>(R.id.normalBtnView).hide()
            getBottomView().findViewById<View>(R.id.btn_more).setSafeOnClickListener {
                createViewModel().actionIgnore()
            }
            // Opens the edit screen through the fragment's navController.
            setSafeOnClickListener {
                navController.navigate(R.id.action_edit_declare_statutory)
            }
            // Bound to viewLifecycleOwner, so the observer is removed when this view is destroyed.
            createViewModel().submitDoneEvent.observe(
                viewLifecycleOwner
            ) {
                createViewModel().dismissDialog()
            }
        }
    }

    /**
     * The top slot uses the expanded layout and the middle slot uses the collapsed one.
     */
    override fun getTopView(): View = expandedViewLazy

    override fun getMiddleView(): View = collapsedViewLazy

    override fun getBottomView(): View = bottomViewLazy

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
