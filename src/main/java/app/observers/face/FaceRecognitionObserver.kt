/*
 * Refreshes the face recognition view model whenever either observed flag changes. Both kinds do
 * the same thing, and the flag's value is never read.
 */
package app.observers.face

import androidx.lifecycle.Observer
import com.ellavia.facerecogintion.FaceRecognitionFragment

class FaceRecognitionObserver(
    val fragment: FaceRecognitionFragment,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // kind picks which observed value this instance handles
        when (kind) {
            0 -> {
                // A null value fails this cast before the refresh runs.
                val it = t as Boolean
                fragment.createViewModel().refresh()
            }

            else -> {
                val it = t as Boolean
                fragment.createViewModel().refresh()
            }
        }
    }
}
