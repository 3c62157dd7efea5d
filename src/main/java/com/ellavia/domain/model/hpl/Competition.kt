/*
 * Team details made Parcelable by @Parcelize, which generates the code that writes and reads each
 * field.
 */
package com.ellavia.domain.model.hpl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Competition(
    val teamDescription: String,
    val teamIconImage: String,
    val teamIconName: String,
    val teamId: Int,
    val teamName: String,
) : Parcelable
