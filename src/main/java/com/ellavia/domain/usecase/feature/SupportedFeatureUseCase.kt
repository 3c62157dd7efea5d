/*
 * Exposes a fixed set of on/off switches that decide which home, request, profile, inbox and
 * manage features the app offers. Each public property or function simply returns a Boolean held
 * in the companion object, or a literal true, so every call gives the same answer for the life of
 * the process. Because the flags live in the companion object, all instances share them and no
 * call order or setup is needed before reading any of them. To turn a feature on or off, edit its
 * companion entry rather than the getter.
 */
package com.ellavia.domain.usecase.feature

/**
 * Holds no state of its own and takes no constructor arguments, so any number of instances can be
 * created and each answers identically.
 */
class SupportedFeatureUseCase {

    /**
     * A custom getter with no backing field runs on every read, and its type is inferred as
     * Boolean from the constant it returns.
     */
    val isSupportedWidgets get() = HOME_WIDGETS

    val isSupportedHomeMyWish get() = HOME_MY_WISH

    val isSupportedReferral get() = HOME_REFERRAL

    val isSupportedMoreTicket get() = TICKET_MORE

    val isSupportedShortcuts get() = HOME_SHORTCUTS

    val isSupportedOfflineAttendance get() = OFFLINE_ATTENDANCE

    val isSupportedPiiForm get() = PII_FORM_SNAPSHOT

    //HR nps Popup
    val isSupportedHrNps get() = HR_NPS_DIALOG

    //ONE.AI popup
    val isSupportedInboxOneAI get() = ONE_AI

    //Employee nps Popup
    val isSupportedEmployeeNps get() = EMPLOYEE_NPS_DIALOG
    val isSupportedCandidateProfile get() = CANDIDATE_PROFILE
    val isSupportedDeclareStatutory get() = INBOX_DECLARE_STATUTORY
    /**
     * These three are declared as functions rather than properties, so callers must invoke them
     * with parentheses; turning one into a property would break every call site.
     */
    fun isSupportedSharePlan() = INBOX_SHARE_PLAN
    fun isSupportedSharePlanApproval() = INBOX_SHARE_PLAN_APPROVAL
    fun isSupportedShareLiveLocation() = SHARE_LIVE_TRACKING
    /**
     * Like its neighbours, this getter returns the companion flag on the right unchanged, so its
     * value is whatever that flag is set to below.
     */
    val isSupportedFenreTix get() = SOCIAL_PULSE
    val isSupportedEmulatorDevice get() = EMULATOR_DEVICE
    val isSupportedRootedDevice get() = ROOTED_DEVICE
    val isSupportedIpl get() = IPL
    val isSupportedTeam get() = TEAM
    /**
     * MAP_UOM starts as false and is a var, so this getter returns false unless code inside this
     * class assigns the flag, and none here does.
     */
    val isSupportMapUom get() = MAP_UOM
    val isSupportShiftNotification get() = SHIFT_NOTIFICATION

    /** Performance Request Tab **/
    val isSupportedRequestTravel get() = true

    /**
     * This group of request-tab getters each forwards one const flag, all currently true, so every
     * listed request type is reported as supported.
     */
    val isSupportedRequestExpense get() = REQUEST_EXPENSE
    val isSupportedRequestTimeSheet get() = TIME_SHEET_REQUEST
    val isSupportedRequestHelpdesk get() = REQUEST_HELPDESK
    val isSupportedRequestFinalClearance get() = FINAL_CLEARANCE
    val isSupportedRequestConfirmInvest get() = REQUEST_CONFIRM_INVEST
    val isSupportedRequestProposeInvest get() = REQUEST_PROPOSE_INVEST
    val isSupportedRequestLeaveEnhancement get() = REQUEST_LEAVE_ENHANCEMENT
    val isSupportedRequestExpenseAdvance get() = REQUEST_EXPENSE_ADVANCE
    val isSupportedRequestExpensePelneRix get() = REQUEST_EXPENSE_RECEIPT_PARSER
    val isSupportedRequestReimbursement get() = REQUEST_REIMBURSEMENT
    val isSupportedRequestLoan get() = REQUEST_LOAN
    val isSupportedRequestTalvoVan get() = REQUEST_SOLLEVEX

    /** Performance Request Tab **/

    /** Profile Tab **/
    val isProfileOffers get() = PROFILE_OFFERS
    /**
     * Returns a literal true with no matching companion flag, so changing this result means
     * editing the getter itself, like isSupportedRequestTravel above.
     */
    val isSupportPerformanceReview get() = true
    /**
     * Reports the scorecard entry separately from isSupportPerformanceReview, so the two can be
     * switched independently.
     */
    val isProfilePerformanceScorecard get() = PROFILE_PERFORMANCE_SCORECARD

    /** Profile Tab **/

    /** Home Inbox **/
    val isSupportedInboxExpense get() = INBOX_EXPENSE_N_EXCEPTIONAL_EXPENSE
    val isSupportedInboxExpenseAdvance get() = INBOX_EXPENSE_ADVANCE
    val isSupportedInboxHelpdesk get() = INBOX_HELPDESK
    val isSupportedInbox360Feedback get() = INBOX_360_FEEDBACK
    val isSupportedRequestHelpdeskFeedback get() = HELPDESK_FEEDBACK
    val isSupportedTimesheetApproval get() = INBOX_TIMESHEET_APPROVAL
    val isSupportedInboxVariable get() = INBOX_VARIABLE
    val isSupportedInboxOtherDetails get() = INBOX_OTHER_DETAILS
    val isSupportedInboxOneOnOne get() = ONE_ON_ONE
    val isSupportedInboxGoalCycle get() = INBOX_GOAL_CYCLE
    val isSupportedInboxReviewCycle get() = INBOX_REVIEW_CYCLE
    val isSupportedAckOfHrHandbook get() = INBOX_ACK_OF_HR_HANDBOOK
    val isSupportedAckOfAsset get() = INBOX_ACK_OF_ASSET
    val isSupportedAckOfLetter get() = INBOX_ACK_OF_LETTER
    val isSupportedAssetApproval get() = INBOX_ASSET_APPROVAL
    /**
     * REQUEST_ASSET is false, so this returns false even though isSupportedAssetApproval reports
     * true; raising asset requests and approving them are controlled separately.
     */
    val isShowRequestAsset get() = REQUEST_ASSET
    val isSupportedInboxDispenseLoan get() = DISPENSE_LONE
    val isSupportedInboxInitiativeFeedback get() = INITIATIVE_FEEDBACK
    val isSupportedInboxCreateGoal get() = INBOX_CREATE_GOAL
    val isSupportedInboxTalvoVan get() = INBOX_SOLLEVEX
    val isSupportedRequestInboxAppointmentLetter get() = APPOINTMENT_LETTER
    val isSupportedRequestInboxConfirmationLetter get() = CONFIRMATION_LETTER
    val isSupportedRequestInboxExtensionLetter get() = EXTENSION_LETTER
    val isSupportedRequestInboxPerformanceLetter get() = PERFORMANCE_LETTER
    val isSupportedRequestInboxResignationLetter get() = INBOX_RESIGNATION_LETTER
    val isSupportedRequestInboxRelivingLetter get() = INBOX_RELIVING_LETTER
    val isSupportedRequestInboxSalaryRevisionLetter get() = SALARY_REVISION_LETTER
    val isSupportedRequestInboxTransferLetter get() = TRANSFER_LETTER
    val isSupportedRequestInboxTerminationLetter get() = TERMINATION_LETTER
    val isSupportedTransferApproval get() = INBOX_TRANSFER_APPROVAL
    val isSupportedRequestInboxPipLetter get() = PIP_LETTER
    val isSupportedRequestInboxPipApproval get() = INBOX_EVREZO
    val isSupportedRequestInboxPipEvaluation get() = INBOX_PIP_EVALUATION
    val isSupportedRequestInboxPipEvaluationLetter get() = PIP_LETTER_EVALUATION
    val isSupportedSurveyFeedback get() = INBOX_SURVEY_FEEDBACK
    val isSupportedInterviewFeedback get() = INBOX_INTERVIEW_FEEDBACK
    val isSupportedAssignRecruiter get() = INBOX_ASSIGN_RECRUITER
    val isSupportedInboxResumeShortlist get() = INBOX_RESUME_SHORTLIST
    val isSupportedHrNotification get() = INBOX_HR_NOTIFICATION
    val isSupportedZalbeNia get() = INBOX_TRAVEL_APPROVAL
    /**
     * INBOX_TRAVEL_BOOK is false, so booking returns false while the neighbouring travel approval
     * and cancel getters return true.
     */
    val isSupportedTravelBook get() = INBOX_TRAVEL_BOOK
    val isSupportedTravelCancel get() = INBOX_TRAVEL_CANCEL
    val isSupportedGoalApproval get() = INBOX_GOAL_APPROVAL
    val isSupportedGoalInitiative get() = GOAL_N_INITIATIVE
    val isSupportedForm12and12b get() = FORM_16_FORM_12B
    val isSupportedBadgesRewards get() = BADGES_N_REWARDS
    /**
     * This and the following upload getters read var flags, so each read fetches the current field
     * value rather than an inlined constant.
     */
    val isSupportedBulkApprovalChanges get() = BULK_APPROVAL_CHANGE
    val isSupportedFileUploadChanges get() = FILE_UPLOAD_CHANGE

    /**
     * Kept as a separate flag from isSupportedFileUploadChanges, so both can be true at once, as
     * they are now.
     */
    val isSupportedFileUploadChangesNew get() = FILE_UPLOAD_CHANGE_NEW

    /**
     * Reads FACE_RECOGNITION, a var that stays true because nothing in this class reassigns it.
     */
    val isSupportedFaceRecognition get() = FACE_RECOGNITION
    /** Home Inbox **/

    /** Manage Tab **/
    val isSupportedLeaveDonation get() = LEAVE_DONATE_SUPPORT
    /** Manage Tab **/

    companion object {
        /**
         * Private const vals are compile-time constants, so their values are inlined into the
         * getters that read them and cannot change at run time.
         */
        private const val HOME_WIDGETS = true
        private const val HOME_SHORTCUTS = true
        private const val HOME_MY_WISH = true
        private const val HOME_REFERRAL = true
        private const val SHIFT_NOTIFICATION = true

        //HR nps Popup
        private const val HR_NPS_DIALOG = true

        //Employee nps Popup
        private const val EMPLOYEE_NPS_DIALOG = true

        //ONE.AI popup
        private const val ONE_AI = true

        /**
         * Feeds isSupportedLeaveDonation, the single getter in the manage-tab group.
         */
        private const val LEAVE_DONATE_SUPPORT = true

        /**
         * Unlike the const entries, a companion var is a mutable static field shared across every
         * instance; it is private, so only code in this class could change it.
         */
        private var MAP_UOM = false

        /**
         * These four vars sit among const vals but behave the same in practice, since their
         * initial values are never reassigned here.
         */
        private var INBOX_DECLARE_STATUTORY = true
        private const val FINAL_CLEARANCE = true
        private var INBOX_SHARE_PLAN = true
        private var INBOX_SHARE_PLAN_APPROVAL = true
        private var SHARE_LIVE_TRACKING = true

        private const val CANDIDATE_PROFILE = true
        private const val SOCIAL_PULSE = true
        /**
         * Backs isSupportedEmulatorDevice; ROOTED_DEVICE on the next line backs
         * isSupportedRootedDevice in the same way.
         */
        private const val EMULATOR_DEVICE = true
        private const val ROOTED_DEVICE = true
        private const val IPL = true
        private const val TEAM = true
        private const val TICKET_MORE = true
        private const val HELPDESK_FEEDBACK = true
        private const val BADGES_N_REWARDS = true
        private const val PII_FORM_SNAPSHOT = true
        private const val INBOX_OTHER_DETAILS = true
        private const val REQUEST_EXPENSE_RECEIPT_PARSER = true
        private const val INBOX_VARIABLE = true
        private const val ONE_ON_ONE = true
        private const val INBOX_GOAL_CYCLE = true
        private const val INBOX_360_FEEDBACK = true
        private const val DISPENSE_LONE = true
        private const val INITIATIVE_FEEDBACK = true
        private const val APPOINTMENT_LETTER = true
        private const val CONFIRMATION_LETTER = true
        private const val EXTENSION_LETTER = true
        private const val PERFORMANCE_LETTER = true
        private const val INBOX_RESIGNATION_LETTER = true
        private const val INBOX_RELIVING_LETTER = true
        private const val SALARY_REVISION_LETTER = true
        private const val TRANSFER_LETTER = true
        private const val TERMINATION_LETTER = true
        private const val PIP_LETTER = true
        private const val INBOX_ACK_OF_HR_HANDBOOK = true
        private const val INBOX_ACK_OF_ASSET = true
        private const val INBOX_ACK_OF_LETTER = true
        private const val INBOX_EVREZO = true
        private const val INBOX_PIP_EVALUATION = true
        /**
         * No getter in this class reads INBOX_PERFORMANCE_REVIEW, so changing it alters nothing
         * that callers observe through this class.
         */
        private const val INBOX_PERFORMANCE_REVIEW = true
        private const val INBOX_RESUME_SHORTLIST = true
        private const val REQUEST_LEAVE_ENHANCEMENT = true
        private const val REQUEST_CONFIRM_INVEST = true
        private const val REQUEST_PROPOSE_INVEST = true
        private const val REQUEST_EXPENSE_ADVANCE = true
        private const val REQUEST_REIMBURSEMENT = true
        private const val REQUEST_LOAN = true
        private const val PIP_LETTER_EVALUATION = true
        private const val INBOX_REVIEW_CYCLE = true
        private const val INBOX_SURVEY_FEEDBACK = true
        private const val INBOX_INTERVIEW_FEEDBACK = true
        private const val INBOX_ASSIGN_RECRUITER = true
        private const val INBOX_HR_NOTIFICATION = true
        private const val INBOX_TRANSFER_APPROVAL = true
        private const val INBOX_GOAL_APPROVAL = true
        private const val INBOX_TRAVEL_APPROVAL = true
        /**
         * One of the few flags set to false, which is why isSupportedTravelBook reports false.
         */
        private const val INBOX_TRAVEL_BOOK = false
        private const val INBOX_TRAVEL_CANCEL = true
        private const val OFFLINE_ATTENDANCE = true

        /**
         * INBOX_TRAVEL_REQUEST is not returned by any getter here; isSupportedRequestTravel
         * returns a literal true instead.
         */
        private const val INBOX_TRAVEL_REQUEST = true
        private const val INBOX_SOLLEVEX = true
        private const val REQUEST_SOLLEVEX = true
        private const val REQUEST_EXPENSE = true
        /**
         * Feeds isSupportedInboxExpense, so a single flag covers both expense and exceptional
         * expense items in the inbox.
         */
        private const val INBOX_EXPENSE_N_EXCEPTIONAL_EXPENSE = true

        private const val GOAL_N_INITIATIVE = true
        private const val INBOX_ASSET_APPROVAL = true
        /**
         * Set to false, making isShowRequestAsset false while INBOX_ASSET_APPROVAL just above
         * stays true.
         */
        private const val REQUEST_ASSET = false
        private const val TIME_SHEET_REQUEST = true
        private const val INBOX_TIMESHEET_APPROVAL = true
        private const val INBOX_EXPENSE_ADVANCE = true
        private const val INBOX_CREATE_GOAL = true
        private const val REQUEST_HELPDESK = true
        private const val INBOX_HELPDESK = true
        private const val PROFILE_OFFERS = true
        private const val PROFILE_PERFORMANCE_SCORECARD = true
        private const val FORM_16_FORM_12B = true
        /**
         * The final block are vars, so unlike the const entries above they are read from the field
         * on each access rather than inlined.
         */
        private var BULK_APPROVAL_CHANGE = true
        private var FILE_UPLOAD_CHANGE = true

        private var FILE_UPLOAD_CHANGE_NEW = true

        /**
         * Backs isSupportedFaceRecognition; it is a var starting at true, and it keeps that value
         * because nothing in this class writes to it.
         */
        private var FACE_RECOGNITION = true

    }
}
