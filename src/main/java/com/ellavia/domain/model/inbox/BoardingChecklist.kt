/*
 * Parcelable holder of an EmployeeInfo and a list of OnboardTask entries.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoardingChecklist(
    val employeeInfo : EmployeeInfo,
    val onBoardTask : List<OnboardTask>,
) : Parcelable
