package app.helpers

import androidx.navigation.NavController
import com.ellavia.essentials.navigatoin.safeNavigate

object NavActions {

    /**
     * Follows the action only when the current destination has it, so a repeated event does
     * nothing.
     */
    @JvmStatic
    fun navigateSafely(actionId: Int, navController: NavController) {
        navController.safeNavigate(actionId)
    }
}
