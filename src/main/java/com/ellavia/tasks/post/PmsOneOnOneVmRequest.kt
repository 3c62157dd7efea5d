/*
 * Tags each picker call from the one-on-one form with its target field.
 */
package com.ellavia.tasks.post

enum class PmsOneOnOneVmRequest {
    CHECK_IN,
    CHECK_OUT,
    TIME_ZONE,
    MEETING_TYPE
}
