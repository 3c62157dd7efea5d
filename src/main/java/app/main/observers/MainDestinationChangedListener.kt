package app.main.observers

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.ellavia.android.app.MainActivity

/**
 * Records the visible destination on the activity, which decides the AI button and the exit
 * question on Back.
 */
class MainDestinationChangedListener(
    private val activity: MainActivity
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        activity.currentFragmentId = destination.id
        activity.updateFabVisibility()
    }
}
