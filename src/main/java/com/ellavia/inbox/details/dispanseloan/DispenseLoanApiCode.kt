/*
 * Five constants, each identifying one dispense-loan API request kind.
 */
package com.ellavia.inbox.details.dispanseloan

enum class DispenseLoanApiCode {
    DispenseLoanDetails,

    DispenseLoanApprove,

    DispenseLoanIgnore,


    DispenseGeneralSetting,
    DispenseLoanGuarantorDetails
}
