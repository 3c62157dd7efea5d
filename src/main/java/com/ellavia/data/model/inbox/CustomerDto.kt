/*
 * Holds a customer record parsed by Moshi and converts it to the domain Customer, turning each
 * null into false, 0 or an empty string.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.Customer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerDto(
    @Json(name = "activeStatus")
    val activeStatus: Boolean?,
    @Json(name = "contactName")
    val contactName: String?,
    @Json(name = "customerCode")
    val customerCode: String?,
    @Json(name = "customerId")
    val customerId: Int?,
    @Json(name = "customerName")
    val customerName: String?,
    @Json(name = "emailAddress")
    val emailAddress: String?,
    @Json(name = "phoneNumber")
    val phoneNumber: String?
) : BaseDto<Customer> {
    override fun toDomainModel(): Customer {
        // Arguments go by position and must follow Customer's constructor order; contactName and
        // customerCode are both strings, so swapping them would still compile.
        return Customer(
            activeStatus ?: false,
            contactName ?: "",
            customerCode ?: "",
            customerId ?: 0,
            customerName ?: "",
            emailAddress ?: "",
            phoneNumber ?: "",
        )
    }
}
