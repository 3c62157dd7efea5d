/*
 * Forwards a change to one preference key to a coroutine channel producer, so a registered
 * SharedPreferences listener can feed those keys to a receiver.
 */
package prefs.listeners

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

/** Sends [prefKey] to [producer] whenever that preference changes. */
class PreferenceChangeListener(
    val prefKey: String,
    val producer: ProducerScope<String>
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // Null keys, empty keys and keys other than prefKey are ignored, so key!! cannot throw
        // here.
        if (key.isNullOrEmpty().not() && prefKey.equals(key)) {
            producer.t(key!!)
        }
    }

}
