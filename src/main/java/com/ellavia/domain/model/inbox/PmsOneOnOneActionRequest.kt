/*
 * Holds the data of a one-on-one meeting request, whose start and end strings stay empty until
 * setDateTime fills them.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.model.performance.pipOneOnOneToServerDate

data class PmsOneOnOneActionRequest(
    val requestToEmployee : Int,
    val requestAgenda: String,
    var requestDateTime: String = "",
    var requestEndDateTime: String = "",
    val requestDayNumber: Int = 0,
    val accessToken: String = "",
    val timeZoneId: Int = 0,
    val timeZoneOffset: Int = 0,
    val meetingType: String = "",
    val meetingAddress: String = "",
    val meetingAddressType: String = ""
){
    /**
     * Start and end are both built from the same date argument, so only the clock time differs
     * between them.
     */
    fun setDateTime(date:String, startTime:String, endTme:String){
        this.requestDateTime = pipOneOnOneToServerDate(date,startTime)
        this.requestEndDateTime = pipOneOnOneToServerDate(date,endTme)
    }
}
