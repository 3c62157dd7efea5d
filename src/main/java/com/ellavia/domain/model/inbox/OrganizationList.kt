/*
 * Pairs an organization key and label with a list of Organization entries.
 */
package com.ellavia.domain.model.inbox

data class OrganizationList(
    val organizationKey: Int,
    val organizationValue: String,
    val organizationMap: List<Organization>,

    )
