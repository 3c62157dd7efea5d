package com.ellavia.domain.service

import com.ellavia.domain.model.SurveyEventType

/**
 * identify and logEvent both accept null, so implementations must tolerate missing arguments.
 */
interface ISurveyService {
    fun identify(userId: String?)
    fun logEvent(eventName: SurveyEventType?)
    fun logOut()
}
