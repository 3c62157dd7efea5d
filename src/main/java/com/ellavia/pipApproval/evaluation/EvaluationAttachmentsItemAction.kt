/*
 * Actions on an evaluation attachment; each carries the attachment string.
 */
package com.ellavia.pipApproval.evaluation

sealed class EvaluationAttachmentsItemAction(val attachment: String) {
    class ViewAction(attachment: String) : EvaluationAttachmentsItemAction(attachment)
}
