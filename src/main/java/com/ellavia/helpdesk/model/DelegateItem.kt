/*
 * Wraps an Employee as a parcelable chip labelled with its nameWithCode.
 */
package com.ellavia.helpdesk.model

import android.os.Parcelable
import com.ellavia.domain.model.IChip
import com.ellavia.domain.model.tasks.Employee
import kotlinx.parcelize.Parcelize

@Parcelize
data class DelegateItem(
    val item: Employee,
    override val bgColor: Int = 0,
    override val selected: Boolean = false
) : IChip, Parcelable {

    /**
     * Every DelegateItem reports id 0, so id cannot tell delegates apart.
     */
    override val id: Int get() = 0

    override val chipText: String
        get() = item.nameWithCode
}
