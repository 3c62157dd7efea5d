/*
 * Groups asset workflow flags, integer task and management settings, and organization priorities,
 * timestamped with Joda-Time.
 */
package com.ellavia.domain.model.asset

import org.joda.time.DateTime

/**
 * The generated equals compares organizationPriority element by element and in order.
 */
data class AssetGeneralSetting(
    val assetGeneralId: Int,
    val exitTask: Int,
    val isConditionalWorkflow: Boolean,
    val isRecoveryMandatory: Boolean,
    val isRequestAssetSubtypeVisibility: Boolean,
    val isRequestProductVisibility: Boolean,
    val lastUpdated: DateTime,
    val managedOn: Int,
    val onboardingTask: Int,
    val organizationPriority: List<OrganizationPriority>
)
