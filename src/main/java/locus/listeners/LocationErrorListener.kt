package locus.listeners

import android.util.Log
import com.calrira.locus.LocationProvider
import com.calrira.locus.LocusResult
import com.calrira.locus.isLoggingEnabled
import com.google.android.gms.tasks.OnFailureListener

/**
 * Listener which is triggered when current location fetch fails due to
 * some error. We'll just return the error to callback
 */
class LocationErrorListener(
    private val onUpdate: (LocusResult) -> Unit,
    private val provider: LocationProvider
) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        // message can be null; toString() logs it as the text "null" rather than throwing.
        if (isLoggingEnabled) Log.e("LocationProvider", exception.message.toString())
        // There is no retry here. The exception is wrapped and handed to the caller as the final
        // result.
        onUpdate.invoke(LocusResult.a(exception))
    }
}
