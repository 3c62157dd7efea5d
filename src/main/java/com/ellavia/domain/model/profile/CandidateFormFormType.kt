/*
 * Holds a form's id and name with per-role visibility flags, all true by default, and a default
 * Pagination built from 1 and 15.
 */
package com.ellavia.domain.model.profile

import com.ellavia.domain.model.inbox.Pagination

/**
 * Five visibility flags are nullable, while the recruiter, offer approver and shortlisting flags
 * are not.
 */
data class CandidateFormFormType(
    val formId: Int = 0,
    val formName: String = "",
    val isVisibleCandidate: Boolean? = true,
    val isVisibleRecruiter: Boolean = true,
    val isVisibleHiringManager: Boolean? = true,
    val isVisibleReportingManager: Boolean? = true,
    val isVisibleHR: Boolean? = true,
    val isVisibleOfferApprover: Boolean = true,
    val isVisibleOther: Boolean? = true,
    val isVisibleShortListing: Boolean = true,
    val pagination: Pagination = Pagination(
        1,
        15
    )
)
