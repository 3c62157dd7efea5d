/*
 * String constants for an activity key and a trip-resume notification action.
 */
package com.ellavia.locationtracker.utils

const val SUPPORTED_ACTIVITY_KEY = "activity_key"
const val NOTIFICATION_ACTION_RESUME_TRIP  = "notification_action_RESUME_TRIP"
