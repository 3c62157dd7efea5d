/*
 * Parcelable UI model that carries the inputs for a workflow or inbox screen as one object, so it
 * can travel through an Android Bundle. Every field has a default, so callers can build it with
 * only the fields they need; numbers default to 0, references to null, and jobType to
 * JobType.WORKFLOW.
 */
package com.ellavia.talvovan.model

import android.os.Parcelable
import com.ellavia.domain.model.JobType
import com.ellavia.domain.model.WorkFlowDetail
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.referral.ReferralItem
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every field type
 * here must itself be parcelable.
 */
@Parcelize
data class InboxWorkflowUiItem constructor(
    val taskItem: TaskItem? = null,
    val onlyView: Boolean = false,
    val jobType: JobType=JobType.WORKFLOW,
    val workFlowDetail: WorkFlowDetail? = null,
    val positionId: Int = 0,
    val requestTypeId: Int = 0,
    val hideHeader: Boolean = false,
    val referItem: ReferralItem? = null,
    val flowId:Int=0,
    // the resume shortlisting's link to the position passes these
    val requestId: Int = 0,
    val isFromInbox: Boolean = false
):Parcelable{
}
