/*
 * Holds one employee punch with its source, location and two sets of photo fields, and derives a
 * display clock time from the punch timestamp.
 */
package com.ellavia.domain.model.more

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class RawPunch(
    val employeeId: Int,
    val punchDateTime: DateTime,
    val punchSource: String,
    val punchLocation: String,
    val uploadedPhotoOne: String,
    val thumbnailPhotoOne: String,
    val imageVirtualPathOne: String,
    val uploadedPhotoTwo: String,
    val thumbnailPhotoTwo: String,
    val imageVirtualPathTwo: String,
    val punchSourceCode: String
) {
    /**
     * Recomputed on each access from punchDateTime, so it is not stored and is not part of the
     * data class's equality or copy.
     */
    val clockingTime: String get() = DateTimeUtil.formatDate(punchDateTime, "HH:mm")
}
