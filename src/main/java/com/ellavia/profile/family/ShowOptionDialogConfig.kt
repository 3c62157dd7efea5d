/*
 * Handles a pick in an option dialog by finding the picked text in options and taking the reason
 * at that index, so options and reasons must line up. When the pick differs from the shown value,
 * it stores the reason's id under key in one of the view model's maps, then passes the reason text
 * to the item named by propertyName.
 */
package com.ellavia.profile.family

import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.profile.StaticPageDetails
import com.ellavia.essentials.ext.toId

internal class ShowOptionDialogConfig(
    private val options: List<String>,
    private val reasons: List<DropDownReason>,
    private val details: StaticPageDetails,
    private val key: String,
    private val vm: FamilyVm,
) : (String) -> Unit {
    override fun invoke(idx: String) {
        // indexOf gives -1 for text absent from options, so idx must be one of them.
        val index = options.indexOf(idx)
        val reason = reasons[index]
        // Reselecting the value already shown changes nothing.
        if (details.displayValue != idx) {
            if (key.isNotEmpty()) {
                // Only "maritalId" goes to formValues; every other key lands in idValues.
                val map = if (key == "nomineeFor") {
                    vm.idValues
                } else if (key == "maritalId") {
                    vm.formValues
                } else {
                    vm.idValues
                }

                // nomineeFor keeps the raw id, other keys convert it with toId.
                val id = if (key == "nomineeFor") {
                    reason.id
                } else {
                    reason.id.toId()
                }
                map[key] = id
            }

            vm.updateItemValue(details.propertyName.orEmpty(), reason.text)
        }
    }
}
