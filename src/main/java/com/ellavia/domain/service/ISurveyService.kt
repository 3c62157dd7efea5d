/*
 * Declares survey tracking: identify a user by id, log typed events, and log out.
 */
package com.ellavia.domain.service

import com.ellavia.domain.model.SurveyEventType

interface ISurveyService {
    fun identify(userId: String)
    fun logEvent(eventName: SurveyEventType)
    fun logOut()
}
