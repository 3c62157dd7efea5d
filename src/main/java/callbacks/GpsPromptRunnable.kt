package callbacks

import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * Posted to the main looper when a trip is to end with location off: opens the device's location
 * settings so that the user can turn it on. The context need not be an Activity.
 */
class GpsPromptRunnable(private val context: Context) : Runnable {
    override fun run() {
        context.startActivity(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
