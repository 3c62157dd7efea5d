/*
 * Callback for the searchable dialog opened by showOption. It maps the chosen label back to its
 * option by position in optionLabels, which must line up with options. The row in vm.workPlanItems
 * whose rowId matches the captured item is then replaced by a copy carrying the new id and name
 * for the field selected by code.
 */
package com.ellavia.workplan

import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.request.WorkPlanItem
import com.ellavia.essentials.ext.asMutable

internal class ShowOptionDialogConfig(
    private val originalValue: String,
    private val options: List<DropDownReason>,
    private val optionLabels: List<String>,
    private val item: WorkPlanItem?,
    private val vm: AddWorkPlanRequestVm,
    private val code: WorkCode
) : Function1<String, Unit> {
    override fun invoke(selectedValue: String) {
        // Choosing the value already shown changes nothing.
        if (selectedValue == originalValue) return
        // A label missing from optionLabels gives index -1, and options[-1] throws.
        val option = options[optionLabels.indexOf(selectedValue)]
        item?.let { entry ->
            val updated = vm.workPlanItems.value?.map { currentItem ->
                if (currentItem.rowId == entry.rowId) {
                    when (code) {
                        WorkCode.CITY -> currentItem.copy(
                            cityId = option.id.toSafeInt(),
                            city = option.text
                        )

                        WorkCode.SIFT -> currentItem.copy(
                            shiftId = option.id.toSafeInt(),
                            SiftName = option.text
                        )

                        // WORKMODE writes the workplace fields, and WORKPLACE writes the office
                        // fields.
                        WorkCode.WORKMODE -> currentItem.copy(
                            workplaceId = option.id.toSafeInt(),
                            workplace = option.text
                        )

                        WorkCode.WORKPLACE -> currentItem.copy(
                            officeId = option.id.toSafeInt(),
                            office = option.text
                        )
                    }.copy(rowId = toRandom().toString())
                } else {
                    currentItem
                }
            }
            // If the list was null, map leaves null and null is published.
            vm.workPlanItems.asMutable().value = updated
        }
    }
}
