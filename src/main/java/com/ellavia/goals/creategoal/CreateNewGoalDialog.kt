/*
 * Runs the create-goal dialog on top of a view model shared with the activity. On inflation it
 * resets that view model's KRA and competency state, seeds it from the navigation arguments and
 * goal sheet policy, and starts the initial data load. It then wires the tabs, the observers, the
 * save buttons and an add-KPI button that appends a new KpiItem. Field taps open a searchable
 * perspective list or navigate to template search. KPI row actions from the adapter come back
 * through itemListener, which edits kpiItems or opens unit, custom-filter and date pickers.
 */
package com.ellavia.goals.creategoal

import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.goals.ModifyTarget
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.inflate
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.goals.databinding.ViewDialogCreateNewGoalBinding
import com.ellavia.goals.model.KpiItemAction
import goals.creategoal.observers.CreateNewGoalDialogObserver
import org.joda.time.DateTime

class CreateNewGoalDialog : Hilt_CreateNewGoalDialog<ViewDialogCreateNewGoalBinding, CreateNewGoalVm>() {

    /**
     * Scoped to the activity, so the same instance and its field values survive between openings
     * of this dialog; that is why onViewInflated clears and reassigns them first.
     */
    private val viewModel: CreateNewGoalVm by activityViewModels()
    /**
     * Kept as a Lazy and read through value, both for label titles before seeding and for the tab
     * captions.
     */
    val goalVmLazy = activityViewModels<CreateGoalVm>()

    /**
     * Hands the base class the same activity-scoped instance this class uses, so both work on one
     * view model.
     */
    public override fun createViewModel(): CreateNewGoalVm = viewModel

    private val args by navArgs<CreateNewGoalDialogArgs>()
    override val layoutRes: Int = R.layout.view_dialog_create_new_goal

    override fun onViewInflated() {
        binding.setViewModel(viewModel)
        title = getString(com.ellavia.domain.R.string.create_new_goal)

        binding!!.details.configure(R.layout.shimmer_request_detail)
        observeDialogs(viewModel)
        // The shown calls give CreateNewGoalDialogObserver 0 for loading, 1 for mode and 2 for the
        // save-success event.
        viewModel.isLoading.observe(viewLifecycleOwner, CreateNewGoalDialogObserver(this, 0))

        val titles = goalVmLazy.value.labelTitles
        viewModel.run {
            // Clearing comes before any argument is applied, so values left from an earlier goal
            // cannot leak into this one.
            clearKraFields()
            clearCompetencyFields()
            mode.value = 0
            // This reset is replaced further down by args.competencyId.
            competencyGroupId = null
            // Reset here and then overwritten from args.isGoalApproval once the policy has been
            // applied.
            isApprovalMode = false
            isNameEditable.value = true
            isTitleEditable.value = true
            addDueDateWithKpi = false
            goalType = args.userType
            kraId = args.kraId
            employeeId = args.employeeId
            requestId = args.requestId
            goalSheetId = args.goalSheetId
            competencyGroupId = args.competencyId
            // fromEdit both marks the request as an approval and is passed to loadInitialGoalData.
            isRequestApproval = args.fromEdit
            val policy = args.goalSheetPolicy
            // Without a policy, KRA weightage enabling is left as it was and the title stays
            // editable.
            if (policy != null) {
                goalSheetPolicy = policy
                // A single KRA weightage setting locks the weightage at 100
                if (policy.keyResultAreaDetails?.enableSingleKeyResultAreaWeightage == 2) {
                    isKraWeightageEnabled.asMutable().value = false
                    kraWeightage.value = "100"
                }
                // Overrides the editable-title default set above with the policy's competency
                // flag.
                isTitleEditable.value = policy.isIncludeCompetency
            }
            isApprovalMode = args.isGoalApproval
            // Null titles keep whatever labelTitles the view model already holds.
            if (titles != null) {
                labelTitles = titles
            }
            // Loading is raised before the load call, so the loading observer sees it before any
            // data arrives.
            isLoading.value = true
            loadInitialGoalData(args.goalSheetId, args.fromEdit)
        }
        // Every row action from the adapter is routed to itemListener.
        binding!!.goalList.adapter = NewKpiAdapter(itemListener, viewLifecycleOwner)
        // If inflation returns null, the tab keeps its default view; otherwise its caption is
        // kraTitle, which is null when no label titles are loaded.
        val kraTab = inflate(R.layout.item_custom_tab)
        if (kraTab != null) {
            binding!!.tabLayout.getTabAt(0)?.customView = kraTab as TextView
            (binding!!.tabLayout.getTabAt(0)?.customView as TextView).text =
                goalVmLazy.value.labelTitles?.kraTitle
        }
        val competencyTab = inflate(R.layout.item_custom_tab)
        if (competencyTab != null) {
            binding!!.tabLayout.getTabAt(1)?.customView = competencyTab as TextView
            (binding!!.tabLayout.getTabAt(1)?.customView as TextView).text =
                goalVmLazy.value.labelTitles?.competencyTitle
        }
        viewModel.mode.observe(viewLifecycleOwner, CreateNewGoalDialogObserver(this, 1))
        viewModel.saveSuccessEvent.observe(viewLifecycleOwner, CreateNewGoalDialogObserver(this, 2))
        // Both buttons call saveGoal; only the boolean differs, true for the save-new button.
        binding!!.saveNew.setSafeOnClickListener { viewModel.saveGoal(true) }
        binding!!.save.setSafeOnClickListener { viewModel.saveGoal(false) }
        binding!!.btnAddKpi.setSafeOnClickListener {
            viewModel.apply {
                // A null list counts as empty, so the first tap produces a one-item list.
                val list = viewModel.kpiItems.value ?: listOf()
                val newKpiItems = list.toMutableList().apply {
                    // The new item takes its defaults from pmsSetting and the policy at tap time;
                    // a missing setting gives false or an empty string.
                    this.add(
                        KpiItem(
                            labelTitles = labelTitles,
                            showCustomRating = pmsSetting?.showCustomRating ?: false,
                            showReverseRating = pmsSetting?.showReverseRating ?: false,
                            showTargetDueDate = addDueDateWithKpi,
                            defaultUom = getDefaultUom()?.unitOfMeasurementName ?: "",
                            defaultTarget = getDefaultUom()?.defaultTargetValue ?: "",
                            isTargetUomMandatory = goalSheetPolicy?.keyPerformanceIndicatorDetails?.isUnitOfMeasurementAndTargetMandatory
                                ?: false,
                            isWeightageDisabled = goalSheetPolicy?.keyPerformanceIndicatorDetails?.enableSingleKeyPerformanceWeightage == 2,
                            goalFieldIndividual = goalFieldIndividual
                        )
                    )
                }
                // A fresh list is assigned instead of mutating the old one, so observers of
                // kpiItems are notified.
                kpiItems.asMutable().value = newKpiItems
            }
        }
        // Despite its name, this field opens a searchable list of perspective group names.
        binding.startDateField.editText.run {
            // Not focusable, so a tap fires the click listener instead of starting text entry.
            isFocusable = false
            setSafeOnClickListener {
                viewModel.apply {
                    val list = perspectives.map { it.groupName }
                    // indexOf gives -1 when the current perspectiveName is not among the group
                    // names, for example when none is chosen yet.
                    val selectedPos = list.indexOf(perspectiveName.value)
                    showDialog(
                        DialogConfig.SearchableDialog(
                            list = perspectives.map { it.groupName },
                            title = com.ellavia.android.R.string.empty,
                            selectionCallback = PerspectiveSelectCallback(viewModel),
                            selectedPos = selectedPos
                        )
                    )
                }
            }
        }
        binding.endDateField.editText.run {
            isFocusable = false
            setSafeOnClickListener {
                // Both this field and categoryField open the template search; this one passes true
                // and the category field passes false.
                navController.safeNavigate(
                    CreateNewGoalDialogDirections.actionToSearchTemplateDialog(
                        true
                    )
                )
            }
        }
        binding.categoryField.editText.run {
            isFocusable = false
            setSafeOnClickListener {
                navController.safeNavigate(
                    CreateNewGoalDialogDirections.actionToSearchTemplateDialog(
                        false
                    )
                )
            }
        }
    }



    /**
     * Dispatches on the KpiItemAction subtype; any other subtype falls through the when and does
     * nothing.
     */
    private val itemListener = object : OnItemClickListener<KpiItemAction> {
        override fun onItemClick(item: KpiItemAction) {
            when {
                item is KpiItemAction.ShowUomAction -> {
                    // When unit fields are not editable the tap is ignored.
                    if (viewModel.goalFieldIndividual.uomFields.isEditable) {
                        viewModel.apply {
                            val kpiItem = item.kpiItem
                            val list = uomList.map { it.unitOfMeasurementName }
                            // -1 when the item's current unit is not in uomList.
                            val selectedPos =
                                uomList.map { it.unitOfMeasurementName }.indexOf(kpiItem.uom.value)
                            showDialog(
                                DialogConfig.SearchableDialog(
                                    list = list,
                                    title = com.ellavia.android.R.string.empty,
                                    selectionCallback = UomSelectCallback(viewModel, kpiItem),
                                    selectedPos = selectedPos
                                )
                            )
                        }
                    }
                }
                item is KpiItemAction.RemoveAction -> {
                    viewModel.apply {
                        // Removes every item sharing the tapped itemId and assigns a new list so
                        // observers update.
                        kpiItems.asMutable().value =
                            ((kpiItems.value ?: listOf()).filterNot { it.itemId == item.kpiItem.itemId })
                    }
                }
                item is KpiItemAction.ShowCustomFilter -> {
                    // The rating type is switched to CUSTOM before navigating, whatever the custom
                    // filter dialog later returns.
                    viewModel.updateRatingType(item.kpiItem, ModifyTarget.CUSTOM)

                    navController.safeNavigate(
                        CreateNewGoalDialogDirections.actionToCustomFilterDialog(
                            item.kpiItem.itemId,
                            true,
                            viewModel.customFilterItems.find {
                                // A null code on the item matches nothing, so -1 is passed as the
                                // selected id.
                                if (item.kpiItem.customRatingCodeId.value != null) {
                                    it.customRatingFilter.customRatingCodeId == item.kpiItem.customRatingCodeId.value
                                } else false
                            }?.customRatingFilter?.customRatingCodeId ?: -1,
                            viewModel.customFilterItems.toTypedArray(),
                            args.requestId,
                            "CG",
                            true
                        )
                    )

                }
                item is KpiItemAction.SetMaximize -> {
                    viewModel.updateRatingType(item.kpiItem, ModifyTarget.MAXIMISE)
                }
                item is KpiItemAction.SetMinimize -> {
                    viewModel.updateRatingType(item.kpiItem, ModifyTarget.MINIMIZE)
                }
                item is KpiItemAction.ShowDatePicker -> {
                    // Date selection only opens when target due dates are editable.
                    if (viewModel.goalFieldIndividual.targetDueDateFields.isEditable) {
                        viewModel.apply {
                            val kpiItem = item.kpiItem
                            showDialog(
                                DialogConfig.DatePicker(
                                    selectionCallback = DatePickerConfigCallback(viewModel, kpiItem),
                                    negativeCallback = DatePickerDismissCallback(viewModel),
                                    startDate = DateTimeUtil.parseDate(
                                        kpiItem.targetDueDate.value ?: "",
                                        "dd/MM/yyyy"
                                    ),
                                    minDate = DateTime().minusDays(90),
                                    maxDate = DateTime().plusDays(150)
                                )
                            )
                        }
                    }
                }
            }
        }
    }

}
