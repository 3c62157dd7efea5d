/*
 * Immutable pair of an organization's numeric id and its string key.
 */
package com.ellavia.domain.model.asset

data class OrganizationPriority(
    val organizationId : Int,
    val organizationKey : String
)
