/*
 * Fixed catalog of request kinds, each pairing an id, a menu id, a flow id and a title string
 * resource, taken from either the app's or the domain module's R. Entries are not declared in id
 * order, so ordinal and entry order tell nothing about id; id and menuId are each distinct across
 * entries.
 */
package com.ellavia.essentials.model

import androidx.annotation.StringRes
import com.ellavia.android.R

@Suppress("unused")
enum class RequestType(val id: Int, val menuId: Int, val flowId: Int, @StringRes val titleRes: Int) {
    ASSET(96, 765, 99, R.string.asset),
    ATTENDANCE_REGULARIZATION(10, 192, 2, com.ellavia.domain.R.string.request_ar),
    /**
     * The only entry whose title is R.string.empty rather than a request-specific string.
     */
    CHANGE_GOAL(60, 576, 11, R.string.empty),
    CONFIRM_INVEST(37, 185, 80, com.ellavia.domain.R.string.request_confirm_in),
    EXPENSE(73, 494, 89, com.ellavia.domain.R.string.request_expense),
    EXPENSE_ADVANCE(70, 478, 87, com.ellavia.domain.R.string.request_expense_adv),
    HELPDESK_TICKET(52, 373, 0, com.ellavia.domain.R.string.request_help_tic),
    JOP_OPENING(71, 498, 88, com.ellavia.domain.R.string.request_job_open),
    LOAN(23, 161, 42, com.ellavia.domain.R.string.request_loan),
    LEAVE(9, 194, 1, R.string.leave),
    MARK_ATTENDANCE(49, 344, 3, com.ellavia.domain.R.string.request_mark_att),
    ON_DUTY(11, 193, 4, com.ellavia.domain.R.string.request_on_duty),
    RESTRICTED_HOLIDAY(12, 172, 37, com.ellavia.domain.R.string.request_restricted_holiday),
    RESIGNATION(3, 69, 28, com.ellavia.domain.R.string.request_resignation),
    REIMBURSEMENT(22, 160, 10, com.ellavia.domain.R.string.request_reimbursement),
    SHORT_LEAVE(13, 195, 69, com.ellavia.domain.R.string.request_short_leave),
    TRAVEL(89, 719, 96, R.string.travel),
    VARIABLE(93, 732, 98, com.ellavia.domain.R.string.variable_heading),
    /**
     * flowId is not unique: 4 is shared by ON_DUTY, TIME_REQUEST and WORK_REQUEST, and 96 by
     * TRAVEL and SHARE_LIVE_LOCATION, so flowId alone cannot pick out one type.
     */
    TIME_REQUEST(120, 1014, 4, R.string.time_sheet),
    SHARE_LIVE_LOCATION(999, 1205, 96, com.ellavia.domain.R.string.start_trip),
    PROPOSE_INVEST(25, 184, 32, com.ellavia.domain.R.string.request_propose_invest),
    WORK_REQUEST(119, 999, 4, com.ellavia.domain.R.string.work_plan)
}
