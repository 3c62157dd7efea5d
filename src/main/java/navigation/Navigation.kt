package navigation

import androidx.navigation.NavController
import com.ellavia.essentials.navigatoin.safeNavigate

/**
 * Follows the action only when the current destination has it, so a repeated tap does nothing.
 */
fun navigateSafely(actionId: Int, navController: NavController) {
    navController.safeNavigate(actionId)
}
