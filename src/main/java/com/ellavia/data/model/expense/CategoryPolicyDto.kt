package com.ellavia.data.model.expense

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.CategoryPolicy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryPolicyDto(
    @Json(name = "categoryDescription")
    var categoryDescription: String? = null,
    @Json(name = "categoryFrequencyTypeId")
    var categoryFrequencyTypeId: Int? = null,
    @Json(name = "categoryLimitTypeId")
    var categoryLimitTypeId: Int? = null,
    @Json(name = "claimFrequency")
    var claimFrequency: Int? = null,
    @Json(name = "claimFrequencyTypeId")
    var claimFrequencyTypeId: Int? = null,
    @Json(name = "expenseCategoryKilometerId")
    var expenseCategoryKilometerId: Int? = null,
    @Json(name = "expenseCategoryName")
    var expenseCategoryName: String? = null,
    @Json(name = "expenseCode")
    var expenseCode: String? = null,
    @Json(name = "expenseGroupId")
    var expenseGroupId: Int? = null,
    @Json(name = "expensePolicyId")
    var expensePolicyId: Int? = null,
    @Json(name = "isActive")
    var isActive: Boolean? = null,
    @Json(name = "isAllowLimitException")
    var isAllowLimitException: Boolean? = null,
    @Json(name = "isDescriptionRequired")
    var isDescriptionRequired: Boolean? = null,
    @Json(name = "isExceptionalCategory")
    var isExceptionalCategory: Boolean? = null,
    @Json(name = "isMinLimitForReceipt")
    var isMinLimitForReceipt: Boolean? = null,
    @Json(name = "isPreapprovalRequired")
    var isPreapprovalRequired: Boolean? = null,
    @Json(name = "isReceiptRequired")
    var isReceiptRequired: Boolean? = null,
    @Json(name = "isReimbursable")
    var isReimbursable: Boolean? = null,
    @Json(name = "isTravelHelpdeskTicket")
    var isTravelHelpdeskTicket: Boolean? = null,
    @Json(name = "kilometerLimit")
    var kilometerLimit: Double? = null,
    @Json(name = "locationInputType")
    var locationInputType: String? = null,
    @Json(name = "minLimitForReceipt")
    var minLimitForReceipt: Double? = null,
    @Json(name = "policyCategoryKilometerId")
    var policyCategoryKilometerId: Int? = null,
    @Json(name = "preTravelRequest")
    var preTravelRequest: Int? = null,
    @Json(name = "ratePerKilometer")
    var ratePerKilometer: Double? = null,
    @Json(name = "subcategoryId")
    var subcategoryId: String? = null,
    @Json(name = "ticketBookedBy")
    var ticketBookedBy: String? = null,
    @Json(name = "travelPlanFor")
    var travelPlanFor: Int? = null,
    @Json(name = "isTaxApplicable")
    var isTaxApplicable: Boolean? = null,
    @Json(name = "isEnableHourlyConstraint")
    var isHourlyConstrain: Boolean? = null,
    @Json(name = "isOdometerRequired")
    var isOdometerRequired: Boolean? = null,
) : BaseDto<CategoryPolicy> {
    // Copies each property across and collapses null into a default: numbers become 0 or 0.0,
    // Booleans become false, and Strings become empty through orEmpty. For example, a payload
    // without claimFrequency or isReceiptRequired yields claimFrequency = 0 and isReceiptRequired
    // = false. As a result, code downstream cannot tell an absent key from an explicit zero or
    // false.
    override fun toDomainModel(): CategoryPolicy {
        // Named arguments tie each value to its CategoryPolicy parameter by name, so the order of
        // these lines does not matter. The isHourlyConstrain value passed here comes from the JSON
        // key isEnableHourlyConstraint.
        return CategoryPolicy(
            categoryDescription = this.categoryDescription.orEmpty(),
            categoryFrequencyTypeId = this.categoryFrequencyTypeId ?: 0,
            categoryLimitTypeId = this.categoryLimitTypeId ?: 0,
            claimFrequency = this.claimFrequency ?: 0,
            claimFrequencyTypeId = this.claimFrequencyTypeId ?: 0,
            expenseCategoryKilometerId = this.expenseCategoryKilometerId ?: 0,
            expenseCategoryName = this.expenseCategoryName.orEmpty(),
            expenseCode = this.expenseCode.orEmpty(),
            expenseGroupId = this.expenseGroupId ?: 0,
            expensePolicyId = this.expensePolicyId ?: 0,
            isActive = this.isActive ?: false,
            isAllowLimitException = this.isAllowLimitException ?: false,
            isDescriptionRequired = this.isDescriptionRequired ?: false,
            isExceptionalCategory = this.isExceptionalCategory ?: false,
            isMinLimitForReceipt = this.isMinLimitForReceipt ?: false,
            isPreapprovalRequired = this.isPreapprovalRequired ?: false,
            isReceiptRequired = this.isReceiptRequired ?: false,
            isReimbursable = this.isReimbursable ?: false,
            isTravelHelpdeskTicket = this.isTravelHelpdeskTicket ?: false,
            kilometerLimit = this.kilometerLimit ?: 0.0,
            locationInputType = this.locationInputType.orEmpty(),
            minLimitForReceipt = this.minLimitForReceipt ?: 0.0,
            policyCategoryKilometerId = this.policyCategoryKilometerId ?: 0,
            preTravelRequest = this.preTravelRequest ?: 0,
            ratePerKilometer = this.ratePerKilometer ?: 0.0,
            subcategoryId = this.subcategoryId.orEmpty(),
            ticketBookedBy = this.ticketBookedBy.orEmpty(),
            travelPlanFor = this.travelPlanFor ?: 0,
            isTaxApplicable = this.isTaxApplicable ?: false,
            isHourlyConstrain = this.isHourlyConstrain ?: false,
            isOdometerRequired = this.isOdometerRequired ?: false,
        )
    }
}
