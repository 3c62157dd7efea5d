/*
 * Holds display state in one immutable data class where every field has a default, so an instance
 * can start empty and be updated with copy.
 */
package com.ellavia.talvovan.model

import androidx.annotation.StringRes
import com.ellavia.android.R

data class InboxDetailUiStateModel(
    @StringRes
    val heading: Int = R.string.empty,
    val title: String = "",
    val imageUrl: String = "",
    val info1: String = "",
    val info2: String = "",
    val info3: String = "",
    val lastDay: String = "",
    val loanAmount: String = "",
    val numberOfEmi: String = "",
    val isLoanEditable: Boolean = false,
    val isFromLoan: Boolean = false,
    @StringRes
    val reason: Int = 0,
    @StringRes
    val leftBtn: Int? = com.ellavia.domain.R.string.reject,
    @StringRes
    val rightBtn: Int? = com.ellavia.domain.R.string.approve,
    @StringRes
    val moreLeftBtn: Int? = com.ellavia.domain.R.string.more,
    @StringRes
    val moreRightBtn: Int? = com.ellavia.domain.R.string.send_app,
    @StringRes
    val singleButton: Int? = com.ellavia.domain.R.string.read_it,
    val dueDays: Int = 0,
    @StringRes
    val status: Int? = R.string.empty,
    val isWaveOffNoticePeriod: Boolean = false,
    val attachmentName: String = "",
    val attachmentUrl: String = "",
    val payCode: String = "",
    val employeeId: Int? = null,
    val commentMandatory: Boolean = false,
    val selectedPosition: Int = 0,
    @StringRes
    val ignoreText: Int? = null,
    @StringRes
    val titleToolbar: Int = R.string.empty
)
