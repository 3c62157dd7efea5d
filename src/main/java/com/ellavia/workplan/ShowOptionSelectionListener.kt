/*
 * Acts as a dropdown callback that, when the chosen value differs from the current one, looks up
 * the option by its text and rewrites the matching row in the view model's work plan list. The
 * source code decides which name and id fields on that row take the option's text and id, and the
 * rebuilt list is posted back to the view model.
 */
package com.ellavia.workplan

import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.request.WorkPlanItem
import com.ellavia.essentials.ext.asMutable

internal class ShowOptionSelectionListener(
    private val selectedValue: String,
    private val options: List<DropDownReason>,
    private val selectedItem: WorkPlanItem?,
    private val vm: ShareWorkPlanRequestVm,
    private val source: WorkCode
) : (String) -> Unit {

    override fun invoke(value: String) {
        // Re-picking the already selected value changes nothing.
        if (value != selectedValue) {
            // The value must match an option's text. indexOf takes the first match, and an unknown
            // value gives -1, so options[index] throws.
            val index =
                options.map { it.text }.indexOf(value)
            val selected = options[index]

            // With no selected item nothing is posted. Rows are matched by rowId, and every other
            // row is kept unchanged.
            selectedItem?.let { currentItem ->
                val items = vm.workPlanItems.value?.map { item ->
                    if (item.rowId == currentItem.rowId) {
                        // A fresh row id makes the list redraw the changed entry
                        when (source) {
                            // Workplace choices fill the office fields, while workmode choices
                            // below fill the workplace fields.
                            WorkCode.WORKPLACE -> item.copy(
                                office = selected.text,
                                officeId = selected.id.toSafeInt(),
                                rowId = toRandom().toString()
                            )

                            WorkCode.WORKMODE -> item.copy(
                                workplace = selected.text,
                                workplaceId = selected.id.toSafeInt(),
                                rowId = toRandom().toString()
                            )

                            WorkCode.CITY -> item.copy(
                                city = selected.text,
                                cityId = selected.id.toSafeInt(),
                                rowId = toRandom().toString()
                            )

                            WorkCode.SIFT -> item.copy(
                                SiftName = selected.text,
                                shiftId = selected.id.toSafeInt(),
                                rowId = toRandom().toString()
                            )
                        }
                    } else {
                        item
                    }
                }
                vm.workPlanItems.asMutable().postValue(items)
            }
        }
    }
}
