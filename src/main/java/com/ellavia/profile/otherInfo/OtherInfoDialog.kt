/*
 * Shows the editable "other info" fields of a profile in a list and submits the edits. Tapping a
 * detailed item opens a picker chosen by its control type: a searchable single-choice list, a
 * multi-choice list or a date picker. Each picker gets callbacks that hold the view model and the
 * item data. On submit, the edited basic items are copied and applied to snapshot items that match
 * by display name and control type. Two change counts are taken and passed to updateSelectedIndex,
 * and the dialog closes only if that returns true.
 */
package com.ellavia.profile.otherInfo

import androidx.fragment.app.activityViewModels
import com.ellavia.domain.R
import com.ellavia.domain.model.profile.StaticPageDetails
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.showInfo
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.profile.ProfileItem
import com.ellavia.profile.ProfileItemAction
import com.ellavia.profile.ProfileUpdateAdapter
import com.ellavia.profile.SnapshotsItem
import com.ellavia.profile.databinding.DialogProfileSubmitBinding
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime

@AndroidEntryPoint
class OtherInfoDialog : Hilt_OtherInfoDialog<DialogProfileSubmitBinding, OtherInfoVm>() {


    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.dialog_profile_submit

    /**
     * activityViewModels scopes this view model to the host activity, so every createViewModel
     * call returns one instance whose state the activity shares.
     */
    private val otherInfoVm: OtherInfoVm by activityViewModels()

    public override fun createViewModel(): OtherInfoVm {
        return otherInfoVm
    }

    override val isTripDetailDialog: Boolean
        get() = true

    /**
     * Routes adapter clicks by action kind and then by the controlType string; any other control
     * type or action kind does nothing.
     */
    private val listener = object : OnItemClickListener<ProfileItemAction> {
        override fun onItemClick(item: ProfileItemAction) {
            when (item) {
                is ProfileItemAction.DetailedAction -> {
                    val vm1 = createViewModel()
                    val data = item.data
                    when (data.controlType) {
                        "PickList" -> {
                            val staticData = data.columnDetails

                            // A null columnValue becomes an empty string, so the labels stay
                            // aligned index for index with staticData, which the selection
                            // callback also receives.
                            val array1 = staticData.asMutable().map {
                                it.columnValue ?: ""
                            }
                            // No dialog opens when the item has no column options.
                            if (array1.isNotEmpty()) {
                                // indexOf gives -1 when displayValue matches no label, including
                                // when displayValue is null.
                                val clickPos1 = array1.indexOf(data.displayValue)
                                val selection = ShowOptionDialogConfig(array1, staticData, data, vm1)
                                vm1.showDialog(
                                    DialogConfig.SearchableDialog(array1, clickPos1, selection)
                                )
                            }

                        }
                        "MultiPickList" -> {
                            val staticData = data.columnDetails
                            // The string template turns a null columnValue into the text "null".
                            val array = staticData.map { "${it.columnValue}" }
                            // Positions of the options already contained in the current value
                            val selected = array.mapNotNull {
                                val currentValue = data.displayValue.orEmpty()
                                // The match is by substring, so option "A" counts as selected in
                                // the value "AB". indexOf returns the first occurrence, so equal
                                // labels share one index.
                                if (currentValue.contains(it)) array.indexOf(it) else null
                            }.toIntArray()

                            val selection = ShowMultiOptionDialogConfig(vm1, data, array)

                            vm1.showDialog(
                                DialogConfig.MultiChoiceList(
                                    selectedIndex = defaultPosition,
                                    items = array,
                                    initialSelection = selected,
                                    selectionCallback = selection
                                )
                            )

                        }
                        "DateTime" -> {
                            // The allowed range runs from 50 years before the current moment to
                            // 100 years after it.
                            val today = DateTime()
                            val maxDate = today.plusYears(100)
                            val minDate = today.minusYears(50)
                            val negativeListener = ShowDatePickerDialogConfigCancel(vm1)
                            val positiveListener = ShowDatePickerDialogConfig(vm1, data)
                            vm1.showDialog(
                                DialogConfig.DatePicker(
                                    minDate = minDate,
                                    maxDate = maxDate,
                                    selectionCallback = positiveListener,
                                    negativeCallback = negativeListener
                                )
                            )
                        }
                    }

                }
                is ProfileItemAction.SearchAction -> {
                    // A search action only refreshes the view model's validation state.
                    createViewModel().updateValidationState()
                }

                else -> {}
            }
        }
    }

    override fun onViewInflated() {
        binding.setVm(createViewModel())
        // Fills the edit_form format string with statusMessage2, using an empty string while it
        // has no value.
        title = String.format(
            getString(R.string.edit_form),
            createViewModel().statusMessage2.value.orEmpty()
        )
        // Subscribes this dialog to the view model's dialog requests, which the click listener
        // makes through showDialog.
        observeDialogs(createViewModel())

        binding.details.setAdapter(
            ProfileUpdateAdapter(
                listener, viewLifecycleOwner
            )
        )
        // Sets the shimmer layout used while the list is veiled.
        binding.details.configure(com.ellavia.android.R.layout.item_shimmer_demo)

        // The list stays veiled while isLoading is true and is unveiled when it turns false.
        createViewModel().isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) binding.details.veil() else binding.details.unVeil()
        }
        // formatBasicItems runs before the basic items are read, so the copies below reflect its
        // result.
        binding.submit.setSafeOnClickListener { view ->
            createViewModel().formatBasicItems()
            // The !! throws if basicInfoItems has no value. Each InfoItem's data is copied, and
            // the other item kinds are dropped.
            val staticPageDetails: MutableList<StaticPageDetails> = createViewModel().basicInfoItems.value
                ?.filterIsInstance<ProfileItem.InfoItem>()!!
                .map { it.item.copy() }.toMutableList()
            val staticPageDetailsGson = mutableListOf<StaticPageDetails>()
            staticPageDetailsGson.addAll(staticPageDetails)

            var m = 0
            var n = 0

            // Apply the edited values to the snapshot items and count the dependent changes
            val staticData = ArrayList<SnapshotsItem>()
            createViewModel().snapshotsItems.value?.forEach {
                if (it is SnapshotsItem.InfoItem) {
                    // The old value is kept unless a basic item changes it. If several basic items
                    // match and differ, the last one wins and each adds 1 to n.
                    var newValue = it.data.displayValue
                    staticPageDetailsGson.forEach { staticPageDetails->
                        if(staticPageDetails.displayValue!=null){
                            if (staticPageDetails.displayName == it.data.displayName) {
                                if (staticPageDetails.controlType == it.data.controlType) {
                                    if (it.data.displayValue != staticPageDetails.displayValue) {
                                        n++
                                        newValue=staticPageDetails.displayValue ?: ""
                                    }
                                }
                            }
                        }
                    }
                        // Info items are rebuilt with the chosen value. All other items are kept
                        // as they are, and the order is preserved.
                        staticData.add(SnapshotsItem.InfoItem.of(it.data.copy(displayValue = newValue)))
                } else {
                    staticData.add(it)
                }
            }
            // Publishes the rebuilt list through the mutable form of the LiveData.
            createViewModel().snapshotsItems.asMutable().value = staticData

            // Count the values that differ from the originally loaded column values
            staticData.forEach {
                if (it is SnapshotsItem.InfoItem) {
                    // columnDetails is looked up by dbColumnId, and info is null when the column
                    // is absent.
                    val info = createViewModel().columnDetails[it.data.dbColumnId]
                    // A blank value is compared as "null" so it equals an original null column.
                    // For example, "" against a null columnValue gives "null" == "null", so it is
                    // not counted. An item missing from columnDetails counts unless its value is blank.
                    val currentValue = if (it.data.displayValue == "") "null"
                    else it.data.displayValue
                    // A null on either side compares as "null". For example, value "5" against a
                    // null columnValue gives "5" != "null", so m grows by 1.
                    if (currentValue.toString() != info?.columnValue.toString()) {
                        m++
                    }
                }
            }

            createViewModel().otherInfo.run {
                // The edited details are written into the selected otherInfo entry before
                // validation, so the entry keeps them even when the dialog stays open.
                otherInfoDetailsList[createViewModel().selectedPosition].run {
                    sectionDetails = staticPageDetailsGson
                }
                if (createViewModel().updateSelectedIndex(m, n).not()
                ) {
                    view.showInfo(R.string.please_fill_data)
                    // Leaves the dialog open. dismiss() runs only when updateSelectedIndex returns true.
                    return@run
                }
                dismiss()
            }


        }

    }

    companion object {
        /**
         * Used as the selectedIndex of the multi-choice dialog.
         */
        private const val defaultPosition = 0
    }
}
