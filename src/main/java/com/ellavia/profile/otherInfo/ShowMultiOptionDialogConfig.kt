/*
 * Multi-choice callback: joins the chosen options into one comma-separated string and applies it
 * to the field, leaving the dialog open.
 */
package com.ellavia.profile.otherInfo

import com.ellavia.domain.model.profile.StaticPageDetails

internal class ShowMultiOptionDialogConfig(
    private val vm: OtherInfoVm,
    private val details: StaticPageDetails,
    private val options: List<String>
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        (data as IntArray).let { selectedIds ->
            val text = StringBuilder()
            // Selected ids index into options, so ids [0, 2] over A, B, C give "A, C".
            selectedIds.forEach { id ->
                text.append(options[id])
                text.toString().trim()
                if (selectedIds.indexOf(id) != selectedIds.size - 1) {
                    text.append(", ")
                }
            }
            vm.applyValueToInfoItems(details, text.toString())
        }
    }
}
