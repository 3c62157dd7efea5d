/*
 * Tells showTimePicker which field to read and write: the check-in or the check-out time.
 */
package com.ellavia.pipApproval

enum class PipOneOnOneVmRequest {
    CHECK_IN, CHECK_OUT
}
