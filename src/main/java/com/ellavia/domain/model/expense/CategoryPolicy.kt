/*
 * Holds one expense category's policy settings as read-only values and derives two location-entry
 * flags from the location input type.
 */
package com.ellavia.domain.model.expense

/**
 * As a data class, equals, hashCode, copy and toString use only the constructor properties, so the
 * two flags in the body are left out of them.
 */
data class CategoryPolicy(
    val expensePolicyId: Int,
    val minLimitForReceipt: Double,
    val kilometerLimit: Double,
    val isPreapprovalRequired: Boolean,
    val isAllowLimitException: Boolean,
    val ticketBookedBy: String,
    val expenseCategoryKilometerId: Int,
    val isActive: Boolean,
    val categoryLimitTypeId: Int,
    val categoryDescription: String,
    val subcategoryId: String,
    val preTravelRequest:  Int,
    val categoryFrequencyTypeId: Int,
    val isExceptionalCategory: Boolean,
    val isDescriptionRequired: Boolean,
    val isHourlyConstrain: Boolean,
    val locationInputType: String,
    val policyCategoryKilometerId: Int,
    val isReimbursable: Boolean,
    val isTravelHelpdeskTicket: Boolean,
    val expenseCategoryName: String,
    val travelPlanFor: Int,
    val isMinLimitForReceipt: Boolean,
    val expenseCode: String,
    val claimFrequencyTypeId: Int,
    val claimFrequency: Int,
    val isReceiptRequired: Boolean,
    val expenseGroupId: Int,
    val ratePerKilometer: Double,
    val isTaxApplicable: Boolean,
    val isOdometerRequired: Boolean,
) {
    // "MN" marks manual location entry, "MP" marks picking the location on a map
    val locationTypeManual: Boolean = locationInputType.equals("MN", ignoreCase = true)
    /**
     * Both flags are fixed at construction. A value such as "mp" sets only locationTypeMap through
     * the case-insensitive match. Any other text leaves both flags false, and they can never both
     * be true.
     */
    val locationTypeMap: Boolean = locationInputType.equals("MP", ignoreCase = true)
}
