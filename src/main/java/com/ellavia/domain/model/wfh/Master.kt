/*
 * Describes one office with its address, city, sub-branch, workspace, image file locations and
 * seating capacity, as a Parcelable value.
 */
package com.ellavia.domain.model.wfh

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every property added
 * here must itself be a parcelable type.
 */
@Parcelize
data class Master(
    val officeMasterId: Int,
    val officeMasterName: String,
    val officeAddress: String,
    val officeCityCode: String,
    val workspaceId: Int,
    val imageFileName: String,
    val imageFilePath: String,
    val officeSeatingCapacity: Int,
    val allowSeatingMoreThanCapacity: Boolean,
    val noOfSeatMoreThanCapacity: Int,
    val officeSubBranchCode: String,
    val workspaceName: String,
    val isActive: Boolean,
    val officeSubBranchName: String,
    val officeCityName: String,
    val imageVirtualPath: String
) : Parcelable
