package nav

import androidx.navigation.NavController
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs

/**
 * Navigation helpers under the names the inbox tab's observer calls them by.
 */
object NavHelpers {
    /** Opens [destinationId] with the workflow router's arguments (BindingHelpers.navigateWithArgs). */
    @JvmStatic
    fun navigateWithArgs(args: EmptyTalvoVanDialogFragmentArgs.Builder, navController: NavController, destinationId: Int) =
        app.ui.text.BindingHelpers.navigateWithArgs(args, navController, destinationId)
}
