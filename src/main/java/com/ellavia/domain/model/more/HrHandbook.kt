/*
 * Carries a company policy entry that can be passed between Android components as a Parcelable,
 * tagged with the inbox request type it belongs to. The only derived value is requestType, which
 * turns that enum into a string resource id so callers can show a localised label without their
 * own lookup. Only the four constructor properties go into the parcel, and requestType is
 * recomputed from inboxRequestTypeId on every read, so the label always matches the stored type.
 * The mapping is a when expression with no else branch, so it must name every InboxRequestType
 * constant for the file to compile.
 */
package com.ellavia.domain.model.more

import android.os.Parcelable
import com.ellavia.domain.R
import com.ellavia.domain.model.inbox.InboxRequestType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class HrHandbook(
    val companyPolicyId: Int,
    val policySubject: String,
    val inboxRequestTypeId: InboxRequestType,
    val inboxRequestTypeName: String
) : Parcelable {

    /**
     * The getter has no backing field and is derived entirely from inboxRequestTypeId, so nothing
     * needs to be written to the parcel; the annotation keeps Parcelize from treating it as state
     * to save or restore.
     */
    @IgnoredOnParcel
    val requestType
        get() = when (inboxRequestTypeId) {
            // Several unrelated types also map to R.string.announcement further down, so the label
            // alone cannot tell these request types apart.
            InboxRequestType.ANNOUNCEMENT -> {
                R.string.announcement
            }
            InboxRequestType.SHORT_LEAVE -> {
                R.string.short_leave
            }
            InboxRequestType.LEAVE -> {
                R.string.leave
            }
            InboxRequestType.WELCOME_TEAM -> {
                R.string.welcome_team
            }
            InboxRequestType.ON_DUTY -> {
                R.string.on_duty
            }
            InboxRequestType.ATTENDANCE_REGULARIZATION -> {
                R.string.attendance_regularization
            }
            InboxRequestType.RESIGNATION -> {
                R.string.resignation
            }
            InboxRequestType.LOAN -> {
                R.string.loan
            }
            InboxRequestType.RESTRICTED_HOLIDAY -> {
                R.string.restricted_holiday
            }
            InboxRequestType.WELCOME_NOTE -> {
                R.string.welcome_note
            }
            InboxRequestType.SOCIAL_PROFILE -> {
                R.string.social_profile
            }
            InboxRequestType.VERIFY_OVERTIME -> {
                R.string.verifyOvertime
            }
            InboxRequestType.VERIFY_COMPENSATORY -> {
                R.string.verify_comp_off
            }
            InboxRequestType.RELIVING_LETTER -> {
                R.string.relieving_letter
            }
            InboxRequestType.RESIGNATION_LETTER -> {
                R.string.resignation_letter
            }
            InboxRequestType.CONFIRMATION_LETTER -> {
                R.string.confirmation_letter
            }
            InboxRequestType.TERMINATION_LETTER -> {
                R.string.termination_letter
            }
            InboxRequestType.EXTENSION_LETTER -> {
                R.string.extension_letter
            }
            InboxRequestType.TRANSFER_LETTER -> {
                R.string.transfer_letter
            }
            InboxRequestType.PERFORMANCE_LETTER -> {
                R.string.performance_letter
            }
            InboxRequestType.PIP_LETTER -> {
                // The resource names here and in other branches are used exactly as they are
                // declared in the domain module's string resources; renaming one there means
                // changing the matching branch here.
                R.string.pIP_letter
            }
            InboxRequestType.APPOINTMENT_LETTER -> {
                R.string.appointment_letter
            }
            InboxRequestType.SALARY_REVISION_LETTER -> {
                R.string.salary_revision_letter
            }
            // Both enum constants share one branch, so they show the same label.
            InboxRequestType.PIP_LETTER_EVALUATION, InboxRequestType.PIP_EVALUATION -> {
                R.string.pip_evalution_letter
            }
            InboxRequestType.CONTRACT_LETTER -> {
                R.string.contract_letter
            }
            InboxRequestType.OVERTIME -> {
                R.string.overtime
            }
            InboxRequestType.COMPENSATORY_OFF -> {
                R.string.comp_off
            }
            InboxRequestType.EXIT_INTERVIEW -> {
                R.string.exit_interview
            }
            InboxRequestType.CLEARANCE -> {
                R.string.clearance
            }
            InboxRequestType.CONFIRMATION -> {
                R.string.confirmation
            }
            InboxRequestType.OFFER_LETTER -> {
                R.string.offer_letter
            }
            InboxRequestType.PRE_BOARDING -> {
                R.string.pre_boarding
            }
            InboxRequestType.ON_BOARDING -> {
                R.string.on_boarding
            }
            InboxRequestType.PERSONAL -> {
                R.string.personal_details
            }
            // This branch and PROFILE_SNAPSHOTS below both resolve to R.string.profile; changing
            // one label without the other makes these two types show different text.
            InboxRequestType.PROFILE_BANK -> {
                R.string.profile
            }
            InboxRequestType.PROFILE_SNAPSHOTS -> {
                R.string.profile
            }
            InboxRequestType.PREVIOUS_EMPLOYER -> {
                R.string.previous_employer
            }
            InboxRequestType.OTHER_DETAILS -> {
                R.string.other_detail
            }
            InboxRequestType.DOCUMENT -> {
                R.string.document
            }
            InboxRequestType.SOLLEVEX -> {
                R.string.sollevex
            }
            InboxRequestType.LOCATION_APPROVAL -> {
                R.string.location_approval
            }
            InboxRequestType.MARK_ATTENDANCE -> {
                R.string.mark_attendance
            }
            InboxRequestType.PROFESSIONAL_DETAILS -> {
                R.string.professional_details
            }
            InboxRequestType.FAMILY_DETAILS -> {
                R.string.family_details
            }
            InboxRequestType.HEALTH_INSURANCE -> {
                R.string.health_insurance
            }
            InboxRequestType.GOAL_APPROVAL -> {
                R.string.goal
            }
            InboxRequestType.CREATE_GOAL -> {
                R.string.create_goals
            }
            InboxRequestType.FINAL_CLEARANCE -> {
                R.string.final_clearance
            }
            InboxRequestType.EXCEPTIONAL_EXPENSE -> {
                R.string.exceptional_expense
            }
            InboxRequestType.EXPENSE -> {
                R.string.expense
            }
            InboxRequestType.EXPENSE_ADVANCE -> {
                R.string.expense_advance
            }
            InboxRequestType.INITIATIVE_GOAL_CYCLE -> {
                R.string.initiate_goal_cycle
            }
            InboxRequestType.PERFORMANCE_REVIEW -> {
                R.string.performance_review
            }
            InboxRequestType.ONE_ON_ONE -> {
                R.string.one_on_one
            }
            InboxRequestType.RESUME_SHORTLISTING -> {
                R.string.resume_shortlisting
            }
            InboxRequestType.INITIATIVE_FEEDBACK -> {
                R.string.initiative_feedback
            }
            InboxRequestType.ASSIGN_RECRUITER -> {
                R.string.assign_recruiter
            }
            // Cancellation types do not always get their own label: this one and the leave,
            // on-duty and attendance-regularisation cancels have dedicated strings, while
            // SHORT_LEAVE_CANCEL reuses R.string.short_leave.
            InboxRequestType.RH_CANCEL_HOLIDAY -> {
                R.string.restricted_holiday_cancel
            }
            InboxRequestType.SURVEY_FEEDBACK -> {
                R.string.survey_feedback
            }
            InboxRequestType.TRANSFER_APPROVAL -> {
                R.string.transfer_request
            }
            InboxRequestType.LOAN_DISPENSE -> {
                R.string.dispense_loan_request
            }
            InboxRequestType.HELPDESK -> {
                R.string.helpdesk
            }
            InboxRequestType.INITIATIVE_REVIEW -> {
                R.string.initiate_review
            }
            InboxRequestType.GOAL_CHECK_IN_TEAM -> {
                R.string.goal_check_in_team
            }
            InboxRequestType.GOAL_CHECK_IN_COMPANY -> {
                R.string.goal_check_in_company
            }
            InboxRequestType.ATTENDANCE_REGULARIZATION_CANCEL -> {
                R.string.ar_cancel_request
            }
            InboxRequestType.SALARY_STRUCTURE -> {
                R.string.salary_Structure
            }
            InboxRequestType.EVREZO -> {
                R.string.evrezo_request
            }
            InboxRequestType.ON_DUTY_CANCEL -> {
                R.string.on_duty_cancel_request
            }
            InboxRequestType.LEAVE_CANCEL -> {
                R.string.leave_cancel_request
            }
            // This type reuses the announcement label rather than a transfer string, so it shows
            // the same text as ANNOUNCEMENT, ACK_OF_HR_HANDBOOK and ACK_OF_LETTER.
            InboxRequestType.DO_TRANSFER -> {
                R.string.announcement
            }
            InboxRequestType.ELLAVIA_NOTIFICATION -> {
                R.string.ellavia_notification
            }
            InboxRequestType.PROPOSE_INVEST -> {
                R.string.proposed_invest
            }
            InboxRequestType.REIMBURSEMENT -> {
                R.string.bank_reimbursement
            }
            InboxRequestType.TIMESHEET_APPROVAL -> {
                R.string.time_sheet
            }
            // Approval, cancellation and booking of travel all collapse to one label, so the
            // request type cannot be recovered from the displayed text alone.
            InboxRequestType.TRAVEL_REQUEST_APPROVAL, InboxRequestType.TRAVEL_REQUEST_CANCEL,
            InboxRequestType.TRAVEL_BOOK -> {
                R.string.travel
            }
            // Acknowledgement of the HR handbook shows the announcement label, the same as
            // ACK_OF_LETTER in the next branch.
            InboxRequestType.ACK_OF_HR_HANDBOOK -> {
                R.string.announcement
            }
            InboxRequestType.ACK_OF_LETTER -> {
                R.string.announcement
            }
            InboxRequestType.INTERVIEW_FEEDBACK -> {
                R.string.interview_feedback
            }
            // A short-leave cancellation is labelled the same as a short-leave request, unlike
            // LEAVE_CANCEL, which has its own string.
            InboxRequestType.SHORT_LEAVE_CANCEL -> {
                R.string.short_leave
            }
            // Feedback and approval for a share plan share one label.
            InboxRequestType.SHARE_PLAN_FEEDBACK, InboxRequestType.SHARE_PLAN_APPROVAL -> {
                R.string.share_plan_task
            }
            InboxRequestType.ACK_OF_ASSET_APPROVAL -> {
                R.string.ack_asset
            }
            InboxRequestType.FEEDBACK_360 -> {
                R.string.feedback_360
            }
            InboxRequestType.ASSET_APPROVAL -> {
                R.string.asset
            }
            InboxRequestType.DECLARE_STATUTORY -> {
                R.string.declare_statutory_details
            }
            InboxRequestType.VARIABLE -> {
                R.string.variable
            }
            // None still needs its own branch to keep the when exhaustive; it maps to a real
            // resource, so requestType never has to handle a missing value.
            InboxRequestType.None -> {
                R.string.none
            }
        }
}
