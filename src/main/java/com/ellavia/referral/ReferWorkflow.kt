/*
 * Parcelable value holding a job type, an optional referral item and a size count, defaulting to
 * WORKFLOW, null and 0.
 */
package com.ellavia.referral

import android.os.Parcelable
import com.ellavia.domain.model.JobType
import com.ellavia.domain.model.referral.ReferralItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferWorkflow(
    val jobType: JobType = JobType.WORKFLOW,
    val referItem: ReferralItem? = null,
    val sizeList: Int? = 0
) : Parcelable
