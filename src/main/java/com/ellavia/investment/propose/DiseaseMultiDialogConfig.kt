/*
 * Turns the indexes picked in a multi-choice dialog into state on ExemptionDDBVm. It rebuilds
 * checkedList, joins the picked disease titles with commas into amount, and marks the matching
 * entries selected in diseaseList.
 */
package com.ellavia.investment.propose

import com.ellavia.domain.model.investment.ExemptionItem

internal class DiseaseMultiDialogConfig(
    private val vm: ExemptionDDBVm,
    private val diseaseList: List<CharSequence>
) : (IntArray) -> Unit {

    override fun invoke(selectedItems: IntArray) {
        vm.checkedList.clear()
        val stringBuilder = StringBuilder()
        selectedItems.forEach {
            stringBuilder.append(diseaseList[it])
            stringBuilder.toString().trim()
            // Adds a separator after every index except the last one, so picks [1, 3] produce "B,
            // D".
            if (selectedItems.indexOf(it) != selectedItems.size - 1) {
                stringBuilder.append(", ")
            }
            vm.checkedList.add(it)
        }
        val ls = vm.diseaseList.value.map diease@{ exemptionItem ->
            val isSelected = selectedItems.any { vm.diseaseList.value[it].id == exemptionItem.id }
            exemptionItem.copy(selected = isSelected)
        }
        vm.diseaseList.value = ls

        vm.amount.value = stringBuilder.toString()
    }
}
