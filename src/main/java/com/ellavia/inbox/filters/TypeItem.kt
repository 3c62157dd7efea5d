/*
 * Wraps a TaskType as a parcelable chip whose id and text come from the task; selection and color
 * are fixed per instance.
 */
package com.ellavia.inbox.filters

import android.os.Parcelable
import com.ellavia.domain.model.IChip
import com.ellavia.domain.model.inbox.TaskType
import kotlinx.parcelize.Parcelize

@Parcelize
data class TypeItem(
    val taskType: TaskType,
    override val selected: Boolean = false,
    override val bgColor: Int = 0
) : IChip, Parcelable {
    override val id: Int get() = taskType.id
    override val chipText: String get() = taskType.name
}
