/*
 * Builds the initiative evaluation dialog's navigation to its activity-log, comment and
 * request-feedback dialogs. All three factories take the same InitiativeRequestDetail and pass it
 * on unchanged with a trailing null. Which dialog opens depends only on the factory chosen, and
 * the detail must be non-null.
 */
package com.ellavia.pipApproval.evaluation

import androidx.navigation.NavDirections
import com.ellavia.domain.model.more.InitiativeRequestDetail

/**
 * The screen's navigation actions; each builds its PipInitiativeEvaluationDialogDirections$Action* class through the public constructor
 * that takes the marker.
 */
class PipInitiativeEvaluationDialogDirections private constructor() {
    companion object {
        fun actionToActivityLogsPipDialog(initiativeRequestDetail: InitiativeRequestDetail): NavDirections =
            `PipInitiativeEvaluationDialogDirections$ActionToActivityLogsPipDialog`(initiativeRequestDetail, null)

        fun actionToInitiativeCommentPipDialog(initiativeRequestDetail: InitiativeRequestDetail): NavDirections =
            `PipInitiativeEvaluationDialogDirections$ActionToInitiativeCommentPipDialog`(initiativeRequestDetail, null)

        /**
         * This dialog also receives the whole detail object, not an id.
         */
        fun actionToRequestFeedBackPipDialog(initiativeRequestDetail: InitiativeRequestDetail): NavDirections =
            `PipInitiativeEvaluationDialogDirections$ActionToRequestFeedBackPipDialog`(initiativeRequestDetail, null)
    }
}
