/*
 * Wraps a recent request as a parcelable chip, taking the chip's id from requestType and its text
 * from item.
 */
package com.ellavia.domain.model.request

import android.os.Parcelable
import com.ellavia.domain.model.IChip
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestRecentChip(
    val item: String,
    val requestType: RecentRequestItem,
    override val selected: Boolean = false,
    override val bgColor: Int = 0,
) : IChip, Parcelable {

    override val id get() = requestType.id

    override val chipText get() = item
}
