/*
 * Date picker callback: turns the picked epoch-millisecond value into a dd-MM-yyyy string for the
 * given field, then closes the dialog.
 */
package com.ellavia.profile.otherInfo

import com.ellavia.domain.model.profile.StaticPageDetails
import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

internal class ShowDatePickerDialogConfig(
    private val vm: OtherInfoVm,
    private val details: StaticPageDetails
) : Function1<Any?, Unit> {
    /**
     * DateTime uses the default time zone, so 0 shows as 01-01-1970 under UTC.
     */
    override fun invoke(data: Any?) {
        (data as Number).toLong().let { value: Long ->
            vm.applyValueToInfoItems(
                details,
                DateTimeUtil.formatDate(DateTime(value), "dd-MM-yyyy")
            )
        }
        vm.dismissDialog()
    }
}
