/*
 * NavController extensions that navigate only if the move is valid from the current destination
 * and otherwise return doing nothing; with no current destination none of them navigates.
 */
package com.ellavia.essentials.navigatoin

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun NavController.safeNavigate(actionId: Int) {
    val currentDestination = this.currentDestination
    if (currentDestination != null && currentDestination.getAction(actionId) != null)
        this.navigate(actionId)
}

fun NavController.safeNavigate(actionId: Int, bundle: Bundle?) {
    val currentDestination = this.currentDestination
    if (currentDestination != null && currentDestination.getAction(actionId) != null)
        this.navigate(actionId, bundle)
}

/**
 * Guards by destination rather than by action: id is navigated to only while the controller sits
 * on currentDestinationId, so id may name a destination or an action.
 */
fun NavController.safeNavigate(currentDestinationId: Int, id: Int, args: Bundle? = null) {
    val currentDestination = this.currentDestination
    if (currentDestination != null && currentDestinationId == currentDestination.id)
        this.navigate(id, args)
}


fun NavController.safeNavigate(direction: NavDirections) {
    val currentDestination = this.currentDestination
    if (currentDestination != null
        && currentDestination.getAction(direction.actionId) != null
    ) {
        this.navigate(direction)
    }
}
