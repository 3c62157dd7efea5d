/*
 * Carries app version details, including a forced-update flag, as a Parcelable value for Android
 * bundles.
 */
package com.ellavia.domain.model.version

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppInfo(
    val versionId: Int,
    val versionName: String,
    val isForceUpdate: Boolean,
    val androidNativeVersion: String
) : Parcelable
