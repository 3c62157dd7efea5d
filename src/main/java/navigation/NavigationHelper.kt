package navigation

import androidx.navigation.NavController
import com.ellavia.essentials.navigatoin.safeNavigate

object NavigationHelper {

    /**
     * Follows the action only when the current destination has it, so a repeated tap does nothing.
     */
    @JvmStatic
    fun navigateSafely(actionId: Int, navController: NavController) {
        navController.safeNavigate(actionId)
    }
}
