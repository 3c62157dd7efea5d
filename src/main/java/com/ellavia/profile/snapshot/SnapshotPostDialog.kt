/*
 * A profile-snapshot dialog that lists editable profile rows and opens pickers for single fields;
 * on submit it rebuilds the info rows and counts edits before handing control back to the view
 * model. Row taps come through the adapter listener, which reads the option lists from the shared
 * SnapshotVm and either shows a date picker, shows a searchable list, or navigates to the search
 * screen. The submit handler compares each info row with the profile details and with the employee
 * info map, produces two counts, and passes them to updateSelectedIndex, which decides whether the
 * dialog closes.
 */
package com.ellavia.profile.snapshot

import android.os.Parcelable
import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.showInfo
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.profile.ProfileItemAction
import com.ellavia.profile.ProfileUpdateAdapter
import com.ellavia.profile.SnapshotsItem
import com.ellavia.profile.SnapshotsItem.InfoItem
import com.ellavia.profile.databinding.DialogProfileSubmitBinding
import navigation.NavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime

@AndroidEntryPoint
class SnapshotPostDialog : Hilt_SnapshotPostDialog<DialogProfileSubmitBinding, SnapshotVm>() {

    /**
     * Scoped to the activity, so the picker callbacks, the search screen and this dialog all read
     * and write the same SnapshotVm state that the submit handler later compares.
     */
    val viewModel: SnapshotVm by activityViewModels()

    override fun createViewModel() = viewModel

    override val layoutRes = R.layout.dialog_profile_submit
    /**
     * Holds the list's scroll state between the start and end of a load, so a reload does not jump
     * the list back to the top.
     */
    private var savedLayoutState: Parcelable? = null

    override fun onViewInflated() {
        binding.setVm(viewModel)
        title = getString(viewModel.titleResId)
        observeDialogs(viewModel)
        binding.details.run {
            getRecyclerView().isNestedScrollingEnabled = false
            setAdapter(ProfileUpdateAdapter(listener, viewLifecycleOwner))
            configure(R.layout.item_shimmer_demo)
        }
        // When loading starts, the layout manager state is saved before the list is veiled; when
        // loading ends, it is restored before unveiling, so the restore sees the refreshed rows.
        viewModel.isLoading.observe(viewLifecycleOwner, {
            if (it) {
                savedLayoutState =
                    binding.details.getRecyclerView().layoutManager?.onSaveInstanceState()
            } else {
                binding.details.getRecyclerView().layoutManager?.onRestoreInstanceState(
                    savedLayoutState
                )
            }
            if (it) binding.details.veil() else binding.details.unVeil()
        })
        binding.submit.setSafeOnClickListener {
            // Runs before the profile details are read, so both maps below reflect whatever it
            // changes.
            viewModel.formatBasicItems()

            // associate keeps the last entry when two details share a property name, and null
            // names or values become empty strings.
            val oldBasicDetails =
                viewModel.getProfileDetails().associate { it.propertyName.orEmpty() to it.displayValue.orEmpty() }
            // Visibility per property name, taken from the same profile details as the values
            // above.
            val oldDetailsVisibility =
                viewModel.getProfileDetails().associate { it.propertyName.orEmpty() to it.isVisibleForUser }
            val items = ArrayList<SnapshotsItem>()
            // Counts info rows whose shown value differs from the profile detail value; for
            // example, detail "A" against a shown "B" adds 1, while a property with no detail is
            // compared against null and counts whenever the shown value is non-null.
            var count = 0
            //Checking for the old and new value
            viewModel.snapshotsItems.value?.forEach { item ->
                val replace = if (item is InfoItem) {
                    if (oldBasicDetails[item.data.propertyName] != item.data.displayValue) {
                        count += 1
                    }
                    // Each info row is rebuilt with the detail's value, or an empty string when
                    // its property has no detail, and with that detail's visibility, which is null
                    // when absent. Other row types pass through unchanged.
                    val displayValue = oldBasicDetails[item.data.propertyName].orEmpty()
                    item.data
                        .copy(isVisibleForUser = oldDetailsVisibility[item.data.propertyName], displayValue = displayValue)
                        .let {
                            InfoItem(it)
                        }
                } else item
                items.add(replace)
            }
            // Publishes the rebuilt rows before they are compared with the employee info below.
            viewModel.snapshotsItems.asMutable().setValue(items)
            var basicCount = 0
            items.forEach {
                if (it is InfoItem) {
                    // toString on a missing map entry yields the text "null", so such a row
                    // compares against that text.
                    val actualValue = viewModel.employeeInfo.asMutable().value?.mapData?.get(it.data.propertyName).toString()
                    val editedValue = it.data.displayValue.orEmpty().trim()
                    val actualText = if (actualValue == "-") "" else actualValue
                    // A single dash on either side is treated as an empty value.
                    val editedText = if (editedValue == "-") "" else editedValue

                    //For the reporting manager, an actual value that contains the displayed value
                    //means the field was not edited.
                    val availableData = it.data.propertyName.orEmpty() == SnapShotsRequestType.REPORTING_MANAGER.id && actualText.contains(editedText)
                    //The date of retirement is not counted as an edited value.
                    val data = it.data.propertyName.orEmpty() == "dateOfRetirement"
                    //If the actual text not matching with the edited piece then its considered an edited value.
                    if (actualText.trim() != editedText.trim() && !(availableData || data)) {
                        // For example, an actual "-" with an edited "" is not counted, and a
                        // reporting manager whose actual "M01 - Lead" contains the edited "M01" is
                        // not counted. Any dateOfRetirement row is never counted.
                        basicCount++
                    }
                }
            }
            // Copies the current request params into a new array before the counts are checked.
            viewModel.fieldPairs=viewModel.requestParams.toList().toTypedArray()
            // When updateSelectedIndex returns false, the dialog stays open and shows a hint on
            // the submit button; otherwise the dialog dismisses itself.
            if (!viewModel.updateSelectedIndex(basicCount, count)) {
                it.showInfo(com.ellavia.domain.R.string.please_fill_data)
            } else {
                dismiss()
            }
        }
    }

    /**
     * Handles adapter row actions; only DetailedAction and SearchAction do anything, and all other
     * actions are ignored.
     */
    private val listener = object : OnItemClickListener<ProfileItemAction> {
        override fun onItemClick(it: ProfileItemAction) {
            when (it) {
                is ProfileItemAction.DetailedAction -> {
                    // Stored for every detailed tap, including Search controls, so later steps can
                    // read which row was tapped.
                    viewModel.staticPageDetails = it.data
                    if (it.data.controlType != "Search") {
                        // The tapped row index is recorded before any check below, so it is set
                        // even when no picker ends up shown.
                        viewModel.pendingIndex.value = it.pos
                        // When optionsLists holds no value, nothing is shown. Each return@let
                        // leaves this whole block, so a row type whose option list is empty opens
                        // no dialog.
                        viewModel.optionsLists.value?.let { options ->
                            val (list, title) = when (it.data.getSnapRequestType()) {
                                SnapShotsRequestType.NATIONALITY -> options.nationality.run {
                                    // Option rows pair their list with the property key the
                                    // selection callback uses; a few rows pair it with an empty
                                    // key.
                                    if (isEmpty()) return@let
                                    this to "nationality"
                                }
                                SnapShotsRequestType.GENDER -> options.genders.run {
                                    if (isEmpty()) return@let
                                    this to "genderId"
                                }
                                SnapShotsRequestType.EMPLOYEE_TYPE_ID -> options.employeeType.run {
                                    if (isEmpty()) return@let
                                    this to ""
                                }
                                SnapShotsRequestType.ISD -> options.isdList.run {
                                    if (isEmpty()) return@let
                                    this to "internationalCode"
                                }
                                SnapShotsRequestType.SALUTATION_NAME -> options.salutation.run {
                                    if (isEmpty()) return@let
                                    this to "salutation"
                                }
                                SnapShotsRequestType.BLOOD_GROUP -> options.bloodGroups.run {
                                    if (isEmpty()) return@let
                                    this to "bloodGroupCode"
                                }
                                SnapShotsRequestType.SKILL_TYPE -> options.moodSkills.run {
                                    if (isEmpty()) return@let
                                    this to "skillTypeId"
                                }
                                SnapShotsRequestType.OTHER_STATUS_ID -> options.employeeOtherStatus.run {
                                    if (isEmpty()) return@let
                                    this to ""
                                }
                                SnapShotsRequestType.EMPLOYEE_STATUS_ID -> options.employeeStatus.run {
                                    if (isEmpty()) return@let
                                    this to "employeeStatusId"
                                }
                                SnapShotsRequestType.DOB -> {
                                    // Date of birth range runs from 100 years ago to 14 years ago,
                                    // and the picker opens at the latest allowed date.
                                    viewModel.minTimestamp = DateTime().minusYears(100).millis
                                    viewModel.currentTimestamp = DateTime().minusYears(14).millis
                                    null to ""
                                }
                                SnapShotsRequestType.REPORTING_MANAGER -> {
                                    // Reporting manager dates run from 40 years ago up to now.
                                    viewModel.minTimestamp = DateTime().minusYears(40).millis
                                    viewModel.currentTimestamp = DateTime().millis
                                    null to ""
                                }
                                SnapShotsRequestType.DOJ -> {
                                    // Joining date keeps the lower bound already stored and opens
                                    // at the current time.
                                    viewModel.minTimestamp = DateTime(viewModel.minTimestamp).millis
                                    viewModel.currentTimestamp = DateTime().millis
                                    null to ""
                                }
                                //These dates keep the current limits
                                SnapShotsRequestType.DOC,
                                SnapShotsRequestType.DATE_OF_MARRIAGE,
                                SnapShotsRequestType.RESIGNATION_DATE,
                                SnapShotsRequestType.LIVING_DATE -> null to ""
                                SnapShotsRequestType.DEPARTMENT_CODE -> options.departmentType.run {
                                    if (isEmpty()) return@let
                                    this to "departmentCode"
                                }
                                SnapShotsRequestType.DESIGNATION_CODE -> options.designationType.run {
                                    if (isEmpty()) return@let
                                    this to "designationCode"
                                }
                                SnapShotsRequestType.SUB_DEPARTMENT_CODE -> options.subDepartmentType.run {
                                    if (isEmpty()) return@let
                                    this to "subDepartmentCode"
                                }
                                SnapShotsRequestType.REGION_CODE -> options.region.run {
                                    if (isEmpty()) return@let
                                    this to "regionCode"
                                }
                                SnapShotsRequestType.BRANCH_CODE -> options.branchType.run {
                                    if (isEmpty()) return@let
                                    this to "branchCode"
                                }
                                SnapShotsRequestType.SUB_BRANCH_CODE -> options.subBranchType.run {
                                    if (isEmpty()) return@let
                                    this to "subBranchCode"
                                }
                                SnapShotsRequestType.BUSINESS_UNIT_CODE -> options.businessType.run {
                                    if (isEmpty()) return@let
                                    this to "businessUnitCode"
                                }
                                SnapShotsRequestType.GRADE_CODE -> options.gradeType.run {
                                    if (isEmpty()) return@let
                                    this to "gradeCode"
                                }
                                SnapShotsRequestType.LEVEL_CODE -> options.levelType.run {
                                    if (isEmpty()) return@let
                                    this to "levelCode"
                                }
                                SnapShotsRequestType.COMPANY_CODE -> options.company.run {
                                    if (isEmpty()) return@let
                                    this to "companyCode"
                                }
                                else -> return@let
                            }

                            // A null list marks a date row. The picker has no upper bound, and its
                            // callbacks receive the view model and the tapped row's data.
                            if (list == null) {
                                viewModel.showDialog(
                                    DialogConfig.DatePicker(
                                        startDate = DateTime(viewModel.currentTimestamp),
                                        minDate = DateTime(viewModel.minTimestamp),
                                        maxDate = null,
                                        selectionCallback = SnapshotVmShowDatePickerDialogConfigDateSelected(
                                            viewModel,
                                            it.data
                                        ),
                                        negativeCallback = SnapshotVmShowDatePickerDialogConfigCancelled(
                                            viewModel
                                        )
                                    )
                                )
                                // Stops here so the date path never reaches the list handling
                                // below.
                                return@let
                            }

                            // An empty list opens no dialog.
                            if (list.isEmpty()) return@let

                            //Keep only the active options
                            val validatedList = list.filter { item -> item.activeStatus }
                            // Sorting after filtering keeps fullList and the shown texts in the
                            // same order, so a position chosen in the dialog maps to the same
                            // element in fullList.
                            val fullList = validatedList
                                .sortedWith(SnapshotVmShowSnapshotOptionSortedByText())
                            // Shown texts are the capText of each active option; if every option
                            // is inactive, no dialog opens.
                            val items =
                                fullList.map { item -> item.capText }

                            if (items.isNotEmpty()) {
                                // Preselects the row's current value; -1 means nothing is
                                // preselected, for example when the stored text differs in case
                                // from every capText.
                                val index = if (items.contains(it.data.displayValue)) {
                                    items.indexOf(it.data.displayValue)
                                } else -1
                                // The callback gets the shown texts, the option objects and the
                                // property key from the when block, so it can resolve the picked
                                // entry.
                                viewModel.showDialog(
                                    DialogConfig.SearchableDialog(
                                        title = R.string.select_details,
                                        selectedPos = index,
                                        list = items,
                                        selectionCallback = ShowSnapshotOptionDialogConfig(
                                            displayValues = items,
                                            reasons = fullList,
                                            details = it.data,
                                            vm = viewModel,
                                            propertyKey = title
                                        )
                                    )
                                )
                            }
                        }
                    } else {
                        // Search-type controls skip the option lists and go to the search screen
                        // instead.
                        NavigationHelper.navigateSafely(R.id.action_to_search, navController)
                    }
                }
                is ProfileItemAction.SearchAction -> {
                    // A search action only asks the view model to re-check validation; it opens no
                    // dialog.
                    viewModel.updateValidationState()
                }
                else -> {}
            }

        }
    }
}
