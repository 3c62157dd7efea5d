/*
 * Holds one referral entry as a Parcelable data class with its date, job and feedback ids,
 * employee info and bonus settings. It also derives a display date and an IJP flag at
 * construction; these are left out of the parcel and rebuilt from the constructor values when
 * unparcelled.
 */
package com.ellavia.domain.model.referral

import android.os.Parcelable
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.util.DateTimeUtil
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class ReferralItem(

    val date: DateTime,

    val referralMessage: String? = null,

    val feedbackName: String? = null,

    val jobTitle: String? = null,

    val positionId: Int? = null,

    val feedbackId: Int? = null,

    val isIJP: Int? = null, // 2 marks a referral to IJP

    val isEnableButton: Boolean? = null,

    val employeeInfo: EmployeeInfo,

    val isReferralBonus: Boolean? = null,

    val currencyId: Int? = null,

    val amount: Double? = null,

    val afterJoinPayBonusDay: Int? = null,

    val isRecoverReferralBonus: Boolean? = null,

    val afterLeavesRecoverBonusDay: Int? = null,

    val isSocialWallReferralBonus: String? = null
): Parcelable {

    /**
     * The pattern gives a day-first date and a 12-hour time with an AM/PM marker.
     */
    @IgnoredOnParcel
    val dateTime: String = DateTimeUtil.formatDate(date, "dd/MM/yyyy, hh:mm aa")

    /**
     * Only an isIJP of exactly 2 gives true; null or any other value gives false.
     */
    @IgnoredOnParcel
    val isReferIjp: Boolean = isIJP == 2


    fun getNameWithCode(): String {
        // Both parts must be non-empty, or the result is an empty string; e.g. name "Ann" and code
        // "42" give "Ann (#42)".
        return if (employeeInfo.employeeName.isNotEmpty() && employeeInfo.employeeCode.isNotEmpty())
            "${employeeInfo.employeeName} (#${employeeInfo.employeeCode})" else ""
    }

}
