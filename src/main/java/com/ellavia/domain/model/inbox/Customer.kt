/*
 * Plain customer record holding identity, contact details and an active flag, with no
 * serialization annotations.
 */
package com.ellavia.domain.model.inbox

data class Customer(
    val activeStatus: Boolean,
    val contactName: String,
    val customerCode: String,
    val customerId: Int,
    val customerName: String,
    val emailAddress: String,
    val phoneNumber: String
)
