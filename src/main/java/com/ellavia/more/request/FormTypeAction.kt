/*
 * Maps each request form action, including cancellations, to a fixed integer id; the ids do not
 * follow declaration order.
 */
package com.ellavia.more.request

enum class FormTypeAction(val id: Int) {
    MARK_ATTENDANCE(3),
    ON_DUTY(4),
    ON_DUTY_CANCEL(48),
    LEAVE(1),
    SHORT_LEAVE(69),
    CANCEL_RH(15),
    RH(37),
    SHORT_LEAVE_CANCEL(82),
    AR(2),
    LEAVE_CANCEL(9),
    AR_CANCEL(47)
}
