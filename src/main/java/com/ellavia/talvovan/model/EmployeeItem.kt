/*
 * Wraps EmployeeInfo as a parcelable chip labelled with the employee's name and code, plus colour
 * and selection.
 */
package com.ellavia.talvovan.model

import android.graphics.Color
import android.os.Parcelable
import com.ellavia.domain.model.IChip
import com.ellavia.domain.model.inbox.EmployeeInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployeeItem(
    val item: EmployeeInfo,
    override val bgColor:Int = Color.TRANSPARENT,
    override val selected: Boolean = false
) : IChip, Parcelable {

    /**
     * Every employee chip returns id 0, so id cannot tell two employees apart; data class equality
     * still compares item.
     */
    override val id: Int get() {
        return 0
    }

    override val chipText: String get() {
        return item.getNameWithCode()
    }

}
