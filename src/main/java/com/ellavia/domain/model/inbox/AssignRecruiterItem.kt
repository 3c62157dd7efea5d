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
}
