/*
 * Parcelable dialog state holding contests, their results and a banner flag, each defaulting to
 * empty or false.
 */
package com.ellavia.domain.model.hpl

import android.os.Parcelable
import com.ellavia.domain.model.DialogType
import kotlinx.parcelize.Parcelize

@Parcelize
data class HplContest(
    val dialogType: DialogType,
    val contests: List<Contest> = emptyList(),
    val contestsResult: List<ContestResult> = emptyList(),
    val showBanner : Boolean = false
) : Parcelable
