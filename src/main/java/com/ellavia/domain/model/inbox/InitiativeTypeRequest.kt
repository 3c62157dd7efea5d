/*
 * Request model pairing an initiative type id and display type with a default Pagination(1,
 * 99999).
 */
package com.ellavia.domain.model.inbox

data class InitiativeTypeRequest(
    val initiativeTypeId:Int,
    val displayType:String,
    val pagination: Pagination = Pagination(1, 99999)
)
