/*
 * Describes one reaction for display, with an observable emoji image that setEmoji replaces and a
 * time string formatted once from the timestamp.
 */
package com.ellavia.domain.model.tasks

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.R
import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class Cheers(
    val image : String,
    val employeeName : String,
    val employeeCode : String,
    val timestamp: DateTime,
    val commentId: Int,
    val reactionType: String,
    val emojiType: Int
) {

    /**
     * Holds the red chip drawable until setEmoji runs; as a body property it is left out of
     * equals, hashCode and copy.
     */
    val clapImage = MutableLiveData(R.drawable.bg_red_chip)

    fun setEmoji(clapImageValue: Int) {
        clapImage.value = clapImageValue
    }

    /**
     * Uses day/month/year with a 12-hour clock and an AM/PM marker.
     */
    val time = DateTimeUtil.formatDate(timestamp, "dd/MM/yyyy, hh:mm aa")
}
