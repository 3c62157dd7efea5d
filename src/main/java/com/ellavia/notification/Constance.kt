/*
 * Intent actions the alarm receiver matches to choose between the check-in and check-out
 * notifications.
 */
package com.ellavia.notification

const val ALARM_ACTION_CHECK_IN = "alarm_action_CHECK_IN"
const val ALARM_ACTION_CHECK_OUT = "alarm_action_CHECK_OUT"
