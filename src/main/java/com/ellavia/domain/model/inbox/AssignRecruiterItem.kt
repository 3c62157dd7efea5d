package com.ellavia.domain.model.inbox

data class AssignRecruiterItem(
    val name: String,
    val employeeId: Int,
    val canGenerateOfferLetter: Int = 0,
    val recruiterType: String,
    val position: Int = 0,
) {
    /**
     * Only 1 enables offer generation. Set once at construction and ignored by equals and copy.
     */
    val generateOffer: Boolean = canGenerateOfferLetter == 1
    val talvoVan: String = position.toString()

    // the add-recruiter sheet's names: the picked recruiter's text, the offer check and the openings
    constructor(employeeId: Int, comment: String, isInternal: Int, recruiterType: String, commissionPercent: Int) :
        this(comment, employeeId, isInternal, recruiterType, commissionPercent)
    val commissionPercent get() = position
}
