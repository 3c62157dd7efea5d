/*
 * A Parcelable points count and list; the list defaults to empty when it is not given.
 */
package com.ellavia.domain.model.more

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class PointResponse(
    val pointsCount: Int,
    val pointsList: List<Point> = emptyList()
) : Parcelable
