/*
 * Holds one feed entry's fields as immutable values and derives a day/month/year string from its
 * creation timestamp.
 */
package com.ellavia.domain.model.more

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class FeedDetail(val badgeUploadedFileName: String,
                      val badgeUploadedFilePath: String,
                      val cheersCount: Int,
                      val createdDate: DateTime,
                      val customReason: String,
                      val customRewardPoint: Int,
                      val customUploadedFile: String,
                      val employeeImage: String,
                      val employeeName: String,
                      val receivedGivenBy: String,
                      val remarks: String,
                      val uploadedFileName: String,
                      val virtualBadgeUploadedFilePath: String,
                      val virtualUploadedFilePath: String) {
    /**
     * Computed once at construction. Because it is declared in the body, equals, hashCode,
     * toString and copy ignore it, and copy recomputes it from the new createdDate.
     */
    val date: String = DateTimeUtil.formatDate(createdDate, "dd/MM/yyyy")
}
