/*
 * Pairs an integer action code with an optional initiative request, using value equality over both
 * fields so instances with equal codes and equal requests compare and hash alike.
 */
package com.ellavia.performance.model

import com.ellavia.domain.model.performance.InitiativeRequest

class InitiativeAction(
    val action: Int,
    var initiativeRequestDetail: InitiativeRequest?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitiativeAction) return false
        if (action != other.action) return false
        if (initiativeRequestDetail != other.initiativeRequestDetail) return false
        return true
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        // A null request adds 0, so two instances with the same code and null requests still hash
        // equally.
        result = 31 * result + (initiativeRequestDetail?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InitiativeAction(action=$action, initiativeRequestDetail=$initiativeRequestDetail)"
    }
}
