/*
 * Lists the three kinds of change that can be sent with an initiative.
 */
package com.ellavia.pipApproval

enum class ActionTypePip {
    ADD,
    EDIT,
    REMOVE,
}
