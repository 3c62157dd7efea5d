/*
 * Single-choice callback: maps the picked label to its column value and applies it to the field
 * only when it differs from the current value.
 */
package com.ellavia.profile.otherInfo

import com.ellavia.domain.model.profile.ColumnDetails
import com.ellavia.domain.model.profile.StaticPageDetails

internal class ShowOptionDialogConfig(
    private val items: List<String>,
    private val columns: List<ColumnDetails>,
    private val details: StaticPageDetails,
    private val vm: OtherInfoVm
) : Function1<Any?, Unit> {
    /**
     * items and columns must be parallel lists: picking items[1] applies columns[1].columnValue,
     * and a null value becomes an empty string.
     */
    override fun invoke(data: Any?) {
        (data as String).let { value: String ->
            columns[items.indexOf(value)].let { valueItem ->
                if (details.displayValue != valueItem.columnValue) {
                    vm.applyValueToInfoItems(details, valueItem.columnValue ?: "")
                }
            }
        }
    }

}
