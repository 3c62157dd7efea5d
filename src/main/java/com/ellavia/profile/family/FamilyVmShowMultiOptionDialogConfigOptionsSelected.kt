/*
 * Applies a multi-select pick to a family field: it joins the chosen texts with commas, marks each
 * chosen id true in dropDownTexts, and stores the joined text under the field's property name.
 */
package com.ellavia.profile.family

import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.profile.StaticPageDetails

internal class FamilyVmShowMultiOptionDialogConfigOptionsSelected(
    private val vm: FamilyVm,
    private val details: StaticPageDetails,
    private val entries: List<DropDownReason>,
) : (IntArray) -> Unit {
    override fun invoke(selItems: IntArray) {
        val isChildForBuilder = StringBuilder()
        vm.dropDownTexts.clear()
        for (i in selItems) {
            isChildForBuilder.append(entries[i].text)
            val isChildForReturn: String = isChildForBuilder.toString().trim()
            // A comma follows every index but the last, so picks [0, 2] of A, B, C give "A, C".
            if (selItems.indexOf(i) != selItems.size - 1) {
                isChildForBuilder.append(", ")
            }
            vm.dropDownTexts[entries[i].id] = true
        }
        vm.updateItemValue(
            details.propertyName.orEmpty(),
            isChildForBuilder.toString()
        )
    }

}
