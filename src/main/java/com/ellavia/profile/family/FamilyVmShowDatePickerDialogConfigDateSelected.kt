/*
 * Applies a picked date to a family field: it stores the date as dd-MM-yyyy under the field's
 * property name, refreshes the maiden label for spouse birth date or marriage date, then closes
 * the dialog.
 */
package com.ellavia.profile.family

import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.profile.StaticPageDetails
import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

internal class FamilyVmShowDatePickerDialogConfigDateSelected(
    private val vm: FamilyVm,
    private val details: StaticPageDetails,
) : (Long) -> Unit {
    override fun invoke(millis: Long) {

        details.run {
            // DateTime(millis) uses the default time zone, so a pick on 5 March 1990 is stored as
            // 05-03-1990.
            vm.updateItemValue(
                propertyName.toString(),
                DateTimeUtil.formatDate(DateTime(millis), "dd-MM-yyyy")
            )
            when (getSnapRequestType()) {
                SnapShotsRequestType.SPOUSE_DOB -> {
                    vm.refreshMaidenLabel()
                }
                SnapShotsRequestType.DATE_OF_MARRIAGE -> {
                    vm.refreshMaidenLabel()
                }
                else -> {

                }
            }
            vm.dismissDialog()
        }
    }

}
