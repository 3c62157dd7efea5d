/*
 * Gson-mapped payload carrying only the announcement id, under the key announcementId.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

class AnnouncementRequestAction(
    @SerializedName("announcementId")
    val announcementId : Int,
)
