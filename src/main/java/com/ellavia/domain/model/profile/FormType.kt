/*
 * Holds one profile form's settings and visibility flags, maps its numeric id to a
 * ProfileFormType, and picks a visibility flag per CandidateType.
 */
package com.ellavia.domain.model.profile

import com.ellavia.domain.model.CandidateType

data class FormType(
    val formId: Int,
    val subscribedModuleId: Int,
    val formName: String,
    val isDynamicForm: Boolean,
    val isActive: Boolean,
    val displaySequence: Int,
    val isVisibleCandidate: Boolean? = false,
    val isVisibleRecruiter: Boolean = false,
    val isVisibleHiringManager: Boolean? = false,
    val isVisibleReportingManager: Boolean? = false,
    val isVisibleHR: Boolean? = false,
    val isVisibleOfferApprover: Boolean = false,
    val isVisibleOther: Boolean? = false,
    val isVisibleShortListing: Boolean = false
) {
    /**
     * Scans ProfileFormType values on every access; null when no id equals formId.
     */
    val formType: ProfileFormType?
        get() = ProfileFormType.values().firstOrNull { it.id == formId }

    fun isVisibleProfile(type: CandidateType?) = when (type) {
        CandidateType.SHORTLISTING -> isVisibleShortListing
        CandidateType.OFFER_LETTER -> isVisibleOfferApprover
        // INTERVIEW reads the shortlisting flag too; null or other types give false.
        CandidateType.INTERVIEW -> isVisibleShortListing
        else -> false
    }
}
