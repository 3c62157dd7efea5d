package navigation

import androidx.navigation.NavController
import com.ellavia.essentials.navigatoin.safeNavigate

/**
 * Follows the action only when the current destination has it, so a repeated tap does nothing.
 */
fun navigateSafely(actionId: Int, navController: NavController) {
    navController.safeNavigate(actionId)
}

/** Opens [destinationId] with the workflow router's arguments (BindingHelpers.navigateWithArgs). */
fun com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs.Builder.navigateWithArgs(navController: NavController, destinationId: Int) =
    app.ui.text.BindingHelpers.navigateWithArgs(this, navController, destinationId)
